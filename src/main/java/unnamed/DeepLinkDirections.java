/*
 * Turns deep-link strings into navigation destinations. resolveUrl strips a leading numeric
 * segment, parses the rest as a URI and maps its first path segment through MenuAction to a
 * destination id. Each destination gets the shared DeepLinkArgs bundle, a bundle built for its
 * case, or no bundle. plainDestination wraps an id and a bundle in an anonymous NavDirections.
 * destinationFor wraps one further, so that a user with no stored token goes to the global auth
 * action, which carries the intended destination. The $default variants mimic Kotlin default
 * parameters with a bitmask that replaces the bundle with null.
 */
package unnamed;

import androidx.navigation.NavDirections;
import androidx.core.os.BundleKt;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;
import android.os.Bundle;

import com.rallemex.corev2.extension.LiveDataExtensionsKt;
import com.rallemex.lolaflora.R;
import com.seltavel.util.UIUtilsKt;

import java.util.Map;

public final class DeepLinkDirections {

    // Guests are sent to login first, carrying the requested destination along.
    public static final NavDirections destinationFor(int action, Bundle args) {
        // The plain destination is built in both cases, because a guest needs it packed as a
        // parcelable object inside the auth action.
        NavDirections plainDestination = plainDestination(action, args);
        return !PreferencesProvider.get().hasToken() 
                ? GlobalDirections.Companion.actionGlobalAuth$default(GlobalDirections.Companion, null, null, 0, null ,null, false, null, 
                LiveDataExtensionsKt.toParcelableObject(plainDestination)
                , 127, null) 
                : plainDestination;
    }

    /**
     * When bit 2 of the mask is set, the bundle is replaced with null. For example,
     * destinationFor$default(id, x, 2, null) ends up calling destinationFor(id, null). The last
     * parameter is ignored.
     */
    public static NavDirections destinationFor$default(int i, Bundle bundle, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            bundle = null;
        }
        return destinationFor(i, bundle);
    }

    public static final NavDirections resolveUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // The pattern removes an optional slash, any digits and a slash at the start.
        // "12/product/abc" becomes "product/abc". "/product/abc" also becomes "product/abc",
        // because the pattern can match the lone leading slash with no digits.
        kotlin.text.Regex regexReplacer = new kotlin.text.Regex("^/?\\d*/");

        String urlWithoutNumeric = regexReplacer.replace(str, "");

        Uri uri = Uri.parse(urlWithoutNumeric);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
        // baseUrl is the first path segment, or "" when there is none. For "product/abc?x=1",
        // baseUrl is "product", hash is the last segment "abc" and query is "x=1".
        String baseUrl = CollectionsKt.getOrNull(uri.getPathSegments(), 0);

        if (baseUrl == null) {
            baseUrl = "";
        }

        String lastSegment = uri.getLastPathSegment();
        String hash = lastSegment;

        if (hash == null) {
            hash = "";
        }

        String query = uri.getQuery();

        if (query == null) {
            query = "";
        }
        // A link with a single path segment carries its value in the query
        if (Intrinsics.areEqual(hash, baseUrl)) {
            // For "offers?ref=a" the only segment is both first and last, so hash becomes "ref=a".
            // A link with no path also lands here, because both values are "".
            hash = query;
        }
        // This one bundle is shared by every case that forwards arguments, and it also holds the
        // unmodified input string.
        Bundle arguments = new DeepLinkArgs(baseUrl, hash, query, str).toBundle();

        NavDirections result = null;

        // An unknown first segment makes fromValue return null, so the method returns null, just
        // as the default branch does.
        MenuAction menuAction = MenuAction.fromValue(baseUrl);
        if (menuAction != null) {
            switch (menuAction) {
                case HOME: {
                    boolean noLanguage;
                    CharSequence language = PreferencesProvider.get().getLanguage();
                    // A null or empty language sends the link to the language and country screen
                    // instead of home, whether or not the user is logged in.
                    if (language == null || language.length() == 0) {
                        noLanguage = true;
                    } else {
                        noLanguage = false;
                    }
                    // No language chosen yet
                    if (noLanguage) {
                        result = plainDestination$default(R.id.languageAndCountryFragment, null, 1, null);
                        break;
                    }
                    result = plainDestination(R.id.homeFragment, arguments);
                    break;
                }
                case REMINDER_LIST: {
                    // destinationFor$default routes guests through login first, while
                    // plainDestination$default opens the screen for everyone.
                    result = destinationFor$default(R.id.reminderListFragment, null, 2, null);
                    break;
                }
                case CHANGEPASSWORD: {
                    result = destinationFor$default(R.id.changePasswordFragment, null, 2, null);
                    break;
                }
                case ADDRESS: {
                    result = destinationFor$default(R.id.addressListFragment, null, 2, null);
                    break;
                }
                case ORDER_COMMENT: {
                    // A missing oid or cid becomes an empty string rather than null.
                    String orderNo = uri.getQueryParameter("oid");
                    if (orderNo == null) {
                        orderNo = "";
                    }
                    String contentId = uri.getQueryParameter("cid");
                    if (contentId == null) {
                        contentId = "";
                    }
                    result = plainDestination(R.id.orderCommentFragment, new OrderCommentArgs(orderNo, contentId, false, 4, null).toBundle());
                    break;
                }
                case RESETPASSWORD: {
                    // token and email are passed on as read, so either may be null when the link
                    // lacks it.
                    result = GlobalDirections.Companion.actionGlobalChangePassword(uri.getQueryParameter("token"), true, uri.getQueryParameter("email"));
                    break;
                }
                case PAYMENT: {
                    result = plainDestination(R.id.otherPaymentFragment, arguments);
                    break;
                }
                case BRANCH:
                case PRODUCT_LIST:
                case CATEGORY: {
                    result = plainDestination(R.id.productListFragment, arguments);
                    break;
                }
                case SEARCH_RESULT: {
                    result = plainDestination(R.id.productListFragment, arguments);
                    String query2 = query;
                    // The keyword is taken from the qt parameter, or falls back to hash. For a
                    // single-segment link, hash already equals the query string.
                    Map<String, String> queryParams = UIUtilsKt.parseQuery(query2);
                    String keyword = queryParams.get("qt");
                    if (keyword == null) {
                        keyword = hash;
                    }
                    // arguments is not null here, so getArguments returns that same DeepLinkArgs
                    // bundle, and the keyword is added to it rather than to Bundle.EMPTY.
                    result.getArguments().putString("searchKeyword", keyword);
                    break;
                }
                case ADDITIONAL_PRODUCTS: {
                    result = plainDestination$default(R.id.additionalProductsFragment, null, 1, null);
                    break;
                }
                case STORED_CARDS: {
                    result = destinationFor$default(R.id.cardsStoredFragment, null, 2, null);
                    break;
                }
                case LOGIN: {
                    result = GlobalDirections.Companion.actionGlobalAuth$default(GlobalDirections.Companion, null, null, 0, null, null, false, null, null, 255, null);
                    break;
                }
                case REGISTER: {
                    // A logged-in user following a register link is sent to the user info screen
                    // instead.
                    if (PreferencesProvider.get().hasToken()) {
                        result = plainDestination$default(R.id.userInfoFragment, null, 1, null);
                        break;
                    }

                    // The match is case-sensitive because ignoreCase is false, so only the exact
                    // text "Fbadv" in hash sets the flag.
                    if (StringsKt.contains(hash, "Fbadv", false)) {
                        PreferencesProvider.get().setFbAdvert(true);
                    }

                    // Store the UTM parameters of the link
                    UriParamExtractor.onQueryParameter(UriParamExtractor.onQueryParameter(uri, PreferenceKey.UTM_SOURCE.getKey(), new UtmSourceSetter(PreferencesProvider.get())), PreferenceKey.UTM_CAMPAIGN.getKey(), new UtmCampaignSetter(PreferencesProvider.get()));

                    // Unlike the LOGIN case, this auth action is opened with its boolean argument
                    // set to true.
                    result = GlobalDirections.Companion.actionGlobalAuth$default(GlobalDirections.Companion, null, null, 0, null, null, true, null, null, 223, null);
                    break;
                }
                case NOTIFICATIONS:
                    result = plainDestination$default(R.id.notificationsFragment, null, 1, null);
                    break;
                case CAMPAIGNS: {
                    result = plainDestination$default(R.id.campaignsFragment, null, 1, null);
                    break;
                }
                case CONTACT_SETTINGS: {
                    result = destinationFor$default(R.id.contactSettingsFragment, null, 2, null);
                    break;
                }
                case FORGOT_PASSWORD: {
                    result = plainDestination$default(R.id.forgotPasswordFragment, null, 1, null);
                    break;
                }
                case CONTACT:
                case SUPPORT: {
                    result = plainDestination$default(R.id.contactFragment, null, 1, null);
                    break;
                }
                case DISCOUNT:
                case SEARCH:
                    result = plainDestination$default(R.id.searchFragment, null, 1, null);
                    break;
                case FAVORITE:
                    result = plainDestination$default(R.id.favoriteFragment, null, 1, null);
                    break;
                case GIFTCHECKS: {
                    result = plainDestination$default(R.id.giftChecksFragment, null, 1, null);
                    break;
                }
                case CONTENT:
                    result = plainDestination(R.id.contentFragment, arguments);
                    break;
                case IVR: {
                    result = plainDestination(R.id.ivrFragment, arguments);
                    break;
                }
                case ORDERS:
                case ORDER_TRACK: {
                    // Logged-in users get the orders pager, and guests get guest order tracking
                    // with the link arguments.
                    if (PreferencesProvider.get().hasToken()) {
                        String tab = uri.getQueryParameter("tab");

                        int tabIndex = 0;
                        if (tab != null) {
                            // A missing or non-numeric tab gives 0. "tab=2" opens index 2, while
                            // "tab=x" opens index 0.
                            Integer parsedTab = StringsKt.toIntOrNull(tab);
                            if (parsedTab != null) {
                                tabIndex = parsedTab;
                            }
                        }
                        result = plainDestination(R.id.ordersPagerFragment, new OrdersTabArgs(tabIndex).toBundle());
                    } else {
                        result = plainDestination(R.id.guestOrderTrackFragment, arguments);
                    }
                    break;
                }
                case ORDERDETAILS: {
                    result = plainDestination(R.id.guestOrderTrackFragment, arguments);
                    break;
                }
                case PRODUCT_CUSTOMIZE: {
                    result = plainDestination$default(R.id.productCustomizeFragment, null, 1, null);
                    break;
                }
                case PRODUCT:
                case PRODUCT_DETAIL: {
                    result = plainDestination(R.id.productDetailFragment, arguments);
                    break;
                }
                case USERINFO:
                    result = destinationFor$default(R.id.userInfoFragment, null, 2, null);
                    break;
                case VIDEO_CARD:
                    result = plainDestination$default(R.id.videoCardFragment, null, 1, null);
                    break;
                case IMAGE_CONFIRMATION: {
                    String p1 = uri.getQueryParameter("p1");
                    if (p1 == null) {
                        p1 = "";
                    }
                    String p2 = uri.getQueryParameter("p2");
                    if (p2 == null) {
                        p2 = "";
                    }
                    result = plainDestination(R.id.imageConfirmationFragment, new ImageConfirmationFragmentArgs(p1, p2).toBundle());
                    break;
                }
                case IMAGE_COMPLAINT: {
                    result = plainDestination(R.id.imageComplaintFragment, new ImageComplaintFragmentArgs(uri.getQueryParameter("oid")).toBundle());
                    break;
                }
                case CLAP_CREATE: {
                    result = plainDestination$default(R.id.celebrityVideoCreateFragment, null, 1, null);
                    break;
                }
                case CLAP_DISPLAY: {
                    result = plainDestination(R.id.celebrityVideoReceiverPreviewFragment, arguments);
                    break;
                }
                case CLAP_VIEW: {
                    result = plainDestination(R.id.clapViewFragment, arguments);
                    break;
                }
                case CLAP_HOME: {
                    result = plainDestination$default(R.id.clapHomeFragment, null, 1, null);
                    break;
                }
                case CLAP_PRODUCTS: {
                    result = plainDestination(R.id.clapProductsFragment, arguments);
                    break;
                }
                case CLAP_PRODUCT_DETAIL: {
                    result = plainDestination(R.id.clapProductDetailFragment, arguments);
                    break;
                }
                case PRODUCT_COMMENTS: {
                    // The flag is written into the shared arguments bundle just before it is
                    // forwarded, so the product detail screen gets the link fields plus
                    // open_comment.
                    arguments.putBoolean("open_comment", true);
                    result = plainDestination(R.id.productDetailFragment, arguments);
                    break;
                }
                case BASKET:
                case CART:
                    result = plainDestination$default(R.id.basketFragment, null, 1, null);
                    break;
                case WALLET: {
                    String logoutLink = uri.getQueryParameter("logoutLink");
                    // The logout link is used only when it is non-empty and the user has no token.
                    // A guest whose link carries a logoutLink sees that link in the content
                    // screen, and everyone else is sent to the wallet behind the login gate.
                    boolean noLogoutLink = logoutLink == null || logoutLink.length() == 0;
                    if (noLogoutLink || PreferencesProvider.get().hasToken()) {
                        result = destinationFor$default(R.id.walletFragment, null, 2, null);
                    } else {
                        result = plainDestination(R.id.contentFragment, new ContentFragmentArgs(logoutLink).toBundle());
                    }
                    break;
                }
                case COUPONS: {
                    String categoryId = uri.getQueryParameter("c");
                    Integer num = null;
                    if (categoryId != null) {
                        // A missing or non-numeric c parameter gives -1, so "c=7" passes 7 under
                        // ArgCategoryId and "c=" passes -1.
                        num = StringsKt.toIntOrNull(categoryId);
                    }
                    if (num == null) {
                        num = -1;
                    }

                    result = plainDestination(R.id.couponsFragment, BundleKt.bundleOf(TuplesKt.to("ArgCategoryId", num.intValue())));
                    break;
                }
                case MY_COUPONS: {
                    result = destinationFor$default(R.id.myCouponsFragment, null, 2, null);
                    break;
                }
                case COLLECTIONS: {
                    result = plainDestination(R.id.homeFragment, arguments);
                    break;
                }
                case COLLECTION_DETAIL: {
                    GlobalDirections.Companion globalDirections = GlobalDirections.Companion;
                    String guid = uri.getQueryParameter("guid");
                    // A missing guid becomes an empty string.
                    if (guid == null) {
                        guid = "";
                    }
                    result = globalDirections.actionGlobalCollectionDetailFragment(guid, true);
                    break;
                }
                case COLLECTION_CREATE: {
                    result = plainDestination$default(R.id.collectionCreateOrUpdateSheet, null, 1, null);
                    break;
                }
                case ADD_PRODUCT_TO_COLLECTION: {
                    GlobalDirections.Companion globalDirections = GlobalDirections.Companion;
                    String guid = uri.getQueryParameter("guid");
                    if (guid == null) {
                        guid = "";
                    }
                    result = globalDirections.actionGlobalCollectionAddNewProductSheet(guid);
                    break;
                }
                case CHAT: {
                    result = plainDestination$default(R.id.ivrFragment, null, 1, null);
                    break;
                }
                case GUEST_ORDER_TRACK: {
                    result = plainDestination$default(R.id.guestOrderTrackFragment, null, 1, null);
                    break;
                }
                case WHERE_TO_GO: {
                    result = plainDestination(R.id.whereToGoFragment, arguments);
                    break;
                }
                case SETTINGS: {
                    result = plainDestination$default(R.id.settingsFragment, null, 1, null);
                    break;
                }
                case LINK_CREATE: {
                    result = plainDestination$default(R.id.tuneLinkCreateFragment, null, 1, null);
                    break;
                }
                case CHAT_BRANCH: {
                    result = plainDestination(R.id.askToSellerActivity, arguments);
                    break;
                }
                case ACCOUNT: {
                    result = plainDestination$default(R.id.accountFragment, null, 1, null);
                    break;
                }
                case CHANGE_ENDPOINT: {
                    // This id comes from a separate resource class, not this app's R.
                    result = plainDestination$default(com.seltavel.ani.R.id.home, null, 1, null);
                    break;
                }
                // Values with no case here also leave result null.
                default:
                    break;
            }
        }
        return result;
    }

    /**
     * The returned object keeps the given bundle without copying it, so later writes to that
     * bundle show up in getArguments. When the bundle is null, the shared Bundle.EMPTY is returned
     * instead.
     */
    public static final NavDirections plainDestination(final int actionId, final Bundle arguments) {
        return new NavDirections() {
            @Override
            public int getActionId() {
                return actionId;
            }

            @Override
            public Bundle getArguments() {
                Bundle bundle = arguments;
                return bundle == null ? Bundle.EMPTY : bundle;
            }
        };
    }

    /**
     * Bit 1 of the mask replaces the bundle with null, so plainDestination$default(id, x, 1, null)
     * opens id with no arguments.
     */
    public static NavDirections plainDestination$default(int i, Bundle bundle, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            bundle = null;
        }
        return plainDestination(i, bundle);
    }

    /**
     * Kotlin function reference that sends a string to setUtmSource on its receiver, which is cast
     * to CountryAndLanguagePreferences. invoke returns Unit.INSTANCE, because that is what
     * Function1 expects from a void setter.
     */
    private static final class UtmSourceSetter 
            extends FunctionReferenceImpl implements Function1
    {

        public UtmSourceSetter(Object receiver) {
            // The arguments give the arity 1, the bound receiver, the owner class, and the name
            // and JVM signature of the referenced setter.
            super(1, receiver, CountryAndLanguagePreferences.class, "setUtmSource", "setUtmSource(Ljava/lang/String;)V", 0);
        }


        public final void set(String p0) {
            ((CountryAndLanguagePreferences) this.receiver).setUtmSource(p0);
        }

        @Override
        public Object invoke(Object obj)
        {
            set((String) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Same shape as UtmSourceSetter, but sends the string to setUtmCampaign.
     */
    private static final class UtmCampaignSetter 
            extends FunctionReferenceImpl implements Function1
    {

        public UtmCampaignSetter(Object receiver) {
            super(1, receiver, CountryAndLanguagePreferences.class, "setUtmCampaign", "setUtmCampaign(Ljava/lang/String;)V", 0);
        }


        public final void set(String p0) {
            ((CountryAndLanguagePreferences) this.receiver).setUtmCampaign(p0);
        }

        @Override
        public Object invoke(Object obj)
        {
            set((String) obj);
            return Unit.INSTANCE;
        }
    }
}
