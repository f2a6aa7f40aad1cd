package unnamed;

import com.seltavel.codex.models.InvoiceInfoRequest;
import com.seltavel.codex.models.ShoppingCartDetailViewModel;

/**
 * What the checkout screens share while a cart is checked out. The cart, the invoice info and
 * the cart options live in OrderStepHelper and are read and written through it here; the
 * location verified on the address step (address, city, region ids) is kept here.
 */
public final class CheckoutSession {
    private static final CheckoutSession INSTANCE = new CheckoutSession();

    private static int selectedAddressId;
    private static String verifiedAddress;
    private static String verifiedCityName;
    private static String verifiedRegionIds;
    private static String searchedAddress;

    private CheckoutSession() {
    }

    public static CheckoutSession getInstance() {
        return INSTANCE;
    }

    /** Ends the session after an order: the cart, invoice and wallet models, the steps and the location. */
    public void clear() {
        OrderStepHelper.clearModels();
        OrderStepHelper.reset();
        OrderStepHelper.clearHelper();
        selectedAddressId = 0;
        verifiedAddress = null;
        verifiedCityName = null;
        verifiedRegionIds = null;
        searchedAddress = null;
    }

    public static ShoppingCartDetailViewModel getShoppingCartDetail() {
        return OrderStepHelper.getCartDetail();
    }

    public static void setShoppingCartDetail(ShoppingCartDetailViewModel shoppingCartDetail) {
        OrderStepHelper.setCartDetail(shoppingCartDetail);
    }

    public static InvoiceInfoRequest getInvoiceInfoRequest() {
        return OrderStepHelper.getInvoiceInfo();
    }

    public static void setInvoiceInfoRequest(InvoiceInfoRequest request) {
        OrderStepHelper.setInvoiceInfo(request);
    }

    /** The note sent with the payment: the gift note of the order. */
    public static String getPaymentNote() {
        return OrderStepHelper.getGiftNote();
    }

    public static boolean hasAdditionalProducts() {
        return OrderStepHelper.hasAdditionalProducts();
    }

    public static boolean hasCardMessage() {
        return OrderStepHelper.hasCardMessagePage();
    }

    /** The invoice step is skipped when complete invoice info is already in the session. */
    public static boolean isInvoiceSkipped() {
        return OrderStepHelper.isInvoiceInfoValid();
    }

    /** True while a cart is being checked out, as opposed to paying or updating an existing order. */
    public static boolean isCheckoutFlow() {
        return OrderStepHelper.getCartDetail() != null;
    }

    public static boolean showsCheckoutSteps() {
        return isCheckoutFlow();
    }

    /** Id of the saved address picked for the order, 0 for none. */
    public static int getSelectedAddressId() {
        return selectedAddressId;
    }

    public static void setVerifiedAddress(String address) {
        verifiedAddress = address;
    }

    public static void setVerifiedCityName(String cityName) {
        verifiedCityName = cityName;
    }

    public static void setVerifiedRegionIds(String regionIds) {
        verifiedRegionIds = regionIds;
    }

    public static void setSearchedAddress(String address) {
        searchedAddress = address;
    }

    /** Region ids of the verified location (the regionIdList of the city model). */
    public static String getLocationTitle() {
        return verifiedRegionIds;
    }

    /** City of the verified location (the district name of the city model). */
    public static String getLocationDetail() {
        return verifiedCityName;
    }

    /** Address of the verified location, or the searched address when none was verified. */
    public static String getLocationCity() {
        return verifiedAddress != null ? verifiedAddress : searchedAddress;
    }
}
