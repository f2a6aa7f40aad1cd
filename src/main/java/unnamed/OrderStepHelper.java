/*
 * Holds the state of an order in progress in static fields shared by every caller. That state
 * covers ids, notes, promo code, delivery date, shipping method, cart detail, invoice info, card
 * message, wallet payment and the current step. The has and is methods derive from it which steps
 * apply and whether the invoice data is complete. reset and clearModels each clear only part of
 * the state, so anything they leave alone carries over to the next order. getHelper creates one
 * StepHelper on first use and keeps it until clearHelper drops it.
 */
package unnamed;

import android.text.TextUtils;

import com.seltavel.codex.models.AdditionalProductModel;
import com.seltavel.codex.models.InvoiceInfoRequest;
import com.seltavel.codex.models.ShoppingCartCardMessageViewModel;
import com.seltavel.codex.models.ShoppingCartDetailViewModel;
import com.seltavel.codex.models.WalletShowPayment;

import java.util.ArrayList;
import java.util.List;

public class OrderStepHelper {

    public static String orderId;

    public static String addressNote;

    public static String promoCode;

    public static String deliveryDate;

    public static String shippingMethod;

    public static InvoiceInfoRequest invoiceInfo;

    public static int currentStep;

    public static ShoppingCartCardMessageViewModel cardMessage;

    /**
     * Starts as an empty model, but clearModels and setCartDetail can make it null, so readers
     * must allow for null.
     */
    public static ShoppingCartDetailViewModel cartDetail = new ShoppingCartDetailViewModel();

    public static WalletShowPayment walletPayment = null;

    /**
     * The list object is final and never replaced; only its contents change, and
     * hasAdditionalProductList checks its size.
     */
    public static final List<AdditionalProductModel> additionalProducts = new ArrayList<>();

    public static String giftNote;

    public static boolean flagged = false;

    public static StepHelper stepHelper = null;

    /**
     * Returned by getCartIdentifier when there is no cart detail or it has no identifier; starts
     * empty.
     */
    public static String cartIdentifierFallback = "";

    /** The delivery date and time chosen for the gift being ordered. */
    private static final GiftSelection gift = new GiftSelection();

    public static GiftSelection getGift() {
        return gift;
    }

    public static void clearHelper() {
        stepHelper = null;
    }

    public static void clearModels() {
        setCartDetail(null);
        setInvoiceInfo(null);
        setWalletPayment(null);
    }

    public static String getAddressNote() {
        // Null and empty both come back as an empty string, so callers never get null here.
        return TextUtils.isEmpty(addressNote) ? "" : addressNote;
    }

    public static String getCartIdentifier() {
        ShoppingCartDetailViewModel shoppingCartDetailViewModel = cartDetail;
        // With cartDetail null, for example right after clearModels, or with a null identifier,
        // the fallback is returned instead.
        return (shoppingCartDetailViewModel == null || shoppingCartDetailViewModel.getShoppingCartIdentifier() == null) ? cartIdentifierFallback : cartDetail.getShoppingCartIdentifier();
    }

    public static ShoppingCartCardMessageViewModel getCardMessage() {
        return cardMessage;
    }

    public static ShoppingCartDetailViewModel getCartDetail() {
        return cartDetail;
    }

    public static int getCurrentStep() {
        return currentStep;
    }

    public static String getDeliveryDate() {
        return deliveryDate;
    }

    public static String getGiftNote() {
        return TextUtils.isEmpty(giftNote) ? "" : giftNote;
    }

    public static StepHelper getHelper() {
        // Created on first use and reused; after clearHelper the next call creates a new one.
        if (stepHelper == null) {
            stepHelper = new StepHelper();
        }
        return stepHelper;
    }

    public static InvoiceInfoRequest getInvoiceInfo() {
        return invoiceInfo;
    }

    public static String getOrderId() {
        return orderId;
    }

    public static String getPromoCode() {
        return !TextUtils.isEmpty(promoCode) ? promoCode : "";
    }

    public static String getShippingMethod() {
        return shippingMethod;
    }

    public static WalletShowPayment getWalletPayment() {
        return walletPayment;
    }

    /** Ids of the regions of the chosen delivery place (comma list), or null when none is chosen. */
    public static String getRegionIdList() { return LocationPrefs.getRegionList(); }

    public static boolean hasAdditionalProductList() {
        List<AdditionalProductModel> list = additionalProducts;
        return list != null && list.size() > 0;
    }

    public static boolean hasAdditionalProducts() throws NullPointerException {
        // A null cart detail or null options throws NullPointerException, which is reported to
        // CrashReporter and turned into false.
        try {
            return getCartDetail().getOptions().getHasExtraProduct();
        } catch (NullPointerException unused) {
            CrashReporter.getInstance().report(new Throwable("OrderStepHelper hasAdditionalProducts ShoppingCartItem Null"));
            return false;
        }
    }

    public static boolean hasCardMessagePage() throws NullPointerException {
        // Handles a null cart detail or options the same way as hasAdditionalProducts, with the
        // same report text.
        try {
            return getCartDetail().getOptions().getShowCardMessagePage();
        } catch (NullPointerException unused) {
            CrashReporter.getInstance().report(new Throwable("OrderStepHelper hasAdditionalProducts ShoppingCartItem Null"));
            return false;
        }
    }

    public static boolean hasCardMessageStep() {
        // True only when the card message page is enabled and the cart holds at least two items.
        return hasCardMessagePage() && hasMultipleCartItems();
    }

    public static boolean hasInvoiceType() {
        // Needs invoiceInfo to be non-null; a null or zero phone country code id gives false, and
        // any other id gives true.
        return (invoiceInfo.getPhoneCountryCodeId() == null || invoiceInfo.getPhoneCountryCodeId().intValue() == 0) ? false : true;
    }

    public static boolean hasMultipleCartItems() {
        ShoppingCartDetailViewModel shoppingCartDetailViewModel = cartDetail;
        // A null cart, an empty item list or a single item all give false, so two or more items
        // are needed.
        return (shoppingCartDetailViewModel == null || shoppingCartDetailViewModel.getShoppingCartItems().isEmpty() || cartDetail.getShoppingCartItems().size() <= 1) ? false : true;
    }

    public static boolean isFlagged() {
        return flagged;
    }

    public static boolean isInvoiceInfoValid() {
        // Requires invoice info to be present with a non-empty phone, email and name, a name of at
        // least 5 characters, a phone of at least 6 and a valid phone country code; e.g. a
        // 4-character name fails. The null check comes first, so hasInvoiceType is reached only
        // with non-null info.
        return (invoiceInfo == null || TextUtils.isEmpty(invoiceInfo.getPhone()) || TextUtils.isEmpty(invoiceInfo.getEmail()) || TextUtils.isEmpty(invoiceInfo.getName()) || invoiceInfo.getName().length() < 5 || invoiceInfo.getPhone().length() < 6 || !hasInvoiceType()) ? false : true;
    }

    public static boolean isPaymentEnabled() {
        // An unset flag counts as enabled.
        return AppHolder.getInstance().getSettings().preferences.getBoolean("CS_PAYMENT_ENABLED", true);
    }

    // accepts the value without keeping it
    public static void noOp(OrderStepOption orderStepOption) {
    }

    public static void reset() {
        // Clears only the order id, step, address note, promo code and delivery date; the cart
        // models, gift note, card message, shipping method and flag stay as they were.
        orderId = null;
        currentStep = 0;
        addressNote = "";
        promoCode = "";
        deliveryDate = null;
    }

    public static void setAddressNote(String str) {
        addressNote = str;
    }

    public static void setCardMessage(ShoppingCartCardMessageViewModel shoppingCartCardMessageViewModel) {
        cardMessage = shoppingCartCardMessageViewModel;
    }

    /**
     * Null is accepted; getCartIdentifier and hasMultipleCartItems check for it, while the
     * has-page methods catch the resulting exception.
     */
    public static void setCartDetail(ShoppingCartDetailViewModel shoppingCartDetailViewModel) {
        cartDetail = shoppingCartDetailViewModel;
    }

    public static void setCartIdentifierFallback(String str) {
        cartIdentifierFallback = str;
    }

    public static void setCurrentStep(int step) {
        currentStep = step;
    }

    public static void setDeliveryDate(String str) {
        deliveryDate = str;
    }

    public static void setFlagged(boolean value) {
        flagged = value;
    }

    public static void setGiftNote(String str) {
        giftNote = str;
    }

    public static void setInvoiceInfo(InvoiceInfoRequest invoiceInfoRequest) {
        invoiceInfo = invoiceInfoRequest;
    }

    public static void setOrderId(String str) {
        orderId = str;
    }

    public static void setPromoCode(String str) {
        promoCode = str;
    }

    public static void setShippingMethod(String str) {
        shippingMethod = str;
    }

    public static void setWalletPayment(WalletShowPayment walletShowPayment) {
        walletPayment = walletShowPayment;
    }
}
