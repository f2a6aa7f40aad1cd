package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.rallemex.lolaflora.R;
import com.rallemex.rallemex.basket.BasketFragment;
import com.rallemex.rallemex.checkout.AdditionalProductsFragment;
import com.rallemex.rallemex.checkout.CardMessageFragment;
import com.rallemex.rallemex.checkout.DiscountFragment;
import com.rallemex.rallemex.checkout.InvoiceEditFragment;
import com.rallemex.rallemex.checkout.InvoiceFragment;
import com.rallemex.rallemex.checkout.OtherPaymentFragment;
import com.rallemex.rallemex.checkout.WhereToGoFragment;
import com.rallemex.rallemex.checkout.savecardinformation.SaveCardInformationFragment;
import com.rallemex.rallemex.citysearch.CitySearchFragment;
import com.rallemex.rallemex.home.HomeActivity;
import com.rallemex.rallemex.productdetail.ProductDetailFragment;
import com.rallemex.rallemex.thanks.ThanksFragment;
import com.rallemex.rallemex.ui.auth.AuthPagerFragment;
import com.rallemex.rallemex.ui.products.list.ProductListFragment;
import com.rallemex.rallemex.wallet.mywallet.WalletFragment;
import com.rallemex.rallemex.wallet.create.WalletCreateFragment;
import com.rallemex.rallemex.wallet.create.WalletSmsVerifyFragment;
import com.seltavel.codex.models.AddProductToShoppingCartRequestModel;
import com.seltavel.codex.models.AddressVerifyViewModel;
import com.seltavel.codex.models.InstallmentViewModel;
import com.seltavel.codex.models.ShoppingCartViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.ShopServer;

/**
 * Basket and checkout jobs from the app's start through its screens against the stand-in shop
 * server: the basket, the receivers, add-ons, card messages, the invoice, a discount code, and
 * payment by card or bank transfer up to the thank-you page. The basket is filled the way the
 * app's add-to-basket call fills it (Red Rose Bouquet 1011, White Rose Box 1021, Purple Orchid 1031).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h2000dp")
public class CheckoutJobsTest {
    private ShopServer server;
    private SettingsStore settings;

    @Before
    public void startServer() throws Exception {
        server = ShopTestSupport.startServer();
        settings = AppHolder.getComponent().getSettings();
        settings.setToken("");
        settings.setBasketToken(null);
        ScreenSteps.returning();
    }

    @After
    public void stopServer() {
        ScreenSteps.leaveTheApp();
        server.stop();
    }

    /** Puts the variants into the basket with the app's own add-to-basket call. */
    private void fillBasket(int... variants) throws Exception {
        for (int variant : variants) {
            AddProductToShoppingCartRequestModel add = new AddProductToShoppingCartRequestModel();
            add.setVariantId(variant);
            add.setQuantity(1);
            ShoppingCartViewModel cart = AppHolder.getComponent().getApi().shoppingCartAddProductToShoppingCartPost(add).execute().body().getData();
            settings.setBasketToken(cart.getShoppingCart().getShoppingCartIdentifier());
            // As the app's own add to basket (ShoppingCartViewModel.createShoppingCart) does: the
            // checkout screens opened by a link read the cart from the session, not from an earlier test.
            CheckoutSession.setShoppingCartDetail(cart.getShoppingCart());
        }
    }

    /**
     * A guest checks the basket out: the basket, its go-on button and "Continue without logging in".
     * The app's start clears a guest's cart session off the main thread, so the checkout steps
     * begin from the basket, which loads the cart again.
     */
    private static HomeActivity guestFromTheBasket() throws InterruptedException {
        HomeActivity activity = ScreenSteps.open("shopapp://appUrl/basket");
        ScreenSteps.awaitScreen(activity, BasketFragment.class);
        ScreenSteps.click(root(activity), R.id.checkout_btn_goon);
        ScreenSteps.awaitScreen(activity, AuthPagerFragment.class);
        assertTrue(ScreenSteps.clickText(root(activity), "Continue without logging in"));
        return activity;
    }

    /**
     * Runs the app's main thread one task at a time (the basket's reload can come back within one
     * step of ScreenSteps.await) until the basket's discount row shows its progress bar; false
     * when it does not within ten seconds.
     */
    private static boolean discountRowLoads(HomeActivity activity) throws InterruptedException {
        org.robolectric.shadows.ShadowLooper looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            BasketFragment basket = ScreenSteps.find(activity, BasketFragment.class);
            View bar = basket == null || basket.getView() == null ? null : basket.getView().findViewById(ViewIds2.discountProgressBar);
            if (bar != null && bar.getVisibility() == View.VISIBLE) {
                return true;
            }
            if (looper.isIdle()) {
                looper.idleFor(java.time.Duration.ofMillis(1));
                Thread.sleep(1);
            } else {
                looper.runOneTask();
            }
        }
        return false;
    }

    private static View root(HomeActivity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Picks the spinner's item once the screen has loaded its items from the shop. */
    private static void select(View root, int spinner, int position) throws InterruptedException {
        Spinner view = root.findViewById(spinner);
        assertTrue(ScreenSteps.await(() -> view.getCount() > position, 10000));
        view.setSelection(position);
        ScreenSteps.idle(500);
    }

    /** The texts of the alert on show (an error the screen reports), closing it; "" when none. */
    private static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return "";
        }
        String texts = ScreenSteps.texts(dialog.getWindow().getDecorView());
        dialog.dismiss();
        return texts;
    }

    /** Picks the item of the list dialog on show. */
    private static void pick(String item) throws InterruptedException {
        ListView list = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        for (int i = 0; i < list.getCount(); i++) {
            if (String.valueOf(list.getItemAtPosition(i)).equals(item)) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getItemIdAtPosition(i));
                ScreenSteps.idle(1000);
                return;
            }
        }
        throw new AssertionError(item + " is not offered");
    }

    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean shows(HomeActivity activity, String text) {
        return ScreenSteps.screenTexts(activity).contains(text);
    }

    /**
     * The receiver of each product, tapped in the receivers' list; the first one is sent
     * once without a name and refused. Then the list goes on to the add-ons.
     */
    private static void enterReceivers(HomeActivity activity, String... products) throws InterruptedException {
        ScreenSteps.awaitScreen(activity, WhereToGoFragment.class);
        boolean first = true;
        for (String product : products) {
            WhereToGoFragment list = ScreenSteps.find(activity, WhereToGoFragment.class);
            assertTrue(ScreenSteps.await(() -> shows(activity, product + " - "), 10000));
            assertTrue(ScreenSteps.clickText(root(activity), product + " - "));
            assertTrue(ScreenSteps.await(() -> ScreenSteps.find(activity, WhereToGoFragment.class) != list, 10000));
            View form = ScreenSteps.find(activity, WhereToGoFragment.class).requireView();
            fillReceiverAddress(form);
            if (first) {
                ScreenSteps.click(form, R.id.checkout_btntop_goon);
                assertTrue(shows(activity, "This field is required."));
                first = false;
            }
            ScreenSteps.type(form, R.id.wheretogo_et_name, "Selin Kaya");
            ScreenSteps.click(form, R.id.checkout_btntop_goon);
            assertTrue(ScreenSteps.await(() -> ScreenSteps.find(activity, WhereToGoFragment.class) == list
                    && shows(activity, "Selin Kaya") && shows(activity, product + " - "), 10000));
        }
        ScreenSteps.click(root(activity), R.id.checkout_btn_sticky_goon);
        ScreenSteps.awaitScreen(activity, AdditionalProductsFragment.class);
    }

    /** The receiver's phone and address on the where-to-go form, once its lists have loaded. */
    private static void fillReceiverAddress(View form) throws InterruptedException {
        Spinner countryCode = form.findViewById(R.id.wheretogo_sp_country_code);
        assertTrue(ScreenSteps.await(() -> countryCode.getSelectedItemPosition() > 0, 10000));
        ScreenSteps.type(form, R.id.wheretogo_et_phone, "5324445566");
        ScreenSteps.type(form, R.id.wheretogo_et_address, "Moda Caddesi 12 Kadikoy");
        ScreenSteps.type(form, R.id.wheretogo_et_extintno, "4");
        select(form, R.id.wheretogo_spn_delivery_options, 1);
        select(form, R.id.wheretogo_sp_sending_place, 1);
        select(form, R.id.wheretogo_sp_state, 1);
        select(form, R.id.wheretogo_sp_city_by_state, 1);
    }

    /**
     * A small chocolate box (95) is added to the first product (the shop's total
     * then agrees with the one the screen showed for it; delivery is free), and a card message
     * written for it; then the invoice step follows.
     */
    private static void addOnAndCardMessage(HomeActivity activity, String total) throws InterruptedException {
        assertTrue(ScreenSteps.clickText(root(activity), "+"));
        assertTrue(ScreenSteps.clickText(root(activity), "Add"));
        ScreenSteps.click(root(activity), R.id.checkout_btn_goon);
        assertTrue(ScreenSteps.screenTexts(activity), ScreenSteps.await(() -> shows(activity, "Total | " + total + " | Total | " + total), 5000));
        // The summary's free delivery is no deduction.
        assertTrue(ScreenSteps.screenTexts(activity), shows(activity, "Delivery (free) | ₺ 0.00"));
        View form = cardMessageForm(activity);
        ScreenSteps.type(form, R.id.cm_et_cardmessage, "Happy birthday, Selin!");
        ScreenSteps.idle(500);
        ScreenSteps.click(form, R.id.checkout_btn_goon);
        assertTrue(ScreenSteps.await(() -> shows(activity, "Happy birthday, Selin!"), 5000));
        ScreenSteps.click(root(activity), R.id.checkout_btn_goon);
    }

    /** A guest's basket of two bouquets taken from where-to-go through receivers, an add-on and a card message to the invoice. */
    private HomeActivity guestAtTheInvoice(HomeActivity activity) throws Exception {
        enterReceivers(activity, "Red Rose Bouquet", "White Rose Box");
        addOnAndCardMessage(activity, "₺ 1,185.00");
        ScreenSteps.awaitScreen(activity, InvoiceFragment.class);
        ScreenSteps.type(root(activity), R.id.invoice_et_phone, "5551234567");
        select(root(activity), R.id.invoice_sp_country_code, 1);
        return activity;
    }

    /**
     * The thank-you page offers the card message first, a new message (when given) kept
     * with Save card; Later then shows the order received.
     */
    private static void thanks(HomeActivity activity, String message) throws InterruptedException {
        ScreenSteps.awaitScreen(activity, ThanksFragment.class);
        assertTrue(ScreenSteps.await(() -> shows(activity, "Happy birthday, Selin!"), 5000));
        if (message != null) {
            ScreenSteps.type(root(activity), R.id.cm_et_cardmessage, message);
            assertTrue(ScreenSteps.clickText(root(activity), "Save card"));
            assertTrue(ScreenSteps.await(() -> alert().contains("The card message has been saved"), 5000));
        }
        assertTrue(ScreenSteps.clickText(root(activity), "Later"));
        assertTrue(ScreenSteps.await(() -> shows(activity, "We have received your order"), 5000));
    }

    /** The basket tab of the home screen shows the basket's product; tapping its row opens the product. */
    @Test
    public void basketTabShowsTheBasketItem() throws Exception {
        fillBasket(1011);
        HomeActivity activity = ScreenSteps.launch();
        ((BottomNavigationView) activity.findViewById(R.id.navView)).setSelectedItemId(R.id.bottomBarBasket);
        ScreenSteps.awaitScreen(activity, BasketFragment.class);
        assertTrue(ScreenSteps.await(() -> shows(activity, "Red Rose Bouquet"), 5000));
        assertTrue(ScreenSteps.clickText(root(activity), "Red Rose Bouquet"));
        assertNotNull(ScreenSteps.awaitScreen(activity, ProductDetailFragment.class));
    }

    /** Removing the basket's only item, confirmed, leaves the basket empty. */
    @Test
    public void removingTheItemEmptiesTheBasket() throws Exception {
        fillBasket(1011);
        HomeActivity activity = ScreenSteps.open("shopapp://appUrl/basket");
        ScreenSteps.awaitScreen(activity, BasketFragment.class);
        assertTrue(ScreenSteps.await(() -> shows(activity, "Red Rose Bouquet"), 5000));
        ViewGroup row = (ViewGroup) ScreenSteps.withText(root(activity), "Red Rose Bouquet").getParent().getParent();
        row.getChildAt(row.getChildCount() - 1).performClick();
        ScreenSteps.idle(800);
        assertTrue(ScreenSteps.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Remove"));
        assertTrue(ScreenSteps.await(() -> !shows(activity, "Red Rose Bouquet") && shows(activity, "Your basket is empty."), 5000));
    }

    /**
     * A guest presses Continue in the basket and goes on without logging
     * in, takes two bouquets through receivers, an add-on, a card message and the invoice (no
     * name refused), pays by bank transfer and reaches the thank-you page.
     */
    @Test
    public void guestPaysByBankTransferAfterTheCheckoutSteps() throws Exception {
        fillBasket(1011, 1021);
        HomeActivity activity = guestAtTheInvoice(guestFromTheBasket());
        View invoice = root(activity);
        ScreenSteps.click(invoice, R.id.invoice_other_pay);
        assertTrue(shows(activity, "This field is required."));
        ScreenSteps.type(invoice, R.id.invoice_et_name, "Guest Sender");
        ScreenSteps.click(invoice, R.id.invoice_other_pay);
        pick("Bank transfer");

        ScreenSteps.awaitScreen(activity, OtherPaymentFragment.class);
        View pay = root(activity);
        select(pay, R.id.bank_spinner, 1);
        assertTrue(shows(activity, "TR00 0000 0000 0000 0000 0000 00"));
        ((CheckBox) pay.findViewById(R.id.otherpayment_cb_sales_contract)).setChecked(true);
        ScreenSteps.click(pay, R.id.checkout_btn_order_complete);
        thanks(activity, null);
    }

    /**
     * A signed-in customer applies a discount code in the basket (a wrong
     * one refused with the shop's message; back in the basket, its discount row loads), pays by card (a bad number refused first), saves the
     * card, saves a new card message on the thank-you page (the purchase logged with each item's
     * price and category) and finds the order under My orders (its rows adding up to the
     * 1,301 paid), the message in its detail and the card under the stored cards.
     */
    @Test
    public void customerPaysByCardWithADiscountAndSavesTheCard() throws Exception {
        assertTrue(ScreenSteps.signIn("demo@example.com", "demo1234"));
        fillBasket(1011, 1031);
        HomeActivity activity = ScreenSteps.open("shopapp://appUrl/basket");
        ScreenSteps.awaitScreen(activity, BasketFragment.class);
        assertTrue(ScreenSteps.clickText(root(activity), "Use discount"));
        ScreenSteps.awaitScreen(activity, DiscountFragment.class);
        View discount = root(activity);
        ScreenSteps.click(discount, R.id.discount_fl_description_title);
        ScreenSteps.type(discount, R.id.discount_edit, "NOPE1");
        ScreenSteps.click(discount, R.id.discount_btn);
        ScreenSteps.idle(1000);
        assertTrue(alert().contains("The code NOPE1 is not valid"));
        ScreenSteps.type(discount, R.id.discount_edit, "WELCOME10");
        discount.findViewById(R.id.discount_btn).performClick();
        // Back in the basket, the discount row shows its progress until the basket has reloaded.
        assertTrue(discountRowLoads(activity));
        assertTrue(ScreenSteps.await(() -> shows(activity, "10% off your order (WELCOME10)") && shows(activity, "₺ 1,206.00"), 5000));
        ScreenSteps.click(root(activity), R.id.checkout_btn_goon);

        enterReceivers(activity, "Red Rose Bouquet", "Purple Orchid");
        addOnAndCardMessage(activity, "₺ 1,301.00");
        ScreenSteps.awaitScreen(activity, OtherPaymentFragment.class);
        View pay = root(activity);
        payByCard(pay, "4111111111111112");
        assertTrue(shows(activity, "The card number is not valid."));
        ScreenSteps.type(pay, R.id.payment_edit_credit_card, "4111111111111111");
        ScreenSteps.click(pay, R.id.checkout_btn_order_complete);

        ScreenSteps.awaitScreen(activity, SaveCardInformationFragment.class);
        ScreenSteps.click(root(activity), R.id.save_card_btn_register);
        thanks(activity, "With love from Ankara");
        String purchase = ShadowLog.getLogsForTag("Analytics").stream().map(log -> log.msg).filter(msg -> msg.startsWith("purchase(")).findFirst().orElse("");
        assertTrue(purchase, purchase.contains("Red Rose Bouquet, category=Roses, price=450.0") && purchase.contains("Purple Orchid, category=Orchids, price=890.0"));
        assertTrue(ScreenSteps.accountEntry(activity, "My orders"));
        assertTrue(ScreenSteps.screenTexts(activity), ScreenSteps.await(() -> shows(activity, "Red Rose Bouquet | ₺ 500.00") && shows(activity, "Purple Orchid | ₺ 801.00"), 10000));
        assertTrue(ScreenSteps.clickText(root(activity), "Red Rose Bouquet"));
        assertTrue(ScreenSteps.await(() -> shows(activity, "Card message | Selin | With love from Ankara"), 10000));
        assertTrue(ScreenSteps.accountEntry(activity, "My saved cards"));
        assertTrue(ScreenSteps.await(() -> shows(activity, "411111••••••1111"), 10000));
    }

    /**
     * A guest's card message pasted into the message field is kept, and the
     * invoice details saved on the invoice's edit screen show again when it is opened again.
     */
    @Test
    public void guestsPastedMessageAndSavedInvoiceDetailsAreKept() throws Exception {
        fillBasket(1011, 1021);
        HomeActivity activity = guestFromTheBasket();
        enterReceivers(activity, "Red Rose Bouquet", "White Rose Box");
        View form = cardMessageForm(activity);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("message", "Happy birthday, Selin!"));
        ((EditText) form.findViewById(R.id.cm_et_cardmessage)).onTextContextMenuItem(android.R.id.paste);
        ScreenSteps.click(form, R.id.checkout_btn_goon);
        assertTrue(ScreenSteps.await(() -> shows(activity, "Happy birthday, Selin!"), 5000));

        ScreenSteps.click(root(activity), R.id.checkout_btn_goon);
        ScreenSteps.awaitScreen(activity, InvoiceFragment.class);
        ScreenSteps.click(root(activity), R.id.edit_invoice_ll);
        View edit = ScreenSteps.awaitScreen(activity, InvoiceEditFragment.class).requireView();
        ScreenSteps.type(edit, R.id.invoice_et_company_name, "Kaya Ltd");
        ScreenSteps.type(edit, R.id.invoice_et_sender_tax_office, "Kadikoy");
        ScreenSteps.type(edit, R.id.invoice_et_sender_tax_no, "1234567890");
        ScreenSteps.type(edit, R.id.invoice_et_address, "Bagdat Caddesi 100 Kadikoy");
        ScreenSteps.click(edit, R.id.invoice_btn_form_save);
        ScreenSteps.awaitScreen(activity, InvoiceFragment.class);
        ScreenSteps.click(root(activity), R.id.edit_invoice_ll);
        ScreenSteps.awaitScreen(activity, InvoiceEditFragment.class);
        assertTrue(ScreenSteps.screenTexts(activity), ScreenSteps.await(() -> shows(activity, "Kaya Ltd") && shows(activity, "Bagdat Caddesi 100 Kadikoy"), 5000));
    }

    /** Goes on to the card message step, adds a message and names its sender; the form is returned. */
    private static View cardMessageForm(HomeActivity activity) throws InterruptedException {
        ScreenSteps.click(root(activity), R.id.checkout_btn_goon);
        ScreenSteps.awaitScreen(activity, CardMessageFragment.class);
        assertTrue(ScreenSteps.clickText(root(activity), "Add"));
        ScreenSteps.idle(1000);
        View form = root(activity);
        ScreenSteps.type(form, R.id.cm_et_name, "Selin");
        return form;
    }

    /** Fills the card form of the payment screen and completes the order. */
    private static void payByCard(View pay, String number) throws InterruptedException {
        ScreenSteps.type(pay, R.id.payment_edit_credit_card, number);
        select(pay, R.id.credit_sp_month, 5);
        select(pay, R.id.credit_sp_year, 3);
        ScreenSteps.type(pay, R.id.credit_edit_cvv, "123");
        ((CheckBox) pay.findViewById(R.id.otherpayment_cb_sales_contract)).setChecked(true);
        ScreenSteps.click(pay, R.id.checkout_btn_order_complete);
    }

    /**
     * With one product: the receiver's form at once, no card message step, the add-ons lead
     * to the billing payment screen, whose billing card shows the customer's billing title and detail.
     */
    @Test
    public void customerWithOneProductPaysByCardAfterTheAddOns() throws Exception {
        HomeActivity activity = customerWithOneProductAtThePayment();
        assertEquals("Demo Customer - demo@example.com", String.valueOf(((TextView) root(activity).findViewById(R.id.invoice_info_tv)).getText()));
        payByCard(root(activity), "4111111111111111");
        assertNotNull(ScreenSteps.screenTexts(activity), ScreenSteps.awaitScreen(activity, SaveCardInformationFragment.class));
    }

    /** A signed-in customer's basket of one bouquet taken from the basket through the receiver and the add-ons to the payment screen. */
    private HomeActivity customerWithOneProductAtThePayment() throws Exception {
        assertTrue(ScreenSteps.signIn("demo@example.com", "demo1234"));
        fillBasket(1011);
        HomeActivity activity = ScreenSteps.open("shopapp://appUrl/basket");
        ScreenSteps.awaitScreen(activity, BasketFragment.class);
        ScreenSteps.click(root(activity), R.id.checkout_btn_goon);
        View form = ScreenSteps.awaitScreen(activity, WhereToGoFragment.class).requireView();
        fillReceiverAddress(form);
        ScreenSteps.type(form, R.id.wheretogo_et_name, "Selin Kaya");
        ScreenSteps.click(form, R.id.checkout_btntop_goon);
        ScreenSteps.awaitScreen(activity, AdditionalProductsFragment.class);
        ScreenSteps.click(root(activity), R.id.checkout_btn_goon);
        ScreenSteps.awaitScreen(activity, OtherPaymentFragment.class);
        return activity;
    }

    /** Types a card the shop offers installments for (a single payment, 3 or 6) and returns their rows once shown. */
    private static RecyclerView installmentRows(HomeActivity activity) throws InterruptedException {
        ScreenSteps.type(root(activity), R.id.payment_edit_credit_card, "4111111111111111");
        RecyclerView rows = root(activity).findViewById(R.id.other_payment_rv_installment);
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(rows).equals("Single payment | ₺ 450.00 | 3 instalments | ₺ 156.00 | 6 instalments | ₺ 81.00"), 10000));
        return rows;
    }

    /**
     * Pay in installments: the 6 installments picked stay chosen, with their total, when the
     * rows are bound again (the list's refresh, made here by the test: the first row is bound anew).
     */
    @Test
    public void pickedInstallmentsStayChosenWhenTheRowsAreBoundAgain() throws Exception {
        HomeActivity activity = customerWithOneProductAtThePayment();
        RecyclerView rows = installmentRows(activity);
        TextView total = root(activity).findViewById(R.id.other_payment_tv_total_price);
        assertTrue(ScreenSteps.clickText(rows, "6 instalments"));
        assertTrue(ScreenSteps.await(() -> "₺ 486.00".equals(String.valueOf(total.getText())), 5000));
        rows.getAdapter().notifyDataSetChanged();
        ScreenSteps.idle(500);
        assertEquals("₺ 486.00", String.valueOf(total.getText()));
        assertTrue(((RadioButton) rows.getChildAt(2).findViewById(R.id.installment_cb)).isChecked());
        assertFalse(((RadioButton) rows.getChildAt(0).findViewById(R.id.installment_cb)).isChecked());
    }

    /**
     * Installment options that come without a monthly amount show none on the rows they reuse
     * (the options handed to the shown list, as its adapter takes a new list).
     */
    @Test
    public void installmentsWithoutAMonthlyAmountShowNoEarlierAmount() throws Exception {
        HomeActivity activity = customerWithOneProductAtThePayment();
        RecyclerView rows = installmentRows(activity);
        InstallmentViewModel plain = new Gson().fromJson("{\"installments\": [{\"key\": 1, \"value\": \"Single payment\"},"
                + " {\"key\": 3, \"value\": \"3 instalments\"}, {\"key\": 6, \"value\": \"6 instalments\"}]}", InstallmentViewModel.class);
        ((RecyclerAdapter) rows.getAdapter()).addItem(plain.getInstallments());
        ScreenSteps.idle(500);
        assertEquals("Single payment | 3 instalments | 6 instalments", ScreenSteps.texts(rows));
    }

    /** Paid in cash at OXXO, the thank-you page shows the ticket with its payment code's picture. */
    @Test
    public void guestPaysAtOxxoWithTheTicket() throws Exception {
        fillBasket(1011, 1021);
        HomeActivity activity = guestAtTheInvoice(guestFromTheBasket());
        ScreenSteps.type(root(activity), R.id.invoice_et_name, "Guest Sender");
        ScreenSteps.click(root(activity), R.id.invoice_other_pay);
        pick("OXXO");
        ScreenSteps.awaitScreen(activity, OtherPaymentFragment.class);
        View pay = root(activity);
        select(pay, R.id.bank_spinner, 1);
        ((CheckBox) pay.findViewById(R.id.otherpayment_cb_sales_contract)).setChecked(true);
        ScreenSteps.click(pay, R.id.checkout_btn_order_complete);
        thanks(activity, null);
        assertTrue(ScreenSteps.await(() -> shows(activity, "Payment code") && shows(activity, "Pay within 24 hours"), 5000));
        assertTrue(ScreenSteps.screenTexts(activity), shows(activity, "Barcode valid until : " + java.time.LocalDate.now().plusDays(1)));
        assertTrue(showsACodePicture(root(activity), R.id.imgOxxoBarcode));
    }

    /**
     * Whether the view shows a payment code's picture: a PNG (base64, in the data address the view
     * is given) wider than high. The host's Fresco decodes nothing, so the picture is read from
     * that address.
     */
    private static boolean showsACodePicture(View root, int id) {
        SimpleDraweeView view = root.findViewById(id);
        Matcher data = Pattern.compile("uri=data:image/png;base64,([A-Za-z0-9+/=]+)").matcher(String.valueOf(view.getController()));
        if (!view.isShown() || !data.find()) {
            return false;
        }
        byte[] png = Base64.getDecoder().decode(data.group(1));
        Bitmap picture = BitmapFactory.decodeByteArray(png, 0, png.length);
        return picture != null && picture.getWidth() > picture.getHeight();
    }

    /** Presses the button; returns the SMS code the server printed for it, or null. */
    private static String textedCode(View root, int button) throws InterruptedException {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            ScreenSteps.click(root, button);
            ScreenSteps.idle(1500);
        } finally {
            System.setOut(out);
        }
        Matcher code = Pattern.compile("SMS code for \\d+: (\\d+)").matcher(printed.toString());
        return code.find() ? code.group(1) : null;
    }

    /**
     * A customer creates a wallet, tops it up with a card, and pays the basket
     * from it: the payment asks for the texted code, a wrong code is refused, the right one pays
     * the order and the thank-you page follows.
     */
    @Test
    public void customerPaysFromTheWalletWithTheTextedCode() throws Exception {
        assertTrue(ScreenSteps.signIn("demo@example.com", "demo1234"));
        HomeActivity activity = ScreenSteps.open("shopapp://appUrl/wallet");
        ScreenSteps.awaitScreen(activity, WalletCreateFragment.class);
        ScreenSteps.type(root(activity), R.id.edtPhoneNumber, "5551112233");
        ((CheckBox) root(activity).findViewById(R.id.cbContract)).setChecked(true);
        String walletCode = textedCode(root(activity), R.id.button);
        ScreenSteps.awaitScreen(activity, WalletSmsVerifyFragment.class);
        ScreenSteps.type(root(activity), R.id.smsVerifyCode, walletCode);
        ScreenSteps.click(root(activity), R.id.smsVerifyConfirm);
        ScreenSteps.awaitScreen(activity, WalletFragment.class);
        View wallet = root(activity);
        ViewGroup amounts = wallet.findViewById(R.id.lnrLytPayAmounts);
        amounts.getChildAt(amounts.getChildCount() - 1).performClick();
        ScreenSteps.type(wallet, R.id.etCustomPayAmount, "1500");
        ScreenSteps.click(wallet, R.id.tvPayAmount);
        ScreenSteps.click(wallet, R.id.btnNewCard);
        ScreenSteps.type(wallet, R.id.etCreditCardNo, "4111111111111111");
        select(wallet, R.id.spCreditCardMonth, 5);
        select(wallet, R.id.spCreditCardYear, 3);
        ScreenSteps.type(wallet, R.id.etCreditCardCvv, "123");
        ScreenSteps.click(wallet, R.id.btnAddBalance);
        assertTrue(ScreenSteps.await(() -> shows(activity, "Balance: 1,525"), 5000));

        fillBasket(1011, 1021);
        ScreenSteps.openInRunning("shopapp://appUrl/basket");
        ScreenSteps.awaitScreen(activity, BasketFragment.class);
        ScreenSteps.click(root(activity), R.id.checkout_btn_goon);
        enterReceivers(activity, "Red Rose Bouquet", "White Rose Box");
        addOnAndCardMessage(activity, "₺ 1,185.00");
        ScreenSteps.awaitScreen(activity, OtherPaymentFragment.class);
        assertTrue(ScreenSteps.await(() -> shows(activity, "Your wallet covers this order"), 5000));
        View pay = root(activity);
        ((CheckBox) pay.findViewById(R.id.otherpayment_cb_sales_contract)).setChecked(true);
        String code = textedCode(pay, R.id.checkout_btn_order_complete);
        assertNotNull(code);
        ScreenSteps.awaitScreen(activity, WalletSmsVerifyFragment.class);
        ScreenSteps.type(root(activity), R.id.smsVerifyCode, code.equals("0000") ? "1111" : "0000");
        ScreenSteps.click(root(activity), R.id.smsVerifyConfirm);
        ScreenSteps.idle(1000);
        assertTrue(alert().contains("The code is wrong"));
        ScreenSteps.type(root(activity), R.id.smsVerifyCode, code);
        ScreenSteps.click(root(activity), R.id.smsVerifyConfirm);
        thanks(activity, null);
    }

    /**
     * Choose the delivery place: a checked place whose country comes with no id keeps the country
     * chosen before, so the next place picked is checked and taken. (The stand-in always sends the
     * country's id, so that reply is handed to the screen as the app's call hands it on.)
     */
    @Test
    public void placeCheckedWithoutACountryIdKeepsTheCountry() throws Exception {
        HomeActivity activity = ScreenSteps.open("shopapp://appUrl/productlist/flowers");
        View root = activity.getWindow().getDecorView();
        assertTrue(ScreenSteps.await(() -> root.findViewById(R.id.productlist_city_search) != null, 10000));
        assertTrue(ScreenSteps.click(root, R.id.productlist_city_search));
        CitySearchFragment places = ScreenSteps.awaitScreen(activity, CitySearchFragment.class);
        new ViewModelProvider(places).get(AddressSearchViewModel.class).getVerifyResult()
                .setValue(new Gson().fromJson("{\"country\": {\"code\": \"TR\", \"text\": \"Türkiye\", \"flag\": \"\"}}", AddressVerifyViewModel.class));
        assertTrue(ScreenSteps.await(() -> ScreenSteps.find(activity, CitySearchFragment.class) == null, 10000));
        assertEquals("1", AppHolder.getComponent().getCountryAndLanguagePreferences().getCountryId());

        assertTrue(ScreenSteps.click(root, R.id.productlist_city_search));
        View rows = ScreenSteps.awaitScreen(activity, CitySearchFragment.class).requireView().findViewById(R.id.cs_rv);
        ScreenSteps.type(root, R.id.city_search_et_search, "ank");
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(rows).equals("Çankaya | Ankara"), 10000));
        assertTrue(ScreenSteps.clickText(rows, "Ankara"));
        assertTrue(ScreenSteps.await(() -> ScreenSteps.find(activity, CitySearchFragment.class) == null, 10000));
        TextView city = ScreenSteps.find(activity, ProductListFragment.class).requireView().findViewById(R.id.productlist_city_search);
        assertTrue(ScreenSteps.await(() -> city.getText().toString().contains("Ankara"), 10000));
    }
}
