package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.lolaflora.R;
import com.rallemex.rallemex.digitalmessagedetail.DigitalMessageDetailActivity;
import com.rallemex.rallemex.home.HomeActivity;
import com.rallemex.rallemex.order.OrderDetailFragment;
import com.seltavel.codex.models.order.OrdersAdapterModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;


import stubserver.ShopServer;

/**
 * Order and gift-check jobs from the app's start (the order list link, the account tab, an
 * order's link) through their screens, against the stand-in shop server. Its data holds the customer demo@example.com / demo1234 with a Chocolate Gift Box
 * delivered three days ago, a Spring Mix on its way today, a White Rose Box due in three days and
 * a Teddy Bear awaiting its bank transfer.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h2000dp")
public class OrderJobsTest {
    private static final String DELIVERED = "Chocolate Gift Box";
    private static final String UPCOMING = "White Rose Box";
    private static final String ON_THE_WAY = "Spring Mix";
    private static final String UNPAID = "Teddy Bear";

    private ShopServer server;
    private SettingsStore settings;

    @Before
    public void startServer() throws Exception {
        server = ShopTestSupport.startServer();
        settings = AppHolder.getComponent().getSettings();
        settings.setToken("");
        ScreenSteps.returning();
        AuthViewModel auth = ShopTestSupport.viewModel(AuthViewModel.class);
        auth.login("demo@example.com", "demo1234");
        ShopTestSupport.await(settings::hasToken);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The signed-in customer's order row of the named product, from the active or past order list (set-up only). */
    private static OrdersAdapterModel myOrder(String name) throws Exception {
        for (boolean active : new boolean[]{true, false}) {
            OrderListViewModel viewModel = ShopTestSupport.viewModel(OrderListViewModel.class);
            viewModel.setFiltered(active);
            viewModel.loadOrders(false);
            for (OrdersAdapterModel row : ShopTestSupport.firstValue(viewModel.getOrders())) {
                if (row.getName().equals(name)) {
                    return row;
                }
            }
        }
        throw new AssertionError(name + " is not in my orders");
    }

    /** The row of a list (an order, a detail line) that shows the text. */
    private static View rowOf(android.app.Activity activity, String text) {
        View v = ScreenSteps.withText(activity.getWindow().getDecorView(), text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        assertNotNull(text + " is not shown", v);
        return v;
    }

    /** The dialog on top, or null. */
    private static Dialog dialog() {
        Dialog top = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                top = d;
            }
        }
        return top;
    }

    private static String dialogTexts() {
        return dialog() == null ? "" : ScreenSteps.texts(dialog().getWindow().getDecorView());
    }

    /** Waits for the dialog on top to show the text. */
    private static void assertDialogShows(String text) throws InterruptedException {
        assertTrue(dialogTexts(), ScreenSteps.await(() -> dialogTexts().contains(text), 10000));
    }

    /** Waits for the screen or the dialog on top to show the text. */
    private static void assertShown(HomeActivity activity, String text) throws InterruptedException {
        assertTrue(ScreenSteps.screenTexts(activity) + dialogTexts(),
                ScreenSteps.await(() -> (ScreenSteps.screenTexts(activity) + dialogTexts()).contains(text), 10000));
    }

    /** Presses a row of the dialog's list. */
    private static void pickInDialog(String text) throws InterruptedException {
        ListView list = ((AlertDialog) dialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                ScreenSteps.idle(800);
                return;
            }
        }
        throw new AssertionError(text + " is not in the dialog");
    }

    private static void pressInDialog(int button) throws InterruptedException {
        ((AlertDialog) dialog()).getButton(button).performClick();
        ScreenSteps.idle(1500);
    }

    /** Options on the order's row of the list, then the option picked in its dialog. */
    private static void rowOption(HomeActivity activity, String name, String option) throws InterruptedException {
        ScreenSteps.clickText(rowOf(activity, name), "Options");
        pickInDialog(option);
    }

    /** The order list from the account's orders link (the app's order shortcut), on the active (0) or past (1) tab. */
    private static HomeActivity myOrders(int tab) throws InterruptedException {
        HomeActivity activity = ScreenSteps.open("shopapp://appUrl/orders?tab=" + tab);
        String row = tab == 0 ? UPCOMING : DELIVERED;
        assertTrue(ScreenSteps.await(() -> ScreenSteps.screenTexts(activity).contains(row), 10000));
        return activity;
    }

    /** The order detail of the named item, opened from its row of the order list. */
    private static HomeActivity orderDetail(int tab, String name) throws InterruptedException {
        return openDetail(myOrders(tab), name);
    }

    /** Presses the order's row and waits for its detail. */
    private static HomeActivity openDetail(HomeActivity activity, String name) throws InterruptedException {
        rowOf(activity, name).performClick();
        ScreenSteps.awaitScreen(activity, OrderDetailFragment.class);
        assertTrue(ScreenSteps.await(() -> ScreenSteps.screenTexts(activity).contains("Tracking number"), 10000));
        // The detail asks once a day, three seconds (of the app's clock) after it opens, to rate
        // the app: not now. The wait runs on the app's clock, which a loaded host advances slowly.
        long asked = SystemClock.uptimeMillis() + 3500;
        ScreenSteps.await(() -> dialogTexts().contains("Rate us") || SystemClock.uptimeMillis() > asked, 30000);
        if (dialogTexts().contains("Rate us")) {
            pressInDialog(DialogInterface.BUTTON_NEGATIVE);
        }
        return activity;
    }

    /** From the upcoming order's detail, the button of one of its lines, then the screen it opens. */
    private static HomeActivity editFromDetail(String line, String button, Class<? extends androidx.fragment.app.Fragment> screen) throws InterruptedException {
        HomeActivity activity = orderDetail(0, UPCOMING);
        ScreenSteps.clickText(rowOf(activity, line), button);
        ScreenSteps.awaitScreen(activity, screen);
        ScreenSteps.idle(1000);
        return activity;
    }

    /** List my orders: the upcoming orders are under Active (none to rate yet), the delivered one under Past. */
    @Test
    public void myOrdersAreSplitIntoActiveAndPast() throws Exception {
        HomeActivity activity = myOrders(0);
        String active = ScreenSteps.screenTexts(activity);
        assertTrue(active, active.contains(UPCOMING) && active.contains(ON_THE_WAY) && active.contains(UNPAID));
        assertFalse(active, active.contains(DELIVERED));
        assertFalse(active, active.contains("Rate"));
        ScreenSteps.clickText(activity.getWindow().getDecorView(), "Past orders");
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(ScreenSteps.find(activity, OrdersPageFragment.class).getView()).contains(DELIVERED + " | ₺ 450.00 | Delivered"), 10000));
        assertFalse(ScreenSteps.texts(ScreenSteps.find(activity, OrdersPageFragment.class).getView()).contains(UPCOMING));
    }

    /** Track an order as a guest: Order tracking on the account tab, the e-mail and order number, and the order's detail opens. */
    @Test
    public void guestTracksAnOrderByEmailAndNumber() throws Exception {
        settings.setToken("");
        HomeActivity activity = ScreenSteps.launch();
        View root = activity.getWindow().getDecorView();
        ScreenSteps.click(root, R.id.bottomBarAccount);
        assertTrue(ScreenSteps.await(() -> ScreenSteps.withText(root, "Order tracking") != null, 10000));
        ScreenSteps.clickText(root, "Order tracking");
        ScreenSteps.awaitScreen(activity, com.rallemex.rallemex.ui.order.guestordertrack.GuestOrderTrackFragment.class);
        ScreenSteps.type(root, R.id.guestEmail, "demo@example.com");
        // The delivered order's number, as its row shows it.
        ScreenSteps.type(root, R.id.guestOrderNo, "1003");
        ScreenSteps.clickText(root, "Track order");
        assertNotNull(ScreenSteps.awaitScreen(activity, OrderDetailFragment.class));
        assertShown(activity, DELIVERED + " (₺ 450.00)");
    }

    /** Order detail: the order's row opens its tracking, and Terms and conditions lists its sales contract. */
    @Test
    public void orderDetailShowsTheOrderAndItsContract() throws Exception {
        HomeActivity activity = orderDetail(0, UPCOMING);
        String shown = ScreenSteps.screenTexts(activity);
        assertTrue(shown, shown.contains(UPCOMING + " (₺ 640.00)") && shown.contains("Tracking number | 1006"));
        ScreenSteps.clickText(activity.getWindow().getDecorView(), "Terms and conditions");
        assertDialogShows("Distance selling agreement | Flower Shop");
    }

    /** Order detail with the shop out of reach: Terms and conditions takes its loader down and says it went wrong. */
    @Test
    public void orderDetailWithTheShopOutOfReachSaysSo() throws Exception {
        HomeActivity activity = orderDetail(0, UPCOMING);
        server.stop();
        ScreenSteps.clickText(activity.getWindow().getDecorView(), "Terms and conditions");
        assertDialogShows("Something went wrong. Please try again.");
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(d.isShowing() && ScreenSteps.viewOf(d.getWindow().getDecorView(), ProgressBar.class) != null);
        }
    }

    /**
     * Cancel an order item from the order list: Cancel order with no reason picked is refused, a
     * picked reason cancels the item, and its detail then names that reason (and no delivery step).
     */
    @Test
    public void cancellingAnOrderItemWithAReason() throws Exception {
        HomeActivity activity = myOrders(0);
        rowOption(activity, UPCOMING, "Cancel");
        pressInDialog(DialogInterface.BUTTON_POSITIVE);
        assertDialogShows("Please choose a reason");
        pressInDialog(DialogInterface.BUTTON_POSITIVE);
        rowOption(activity, UPCOMING, "Cancel");
        pickInDialog("Wrong delivery date");
        pressInDialog(DialogInterface.BUTTON_POSITIVE);
        assertDialogShows(UPCOMING + " has been cancelled");
        pressInDialog(DialogInterface.BUTTON_POSITIVE);
        HomeActivity detail = orderDetail(1, UPCOMING);
        String shown = ScreenSteps.screenTexts(detail);
        assertTrue(shown, shown.contains("Cancelled") && shown.contains("Cancellation reason: Wrong delivery date"));
        assertFalse(shown, shown.contains("Out for delivery"));
    }

    /** Cancel an order item from its detail: the reason is picked in the cancel dialog. */
    @Test
    public void cancellingAnOrderItemFromItsDetail() throws Exception {
        HomeActivity activity = orderDetail(0, UPCOMING);
        ScreenSteps.clickText(activity.getWindow().getDecorView(), "Cancel order");
        com.afollestad.materialdialogs.MaterialDialog reasons = (com.afollestad.materialdialogs.MaterialDialog) dialog();
        ScreenSteps.clickText(reasons.getWindow().getDecorView(), "Ordered by mistake");
        reasons.getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
        assertShown(activity, UPCOMING + " has been cancelled");
    }

    /** Hide a finished order from the past orders: once confirmed it leaves the list. */
    @Test
    public void hidingADeliveredOrder() throws Exception {
        HomeActivity activity = myOrders(1);
        rowOption(activity, DELIVERED, "Delete");
        pressInDialog(DialogInterface.BUTTON_POSITIVE);
        assertDialogShows("The order is hidden");
        pressInDialog(DialogInterface.BUTTON_POSITIVE);
        assertFalse(ScreenSteps.screenTexts(activity).contains(DELIVERED));
    }

    /** Keep an order item for later from its detail. */
    @Test
    public void reservingAnOrderItem() throws Exception {
        HomeActivity activity = orderDetail(0, UPCOMING);
        assertFalse(ScreenSteps.screenTexts(activity).contains("Cancellation reason"));
        ScreenSteps.clickText(rowOf(activity, "Order on hold"), "Update");
        assertDialogShows("Do you want to keep this order on hold?");
        pressInDialog(DialogInterface.BUTTON_POSITIVE);
        assertDialogShows("We will keep " + UPCOMING + " for you");
    }

    /** Raise a reminder issue: "Where is my order?" on the order that is on its way files one, and the shop confirms it. */
    @Test
    public void raisingAReminderIssue() throws Exception {
        HomeActivity activity = myOrders(0);
        ScreenSteps.clickText(rowOf(activity, ON_THE_WAY), "Where is my order?");
        assertShown(activity, "We will call you about your order shortly");
    }

    /** Pay for an unpaid order: the detail's Pay opens the payment screen with the order's total; paid by card, the order shows as paid, with the total charged. */
    @Test
    public void payingAnUnpaidOrder() throws Exception {
        HomeActivity activity = orderDetail(0, UNPAID);
        ScreenSteps.click(activity.getWindow().getDecorView(), R.id.ordertrack_btn_pay);
        ScreenSteps.awaitScreen(activity, com.rallemex.rallemex.checkout.OtherPaymentFragment.class);
        assertShown(activity, "₺ 330.00");
        assertTrue(ScreenSteps.screenTexts(activity).contains("Complete order"));
        View pay = activity.getWindow().getDecorView();
        ScreenSteps.type(pay, R.id.payment_edit_credit_card, "4111111111111111");
        ((android.widget.Spinner) pay.findViewById(R.id.credit_sp_month)).setSelection(12);
        ((android.widget.Spinner) pay.findViewById(R.id.credit_sp_year)).setSelection(3);
        ScreenSteps.type(pay, R.id.credit_edit_cvv, "123");
        ((android.widget.CheckBox) pay.findViewById(R.id.otherpayment_cb_sales_contract)).setChecked(true);
        ScreenSteps.click(pay, R.id.checkout_btn_order_complete);
        // Paid, the shop offers to keep the card: not now.
        assertNotNull(ScreenSteps.awaitScreen(activity, com.rallemex.rallemex.checkout.savecardinformation.SaveCardInformationFragment.class));
        ScreenSteps.click(activity.getWindow().getDecorView(), R.id.save_card_btn_close);
        assertNotNull(ScreenSteps.awaitScreen(activity, com.rallemex.rallemex.thanks.ThanksFragment.class));
        HomeActivity detail = orderDetail(0, UNPAID);
        assertTrue(ScreenSteps.await(() -> ScreenSteps.screenTexts(detail).contains("Payment confirmed | Paid"), 5000));
        assertTrue(ScreenSteps.screenTexts(detail).contains("Shipping | ₺ 30.00 | Total | ₺ 330.00"));
    }

    /**
     * Change an order's delivery date from its detail: Save with no day asks for one; a day in
     * range and a time slot are saved, and the open detail shows them.
     */
    @Test
    public void changingTheDeliveryDate() throws Exception {
        HomeActivity activity = editFromDetail("Delivery date", "Update", com.rallemex.rallemex.editdatepicker.EditDatePickerFragment.class);
        View root = activity.getWindow().getDecorView();
        ScreenSteps.click(root, R.id.edit_datepicker_btn_apply);
        assertDialogShows("Please choose a date.");
        ScreenSteps.clickText(dialog().getWindow().getDecorView(), "OK");
        // The shop delivers it from tomorrow on; the day after tomorrow is picked.
        LocalDate day = LocalDate.now().plusDays(2);
        if (day.getMonthValue() != LocalDate.now().plusDays(1).getMonthValue()) {
            ScreenSteps.click(root, R.id.nextMonth);
        }
        tapDay(root.findViewById(R.id.editCalendarView), day);
        android.view.ViewGroup slots = root.findViewById(R.id.datePickerTimeGroup);
        assertTrue(ScreenSteps.await(() -> slots.getChildCount() > 0, 5000));
        android.widget.TextView slot = (android.widget.TextView) slots.getChildAt(slots.getChildCount() - 1);
        slot.performClick();
        ScreenSteps.click(root, R.id.edit_datepicker_btn_apply);
        assertDialogShows("The delivery date has been changed");
        ScreenSteps.clickText(dialog().getWindow().getDecorView(), "OK");
        assertShown(activity, "Requested delivery date | " + day + " " + slot.getText());
    }

    /** A tap on the day's cell of the month page on show (seven columns, six rows, weeks from Sunday). */
    private static void tapDay(View calendar, LocalDate day) throws InterruptedException {
        androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) ((android.view.ViewGroup) calendar).getChildAt(1);
        View month = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                month = pager.getChildAt(i);
            }
        }
        // The page lays its days out when it is drawn, as the screen does.
        month.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(month.getWidth(), month.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        int index = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        float x = (index % 7 + 0.5f) * (month.getWidth() / 7), y = (index / 7 + 0.5f) * (month.getHeight() / 6f);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x, y, 0);
        month.dispatchTouchEvent(up);
        up.recycle();
        ScreenSteps.idle(1000);
    }

    /** Edit an order's card message from its detail: the new message is saved and the open detail shows it. */
    @Test
    public void editingTheCardMessage() throws Exception {
        HomeActivity activity = editFromDetail("Card message", "Change", com.rallemex.rallemex.editcardmessage.EditCardMessageFragment.class);
        View root = activity.getWindow().getDecorView();
        ScreenSteps.type(root, R.id.cm_et_cardmessage, "Many happy returns");
        ScreenSteps.click(root, R.id.checkout_btn_goon);
        assertShown(activity, "The card message has been saved");
        ScreenSteps.clickText(dialog().getWindow().getDecorView(), "OK");
        assertShown(activity, "Card message | Demo | Many happy returns");
    }

    /** Edit an order's receiver from its detail: the new name and phone are saved and the detail shows them. */
    @Test
    public void editingTheReceiver() throws Exception {
        HomeActivity activity = editFromDetail("Receiver and address", "Change", com.rallemex.rallemex.checkout.WhereToGoFragment.class);
        View root = activity.getWindow().getDecorView();
        ScreenSteps.type(root, R.id.wheretogo_et_name, "Deniz Kaya");
        ScreenSteps.type(root, R.id.wheretogo_et_phone, "5327770000");
        ScreenSteps.click(root, R.id.checkout_btntop_goon);
        assertDialogShows("Do you want to update the delivery address of this order?");
        ScreenSteps.clickText(dialog().getWindow().getDecorView(), "Update");
        assertShown(activity, "The receiver has been updated");
        // The message closes by itself and the open detail shows the new receiver.
        assertShown(activity, "Receiver and address | Deniz Kaya");
    }

    /** Edit an order's sender from its detail: the new sender name is saved and the open detail shows it. */
    @Test
    public void editingTheSender() throws Exception {
        HomeActivity activity = editFromDetail("Sender", "Change", com.rallemex.rallemex.userinfo.UserInfoFragment.class);
        View root = activity.getWindow().getDecorView();
        ScreenSteps.type(root, R.id.userinfo_et_name, "Demo Sender");
        ScreenSteps.type(root, R.id.userinfo_et_map, "Moda Cd 1 Kadikoy");
        ScreenSteps.type(root, R.id.userinfo_et_company, "Demo Ltd");
        ScreenSteps.type(root, R.id.userinfo_et_sender_tax_no, "DEM010101AB1");
        android.widget.Spinner use = root.findViewById(R.id.userinfo_sp_use_of_invoice);
        // Invoice use: Personal.
        use.setSelection(1);
        ScreenSteps.idle(300);
        ScreenSteps.click(root, R.id.userinfo_btn_save);
        assertShown(activity, "The sender has been updated");
        ScreenSteps.clickText(dialog().getWindow().getDecorView(), "OK");
        assertShown(activity, "Sender | Demo Sender | Moda Cd 1 Kadikoy");
    }

    /**
     * Record and send a video message with the gift: the order's video card row opens the camera,
     * the recorded video goes to the receiver's form and is sent; sent again from the order, the
     * receiver's phone is updated.
     */
    @Test
    public void sendingAVideoMessage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        HomeActivity activity = orderDetail(0, UPCOMING);
        ScreenSteps.clickText(activity.getWindow().getDecorView(), "You can add a video card to this order.");
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(android.provider.MediaStore.ACTION_VIDEO_CAPTURE, camera.intent.getAction());
        File video = File.createTempFile("message", ".mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        shadowOf(activity).receiveResult(camera.intent, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(video)));
        assertTrue(ScreenSteps.await(() -> shadowOf(activity).peekNextStartedActivity() != null, 10000));
        DigitalMessageDetailActivity detail = messageForm(shadowOf(activity).getNextStartedActivity());
        ScreenSteps.click(detail.getWindow().getDecorView(), R.id.dmd_ar_btn_send);
        assertDialogShows("Your video was uploaded.");
        pressInDialog(DialogInterface.BUTTON_POSITIVE);
        HomeActivity again = orderDetail(0, UPCOMING);
        ScreenSteps.click(again.getWindow().getDecorView(), R.id.odt_btn_videocard_change);
        DigitalMessageDetailActivity update = messageForm(shadowOf(again).getNextStartedActivity());
        ScreenSteps.type(update.getWindow().getDecorView(), R.id.dm_tv_form_phone, "5327770000");
        // The update form asks for the phone's country again: +90 Türkiye.
        ((android.widget.Spinner) update.findViewById(R.id.digital_message_sp_country_code)).setSelection(1);
        ScreenSteps.idle(500);
        ScreenSteps.click(update.getWindow().getDecorView(), R.id.dmd_ar_btn_send);
        assertDialogShows("The receiver's phone has been updated");
    }

    /** The receiver's form of a video message, once the shop's phone countries are in its spinner. */
    private static DigitalMessageDetailActivity messageForm(Intent intent) throws InterruptedException {
        DigitalMessageDetailActivity form = Robolectric.buildActivity(DigitalMessageDetailActivity.class, intent).setup().get();
        android.widget.Spinner countries = form.findViewById(R.id.digital_message_sp_country_code);
        assertTrue(ScreenSteps.await(() -> countries.getAdapter() != null && countries.getAdapter().getCount() > 1, 10000));
        ScreenSteps.idle(300);
        return form;
    }

    /** Request a refund for a delivered item from its detail: a reason, its sub-reason, a note and the terms accepted. */
    @Test
    public void requestingARefund() throws Exception {
        HomeActivity activity = orderDetail(1, DELIVERED);
        View root = activity.getWindow().getDecorView();
        ScreenSteps.clickText(root, "Refund");
        ScreenSteps.awaitScreen(activity, com.rallemex.rallemex.order.OrderRefundFragment.class);
        android.widget.Spinner subject = root.findViewById(R.id.refundOrderSubject);
        assertTrue(ScreenSteps.await(() -> subject.getCount() > 1, 10000));
        // Damaged product, then Wilted.
        subject.setSelection(1);
        ScreenSteps.idle(300);
        ((android.widget.Spinner) root.findViewById(R.id.refundOrderOther)).setSelection(1);
        ScreenSteps.type(root, R.id.refundOrderNote, "Wilted on arrival");
        ((android.widget.CheckBox) root.findViewById(R.id.refundOrderContractCheckbox)).setChecked(true);
        ScreenSteps.click(root, R.id.refundSend);
        assertShown(activity, "Your refund request for " + DELIVERED + " has been received");
    }

    /** Rate and review a delivered order: the top of 5 marks (the bar runs 0 to 4) with a comment; the shop takes it, and the order no longer offers Rate. */
    @Test
    public void ratingADeliveredOrder() throws Exception {
        View root = rateDelivered("4", "Lovely chocolates");
        assertEquals("0 | 1 | 2 | 3 | 4", ScreenSteps.texts(root.findViewById(R.id.ratingBar)));
        assertDialogShows("Thank you for your review");
        String row = ScreenSteps.texts(rowOf(myOrders(1), DELIVERED));
        assertFalse(row, row.contains("Rate"));
    }

    /** Rate from the lower pane of a split screen: the app's window starts 600 px below the screen's top, and the tapped mark counts as on a full screen. */
    @Test
    public void ratingFromTheLowerPaneOfASplitScreen() throws Exception {
        View root = rateDelivered("4", "Lovely chocolates", 600);
        assertEquals(5, ((com.seltavel.widget.RatingBar) root.findViewById(R.id.ratingBar)).getRate());
        assertDialogShows("Thank you for your review");
    }

    /** Opens the rating of the delivered order from the past orders, taps the mark, writes the comment and sends it. */
    private static View rateDelivered(String mark, String comment) throws InterruptedException {
        return rateDelivered(mark, comment, 0);
    }

    /** The same, with the app's window starting windowTop px below the screen's top. */
    private static View rateDelivered(String mark, String comment, int windowTop) throws InterruptedException {
        HomeActivity activity = myOrders(1);
        ScreenSteps.clickText(rowOf(activity, DELIVERED), "Rate");
        ScreenSteps.awaitScreen(activity, com.rallemex.rallemex.ui.order.comment.OrderCommentFragment.class);
        ScreenSteps.idle(800);
        View root = activity.getWindow().getDecorView();
        if (windowTop > 0) {
            android.view.WindowManager.LayoutParams pane = activity.getWindow().getAttributes();
            pane.y = windowTop;
            pane.height = root.getHeight() - windowTop;
            activity.getWindow().setAttributes(pane);
            ScreenSteps.idle(300);
        }
        tap(ScreenSteps.withText(root.findViewById(R.id.ratingBar), mark));
        ScreenSteps.type(root, R.id.nameSurname, "Demo Customer");
        ScreenSteps.type(root, R.id.comment, comment);
        ScreenSteps.clickText(root, "Rate");
        return root;
    }

    /** A touch on the view, as a finger gives it (the rating bar reads the screen position). */
    private static void tap(View view) throws InterruptedException {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View target = (View) view.getParent();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(0, 0, action, x, y, 0);
            target.dispatchTouchEvent(event);
            event.recycle();
        }
        ScreenSteps.idle(300);
    }

    /** A low rating (the lowest mark) offers the seller's call, and the issue is then filed. */
    @Test
    public void lowRatingLeadsToACommentIssue() throws Exception {
        rateDelivered("0", "Wilted");
        assertDialogShows("Would you like to tell our support team what went wrong?");
        ScreenSteps.clickText(dialog().getWindow().getDecorView(), "Yes");
        assertDialogShows("Thank you for your review");
    }

    /**
     * Send a photo complaint about a delivered product from its link: Add photo, Camera, the photo
     * taken is uploaded, and the complaint sent names it.
     */
    @Test
    public void sendingAPhotoComplaint() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        HomeActivity activity = ScreenSteps.open("shopapp://appUrl/imagecomplaint?oid=" + myOrder(DELIVERED).getOrderModel().getOrderProductToken());
        ScreenSteps.awaitScreen(activity, com.rallemex.rallemex.ui.imagecomplaint.ImageComplaintFragment.class);
        View root = activity.getWindow().getDecorView();
        assertTrue(ScreenSteps.await(() -> ScreenSteps.screenTexts(activity).contains("Demo Customer"), 10000));
        ScreenSteps.click(root, R.id.uploadImage);
        assertTrue(ScreenSteps.await(() -> dialogTexts().contains("Camera"), 10000));
        ScreenSteps.clickText(dialog().getWindow().getDecorView(), "Camera");
        ScreenSteps.idle(500);
        // The photo screen (the camera) gives back the photo taken.
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        File photo = File.createTempFile("crushed", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(activity).receiveResult(camera.intent, 8888, new Intent().putExtra("AddPhotoActivity.Result", photo.getPath()));
        RecyclerView uploaded = root.findViewById(R.id.uploadedImages);
        assertTrue(ScreenSteps.await(() -> uploaded.getAdapter().getItemCount() == 1, 10000));
        ScreenSteps.type(root, R.id.complaintMessage, "The box was crushed");
        ScreenSteps.click(root, R.id.countryCode);
        assertTrue(ScreenSteps.clickText(dialog().getWindow().getDecorView(), "+90 - Türkiye"));
        ScreenSteps.click(root, R.id.complaintSend);
        assertShown(activity, "We received your report");
    }

    /** Approve the product photo before dispatch, from the photo's link: Approve, and the page then shows it approved. */
    @Test
    public void approvingTheProductPhoto() throws Exception {
        OrdersAdapterModel row = myOrder(UPCOMING);
        HomeActivity activity = ScreenSteps.open("shopapp://appUrl/imageconfirmation?p1=" + row.getOrderModel().getOrderProductToken() + "&p2=" + row.getCustomerToken());
        assertShown(activity, "Do you like how your order looks?");
        ScreenSteps.click(activity.getWindow().getDecorView(), R.id.imgConfApproveBtn);
        assertDialogShows("Thank you. Your order is on its way soon.");
        assertTrue(ScreenSteps.await(() -> !ScreenSteps.screenTexts(activity).contains("Approve |"), 10000));
    }


    /** Gift checks: My gift cheques on the account tab lists the shop's gift checks. */
    @Test
    public void giftChecksAreListed() throws Exception {
        HomeActivity activity = ScreenSteps.launch();
        View root = activity.getWindow().getDecorView();
        ScreenSteps.click(root, R.id.bottomBarAccount);
        assertTrue(ScreenSteps.await(() -> ScreenSteps.withText(root, "My gift cheques") != null, 10000));
        ScreenSteps.clickText(root, "My gift cheques");
        ScreenSteps.awaitScreen(activity, com.rallemex.rallemex.ui.giftchecks.GiftChecksFragment.class);
        assertShown(activity, "Welcome gift check | 100 off");
    }
}
