/*
 * Builds the androidx Navigation directions for app-wide actions. Each nested class except
 * Companion implements NavDirections: it keeps its arguments in final public fields, copies them
 * into a fresh Bundle under fixed keys in getArguments, and returns one fixed action id from
 * getActionId. Companion holds the factory methods that construct these objects, plus
 * ActionOnlyNavDirections for actions that carry no arguments; the outer static methods and
 * Companion's alias methods only forward to those factories. Mask constructors and the static
 * $default helpers fill chosen arguments with defaults by bit. equals, hashCode and toString give
 * each direction value semantics over its fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.rallemex.rallemex.network.model.Address;
import com.rallemex.rallemex.network.model.Subject;
import com.rallemex.rallemex.ui.order.security.OrderVerification;
import com.rallemex.corev2.extension.NavDirectionParcelize;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.AdsModel;
import com.seltavel.codex.models.ContentTemplateType;
import com.seltavel.codex.models.CustomerContractModel;
import com.seltavel.codex.models.GiftCheck;
import com.seltavel.codex.models.PopUpModal;
import com.seltavel.codex.models.ReminderModel;
import com.seltavel.codex.models.SavedCreditCard;
import com.seltavel.codex.models.WishlistCollectionEventPage;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no instance state; callers reach the factories either through the static forwarding
 * methods below or through the Companion singleton and its factory alias.
 */
public final class GlobalDirections {
    /**
     * Created once at class load with a null marker, which selects the marker constructor; that
     * constructor only delegates to the no-argument one, so the singleton has nothing to set up.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * The same Companion under the name most callers use.
     */
    public static final Companion factory = Companion;

    // Short names used by callers, each mapped to the global action of the same meaning.
    public static NavDirections collectionUpdate(String collectionGUID, String collectionName,
            boolean isCanOpenCollectionAddNewProduct, WishlistCollectionEventPage fromEventPage) {
        // Passes every argument through as given, so the defaults the $default helper would supply
        // (true for the flag, Deeplink for the event page) do not apply here; the result equals
        // what collectionCreateOrUpdateSheet returns for the same arguments, because equals
        // compares the four fields.
        return Companion.actionGlobalCollectionCreateOrUpdateSheet(collectionGUID, collectionName,
                isCanOpenCollectionAddNewProduct, fromEventPage);
    }

    public static NavDirections collectionCreateOrUpdateSheet(String collectionGUID, String collectionName,
            boolean isCanOpenCollectionAddNewProduct, WishlistCollectionEventPage fromEventPage) {
        // Same forwarding as collectionUpdate; both names produce equal direction objects for
        // equal arguments, so either can be used when changing callers.
        return Companion.actionGlobalCollectionCreateOrUpdateSheet(collectionGUID, collectionName,
                isCanOpenCollectionAddNewProduct, fromEventPage);
    }

    public static NavDirections collectionAddNewProductSheet(String collectionGUID) {
        // The GUID is stored as given, null included, and the sheet receives it under the key
        // collectionGUID.
        return Companion.actionGlobalCollectionAddNewProductSheet(collectionGUID);
    }

    public static NavDirections collectionDetail(String collectionGUID) {
        // Always passes false for isFromDeepLink, so a caller that needs the deep-link flag set
        // must call Companion.actionGlobalCollectionDetailFragment directly.
        return Companion.actionGlobalCollectionDetailFragment(collectionGUID, false);
    }

    public static NavDirections GiftCheckDetail(GiftCheck giftCheck) {
        // The gift check is stored unchanged and later packed as a Parcelable under the key
        // giftCheck.
        return Companion.actionGlobalGiftCheckDetailFragment(giftCheck);
    }

    public static NavDirections reminderMonthDaySheet(int month, int day) {
        // month and day reach the sheet as plain ints under the keys month and day; nothing here
        // checks their range.
        return Companion.actionGlobalReminderMonthDaySheet(month, day);
    }

    /** A new reminder: not an update, and no reminder to edit. */
    public static NavDirections actionToReminderDetail() {
        // The result equals a default-constructed ActionGlobalReminderDetailFragment, since the
        // no-argument constructor also yields false and null.
        return Companion.actionGlobalReminderDetailFragment(false, null);
    }

    /** A new address: none to edit. */
    public static NavDirections addressDetail() {
        // Equal to new ActionGlobalAddressDetailFragment() and to Companion.toAddressDetail(); all
        // three carry a null address.
        return Companion.actionGlobalAddressDetailFragment(null);
    }

    public static NavDirections actionGlobalImagePickerBottomDialog() {
        // Both this method and actionImagePickerBottomDialog return an ActionOnlyNavDirections
        // with the image picker action id and no arguments.
        return Companion.actionGlobalImagePickerBottomDialog();
    }

    public static NavDirections actionImagePickerBottomDialog() {
        return Companion.actionGlobalImagePickerBottomDialog();
    }

    public static NavDirections forgotPassword(String email) {
        // A null email is allowed and is stored under the key email; the no-argument constructor
        // of the target class uses null as well.
        return Companion.actionGlobalForgotPasswordFragment(email);
    }

    public static NavDirections comments(String oid, String cid, boolean isClap) {
        // The three values are stored as given; the mask constructor would use empty strings as
        // defaults for oid and cid, but this path applies no defaults.
        return Companion.actionGlobalOrderCommentFragment(oid, cid, isClap);
    }

    public static NavDirections popUpModal(PopUpModal data) {
        // This opens the order summary sheet action, passing the modal under the key data;
        // Companion.orderSummarySheet and Companion.fromModal build the same direction.
        return Companion.actionGlobalOrderSummarySheet(data);
    }

    /** The sign-in screen, which opens destination once the user is signed in. */
    public static NavDirections actionGlobalLogin(NavDirectionParcelize destination) {
        // The fixed values match the defaults of actionGlobalAuth$default, so the result equals
        // that helper called with mask 0x7F (bits 0x01 through 0x40 set) and the same destination;
        // only direction differs from the all-defaults case.
        return Companion.actionGlobalAuth("", "", -1, "", "", false, "", destination);
    }

    /** The sign-in screen, started for the named process. */
    public static NavDirections createLoginNavDestination(String processName) {
        // Every other argument takes its default, so this equals actionGlobalAuth$default with
        // mask 0xEF (all eight bits except 0x10, the processName bit) and the same process name;
        // direction stays null.
        return Companion.actionGlobalAuth("", "", -1, "", processName, false, "", null);
    }

    public static NavDirections actionToContract(CustomerContractModel contract, String message) {
        // Forwards to the save card information action, with the contract packed as a Parcelable
        // and the message as a string.
        return Companion.actionSaveCardInformation(contract, message);
    }

    /**
     * Carries one Subject to the support detail destination. There is no mask or no-argument
     * constructor, so a subject must always be supplied by the caller.
     */
    public static final class ActionGlobalSupportDetailFragment implements NavDirections {
        public final Subject subject;

        public ActionGlobalSupportDetailFragment(Subject subject) {
            this.subject = subject;
        }

        /**
         * Builds a new Bundle on each call, so changes a caller makes to the returned bundle's
         * mappings do not reach this object.
         */
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Subject goes to putParcelable without a cast, so it is a Parcelable and this test
            // passes; the Serializable fallback and the UnsupportedOperationException for a type
            // that is neither keep the same shape as the other argument classes.
            if (Parcelable.class.isAssignableFrom(Subject.class)) {
                bundle.putParcelable("subject", subject);
            } else {
                if (!Serializable.class.isAssignableFrom(Subject.class)) {
                    throw new UnsupportedOperationException(Subject.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("subject", (Serializable) (Object) subject);
            }
            return bundle;
        }

        /**
         * The id identifies the navigation action that NavController resolves when this direction
         * is navigated; every instance of this class returns the same id whatever its subject.
         */
        @Override
        public int getActionId() {
            return R.id.action_global_supportDetailFragment;
        }

        /**
         * Identity first as a shortcut, then the type test, which also rejects null, then the
         * field comparison.
         */
        @Override
        public boolean equals(Object o1) {
            if (this == o1) {
                return true;
            }
            if (!(o1 instanceof ActionGlobalSupportDetailFragment)) {
                return false;
            }
            ActionGlobalSupportDetailFragment other = (ActionGlobalSupportDetailFragment) o1;
            // Intrinsics.areEqual is a null-safe equals, so two directions match when their
            // subjects are equal by Subject.equals, not only when they are the same object.
            if (!Intrinsics.areEqual(subject, other.subject)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the subject's own hash, keeping equal directions on equal hashes as equals
            // requires.
            return subject.hashCode();
        }

        /**
         * Prints the field as name=value through string concatenation, which calls the subject's
         * toString.
         */
        @Override
        public String toString() {
            return "ActionGlobalSupportDetailFragment(subject=" + subject + ")";
        }
    }

    /**
     * Carries an optional Address to the address detail destination; null stands for no address,
     * which is what each default path in this document passes.
     */
    public static final class ActionGlobalAddressDetailFragment implements NavDirections {
        public final Address address;

        public ActionGlobalAddressDetailFragment(Address address) {
            this.address = address;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Address also passes to putParcelable without a cast, so the Parcelable branch runs.
            if (Parcelable.class.isAssignableFrom(Address.class)) {
                bundle.putParcelable("address", address);
            } else if (Serializable.class.isAssignableFrom(Address.class)) {
                bundle.putSerializable("address", (Serializable) (Object) address);
            }
            return bundle;
        }

        // Each set bit in mask replaces the matching argument with its default value.
        public ActionGlobalAddressDetailFragment(Address address, int mask, DefaultConstructorMarker marker) {
            // Only bit 1 means anything here; for example mask 1 gives a null address whatever was
            // passed, and mask 0 keeps the argument.
            this((mask & 1) != 0 ? null : address);
        }

        public ActionGlobalAddressDetailFragment() {
            // Mask 1 replaces the null argument with the default, which is also null, so the
            // no-argument form carries no address.
            this(null, 1, null);
        }

        @Override
        public int getActionId() {
            return R.id.action_global_addressDetailFragment;
        }

        @Override
        public boolean equals(Object o1) {
            if (this == o1) {
                return true;
            }
            if (!(o1 instanceof ActionGlobalAddressDetailFragment)) {
                return false;
            }
            ActionGlobalAddressDetailFragment other = (ActionGlobalAddressDetailFragment) o1;
            if (!Intrinsics.areEqual(address, other.address)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null address hashes to 0, and two null addresses are also equal under areEqual, so
            // equals and hashCode agree.
            return address == null ? 0 : address.hashCode();
        }

        @Override
        public String toString() {
            return "ActionGlobalAddressDetailFragment(address=" + address + ")";
        }
    }

    /**
     * Carries the four values the collection create-or-update sheet reads. The defaults applied by
     * mask are a null GUID, a null name, true for the add-new-product flag and
     * WishlistCollectionEventPage.Deeplink.
     */
    public static final class ActionGlobalCollectionCreateOrUpdateSheet implements NavDirections {
        public final String collectionGUID;
        public final String collectionName;
        public final boolean isCanOpenCollectionAddNewProduct;
        public final WishlistCollectionEventPage fromEventPage;

        public ActionGlobalCollectionCreateOrUpdateSheet(String collectionGUID, String collectionName,
                boolean isCanOpenCollectionAddNewProduct, WishlistCollectionEventPage fromEventPage) {
            this.collectionGUID = collectionGUID;
            this.collectionName = collectionName;
            this.isCanOpenCollectionAddNewProduct = isCanOpenCollectionAddNewProduct;
            this.fromEventPage = fromEventPage;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("collectionGUID", collectionGUID);
            bundle.putString("collectionName", collectionName);
            bundle.putBoolean("isCanOpenCollectionAddNewProduct", isCanOpenCollectionAddNewProduct);
            // WishlistCollectionEventPage goes to putSerializable without a cast, so it is
            // Serializable; the Parcelable test comes first, so it is stored as a Parcelable only
            // if the type also implements that interface. If neither held, the fromEventPage key
            // would be left out.
            if (Parcelable.class.isAssignableFrom(WishlistCollectionEventPage.class)) {
                bundle.putParcelable("fromEventPage", (Parcelable) (Object) fromEventPage);
            } else if (Serializable.class.isAssignableFrom(WishlistCollectionEventPage.class)) {
                bundle.putSerializable("fromEventPage", fromEventPage);
            }
            return bundle;
        }

        // Each set bit in mask replaces the matching argument with its default value.
        public ActionGlobalCollectionCreateOrUpdateSheet(String collectionGUID, String collectionName,
                boolean isCanOpenCollectionAddNewProduct, WishlistCollectionEventPage fromEventPage, int mask,
                DefaultConstructorMarker marker) {
            // Bit 1 is the GUID, 2 the name, 4 the flag and 8 the event page. For example mask 12
            // keeps the GUID and name but forces the flag to true and the page to Deeplink,
            // whatever values were passed.
            this((mask & 1) != 0 ? null : collectionGUID, (mask & 2) != 0 ? null : collectionName,
                    (mask & 4) != 0 ? true : isCanOpenCollectionAddNewProduct,
                    (mask & 8) != 0 ? WishlistCollectionEventPage.Deeplink : fromEventPage);
        }

        public ActionGlobalCollectionCreateOrUpdateSheet() {
            // Mask 15 sets all four bits, so the false and null passed here are discarded and the
            // object holds null, null, true and Deeplink. Changing a passed value here has no
            // effect unless the mask changes too.
            this(null, null, false, null, 15, null);
        }

        @Override
        public int getActionId() {
            return R.id.action_global_collectionCreateOrUpdateSheet;
        }

        @Override
        public boolean equals(Object o1) {
            if (this == o1) {
                return true;
            }
            if (!(o1 instanceof ActionGlobalCollectionCreateOrUpdateSheet)) {
                return false;
            }
            ActionGlobalCollectionCreateOrUpdateSheet other = (ActionGlobalCollectionCreateOrUpdateSheet) o1;
            if (!Intrinsics.areEqual(collectionGUID, other.collectionGUID)) {
                return false;
            }
            if (!Intrinsics.areEqual(collectionName, other.collectionName)) {
                return false;
            }
            if (isCanOpenCollectionAddNewProduct != other.isCanOpenCollectionAddNewProduct) {
                return false;
            }
            // fromEventPage is compared by reference, not with equals; the strings use null-safe
            // equality and the flag is compared directly.
            return fromEventPage == other.fromEventPage;
        }

        @Override
        public int hashCode() {
            // Fields are folded in declaration order with a factor of 31, strings contributing 0
            // when null and the flag 1 or 0. For the default object with page hash e: 0 * 31 = 0,
            // then (0 + 0) * 31 = 0, then (0 + 1) * 31 + e = 31 + e.
            int result = (collectionGUID == null ? 0 : collectionGUID.hashCode()) * 31;
            result = (result + (collectionName != null ? collectionName.hashCode() : 0)) * 31;
            return (result + (isCanOpenCollectionAddNewProduct ? 1 : 0)) * 31 + fromEventPage.hashCode();
        }

        @Override
        public String toString() {
            return "ActionGlobalCollectionCreateOrUpdateSheet(collectionGUID=" + collectionGUID + ", collectionName="
                    + collectionName + ", isCanOpenCollectionAddNewProduct=" + isCanOpenCollectionAddNewProduct
                    + ", fromEventPage=" + fromEventPage + ")";
        }
    }

    /**
     * Carries only the collection GUID, which may be null, to the add-new-product sheet.
     */
    public static final class ActionGlobalCollectionAddNewProductSheet implements NavDirections {
        public final String collectionGUID;

        public ActionGlobalCollectionAddNewProductSheet(String collectionGUID) {
            this.collectionGUID = collectionGUID;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("collectionGUID", collectionGUID);
            return bundle;
        }

        // Each set bit in mask replaces the matching argument with its default value.
        public ActionGlobalCollectionAddNewProductSheet(String collectionGUID, int mask,
                DefaultConstructorMarker marker) {
            // Mask 1 replaces the GUID with null; the no-argument constructor below passes that
            // mask.
            this((mask & 1) != 0 ? null : collectionGUID);
        }

        public ActionGlobalCollectionAddNewProductSheet() {
            this(null, 1, null);
        }

        @Override
        public int getActionId() {
            return R.id.action_global_collectionAddNewProductSheet;
        }

        @Override
        public boolean equals(Object o1) {
            if (this == o1) {
                return true;
            }
            if (!(o1 instanceof ActionGlobalCollectionAddNewProductSheet)) {
                return false;
            }
            ActionGlobalCollectionAddNewProductSheet other = (ActionGlobalCollectionAddNewProductSheet) o1;
            if (!Intrinsics.areEqual(collectionGUID, other.collectionGUID)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return collectionGUID == null ? 0 : collectionGUID.hashCode();
        }

        @Override
        public String toString() {
            return "ActionGlobalCollectionAddNewProductSheet(collectionGUID=" + collectionGUID + ")";
        }
    }

    /**
     * Same single-string pattern as the add-new-product direction: a nullable search keyword under
     * the key searchKeyword, defaulting to null, with a null keyword hashing to 0.
     */
    public static final class ActionGlobalSearchFragment implements NavDirections {
        public final String searchKeyword;

        public ActionGlobalSearchFragment(String searchKeyword) {
            this.searchKeyword = searchKeyword;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("searchKeyword", searchKeyword);
            return bundle;
        }

        // Each set bit in mask replaces the matching argument with its default value.
        public ActionGlobalSearchFragment(String searchKeyword, int mask, DefaultConstructorMarker marker) {
            // Mask 1 drops the given keyword and stores null.
            this((mask & 1) != 0 ? null : searchKeyword);
        }

        public ActionGlobalSearchFragment() {
            this(null, 1, null);
        }

        @Override
        public int getActionId() {
            return R.id.action_global_searchFragment;
        }

        @Override
        public boolean equals(Object o1) {
            if (this == o1) {
                return true;
            }
            if (!(o1 instanceof ActionGlobalSearchFragment)) {
                return false;
            }
            ActionGlobalSearchFragment other = (ActionGlobalSearchFragment) o1;
            if (!Intrinsics.areEqual(searchKeyword, other.searchKeyword)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return searchKeyword == null ? 0 : searchKeyword.hashCode();
        }

        @Override
        public String toString() {
            return "ActionGlobalSearchFragment(searchKeyword=" + searchKeyword + ")";
        }
    }

    /**
     * Carries a product id, a favorite flag and an event page to the collection update product
     * sheet. No mask or no-argument constructor exists, so all three must be given;
     * Companion.toWishlistCollection builds the same direction.
     */
    public static final class ActionGlobalCollectionUpdateProductSheet implements NavDirections {
        public final int productId;
        public final boolean isFromFavorite;
        public final WishlistCollectionEventPage fromEventPage;

        public ActionGlobalCollectionUpdateProductSheet(int productId, boolean isFromFavorite,
                WishlistCollectionEventPage fromEventPage) {
            this.productId = productId;
            this.isFromFavorite = isFromFavorite;
            this.fromEventPage = fromEventPage;
        }

        /**
         * The int and boolean go in with putInt and putBoolean, so the receiver reads productId as
         * an int and isFromFavorite as a boolean. The event page follows the same
         * Parcelable-then-Serializable order as in the create-or-update sheet, but a type that is
         * neither raises UnsupportedOperationException instead of being skipped.
         */
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putInt("productId", productId);
            bundle.putBoolean("isFromFavorite", isFromFavorite);
            if (Parcelable.class.isAssignableFrom(WishlistCollectionEventPage.class)) {
                bundle.putParcelable("fromEventPage", (Parcelable) (Object) fromEventPage);
            } else {
                if (!Serializable.class.isAssignableFrom(WishlistCollectionEventPage.class)) {
                    throw new UnsupportedOperationException(WishlistCollectionEventPage.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("fromEventPage", fromEventPage);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_collectionUpdateProductSheet;
        }

        @Override
        public boolean equals(Object o1) {
            if (this == o1) {
                return true;
            }
            if (!(o1 instanceof ActionGlobalCollectionUpdateProductSheet)) {
                return false;
            }
            ActionGlobalCollectionUpdateProductSheet other = (ActionGlobalCollectionUpdateProductSheet) o1;
            if (productId != other.productId) {
                return false;
            }
            if (isFromFavorite != other.isFromFavorite) {
                return false;
            }
            return fromEventPage == other.fromEventPage;
        }

        @Override
        public int hashCode() {
            // For productId 7, isFromFavorite true and page hash e: 7 * 31 = 217, (217 + 1) * 31 =
            // 6758, so the result is 6758 + e.
            int result = productId * 31;
            return (result + (isFromFavorite ? 1 : 0)) * 31 + fromEventPage.hashCode();
        }

        @Override
        public String toString() {
            return "ActionGlobalCollectionUpdateProductSheet(productId=" + productId + ", isFromFavorite="
                    + isFromFavorite + ", fromEventPage=" + fromEventPage + ")";
        }
    }

    /**
     * Carries the collection GUID and whether the screen was reached from a deep link; the mask
     * defaults are null and false.
     */
    public static final class ActionGlobalCollectionDetailFragment implements NavDirections {
        public final String collectionGUID;
        public final boolean isFromDeepLink;

        public ActionGlobalCollectionDetailFragment(String collectionGUID, boolean isFromDeepLink) {
            this.collectionGUID = collectionGUID;
            this.isFromDeepLink = isFromDeepLink;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("collectionGUID", collectionGUID);
            bundle.putBoolean("isFromDeepLink", isFromDeepLink);
            return bundle;
        }

        // Each set bit in mask replaces the matching argument with its default value.
        public ActionGlobalCollectionDetailFragment(String collectionGUID, boolean isFromDeepLink, int mask,
                DefaultConstructorMarker marker) {
            // Bit 1 drops the GUID and bit 2 the flag. For example GUID g, true and mask 2 keep g
            // and store false.
            this((mask & 1) != 0 ? null : collectionGUID, (mask & 2) != 0 ? false : isFromDeepLink);
        }

        public ActionGlobalCollectionDetailFragment() {
            // Mask 3 applies both defaults, giving a null GUID and false.
            this(null, false, 3, null);
        }

        @Override
        public int getActionId() {
            return R.id.action_global_collectionDetailFragment;
        }

        @Override
        public boolean equals(Object o1) {
            if (this == o1) {
                return true;
            }
            if (!(o1 instanceof ActionGlobalCollectionDetailFragment)) {
                return false;
            }
            ActionGlobalCollectionDetailFragment other = (ActionGlobalCollectionDetailFragment) o1;
            if (!Intrinsics.areEqual(collectionGUID, other.collectionGUID)) {
                return false;
            }
            return isFromDeepLink == other.isFromDeepLink;
        }

        @Override
        public int hashCode() {
            int result = (collectionGUID == null ? 0 : collectionGUID.hashCode()) * 31;
            // For the one-character GUID "a", whose String hash is 97, and isFromDeepLink true: 97
            // * 31 = 3007, plus 1 gives 3008. A null GUID contributes 0.
            return result + (isFromDeepLink ? 1 : 0);
        }

        @Override
        public String toString() {
            return "ActionGlobalCollectionDetailFragment(collectionGUID=" + collectionGUID + ", isFromDeepLink="
                    + isFromDeepLink + ")";
        }
    }

    /**
     * Carries one GiftCheck to the gift check detail destination; there are no defaults, so the
     * caller always supplies it.
     */
    public static final class ActionGlobalGiftCheckDetailFragment implements NavDirections {
        public final GiftCheck giftCheck;

        public ActionGlobalGiftCheckDetailFragment(GiftCheck giftCheck) {
            this.giftCheck = giftCheck;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // GiftCheck goes to putParcelable without a cast, so the Parcelable branch is the one
            // taken; the rest keeps the shared shape with its exception for unsupported types.
            if (Parcelable.class.isAssignableFrom(GiftCheck.class)) {
                bundle.putParcelable("giftCheck", giftCheck);
            } else {
                if (!Serializable.class.isAssignableFrom(GiftCheck.class)) {
                    throw new UnsupportedOperationException(GiftCheck.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("giftCheck", (Serializable) (Object) giftCheck);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_giftCheckDetailFragment;
        }

        @Override
        public boolean equals(Object o1) {
            if (this == o1) {
                return true;
            }
            if (!(o1 instanceof ActionGlobalGiftCheckDetailFragment)) {
                return false;
            }
            ActionGlobalGiftCheckDetailFragment other = (ActionGlobalGiftCheckDetailFragment) o1;
            if (!Intrinsics.areEqual(giftCheck, other.giftCheck)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return giftCheck.hashCode();
        }

        @Override
        public String toString() {
            return "ActionGlobalGiftCheckDetailFragment(giftCheck=" + giftCheck + ")";
        }
    }

    /**
     * Carries a month and a day as ints; 0 is the mask default for both and no range check is
     * applied anywhere in this class.
     */
    public static final class ActionGlobalReminderMonthDaySheet implements NavDirections {
        public final int month;
        public final int day;

        public ActionGlobalReminderMonthDaySheet(int month, int day) {
            this.month = month;
            this.day = day;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putInt("month", month);
            bundle.putInt("day", day);
            return bundle;
        }

        // Each set bit in mask replaces the matching argument with its default value.
        public ActionGlobalReminderMonthDaySheet(int month, int day, int mask, DefaultConstructorMarker marker) {
            // Bit 1 resets month to 0 and bit 2 resets day to 0. For example month 5, day 20 and
            // mask 2 give month 5, day 0.
            this((mask & 1) != 0 ? 0 : month, (mask & 2) != 0 ? 0 : day);
        }

        public ActionGlobalReminderMonthDaySheet() {
            // Mask 3 resets both, so the no-argument object is month 0, day 0.
            this(0, 0, 3, null);
        }

        @Override
        public int getActionId() {
            return R.id.action_global_reminderMonthDaySheet;
        }

        @Override
        public boolean equals(Object o1) {
            if (this == o1) {
                return true;
            }
            if (!(o1 instanceof ActionGlobalReminderMonthDaySheet)) {
                return false;
            }
            ActionGlobalReminderMonthDaySheet other = (ActionGlobalReminderMonthDaySheet) o1;
            if (month != other.month) {
                return false;
            }
            return day == other.day;
        }

        @Override
        public int hashCode() {
            // For month 3 and day 14: 3 * 31 + 14 = 107. Different pairs can share a hash, such as
            // (0, 31) and (1, 0), which is harmless because equals compares both fields.
            return month * 31 + day;
        }

        @Override
        public String toString() {
            return "ActionGlobalReminderMonthDaySheet(month=" + month + ", day=" + day + ")";
        }
    }

    /**
     * Carries whether an existing reminder is being updated and the reminder itself; defaults are
     * false and null, which the outer actionToReminderDetail passes for a new reminder.
     */
    public static final class ActionGlobalReminderDetailFragment implements NavDirections {
        public final boolean isUpdate;
        public final ReminderModel reminder;

        public ActionGlobalReminderDetailFragment(boolean isUpdate, ReminderModel reminder) {
            this.isUpdate = isUpdate;
            this.reminder = reminder;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isUpdate", isUpdate);
            // ReminderModel is passed to putParcelable without a cast, so the Parcelable branch
            // runs; as with Address, a type that is neither would leave the reminder key out, with
            // no exception.
            if (Parcelable.class.isAssignableFrom(ReminderModel.class)) {
                bundle.putParcelable("reminder", reminder);
            } else if (Serializable.class.isAssignableFrom(ReminderModel.class)) {
                bundle.putSerializable("reminder", (Serializable) (Object) reminder);
            }
            return bundle;
        }

        // Each set bit in mask replaces the matching argument with its default value.
        public ActionGlobalReminderDetailFragment(boolean isUpdate, ReminderModel reminder, int mask,
                DefaultConstructorMarker marker) {
            // Bit 1 resets isUpdate to false and bit 2 the reminder to null; true, reminder r and
            // mask 2 keep true and drop r.
            this((mask & 1) != 0 ? false : isUpdate, (mask & 2) != 0 ? null : reminder);
        }

        public ActionGlobalReminderDetailFragment() {
            // Mask 3 resets both fields, matching what actionToReminderDetail passes explicitly.
            this(false, null, 3, null);
        }

        @Override
        public int getActionId() {
            return R.id.action_global_reminderDetailFragment;
        }

        @Override
        public boolean equals(Object o1) {
            if (this == o1) {
                return true;
            }
            if (!(o1 instanceof ActionGlobalReminderDetailFragment)) {
                return false;
            }
            ActionGlobalReminderDetailFragment other = (ActionGlobalReminderDetailFragment) o1;
            if (isUpdate != other.isUpdate) {
                return false;
            }
            if (!Intrinsics.areEqual(reminder, other.reminder)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For isUpdate true and a null reminder: 1 * 31 = 31, plus 0 gives 31; isUpdate false
            // with a null reminder hashes to 0.
            int result = (isUpdate ? 1 : 0) * 31;
            return result + (reminder == null ? 0 : reminder.hashCode());
        }

        @Override
        public String toString() {
            return "ActionGlobalReminderDetailFragment(isUpdate=" + isUpdate + ", reminder=" + reminder + ")";
        }
    }

    /**
     * Carries an optional email for the forgot password destination, null by default; equals and
     * hashCode both accept a null email.
     */
    public static final class ActionGlobalForgotPasswordFragment implements NavDirections {
        public final String email;

        public ActionGlobalForgotPasswordFragment(String email) {
            this.email = email;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("email", email);
            return bundle;
        }

        // Each set bit in mask replaces the matching argument with its default value.
        public ActionGlobalForgotPasswordFragment(String email, int mask, DefaultConstructorMarker marker) {
            // Mask 1 discards the given email and stores null.
            this((mask & 1) != 0 ? null : email);
        }

        public ActionGlobalForgotPasswordFragment() {
            this(null, 1, null);
        }

        @Override
        public int getActionId() {
            return R.id.action_global_forgotPasswordFragment;
        }

        @Override
        public boolean equals(Object o1) {
            if (this == o1) {
                return true;
            }
            if (!(o1 instanceof ActionGlobalForgotPasswordFragment)) {
                return false;
            }
            ActionGlobalForgotPasswordFragment other = (ActionGlobalForgotPasswordFragment) o1;
            if (!Intrinsics.areEqual(email, other.email)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return email == null ? 0 : email.hashCode();
        }

        @Override
        public String toString() {
            return "ActionGlobalForgotPasswordFragment(email=" + email + ")";
        }
    }

    /**
     * Carries a token, a deep-link flag and an email for the change password destination; each
     * defaults to null or false by mask.
     */
    public static final class ActionGlobalChangePassword implements NavDirections {
        public final String token;
        public final boolean isFromDeeplink;
        public final String email;

        public ActionGlobalChangePassword(String token, boolean isFromDeeplink, String email) {
            this.token = token;
            this.isFromDeeplink = isFromDeeplink;
            this.email = email;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("token", token);
            bundle.putBoolean("isFromDeeplink", isFromDeeplink);
            bundle.putString("email", email);
            return bundle;
        }

        // Each set bit in mask replaces the matching argument with its default value.
        public ActionGlobalChangePassword(String token, boolean isFromDeeplink, String email, int mask,
                DefaultConstructorMarker marker) {
            // Bits 1, 2 and 4 reset token, flag and email. For example mask 5 clears token and
            // email but keeps the flag as passed.
            this((mask & 1) != 0 ? null : token, (mask & 2) != 0 ? false : isFromDeeplink,
                    (mask & 4) != 0 ? null : email);
        }

        public ActionGlobalChangePassword() {
            // Mask 7 resets all three, giving null, false and null.
            this(null, false, null, 7, null);
        }

        @Override
        public int getActionId() {
            return R.id.action_global_changePassword;
        }

        @Override
        public boolean equals(Object o1) {
            if (this == o1) {
                return true;
            }
            if (!(o1 instanceof ActionGlobalChangePassword)) {
                return false;
            }
            ActionGlobalChangePassword other = (ActionGlobalChangePassword) o1;
            if (!Intrinsics.areEqual(token, other.token)) {
                return false;
            }
            if (isFromDeeplink != other.isFromDeeplink) {
                return false;
            }
            if (!Intrinsics.areEqual(email, other.email)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // With token and email null and the flag false every step adds 0, so the hash is 0;
            // with only the flag true: 0 * 31 = 0, (0 + 1) * 31 = 31, plus 0 gives 31.
            int result = (token == null ? 0 : token.hashCode()) * 31;
            result = (result + (isFromDeeplink ? 1 : 0)) * 31;
            return result + (email != null ? email.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ActionGlobalChangePassword(token=" + token + ", isFromDeeplink=" + isFromDeeplink + ", email="
                    + email + ")";
        }
    }

    /**
     * Carries the eight arguments of the sign-in destination. Its mask defaults are empty strings
     * rather than null, -1 for orderId, false for the register flag and null for direction.
     */
    public static final class ActionGlobalAuth implements NavDirections {
        public final String transitionName;
        public final String email;
        public final int orderId;
        public final String senderName;
        public final String processName;
        public final boolean isStartWithRegister;
        public final String deepLink;
        public final NavDirectionParcelize direction;

        public ActionGlobalAuth(String transitionName, String email, int orderId, String senderName,
                String processName, boolean isStartWithRegister, String deepLink, NavDirectionParcelize direction) {
            this.transitionName = transitionName;
            this.email = email;
            this.orderId = orderId;
            this.senderName = senderName;
            this.processName = processName;
            this.isStartWithRegister = isStartWithRegister;
            this.deepLink = deepLink;
            this.direction = direction;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("transitionName", transitionName);
            bundle.putString("email", email);
            bundle.putInt("orderId", orderId);
            bundle.putString("senderName", senderName);
            bundle.putString("processName", processName);
            bundle.putBoolean("isStartWithRegister", isStartWithRegister);
            bundle.putString("deepLink", deepLink);
            // NavDirectionParcelize is passed to putParcelable without a cast, so the Parcelable
            // branch runs; there is no exception branch here.
            if (Parcelable.class.isAssignableFrom(NavDirectionParcelize.class)) {
                bundle.putParcelable("direction", direction);
            } else if (Serializable.class.isAssignableFrom(NavDirectionParcelize.class)) {
                bundle.putSerializable("direction", (Serializable) (Object) direction);
            }
            return bundle;
        }

        // Each set bit in mask replaces the matching argument with its default value.
        public ActionGlobalAuth(String transitionName, String email, int orderId, String senderName,
                String processName, boolean isStartWithRegister, String deepLink, NavDirectionParcelize direction,
                int mask, DefaultConstructorMarker marker) {
            // Bits 0x01 to 0x80 follow the argument order. The deepLink test is written the other
            // way round, (mask & 0x40) == 0 keeps the argument, but the rule is the same: a set
            // bit gives the empty string. For example mask 0x90 resets processName to empty and
            // direction to null and keeps the rest.
            this((mask & 1) != 0 ? "" : transitionName, (mask & 2) != 0 ? "" : email, (mask & 4) != 0 ? -1 : orderId,
                    (mask & 8) != 0 ? "" : senderName, (mask & 0x10) != 0 ? "" : processName,
                    (mask & 0x20) != 0 ? false : isStartWithRegister, (mask & 0x40) == 0 ? deepLink : "",
                    (mask & 0x80) != 0 ? null : direction);
        }

        public ActionGlobalAuth() {
            // Mask 255 sets all eight bits, so the nulls and the 0 passed here become empty
            // strings, -1 for orderId, false and a null direction.
            this(null, null, 0, null, null, false, null, null, 255, null);
        }

        @Override
        public int getActionId() {
            return R.id.action_global_auth;
        }

        @Override
        public boolean equals(Object o1) {
            if (this == o1) {
                return true;
            }
            if (!(o1 instanceof ActionGlobalAuth)) {
                return false;
            }
            ActionGlobalAuth other = (ActionGlobalAuth) o1;
            if (!Intrinsics.areEqual(transitionName, other.transitionName)) {
                return false;
            }
            if (!Intrinsics.areEqual(email, other.email)) {
                return false;
            }
            if (orderId != other.orderId) {
                return false;
            }
            if (!Intrinsics.areEqual(senderName, other.senderName)) {
                return false;
            }
            if (!Intrinsics.areEqual(processName, other.processName)) {
                return false;
            }
            if (isStartWithRegister != other.isStartWithRegister) {
                return false;
            }
            if (!Intrinsics.areEqual(deepLink, other.deepLink)) {
                return false;
            }
            if (!Intrinsics.areEqual(direction, other.direction)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Fields are folded in declaration order, each step multiplying by 31; orderId enters
            // as its int value, the register flag as 1 or 0, and a null direction contributes 0.
            int result = ((((transitionName.hashCode() * 31 + email.hashCode()) * 31 + orderId) * 31
                    + senderName.hashCode()) * 31 + processName.hashCode()) * 31;
            result = ((result + (isStartWithRegister ? 1 : 0)) * 31 + deepLink.hashCode()) * 31;
            return result + (direction == null ? 0 : direction.hashCode());
        }

        @Override
        public String toString() {
            return "ActionGlobalAuth(transitionName=" + transitionName + ", email=" + email + ", orderId=" + orderId
                    + ", senderName=" + senderName + ", processName=" + processName + ", isStartWithRegister="
                    + isStartWithRegister + ", deepLink=" + deepLink + ", direction=" + direction + ")";
        }
    }

    /**
     * Carries five optional strings for the HTML sheet, each null by default; they are stored as
     * strings under keys equal to their field names.
     */
    public static final class ActionHtmlSheet implements NavDirections {
        public final String content;
        public final String title;
        public final String contentLink;
        public final String directionLink;
        public final String buttonText;

        public ActionHtmlSheet(String content, String title, String contentLink, String directionLink,
                String buttonText) {
            this.content = content;
            this.title = title;
            this.contentLink = contentLink;
            this.directionLink = directionLink;
            this.buttonText = buttonText;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("content", content);
            bundle.putString("title", title);
            bundle.putString("contentLink", contentLink);
            bundle.putString("directionLink", directionLink);
            bundle.putString("buttonText", buttonText);
            return bundle;
        }

        // Each set bit in mask replaces the matching argument with its default value.
        public ActionHtmlSheet(String content, String title, String contentLink, String directionLink,
                String buttonText, int mask, DefaultConstructorMarker marker) {
            // Bits 0x01 to 0x10 follow the argument order; for example mask 0x18 clears
            // directionLink and buttonText and keeps content, title and contentLink.
            this((mask & 1) != 0 ? null : content, (mask & 2) != 0 ? null : title,
                    (mask & 4) != 0 ? null : contentLink, (mask & 8) != 0 ? null : directionLink,
                    (mask & 0x10) != 0 ? null : buttonText);
        }

        public ActionHtmlSheet() {
            // Mask 31 sets all five bits, so every field is null.
            this(null, null, null, null, null, 31, null);
        }

        @Override
        public int getActionId() {
            return R.id.action_html_sheet;
        }

        @Override
        public boolean equals(Object o1) {
            if (this == o1) {
                return true;
            }
            if (!(o1 instanceof ActionHtmlSheet)) {
                return false;
            }
            ActionHtmlSheet other = (ActionHtmlSheet) o1;
            if (!Intrinsics.areEqual(content, other.content)) {
                return false;
            }
            if (!Intrinsics.areEqual(title, other.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(contentLink, other.contentLink)) {
                return false;
            }
            if (!Intrinsics.areEqual(directionLink, other.directionLink)) {
                return false;
            }
            if (!Intrinsics.areEqual(buttonText, other.buttonText)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Each string contributes 0 when null, so the all-null default object hashes to 0.
            int result = (content == null ? 0 : content.hashCode()) * 31;
            result = (result + (title == null ? 0 : title.hashCode())) * 31;
            result = (result + (contentLink == null ? 0 : contentLink.hashCode())) * 31;
            result = (result + (directionLink == null ? 0 : directionLink.hashCode())) * 31;
            return result + (buttonText != null ? buttonText.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ActionHtmlSheet(content=" + content + ", title=" + title + ", contentLink=" + contentLink
                    + ", directionLink=" + directionLink + ", buttonText=" + buttonText + ")";
        }
    }

    /**
     * Carries a required SavedCreditCard to the card edit destination under the key cardModel;
     * SavedCreditCard passes to putParcelable without a cast, so the Parcelable branch runs.
     */
    public static final class ActionGlobalCardEditFragment implements NavDirections {
        public final SavedCreditCard cardModel;

        public ActionGlobalCardEditFragment(SavedCreditCard cardModel) {
            this.cardModel = cardModel;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (Parcelable.class.isAssignableFrom(SavedCreditCard.class)) {
                bundle.putParcelable("cardModel", cardModel);
            } else {
                if (!Serializable.class.isAssignableFrom(SavedCreditCard.class)) {
                    throw new UnsupportedOperationException(SavedCreditCard.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("cardModel", (Serializable) (Object) cardModel);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_cardEditFragment;
        }

        @Override
        public boolean equals(Object o1) {
            if (this == o1) {
                return true;
            }
            if (!(o1 instanceof ActionGlobalCardEditFragment)) {
                return false;
            }
            ActionGlobalCardEditFragment other = (ActionGlobalCardEditFragment) o1;
            if (!Intrinsics.areEqual(cardModel, other.cardModel)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return cardModel.hashCode();
        }

        @Override
        public String toString() {
            return "ActionGlobalCardEditFragment(cardModel=" + cardModel + ")";
        }
    }

    /**
     * Carries the oid and cid strings and an isClap flag to the order comment destination; the
     * mask defaults are empty strings, not null, and false.
     */
    public static final class ActionGlobalOrderCommentFragment implements NavDirections {
        public final String oid;
        public final String cid;
        public final boolean isClap;

        public ActionGlobalOrderCommentFragment(String oid, String cid, boolean isClap) {
            this.oid = oid;
            this.cid = cid;
            this.isClap = isClap;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("oid", oid);
            bundle.putString("cid", cid);
            bundle.putBoolean("isClap", isClap);
            return bundle;
        }

        // Each set bit in mask replaces the matching argument with its default value.
        public ActionGlobalOrderCommentFragment(String oid, String cid, boolean isClap, int mask,
                DefaultConstructorMarker marker) {
            // For example mask 4 keeps oid and cid as passed and sets isClap to false; mask 3
            // would replace both strings with empty ones.
            this((mask & 1) != 0 ? "" : oid, (mask & 2) != 0 ? "" : cid, (mask & 4) != 0 ? false : isClap);
        }

        public ActionGlobalOrderCommentFragment() {
            // Mask 7 replaces the two nulls with empty strings, so the no-argument object holds
            // empty oid and cid and a false flag.
            this(null, null, false, 7, null);
        }

        @Override
        public int getActionId() {
            return R.id.action_global_orderCommentFragment;
        }

        @Override
        public boolean equals(Object o1) {
            if (this == o1) {
                return true;
            }
            if (!(o1 instanceof ActionGlobalOrderCommentFragment)) {
                return false;
            }
            ActionGlobalOrderCommentFragment other = (ActionGlobalOrderCommentFragment) o1;
            if (!Intrinsics.areEqual(oid, other.oid)) {
                return false;
            }
            if (!Intrinsics.areEqual(cid, other.cid)) {
                return false;
            }
            return isClap == other.isClap;
        }

        @Override
        public int hashCode() {
            // Computed as (oid hash * 31 + cid hash) * 31, plus 1 when isClap is true.
            int result = (oid.hashCode() * 31 + cid.hashCode()) * 31;
            return result + (isClap ? 1 : 0);
        }

        @Override
        public String toString() {
            return "ActionGlobalOrderCommentFragment(oid=" + oid + ", cid=" + cid + ", isClap=" + isClap + ")";
        }
    }

    /**
     * Carries thirteen product values to the similar products sheet; there are no defaults, so
     * every value must be supplied, and each is stored under a key equal to its field name.
     */
    public static final class ActionGlobalSimilarProductsSheet implements NavDirections {
        public final int productId;
        public final String productCode;
        public final String variantCode;
        public final String productName;
        public final String productImage;
        public final int productGroupId;
        public final String productECommerceCategoryName;
        public final String productCurrencyCode;
        public final float productTotalPrice;
        public final String link;
        public final String webLink;
        public final String sourceType;
        public final AdsModel adsModel;

        public ActionGlobalSimilarProductsSheet(int productId, String productCode, String variantCode,
                String productName, String productImage, int productGroupId, String productECommerceCategoryName,
                String productCurrencyCode, float productTotalPrice, String link, String webLink, String sourceType,
                AdsModel adsModel) {
            this.productId = productId;
            this.productCode = productCode;
            this.variantCode = variantCode;
            this.productName = productName;
            this.productImage = productImage;
            this.productGroupId = productGroupId;
            this.productECommerceCategoryName = productECommerceCategoryName;
            this.productCurrencyCode = productCurrencyCode;
            this.productTotalPrice = productTotalPrice;
            this.link = link;
            this.webLink = webLink;
            this.sourceType = sourceType;
            this.adsModel = adsModel;
        }

        @Override
        public Bundle getArguments() {
            // Types follow the fields: productId and productGroupId as ints, productTotalPrice as
            // a float, adsModel, which passes to putParcelable without a cast, as a Parcelable,
            // and the rest as strings.
            Bundle bundle = new Bundle();
            bundle.putInt("productId", productId);
            bundle.putString("productCode", productCode);
            bundle.putString("variantCode", variantCode);
            bundle.putString("productName", productName);
            bundle.putString("productImage", productImage);
            bundle.putInt("productGroupId", productGroupId);
            bundle.putString("productECommerceCategoryName", productECommerceCategoryName);
            bundle.putString("productCurrencyCode", productCurrencyCode);
            bundle.putFloat("productTotalPrice", productTotalPrice);
            bundle.putString("link", link);
            bundle.putString("webLink", webLink);
            bundle.putString("sourceType", sourceType);
            if (Parcelable.class.isAssignableFrom(AdsModel.class)) {
                bundle.putParcelable("adsModel", adsModel);
            } else {
                if (!Serializable.class.isAssignableFrom(AdsModel.class)) {
                    throw new UnsupportedOperationException(AdsModel.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("adsModel", (Serializable) (Object) adsModel);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_similarProductsSheet;
        }

        @Override
        public boolean equals(Object o1) {
            if (this == o1) {
                return true;
            }
            if (!(o1 instanceof ActionGlobalSimilarProductsSheet)) {
                return false;
            }
            ActionGlobalSimilarProductsSheet other = (ActionGlobalSimilarProductsSheet) o1;
            if (productId != other.productId) {
                return false;
            }
            if (!Intrinsics.areEqual(productCode, other.productCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(variantCode, other.variantCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(productName, other.productName)) {
                return false;
            }
            if (!Intrinsics.areEqual(productImage, other.productImage)) {
                return false;
            }
            if (productGroupId != other.productGroupId) {
                return false;
            }
            if (!Intrinsics.areEqual(productECommerceCategoryName, other.productECommerceCategoryName)) {
                return false;
            }
            if (!Intrinsics.areEqual(productCurrencyCode, other.productCurrencyCode)) {
                return false;
            }
            // Boxing lets areEqual use Float.equals, which compares bit patterns: NaN equals NaN
            // and 0.0f differs from -0.0f. hashCode uses Float.floatToIntBits, the same bit
            // pattern, so the two stay consistent.
            if (!Intrinsics.areEqual(Float.valueOf(productTotalPrice), Float.valueOf(other.productTotalPrice))) {
                return false;
            }
            if (!Intrinsics.areEqual(link, other.link)) {
                return false;
            }
            if (!Intrinsics.areEqual(webLink, other.webLink)) {
                return false;
            }
            if (!Intrinsics.areEqual(sourceType, other.sourceType)) {
                return false;
            }
            if (!Intrinsics.areEqual(adsModel, other.adsModel)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Fields are folded in declaration order with a factor of 31; ints enter as their
            // values, the price as its raw float bits, and a null adsModel contributes 0.
            int result = (((((((((((productId * 31 + productCode.hashCode()) * 31 + variantCode.hashCode()) * 31
                    + productName.hashCode()) * 31 + productImage.hashCode()) * 31 + productGroupId) * 31
                    + productECommerceCategoryName.hashCode()) * 31 + productCurrencyCode.hashCode()) * 31
                    + Float.floatToIntBits(productTotalPrice)) * 31 + link.hashCode()) * 31 + webLink.hashCode())
                    * 31 + sourceType.hashCode()) * 31;
            return result + (adsModel == null ? 0 : adsModel.hashCode());
        }

        @Override
        public String toString() {
            return "ActionGlobalSimilarProductsSheet(productId=" + productId + ", productCode=" + productCode
                    + ", variantCode=" + variantCode + ", productName=" + productName + ", productImage="
                    + productImage + ", productGroupId=" + productGroupId + ", productECommerceCategoryName="
                    + productECommerceCategoryName + ", productCurrencyCode=" + productCurrencyCode
                    + ", productTotalPrice=" + productTotalPrice + ", link=" + link + ", webLink=" + webLink
                    + ", sourceType=" + sourceType + ", adsModel=" + adsModel + ")";
        }
    }

    /**
     * Carries a name, description and link to the campaign detail destination, all required;
     * Companion.promotionDetail builds the same direction.
     */
    public static final class ActionGlobalCampaignDetail implements NavDirections {
        public final String name;
        public final String description;
        public final String link;

        public ActionGlobalCampaignDetail(String name, String description, String link) {
            this.name = name;
            this.description = description;
            this.link = link;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("name", name);
            bundle.putString("description", description);
            bundle.putString("link", link);
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_campaign_detail;
        }

        @Override
        public boolean equals(Object o1) {
            if (this == o1) {
                return true;
            }
            if (!(o1 instanceof ActionGlobalCampaignDetail)) {
                return false;
            }
            ActionGlobalCampaignDetail other = (ActionGlobalCampaignDetail) o1;
            if (!Intrinsics.areEqual(name, other.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(description, other.description)) {
                return false;
            }
            if (!Intrinsics.areEqual(link, other.link)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For string hashes n, d and l of name, description and link: (n * 31 + d) * 31 + l.
            return (name.hashCode() * 31 + description.hashCode()) * 31 + link.hashCode();
        }

        @Override
        public String toString() {
            return "ActionGlobalCampaignDetail(name=" + name + ", description=" + description + ", link=" + link
                    + ")";
        }
    }

    /**
     * Carries two optional strings under the keys p1 and p2, null by default.
     */
    public static final class ActionGlobalImageConfirmationFragment implements NavDirections {
        public final String p1;
        public final String p2;

        public ActionGlobalImageConfirmationFragment(String p1, String p2) {
            this.p1 = p1;
            this.p2 = p2;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("p1", p1);
            bundle.putString("p2", p2);
            return bundle;
        }

        // Each set bit in mask replaces the matching argument with its default value.
        public ActionGlobalImageConfirmationFragment(String p1, String p2, int mask,
                DefaultConstructorMarker marker) {
            // Bit 1 clears p1 and bit 2 clears p2; the no-argument constructor passes 3 to clear
            // both.
            this((mask & 1) != 0 ? null : p1, (mask & 2) != 0 ? null : p2);
        }

        public ActionGlobalImageConfirmationFragment() {
            this(null, null, 3, null);
        }

        @Override
        public int getActionId() {
            return R.id.action_global_imageConfirmationFragment;
        }

        @Override
        public boolean equals(Object o1) {
            if (this == o1) {
                return true;
            }
            if (!(o1 instanceof ActionGlobalImageConfirmationFragment)) {
                return false;
            }
            ActionGlobalImageConfirmationFragment other = (ActionGlobalImageConfirmationFragment) o1;
            if (!Intrinsics.areEqual(p1, other.p1)) {
                return false;
            }
            if (!Intrinsics.areEqual(p2, other.p2)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = (p1 == null ? 0 : p1.hashCode()) * 31;
            return result + (p2 != null ? p2.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ActionGlobalImageConfirmationFragment(p1=" + p1 + ", p2=" + p2 + ")";
        }
    }

    /**
     * Carries six strings to the product list destination. Two bundle keys differ from their
     * fields: activityId goes under activity_id and deepLink under deep_link, so a receiver
     * reading the field names would not find them.
     */
    public static final class ActionGlobalSearchFragmentToProductListFragment implements NavDirections {
        public final String activityId;
        public final String link;
        public final String querystring;
        public final String deepLink;
        public final String searchKeyword;
        public final String listType;

        public ActionGlobalSearchFragmentToProductListFragment(String activityId, String link, String querystring,
                String deepLink, String searchKeyword, String listType) {
            this.activityId = activityId;
            this.link = link;
            this.querystring = querystring;
            this.deepLink = deepLink;
            this.searchKeyword = searchKeyword;
            this.listType = listType;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("activity_id", activityId);
            bundle.putString("link", link);
            bundle.putString("querystring", querystring);
            bundle.putString("deep_link", deepLink);
            bundle.putString("searchKeyword", searchKeyword);
            bundle.putString("listType", listType);
            return bundle;
        }

        // Each set bit in mask replaces the matching argument with its default value.
        public ActionGlobalSearchFragmentToProductListFragment(String activityId, String link, String querystring,
                String deepLink, String searchKeyword, String listType, int mask, DefaultConstructorMarker marker) {
            // Bits 0x01 to 0x20 follow the argument order; activityId and deepLink default to
            // empty strings, the others to null. The deepLink test is inverted in form only. For
            // example mask 9 (0x01 and 0x08) gives an empty activityId and deepLink and keeps the
            // rest.
            this((mask & 1) != 0 ? "" : activityId, (mask & 2) != 0 ? null : link,
                    (mask & 4) != 0 ? null : querystring, (mask & 8) == 0 ? deepLink : "",
                    (mask & 0x10) != 0 ? null : searchKeyword, (mask & 0x20) != 0 ? null : listType);
        }

        public ActionGlobalSearchFragmentToProductListFragment() {
            // Mask 63 sets all six bits: activityId and deepLink become empty strings and the
            // other four null.
            this(null, null, null, null, null, null, 63, null);
        }

        @Override
        public int getActionId() {
            return R.id.action_global_searchFragment_to_productListFragment;
        }

        @Override
        public boolean equals(Object o1) {
            if (this == o1) {
                return true;
            }
            if (!(o1 instanceof ActionGlobalSearchFragmentToProductListFragment)) {
                return false;
            }
            ActionGlobalSearchFragmentToProductListFragment other = (ActionGlobalSearchFragmentToProductListFragment) o1;
            if (!Intrinsics.areEqual(activityId, other.activityId)) {
                return false;
            }
            if (!Intrinsics.areEqual(link, other.link)) {
                return false;
            }
            if (!Intrinsics.areEqual(querystring, other.querystring)) {
                return false;
            }
            if (!Intrinsics.areEqual(deepLink, other.deepLink)) {
                return false;
            }
            if (!Intrinsics.areEqual(searchKeyword, other.searchKeyword)) {
                return false;
            }
            if (!Intrinsics.areEqual(listType, other.listType)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Fields are folded in declaration order with a factor of 31; link, querystring,
            // searchKeyword and listType contribute 0 when null.
            int result = activityId.hashCode() * 31;
            result = (result + (link == null ? 0 : link.hashCode())) * 31;
            result = ((result + (querystring == null ? 0 : querystring.hashCode())) * 31 + deepLink.hashCode()) * 31;
            result = (result + (searchKeyword == null ? 0 : searchKeyword.hashCode())) * 31;
            return result + (listType != null ? listType.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ActionGlobalSearchFragmentToProductListFragment(activityId=" + activityId + ", link=" + link
                    + ", querystring=" + querystring + ", deepLink=" + deepLink + ", searchKeyword=" + searchKeyword
                    + ", listType=" + listType + ")";
        }
    }

    /**
     * Carries a customer contract and a message to the save card information destination; there
     * are no defaults, and hashCode guards only the message against null.
     */
    public static final class ActionSaveCardInformation implements NavDirections {
        public final CustomerContractModel contract;
        public final String message;

        public ActionSaveCardInformation(CustomerContractModel contract, String message) {
            this.contract = contract;
            this.message = message;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (Parcelable.class.isAssignableFrom(CustomerContractModel.class)) {
                bundle.putParcelable("contract", contract);
            } else {
                if (!Serializable.class.isAssignableFrom(CustomerContractModel.class)) {
                    throw new UnsupportedOperationException(CustomerContractModel.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("contract", (Serializable) (Object) contract);
            }
            // The message goes in after the contract, whichever branch stored the contract.
            bundle.putString("message", message);
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_save_card_information;
        }

        @Override
        public boolean equals(Object o1) {
            if (this == o1) {
                return true;
            }
            if (!(o1 instanceof ActionSaveCardInformation)) {
                return false;
            }
            ActionSaveCardInformation other = (ActionSaveCardInformation) o1;
            if (!Intrinsics.areEqual(contract, other.contract)) {
                return false;
            }
            if (!Intrinsics.areEqual(message, other.message)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = contract.hashCode() * 31;
            return result + (message == null ? 0 : message.hashCode());
        }

        @Override
        public String toString() {
            return "ActionSaveCardInformation(contract=" + contract + ", message=" + message + ")";
        }
    }

    /**
     * Carries a ContentTemplateType to the content template sheet; Companion.goToCms builds the
     * same direction.
     */
    public static final class ActionGlobalContentTemplateSheet implements NavDirections {
        public final ContentTemplateType type;

        public ActionGlobalContentTemplateSheet(ContentTemplateType type) {
            this.type = type;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (Parcelable.class.isAssignableFrom(ContentTemplateType.class)) {
                // ContentTemplateType goes to putSerializable without a cast, so it is
                // Serializable; it is stored as a Parcelable only if it also implements that
                // interface.
                bundle.putParcelable("type", (Parcelable) (Object) type);
            } else {
                if (!Serializable.class.isAssignableFrom(ContentTemplateType.class)) {
                    throw new UnsupportedOperationException(ContentTemplateType.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("type", type);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_contentTemplateSheet;
        }

        @Override
        public boolean equals(Object o1) {
            if (this == o1) {
                return true;
            }
            if (!(o1 instanceof ActionGlobalContentTemplateSheet)) {
                return false;
            }
            ActionGlobalContentTemplateSheet other = (ActionGlobalContentTemplateSheet) o1;
            // The type is compared by reference; equal references give equal hashes, so hashCode
            // stays consistent with this.
            return type == other.type;
        }

        @Override
        public int hashCode() {
            return type.hashCode();
        }

        @Override
        public String toString() {
            return "ActionGlobalContentTemplateSheet(type=" + type + ")";
        }
    }

    /**
     * Carries a PopUpModal under the key data to the order summary sheet; popUpModal,
     * orderSummarySheet and fromModal all build this direction.
     */
    public static final class ActionGlobalOrderSummarySheet implements NavDirections {
        public final PopUpModal data;

        public ActionGlobalOrderSummarySheet(PopUpModal data) {
            this.data = data;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // PopUpModal passes to putParcelable without a cast, so the Parcelable branch runs.
            if (Parcelable.class.isAssignableFrom(PopUpModal.class)) {
                bundle.putParcelable("data", data);
            } else {
                if (!Serializable.class.isAssignableFrom(PopUpModal.class)) {
                    throw new UnsupportedOperationException(PopUpModal.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("data", (Serializable) (Object) data);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_order_summary_sheet;
        }

        @Override
        public boolean equals(Object o1) {
            if (this == o1) {
                return true;
            }
            if (!(o1 instanceof ActionGlobalOrderSummarySheet)) {
                return false;
            }
            ActionGlobalOrderSummarySheet other = (ActionGlobalOrderSummarySheet) o1;
            if (!Intrinsics.areEqual(data, other.data)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return data.hashCode();
        }

        @Override
        public String toString() {
            return "ActionGlobalOrderSummarySheet(data=" + data + ")";
        }
    }

    /**
     * Carries a required OrderVerification to the order verification destination; it passes to
     * putParcelable without a cast, so it is stored as a Parcelable under orderVerification.
     */
    public static final class ActionGlobalOrderVerification implements NavDirections {
        public final OrderVerification orderVerification;

        public ActionGlobalOrderVerification(OrderVerification orderVerification) {
            this.orderVerification = orderVerification;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (Parcelable.class.isAssignableFrom(OrderVerification.class)) {
                bundle.putParcelable("orderVerification", orderVerification);
            } else {
                if (!Serializable.class.isAssignableFrom(OrderVerification.class)) {
                    throw new UnsupportedOperationException(OrderVerification.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("orderVerification", (Serializable) (Object) orderVerification);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_orderVerification;
        }

        @Override
        public boolean equals(Object o1) {
            if (this == o1) {
                return true;
            }
            if (!(o1 instanceof ActionGlobalOrderVerification)) {
                return false;
            }
            ActionGlobalOrderVerification other = (ActionGlobalOrderVerification) o1;
            if (!Intrinsics.areEqual(orderVerification, other.orderVerification)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return orderVerification.hashCode();
        }

        @Override
        public String toString() {
            return "ActionGlobalOrderVerification(orderVerification=" + orderVerification + ")";
        }
    }

    /**
     * Carries one optional oid string to the image complaint destination, null by default and
     * hashing to 0 when null.
     */
    public static final class ActionGlobalImageComplaint implements NavDirections {
        public final String oid;

        public ActionGlobalImageComplaint(String oid) {
            this.oid = oid;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("oid", oid);
            return bundle;
        }

        // Each set bit in mask replaces the matching argument with its default value.
        public ActionGlobalImageComplaint(String oid, int mask, DefaultConstructorMarker marker) {
            // Mask 1 stores null instead of the given oid.
            this((mask & 1) != 0 ? null : oid);
        }

        public ActionGlobalImageComplaint() {
            this(null, 1, null);
        }

        @Override
        public int getActionId() {
            return R.id.action_global_imageComplaint;
        }

        @Override
        public boolean equals(Object o1) {
            if (this == o1) {
                return true;
            }
            if (!(o1 instanceof ActionGlobalImageComplaint)) {
                return false;
            }
            ActionGlobalImageComplaint other = (ActionGlobalImageComplaint) o1;
            if (!Intrinsics.areEqual(oid, other.oid)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return oid == null ? 0 : oid.hashCode();
        }

        @Override
        public String toString() {
            return "ActionGlobalImageComplaint(oid=" + oid + ")";
        }
    }

    /**
     * The factories are instance methods of this singleton, reached through
     * GlobalDirections.Companion or its factory alias. Each creates a new direction object per
     * call; actions with no arguments get an ActionOnlyNavDirections holding just the action id.
     * Alias methods forward to these factories, and the static $default helpers apply mask
     * defaults before calling them.
     */
    public static final class Companion {
        // The $default helpers replace each argument whose bit is set in mask with its default value.
        public static NavDirections actionGlobalAuth$default(Companion companion, String transitionName, String email,
                int orderId, String senderName, String processName, boolean isStartWithRegister, String deepLink,
                NavDirectionParcelize direction, int mask, Object marker) {
            // Defaults match the ActionGlobalAuth mask constructor bit for bit. For example mask
            // 0x7F with direction d returns a direction equal to
            // GlobalDirections.actionGlobalLogin(d). The marker argument is not read.
            return companion.actionGlobalAuth((mask & 1) != 0 ? "" : transitionName, (mask & 2) != 0 ? "" : email,
                    (mask & 4) != 0 ? -1 : orderId, (mask & 8) != 0 ? "" : senderName,
                    (mask & 0x10) != 0 ? "" : processName, (mask & 0x20) != 0 ? false : isStartWithRegister,
                    (mask & 0x40) != 0 ? "" : deepLink, (mask & 0x80) != 0 ? null : direction);
        }

        public static NavDirections actionGlobalCollectionCreateOrUpdateSheet$default(Companion companion,
                String collectionGUID, String collectionName, boolean isCanOpenCollectionAddNewProduct,
                WishlistCollectionEventPage fromEventPage, int mask, Object marker) {
            // Same defaults as the mask constructor, true for the flag and Deeplink for the page.
            // For example GUID g, name n, false and mask 8 keep g, n and false and set the page to
            // Deeplink.
            return companion.actionGlobalCollectionCreateOrUpdateSheet((mask & 1) != 0 ? null : collectionGUID,
                    (mask & 2) != 0 ? null : collectionName, (mask & 4) != 0 ? true : isCanOpenCollectionAddNewProduct,
                    (mask & 8) != 0 ? WishlistCollectionEventPage.Deeplink : fromEventPage);
        }

        /**
         * Each factory that builds one of the nested classes passes its arguments straight to the
         * constructor without checks; two calls with equal arguments return distinct objects that
         * are still equal under equals.
         */
        public final NavDirections actionGlobalOrderCommentFragment(String oid, String cid, boolean isClap) {
            return new ActionGlobalOrderCommentFragment(oid, cid, isClap);
        }

        public final NavDirections actionGlobalOrderSummarySheet(PopUpModal data) {
            return new ActionGlobalOrderSummarySheet(data);
        }

        public final NavDirections actionGlobalOrderVerification(OrderVerification orderVerification) {
            return new ActionGlobalOrderVerification(orderVerification);
        }

        public final NavDirections actionGlobalSearchFragmentToProductListFragment(String activityId, String link,
                String querystring, String deepLink, String searchKeyword, String listType) {
            return new ActionGlobalSearchFragmentToProductListFragment(activityId, link, querystring, deepLink,
                    searchKeyword, listType);
        }

        public final NavDirections actionGlobalSimilarProductsSheet(int productId, String productCode,
                String variantCode, String productName, String productImage, int productGroupId,
                String productECommerceCategoryName, String productCurrencyCode, float productTotalPrice, String link,
                String webLink, String sourceType, AdsModel adsModel) {
            return new ActionGlobalSimilarProductsSheet(productId, productCode, variantCode, productName,
                    productImage, productGroupId, productECommerceCategoryName, productCurrencyCode,
                    productTotalPrice, link, webLink, sourceType, adsModel);
        }

        public final NavDirections actionGlobalSupportDetailFragment(Subject subject) {
            return new ActionGlobalSupportDetailFragment(subject);
        }

        public final NavDirections actionSaveCardInformation(CustomerContractModel contract, String message) {
            return new ActionSaveCardInformation(contract, message);
        }

        public final NavDirections actionGlobalAuth(String transitionName, String email, int orderId,
                String senderName, String processName, boolean isStartWithRegister, String deepLink,
                NavDirectionParcelize direction) {
            return new ActionGlobalAuth(transitionName, email, orderId, senderName, processName, isStartWithRegister,
                    deepLink, direction);
        }

        public final NavDirections actionGlobalCampaignDetail(String name, String description, String link) {
            return new ActionGlobalCampaignDetail(name, description, link);
        }

        public final NavDirections actionGlobalCardEditFragment(SavedCreditCard cardModel) {
            return new ActionGlobalCardEditFragment(cardModel);
        }

        public final NavDirections actionGlobalCollectionCreateOrUpdateSheet(String collectionGUID,
                String collectionName, boolean isCanOpenCollectionAddNewProduct,
                WishlistCollectionEventPage fromEventPage) {
            return new ActionGlobalCollectionCreateOrUpdateSheet(collectionGUID, collectionName,
                    isCanOpenCollectionAddNewProduct, fromEventPage);
        }

        public final NavDirections actionGlobalCollectionUpdateProductSheet(int productId, boolean isFromFavorite,
                WishlistCollectionEventPage fromEventPage) {
            return new ActionGlobalCollectionUpdateProductSheet(productId, isFromFavorite, fromEventPage);
        }

        public final NavDirections actionGlobalContentTemplateSheet(ContentTemplateType type) {
            return new ActionGlobalContentTemplateSheet(type);
        }

        public final NavDirections actionGlobalGiftCheckDetailFragment(GiftCheck giftCheck) {
            return new ActionGlobalGiftCheckDetailFragment(giftCheck);
        }

        public Companion() {}

        /**
         * Forwards to the card save sheet action, which carries no arguments.
         */
        public final NavDirections addCardAction() {
            return actionGlobalCardSaveSheet();
        }

        /**
         * Returns the same direction as actionGlobalCampaignDetail with these three strings.
         */
        public final NavDirections promotionDetail(String name, String description, String link) {
            return actionGlobalCampaignDetail(name, description, link);
        }

        /**
         * orderSummarySheet and fromModal are two names for the same call and return equal
         * directions for the same modal.
         */
        public final NavDirections orderSummarySheet(PopUpModal data) {
            return actionGlobalOrderSummarySheet(data);
        }

        public final NavDirections fromModal(PopUpModal data) {
            return actionGlobalOrderSummarySheet(data);
        }

        /**
         * Forwards to the applied coupon action, which has no arguments.
         */
        public final NavDirections appliedCoupon() {
            return actionGlobalAppliedCoupon();
        }

        /**
         * Wraps the subject in an ActionGlobalSupportDetailFragment.
         */
        public final NavDirections subjectDestination(Subject subject) {
            return actionGlobalSupportDetailFragment(subject);
        }

        /**
         * Returns the contact detail action, which carries no arguments.
         */
        public final NavDirections callUsDestination() {
            return actionGlobalContactDetailFragment();
        }

        /**
         * Same three arguments, in the same order, as actionGlobalCollectionUpdateProductSheet; no
         * defaults are applied.
         */
        public final NavDirections toWishlistCollection(int productId, boolean isFromFavorite,
                WishlistCollectionEventPage fromEventPage) {
            return actionGlobalCollectionUpdateProductSheet(productId, isFromFavorite, fromEventPage);
        }

        /** A new address: none to edit. */
        public final NavDirections toAddressDetail() {
            // Equal to the result of the outer addressDetail().
            return actionGlobalAddressDetailFragment(null);
        }

        /**
         * Builds the content template sheet direction for the given type.
         */
        public final NavDirections goToCms(ContentTemplateType type) {
            return actionGlobalContentTemplateSheet(type);
        }

        /**
         * Delegates to the no-argument constructor; the marker is not read, which is why the
         * static field can pass null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public static NavDirections actionGlobalReminderDetailFragment$default(Companion companion, boolean isUpdate,
                ReminderModel reminder, int mask, Object marker) {
            // Bit 1 resets isUpdate to false and bit 2 the reminder to null, as in the mask
            // constructor; mask 3 gives a direction equal to the outer actionToReminderDetail().
            return companion.actionGlobalReminderDetailFragment((mask & 1) != 0 ? false : isUpdate,
                    (mask & 2) != 0 ? null : reminder);
        }

        public static NavDirections actionHtmlSheet$default(Companion companion, String content, String title,
                String contentLink, String directionLink, String buttonText, int mask, Object marker) {
            // Bits 0x01 to 0x10 reset content, title, contentLink, directionLink and buttonText to
            // null in that order; mask 0x1F yields an all-null sheet equal to new
            // ActionHtmlSheet().
            return companion.actionHtmlSheet((mask & 1) != 0 ? null : content, (mask & 2) != 0 ? null : title,
                    (mask & 4) != 0 ? null : contentLink, (mask & 8) != 0 ? null : directionLink,
                    (mask & 0x10) != 0 ? null : buttonText);
        }

        public static NavDirections actionGlobalAddressDetailFragment$default(Companion companion, Address address,
                int mask, Object marker) {
            // Mask 1 drops the address; the result then equals toAddressDetail().
            return companion.actionGlobalAddressDetailFragment((mask & 1) != 0 ? null : address);
        }

        public static NavDirections actionGlobalChangePassword$default(Companion companion, String token,
                boolean isFromDeeplink, String email, int mask, Object marker) {
            // Bits 1, 2 and 4 reset token, flag and email to null, false and null; mask 7 gives a
            // direction equal to new ActionGlobalChangePassword().
            return companion.actionGlobalChangePassword((mask & 1) != 0 ? null : token,
                    (mask & 2) != 0 ? false : isFromDeeplink, (mask & 4) != 0 ? null : email);
        }

        public static NavDirections actionGlobalCollectionDetailFragment$default(Companion companion,
                String collectionGUID, boolean isFromDeepLink, int mask, Object marker) {
            // Bit 1 clears the GUID and bit 2 forces false; GUID g with mask 2 gives a direction
            // equal to the outer collectionDetail(g).
            return companion.actionGlobalCollectionDetailFragment((mask & 1) != 0 ? null : collectionGUID,
                    (mask & 2) != 0 ? false : isFromDeepLink);
        }

        public final NavDirections actionGlobalImageComplaint(String oid) {
            return new ActionGlobalImageComplaint(oid);
        }

        public final NavDirections actionGlobalImageConfirmationFragment(String p1, String p2) {
            return new ActionGlobalImageConfirmationFragment(p1, p2);
        }

        public final NavDirections actionGlobalImagePickerBottomDialog() {
            // An ActionOnlyNavDirections carries only the action id, so the destination receives
            // no arguments.
            return new ActionOnlyNavDirections(R.id.action_global_imagePickerBottomDialog);
        }

        public final NavDirections actionGlobalReminderDetailFragment(boolean isUpdate, ReminderModel reminder) {
            return new ActionGlobalReminderDetailFragment(isUpdate, reminder);
        }

        public final NavDirections actionGlobalReminderMonthDaySheet(int month, int day) {
            return new ActionGlobalReminderMonthDaySheet(month, day);
        }

        public final NavDirections actionGlobalSearchFragment(String searchKeyword) {
            return new ActionGlobalSearchFragment(searchKeyword);
        }

        public final NavDirections actionGlobalUserInfoFragment() {
            // This and the other ActionOnlyNavDirections factories below differ only in their
            // action id; none carries arguments.
            return new ActionOnlyNavDirections(R.id.action_global_userInfoFragment);
        }

        public final NavDirections actionGlobalVideoCardFragment() {
            return new ActionOnlyNavDirections(R.id.action_global_videoCardFragment);
        }

        public final NavDirections actionHtmlSheet(String content, String title, String contentLink,
                String directionLink, String buttonText) {
            return new ActionHtmlSheet(content, title, contentLink, directionLink, buttonText);
        }

        public final NavDirections actionGlobalAccountInfoFragment() {
            return new ActionOnlyNavDirections(R.id.action_global_accountInfoFragment);
        }

        public final NavDirections actionGlobalAddressDetailFragment(Address address) {
            return new ActionGlobalAddressDetailFragment(address);
        }

        public final NavDirections actionGlobalAppliedCoupon() {
            return new ActionOnlyNavDirections(R.id.action_global_applied_coupon);
        }

        public final NavDirections actionGlobalBasketFragment() {
            return new ActionOnlyNavDirections(R.id.action_global_basketFragment);
        }

        public final NavDirections actionGlobalCardSaveSheet() {
            return new ActionOnlyNavDirections(R.id.action_global_cardSaveSheet);
        }

        public final NavDirections actionGlobalCategoriesFragment() {
            return new ActionOnlyNavDirections(R.id.action_global_categoriesFragment);
        }

        public final NavDirections actionGlobalChangeEndPoint() {
            return new ActionOnlyNavDirections(R.id.action_global_changeEndPoint);
        }

        public final NavDirections actionGlobalChangePassword(String token, boolean isFromDeeplink, String email) {
            // Takes all three values as given; actionGlobalChangePassword$default is the path that
            // applies defaults.
            return new ActionGlobalChangePassword(token, isFromDeeplink, email);
        }

        public final NavDirections actionGlobalCollectionAddNewProductSheet(String collectionGUID) {
            return new ActionGlobalCollectionAddNewProductSheet(collectionGUID);
        }

        public final NavDirections actionGlobalCollectionDetailFragment(String collectionGUID,
                boolean isFromDeepLink) {
            // isFromDeepLink is explicit here, unlike the outer collectionDetail, which always
            // passes false.
            return new ActionGlobalCollectionDetailFragment(collectionGUID, isFromDeepLink);
        }

        public final NavDirections actionGlobalContactDetailFragment() {
            return new ActionOnlyNavDirections(R.id.action_global_contactDetailFragment);
        }

        public final NavDirections actionGlobalContactSettingsFragment() {
            return new ActionOnlyNavDirections(R.id.action_global_contactSettingsFragment);
        }

        public final NavDirections actionGlobalCurrencySelectFragment() {
            return new ActionOnlyNavDirections(R.id.action_global_currencySelectFragment);
        }

        public final NavDirections actionGlobalForgotPasswordFragment(String email) {
            // The email may be null; it is stored under the key email.
            return new ActionGlobalForgotPasswordFragment(email);
        }
    }
}
