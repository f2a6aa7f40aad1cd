package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rallemex.lolaflora.R;
import com.rallemex.rallemex.basket.BasketFragment;
import com.rallemex.rallemex.home.HomeActivity;
import com.seltavel.codex.models.AddProductToShoppingCartRequestModel;
import com.seltavel.codex.models.AdditionalProductsModel;
import com.seltavel.codex.models.CardMessageModel;
import com.seltavel.codex.models.CountryAndLanguageModel;
import com.seltavel.codex.models.InvoiceInfoRequest;
import com.seltavel.codex.models.PayRequestModel;
import com.seltavel.codex.models.PayResponseViewModel;
import com.seltavel.codex.models.PaymentTypeItem;
import com.seltavel.codex.models.ReceiverModel;
import com.seltavel.codex.models.ShippingAddressRequest;
import com.seltavel.codex.models.ShoppingCartViewModel;
import com.seltavel.codex.models.ThanksPageModel;
import com.seltavel.codex.models.TransferRequestModel;
import com.seltavel.codex.models.WalletPaySmsVerifyResponse;
import com.seltavel.codex.models.order.OrdersModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import kotlin.Pair;
import stubserver.ShopServer;

/**
 * Basket and checkout jobs (basket, receiver, extras, card message, invoice, discount, payment,
 * thanks page, saving the card) through the checkout screens' view models from the component and
 * the stand-in shop server, as a guest whose basket holds one bouquet (variant 1011, 450).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CheckoutJobsTest {
    private ShopServer server;
    private SettingsStore settings;
    private String itemId;

    @Before
    public void startServerWithABasket() throws Exception {
        server = ShopTestSupport.startServer();
        settings = AppHolder.getComponent().getSettings();
        settings.setToken("");
        settings.setBasketToken(null);
        AddProductToShoppingCartRequestModel add = new AddProductToShoppingCartRequestModel();
        add.setVariantId(1011);
        add.setQuantity(1);
        ShoppingCartViewModel cart = AppHolder.getComponent().getApi().shoppingCartAddProductToShoppingCartPost(add).execute().body().getData();
        settings.setBasketToken(cart.getShoppingCart().getShoppingCartIdentifier());
        itemId = cart.getShoppingCart().getShoppingCartItems().get(0).getShoppingCartIdentifier();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The receiver of the basket's item, as the where-to-go step loads and saves it. */
    private void enterReceiver() throws Exception {
        WhereToGoViewModel viewModel = ShopTestSupport.viewModel(WhereToGoViewModel.class);
        viewModel.fetchReceiver();
        ReceiverModel receiver = ShopTestSupport.firstValue(viewModel.getReceiverAddress()).getAddressList().get(0);
        assertEquals(itemId, receiver.getAddressIdentifiers().get(0));
        ShippingAddressRequest address = new ShippingAddressRequest();
        address.setContactName("Selin Kaya");
        address.setPhone("5324445566");
        address.setAddressLine("Moda Cd 12");
        address.setCityId(34);
        viewModel.saveShippingAddress(address, receiver.getAddressIdentifiers(), 1);
        ShoppingCartViewModel cart = ShopTestSupport.firstValue(viewModel.getCheckoutCart());
        assertTrue(cart.getNotValidReceiverAddressIdentifierList().isEmpty());
    }

    /** The sender kept for the order, as the invoice step stores it. */
    private static InvoiceInfoRequest sender() {
        InvoiceInfoRequest invoice = new InvoiceInfoRequest();
        invoice.setName("Guest Sender");
        invoice.setEmail("guest.sender@example.com");
        invoice.setPhone("5551234567");
        return invoice;
    }

    /**
     * Pays the basket by bank transfer the way the payment step does: payment type 2 of the
     * offered types, with its system name as the method and the first offered bank.
     */
    private PayResponseViewModel payByBankTransfer() throws Exception {
        enterReceiver();
        OrderStepHelper.setInvoiceInfo(sender());
        OtherPaymentViewModel viewModel = ShopTestSupport.viewModel(OtherPaymentViewModel.class);
        viewModel.loadPaymentTypes();
        viewModel.loadBanks();
        PayRequestModel pay = new PayRequestModel();
        for (PaymentTypeItem type : ShopTestSupport.firstValue(viewModel.getPaymentTypes())) {
            if (type.getId() == 2) {
                pay.setPaymentMethod(type.getSystemName());
            }
        }
        TransferRequestModel transfer = new TransferRequestModel();
        transfer.setBankId(ShopTestSupport.firstValue(viewModel.getBanks()).getBanks().get(0).getId());
        pay.setTransfer(transfer);
        viewModel.callPayPost(true, pay);
        return ShopTestSupport.firstValue(viewModel.getPayResponse());
    }

    /** Job 25: the basket tab of the home screen shows the basket's product. */
    @Test
    public void basketTabShowsTheBasketItem() throws Exception {
        CountryAndLanguagePreferences preferences = AppHolder.getComponent().getCountryAndLanguagePreferences();
        preferences.setCountryId("1");
        preferences.setLanguage("1");
        preferences.setCultureName("tr-TR");
        preferences.setCultureNameApp("tr");
        preferences.setCountryAndLanguage(new CountryAndLanguageModel("", "Turkey", "TR", "Turkish"));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShopTestSupport.await(() -> true);
        ((BottomNavigationView) activity.findViewById(R.id.navView)).setSelectedItemId(R.id.bottomBarBasket);
        ShopTestSupport.await(() -> shows(activity.getSupportFragmentManager(), "Red Rose Bouquet"));
    }

    /** Whether a basket screen among the fragments shows the text. */
    private static boolean shows(FragmentManager manager, String text) {
        for (Fragment fragment : manager.getFragments()) {
            if ((fragment instanceof BasketFragment && fragment.getView() != null && shows(fragment.getView(), text))
                    || shows(fragment.getChildFragmentManager(), text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Job 25: removing the basket's only item leaves the basket empty. */
    @Test
    public void removingTheItemEmptiesTheBasket() throws Exception {
        BasketViewModel viewModel = ShopTestSupport.viewModel(BasketViewModel.class);
        viewModel.checkCart();
        ShopTestSupport.firstValue(viewModel.getCartLiveData());
        viewModel.removeItem(itemId);
        assertTrue(ShopTestSupport.firstValue(viewModel.getCartUpdatedEvent()));
        viewModel.checkCart();
        assertTrue(ShopTestSupport.firstValue(viewModel.getEmptyCartEvent()));
    }

    /** Job 26: the receiver entered for the basket is kept (see enterReceiver). */
    @Test
    public void receiverAddressIsSavedForTheBasket() throws Exception {
        enterReceiver();
    }

    /** Job 27: an extra product chosen for the basket item is added to the basket. */
    @Test
    public void extraProductIsAddedToTheBasketItem() throws Exception {
        AdditionalProductsViewModel viewModel = ShopTestSupport.viewModel(AdditionalProductsViewModel.class);
        viewModel.fetchAdditionalProducts();
        List<AdditionalProductsModel> lists = ShopTestSupport.firstValue(viewModel.getAdditionalProductsLive());
        lists.get(0).getAdditionalProducts().get(0).setQuantity(1);
        viewModel.postAdditionalProducts(lists.get(0));
        assertTrue(ShopTestSupport.firstValue(viewModel.getSuccessLive()));
        assertEquals(1, OrderStepHelper.getCartDetail().getShoppingCartItems().get(0).getExtraProducts().size());
    }

    /** Job 28: ready-made messages are offered, and the message written is saved with the item. */
    @Test
    public void cardMessageIsSavedForTheBasketItem() throws Exception {
        ApplicationDependency16 viewModel = ShopTestSupport.viewModel(ApplicationDependency16.class);
        viewModel.initInputs();
        assertEquals("Happy birthday!", ShopTestSupport.firstValue(viewModel.getReadyMessages()).getCardMessages().get(0).getMessages().get(0));
        viewModel.submitCardMessage("Selin", "Happy birthday!", itemId);
        assertNotNull(ShopTestSupport.firstValue(viewModel.getCartChange()));
        viewModel.reloadCart();
        CardMessageModel saved = ShopTestSupport.firstValue(viewModel.getCardMessageList()).get(0);
        assertEquals("Happy birthday!", saved.getCardMessage());
    }

    /** Job 29: the sender's invoice details create the order of the basket. */
    @Test
    public void invoiceDetailsCreateTheOrder() throws Exception {
        enterReceiver();
        InvoiceViewModel viewModel = ShopTestSupport.viewModel(InvoiceViewModel.class);
        viewModel.updateInvoiceInfo(sender());
        assertNotNull(ShopTestSupport.firstValue(viewModel.getCreateOrderResult()).getShoppingCart().getOrderToken());
    }

    /** Job 30: a discount code lowers the basket's total; an expired one is refused. */
    @Test
    public void discountCodeLowersTheTotal() throws Exception {
        DiscountViewModel viewModel = ShopTestSupport.viewModel(DiscountViewModel.class);
        viewModel.applyDiscount("WELCOME10", "", false);
        assertEquals(45.0, ShopTestSupport.firstValue(viewModel.getCartData()).getShoppingCart().getDiscountPrice().getTotal(), 0.001);
        DiscountViewModel expired = ShopTestSupport.viewModel(DiscountViewModel.class);
        expired.applyDiscount("OLD99", "", false);
        ShopTestSupport.await(() -> expired.getCoreInteractor().getValue() != null
                && expired.getCoreInteractor().getValue().getType() == CoreViewModel.EventType.SHOW_ERROR_BASE_MESSAGE);
    }

    /** Job 30: a signed-in customer sees the gift checks to choose from. */
    @Test
    public void signedInCustomerSeesTheGiftChecks() throws Exception {
        AuthViewModel auth = ShopTestSupport.viewModel(AuthViewModel.class);
        auth.login("demo@example.com", "demo1234");
        ShopTestSupport.firstValue(auth.loginTypeResult());
        DiscountViewModel viewModel = ShopTestSupport.viewModel(DiscountViewModel.class);
        viewModel.loadGiftChecks();
        assertEquals("Welcome gift check", ShopTestSupport.firstValue(viewModel.getGiftChecks()).get(0).getName());
    }

    /** Job 31: paying by bank transfer places the order and empties the basket. */
    @Test
    public void bankTransferPlacesTheOrderAndEmptiesTheBasket() throws Exception {
        PayResponseViewModel paid = payByBankTransfer();
        assertNotNull(paid.getOrderToken());
        BasketViewModel basket = ShopTestSupport.viewModel(BasketViewModel.class);
        basket.checkCart();
        assertTrue(ShopTestSupport.firstValue(basket.getEmptyCartEvent()));
    }

    /** Job 32: the SMS check of a payment answers for the order it was made for. */
    @Test
    public void paySmsVerifyAnswersForThePayment() throws Exception {
        PayResponseViewModel paid = payByBankTransfer();
        WalletSmsVerifyViewModel viewModel = ShopTestSupport.viewModel(WalletSmsVerifyViewModel.class);
        viewModel.verifyPaySms("123456", paid.getExternalPaymentIdetifier(), new PayRequestModel());
        WalletPaySmsVerifyResponse result = ShopTestSupport.firstValue(viewModel.getPaySmsVerifyResult());
        assertEquals(paid.getOrderToken(), result.getOrderToken());
    }

    /** Job 33: the cash payment ticket (OXXO) of an order waiting for its payment. */
    @Test
    public void orderBarcodeIsShownForTheOrder() throws Exception {
        PayResponseViewModel paid = payByBankTransfer();
        OrderBarcodeViewModel viewModel = ShopTestSupport.viewModel(OrderBarcodeViewModel.class);
        viewModel.fetchOrderBarcode(paid.getOrderToken());
        assertNotNull(ShopTestSupport.firstValue(viewModel.getBarcode()).getBarcode());
    }

    /** Job 34: the thanks page shows the new order, which order tracking then finds. */
    @Test
    public void thanksPageShowsTheOrderThatTrackingFinds() throws Exception {
        PayResponseViewModel paid = payByBankTransfer();
        ThanksViewModel viewModel = ShopTestSupport.viewModel(ThanksViewModel.class);
        viewModel.loadThanksOrder(paid.getOrderToken());
        ThanksPageModel page = ShopTestSupport.firstValue(viewModel.getThanksPageLiveData());
        viewModel.trackCustomerOrder(page.getOrderId());
        OrdersModel orders = ShopTestSupport.firstValue(viewModel.getOrdersLiveData());
        assertEquals(paid.getOrderToken(), orders.getOrderProductTrackingResult().get(0).getOrderToken());
    }

    /** Job 35: after paying, the guest registers from the save-card screen and is signed in. */
    @Test
    public void guestRegistersAfterPaying() throws Exception {
        PayResponseViewModel paid = payByBankTransfer();
        OtherPaymentViewModel viewModel = ShopTestSupport.viewModel(OtherPaymentViewModel.class);
        viewModel.setCardSignup(paid.getRegisterCardSignUp());
        viewModel.registerCard("secret123", true, false);
        Pair<String, Boolean> result = ShopTestSupport.firstValue(viewModel.getRegisterResult());
        assertEquals(paid.getOrderToken(), result.getFirst());
        assertTrue(settings.hasToken());
    }
}
