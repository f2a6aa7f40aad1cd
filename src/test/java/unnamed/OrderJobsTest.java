package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.lolaflora.R;
import com.rallemex.rallemex.digitalmessagedetail.DigitalMessageDetailActivity;
import com.rallemex.rallemex.home.HomeActivity;
import com.rallemex.rallemex.order.OrderDetailFragment;
import com.seltavel.codex.models.CouponModel;
import com.seltavel.codex.models.CouponsSections;
import com.seltavel.codex.models.DeliveryResponse;
import com.seltavel.codex.models.FranchiseOrderResponse;
import com.seltavel.codex.models.GiftCheck;
import com.seltavel.codex.models.ImageComplaint;
import com.seltavel.codex.models.ImageConfirmationModel;
import com.seltavel.codex.models.OrderRefundMessage;
import com.seltavel.codex.models.RefundModel;
import com.seltavel.codex.models.WalletRefundType;
import com.seltavel.codex.models.order.OrderTrackingResultViewModel;
import com.seltavel.codex.models.order.OrdersAdapterModel;
import com.seltavel.codex.models.order.OrdersModel;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Triple;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import stubserver.ShopServer;

/**
 * Order, coupon and gift-check jobs: the order jobs from the app's start through its screens, the
 * others through the view models the component gives the screens, against the stand-in shop
 * server. Its data holds the customer demo@example.com / demo1234 with a Chocolate Gift Box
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

    /** The signed-in customer's order row of the named product, as the active or past order list shows it. */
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

    /** The order list from the account's orders link (the app's order shortcut), on the active (0) or past (1) tab. */
    private static HomeActivity myOrders(int tab) throws InterruptedException {
        HomeActivity activity = ScreenSteps.open("shopapp://appUrl/orders?tab=" + tab);
        ScreenSteps.idle(1500);
        return activity;
    }

    /** The order detail of the named item, opened from its row of the order list. */
    private static HomeActivity orderDetail(int tab, String name) throws InterruptedException {
        HomeActivity activity = myOrders(tab);
        rowOf(activity, name).performClick();
        ScreenSteps.awaitScreen(activity, OrderDetailFragment.class);
        // The detail asks once a day, three seconds after it opens, to rate the app: not now.
        if (ScreenSteps.await(() -> dialogTexts().contains("Rate us"), 4000)) {
            pressInDialog(DialogInterface.BUTTON_NEGATIVE);
        }
        return activity;
    }

    private static OrderTrackingResultViewModel order(String name) throws Exception {
        return myOrder(name).getOrderModel();
    }

    /** List my orders: the upcoming orders are under Active, the delivered one under Past. */
    @Test
    public void myOrdersAreSplitIntoActiveAndPast() throws Exception {
        HomeActivity activity = myOrders(0);
        String active = ScreenSteps.screenTexts(activity);
        assertTrue(active, active.contains(UPCOMING) && active.contains(ON_THE_WAY) && active.contains(UNPAID));
        assertFalse(active, active.contains(DELIVERED));
        ScreenSteps.clickText(activity.getWindow().getDecorView(), "Past orders");
        ScreenSteps.idle(1500);
        View past = ScreenSteps.find(activity, OrdersPageFragment.class).getView();
        assertTrue(ScreenSteps.texts(past), ScreenSteps.texts(past).contains(DELIVERED + " | ₺ 420.00 | Delivered"));
        assertFalse(ScreenSteps.texts(past).contains(UPCOMING));
    }

    /** Track an order as a guest with the e-mail address and the order number. */
    @Test
    public void guestTracksAnOrderByEmailAndNumber() throws Exception {
        int number = order(DELIVERED).getOrderNumber();
        settings.setToken("");
        GuestOrderTrackViewModel viewModel = ShopTestSupport.viewModel(GuestOrderTrackViewModel.class);
        viewModel.trackOrder("demo@example.com", String.valueOf(number));
        OrdersModel found = ShopTestSupport.firstValue(viewModel.getOrders());
        assertEquals(DELIVERED, found.getOrderProductTrackingResult().get(0).getProduct().getName());
    }

    /** Order detail: it reloads the order's tracking and gets the customer and sales contracts. */
    @Test
    public void orderDetailReloadsTheOrderAndItsContract() throws Exception {
        OrdersAdapterModel row = myOrder(UPCOMING);
        OrderDetailViewModel viewModel = ShopTestSupport.viewModel(OrderDetailViewModel.class);
        viewModel.setOrderData(row.getOrderModel(), null, "demo@example.com", row.getCustomerToken());
        viewModel.reload();
        ShopTestSupport.await(() -> Boolean.TRUE.equals(viewModel.getTrackingLoaded().getValue()));
        assertEquals(row.getOrderModel().getTrackingNumber(), viewModel.orderModel.getOrderNumber());
        viewModel.loadContracts();
        assertNotNull(ShopTestSupport.firstValue(viewModel.getContractText()));
        viewModel.loadSalesContracts();
        assertTrue(ShopTestSupport.firstValue(viewModel.getContracts()).get(0).getContract().contains(UPCOMING));
    }

    /**
     * Cancel an order item from the order list: Cancel order with no reason picked is refused, a
     * picked reason cancels the item, and its detail then names that reason.
     */
    @Test
    public void cancellingAnOrderItemWithAReason() throws Exception {
        HomeActivity activity = myOrders(0);
        ScreenSteps.clickText(rowOf(activity, UPCOMING), "Options");
        pickInDialog("Cancel");
        pressInDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(dialogTexts(), dialogTexts().contains("Please choose a reason"));
        pressInDialog(DialogInterface.BUTTON_POSITIVE);
        ScreenSteps.clickText(rowOf(activity, UPCOMING), "Options");
        pickInDialog("Cancel");
        pickInDialog("Wrong delivery date");
        pressInDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(dialogTexts(), dialogTexts().contains(UPCOMING + " has been cancelled"));
        pressInDialog(DialogInterface.BUTTON_POSITIVE);
        HomeActivity detail = orderDetail(1, UPCOMING);
        String shown = ScreenSteps.screenTexts(detail);
        assertTrue(shown, shown.contains("Cancelled") && shown.contains("Cancellation reason: Wrong delivery date"));
    }

    /** Cancel an order item from its detail: the reason is picked in the cancel dialog. */
    @Test
    public void cancellingAnOrderItemFromItsDetail() throws Exception {
        HomeActivity activity = orderDetail(0, UPCOMING);
        ScreenSteps.clickText(activity.getWindow().getDecorView(), "Cancel order");
        com.afollestad.materialdialogs.MaterialDialog reasons = (com.afollestad.materialdialogs.MaterialDialog) dialog();
        ScreenSteps.clickText(reasons.getWindow().getDecorView(), "Ordered by mistake");
        reasons.getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
        ScreenSteps.idle(1500);
        String shown = ScreenSteps.screenTexts(activity) + dialogTexts();
        assertTrue(shown, shown.contains(UPCOMING + " has been cancelled"));
    }

    /** Hide a finished order from the past orders: once confirmed it leaves the list. */
    @Test
    public void hidingADeliveredOrder() throws Exception {
        HomeActivity activity = myOrders(1);
        ScreenSteps.clickText(rowOf(activity, DELIVERED), "Options");
        pickInDialog("Delete");
        pressInDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(dialogTexts(), dialogTexts().contains("The order is hidden"));
        pressInDialog(DialogInterface.BUTTON_POSITIVE);
        assertFalse(ScreenSteps.screenTexts(activity).contains(DELIVERED));
    }

    /** Keep an order item for later from its detail. */
    @Test
    public void reservingAnOrderItem() throws Exception {
        HomeActivity activity = orderDetail(0, UPCOMING);
        assertFalse(ScreenSteps.screenTexts(activity).contains("Cancellation reason"));
        ScreenSteps.clickText(rowOf(activity, "Order on hold"), "Update");
        assertTrue(dialogTexts(), dialogTexts().contains("Do you want to keep this order on hold?"));
        pressInDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(dialogTexts(), dialogTexts().contains("We will keep " + UPCOMING + " for you"));
    }

    /** Raise a reminder issue: "Where is my order?" on the order that is on its way files one, and the shop confirms it. */
    @Test
    public void raisingAReminderIssue() throws Exception {
        HomeActivity activity = myOrders(0);
        ScreenSteps.clickText(rowOf(activity, ON_THE_WAY), "Where is my order?");
        ScreenSteps.idle(1000);
        String shown = ScreenSteps.screenTexts(activity);
        assertTrue(shown, shown.contains("We will call you about your order shortly"));
    }

    /** Pay for an unpaid order: Pay opens the payment screen with the order's total; paid by card, the order shows as paid. */
    @Test
    public void payingAnUnpaidOrder() throws Exception {
        HomeActivity activity = myOrders(0);
        ScreenSteps.clickText(rowOf(activity, UNPAID), "Pay");
        ScreenSteps.awaitScreen(activity, com.rallemex.rallemex.checkout.OtherPaymentFragment.class);
        ScreenSteps.idle(1000);
        String shown = ScreenSteps.screenTexts(activity);
        assertTrue(shown, shown.contains("₺ 330.00") && shown.contains("Complete order"));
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
    }

    /** Change an order's delivery date from its detail: a day in range and a time slot are saved. */
    @Test
    public void changingTheDeliveryDate() throws Exception {
        HomeActivity activity = orderDetail(0, UPCOMING);
        ScreenSteps.clickText(rowOf(activity, "Delivery date"), "Update");
        ScreenSteps.awaitScreen(activity, com.rallemex.rallemex.editdatepicker.EditDatePickerFragment.class);
        ScreenSteps.idle(1000);
        // The shop delivers it from tomorrow on; the day after tomorrow is picked.
        LocalDate day = LocalDate.now().plusDays(2);
        View root = activity.getWindow().getDecorView();
        if (day.getMonthValue() != LocalDate.now().plusDays(1).getMonthValue()) {
            ScreenSteps.click(root, R.id.nextMonth);
        }
        tapDay(root.findViewById(R.id.editCalendarView), day);
        android.view.ViewGroup slots = root.findViewById(R.id.datePickerTimeGroup);
        assertTrue(ScreenSteps.await(() -> slots.getChildCount() > 0, 5000));
        slots.getChildAt(slots.getChildCount() - 1).performClick();
        ScreenSteps.click(root, R.id.edit_datepicker_btn_apply);
        ScreenSteps.idle(1000);
        assertTrue(dialogTexts(), dialogTexts().contains("The delivery date has been changed"));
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

    /** Edit an order's card message from its detail: the new message is saved and shown. */
    @Test
    public void editingTheCardMessage() throws Exception {
        HomeActivity activity = orderDetail(0, UPCOMING);
        ScreenSteps.clickText(rowOf(activity, "Card message"), "Change");
        ScreenSteps.awaitScreen(activity, com.rallemex.rallemex.editcardmessage.EditCardMessageFragment.class);
        ScreenSteps.idle(1000);
        View root = activity.getWindow().getDecorView();
        ScreenSteps.type(root, R.id.cm_et_cardmessage, "Many happy returns");
        ScreenSteps.click(root, R.id.checkout_btn_goon);
        ScreenSteps.idle(1000);
        String shown = ScreenSteps.screenTexts(activity) + dialogTexts();
        assertTrue(shown, shown.contains("The card message has been saved"));
    }

    /** Edit an order's receiver from its detail: the new name and phone are saved and the detail shows them. */
    @Test
    public void editingTheReceiver() throws Exception {
        HomeActivity activity = orderDetail(0, UPCOMING);
        ScreenSteps.clickText(rowOf(activity, "Receiver and address"), "Change");
        ScreenSteps.awaitScreen(activity, com.rallemex.rallemex.checkout.WhereToGoFragment.class);
        ScreenSteps.idle(1000);
        View root = activity.getWindow().getDecorView();
        ScreenSteps.type(root, R.id.wheretogo_et_name, "Deniz Kaya");
        ScreenSteps.type(root, R.id.wheretogo_et_phone, "5327770000");
        ScreenSteps.click(root, R.id.checkout_btntop_goon);
        assertTrue(dialogTexts(), dialogTexts().contains("Do you want to update the delivery address of this order?"));
        ScreenSteps.clickText(dialog().getWindow().getDecorView(), "Update");
        ScreenSteps.idle(1000);
        String shown = ScreenSteps.screenTexts(activity) + dialogTexts();
        assertTrue(shown, shown.contains("The receiver has been updated"));
    }

    /** Edit an order's sender from its detail: the new sender name is saved. */
    @Test
    public void editingTheSender() throws Exception {
        HomeActivity activity = orderDetail(0, UPCOMING);
        ScreenSteps.clickText(rowOf(activity, "Sender"), "Change");
        ScreenSteps.awaitScreen(activity, com.rallemex.rallemex.userinfo.UserInfoFragment.class);
        ScreenSteps.idle(1000);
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
        ScreenSteps.idle(1000);
        String shown = ScreenSteps.screenTexts(activity) + dialogTexts();
        assertTrue(shown, shown.contains("The sender has been updated"));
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
        ScreenSteps.idle(800);
        Intent form = shadowOf(activity).getNextStartedActivity();
        DigitalMessageDetailActivity detail = Robolectric.buildActivity(DigitalMessageDetailActivity.class, form).setup().get();
        ScreenSteps.idle(1000);
        ScreenSteps.click(detail.getWindow().getDecorView(), R.id.dmd_ar_btn_send);
        assertTrue(dialogTexts(), ScreenSteps.await(() -> dialogTexts().contains("Your video was uploaded."), 10000));
        pressInDialog(DialogInterface.BUTTON_POSITIVE);
        HomeActivity again = orderDetail(0, UPCOMING);
        ScreenSteps.click(again.getWindow().getDecorView(), R.id.odt_btn_videocard_change);
        DigitalMessageDetailActivity update = Robolectric.buildActivity(DigitalMessageDetailActivity.class, shadowOf(again).getNextStartedActivity()).setup().get();
        ScreenSteps.idle(1000);
        ScreenSteps.type(update.getWindow().getDecorView(), R.id.dm_tv_form_phone, "5327770000");
        // The update form asks for the phone's country again: +90 Türkiye.
        ((android.widget.Spinner) update.findViewById(R.id.digital_message_sp_country_code)).setSelection(1);
        ScreenSteps.idle(500);
        ScreenSteps.click(update.getWindow().getDecorView(), R.id.dmd_ar_btn_send);
        assertTrue(dialogTexts(), ScreenSteps.await(() -> dialogTexts().contains("The receiver's phone has been updated"), 10000));
    }

    /** Request a refund for a delivered item. */
    @Test
    public void requestingARefund() throws Exception {
        OrdersAdapterModel row = myOrder(DELIVERED);
        OrderTrackingResultViewModel order = row.getOrderModel();
        OrderRefundViewModel viewModel = ShopTestSupport.viewModel(OrderRefundViewModel.class);
        viewModel.getRefundOrder(order.getOrderProductToken(), row.getCustomerToken());
        RefundModel refund = ShopTestSupport.firstValue(viewModel.getRefund());
        int reason = refund.getRefundAndChangeReasonList().get(0).getValue();
        viewModel.postRefundOrder(order.getOrderProductToken(), order.getOrderToken(), row.getCustomerToken(), reason, 0, "Wilted",
                1, order.getPrice().getTotal(), order.getPrice().getCurrencyCode(), WalletRefundType.CREDIT_CARD);
        OrderRefundMessage answer = ShopTestSupport.firstValue(viewModel.getOrderRefundMessage());
        assertTrue(answer.getMessage().contains(DELIVERED));
    }

    /** Rate and review a delivered order: 4 of 5 marks (the bar runs 0 to 5) with a comment; the shop takes it. */
    @Test
    public void ratingADeliveredOrder() throws Exception {
        View root = rateDelivered("4", "Lovely chocolates");
        assertEquals("0 | 1 | 2 | 3 | 4 | 5", ScreenSteps.texts(root.findViewById(R.id.ratingBar)));
        assertTrue(dialogTexts(), dialogTexts().contains("Thank you for your review"));
    }

    /** Opens the rating of the delivered order from the past orders, taps the mark, writes the comment and sends it. */
    private static View rateDelivered(String mark, String comment) throws InterruptedException {
        HomeActivity activity = myOrders(1);
        ScreenSteps.clickText(rowOf(activity, DELIVERED), "Rate");
        ScreenSteps.awaitScreen(activity, com.rallemex.rallemex.ui.order.comment.OrderCommentFragment.class);
        ScreenSteps.idle(800);
        View root = activity.getWindow().getDecorView();
        tap(ScreenSteps.withText(root.findViewById(R.id.ratingBar), mark));
        ScreenSteps.type(root, R.id.nameSurname, "Demo Customer");
        ScreenSteps.type(root, R.id.comment, comment);
        ScreenSteps.clickText(root, "Rate");
        ScreenSteps.idle(1000);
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

    /** A low rating offers the seller's call, and the issue is then filed. */
    @Test
    public void lowRatingLeadsToACommentIssue() throws Exception {
        rateDelivered("1", "Wilted");
        assertTrue(dialogTexts(), dialogTexts().contains("Would you like to tell our support team what went wrong?"));
        ScreenSteps.clickText(dialog().getWindow().getDecorView(), "Yes");
        ScreenSteps.idle(1000);
        assertTrue(dialogTexts(), dialogTexts().contains("Thank you for your review"));
    }

    /** Send a photo complaint about a delivered product: the photo is uploaded and named in the complaint. */
    @Test
    public void sendingAPhotoComplaint() throws Exception {
        ImageComplaintViewModel viewModel = ShopTestSupport.viewModel(ImageComplaintViewModel.class);
        viewModel.setText(order(DELIVERED).getOrderProductToken());
        ImageComplaint complaint = ShopTestSupport.firstValue(viewModel.state());
        viewModel.counter().setOrderProductId(complaint.getOrderProductId());
        File photo = File.createTempFile("crushed", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        MultipartBody.Part part = MultipartBody.Part.createFormData("name", photo.getName(), RequestBody.create(photo, MediaType.get("multipart/form-data")));
        viewModel.upload(new Triple<>(photo, complaint.getUpdateCustomerComplaints().getCustomImageUploadDetail(), viewModel.counter().getValue()), part, new ArrayList<>());
        String picture = ShopTestSupport.firstValue(viewModel.uploaded()).get(0).getBasePictureName();
        viewModel.sendComplaint("Demo Customer", "The box was crushed", "5551112233", Collections.singletonList(picture));
        assertTrue(ShopTestSupport.firstValue(viewModel.success()).startsWith("We received your report"));
    }

    /** Approve the product photo before dispatch. */
    @Test
    public void approvingTheProductPhoto() throws Exception {
        OrdersAdapterModel row = myOrder(UPCOMING);
        ImageConfirmationViewModel viewModel = ShopTestSupport.viewModel(ImageConfirmationViewModel.class);
        viewModel.fetchConfirmation(row.getOrderModel().getOrderProductToken(), row.getCustomerToken());
        ImageConfirmationModel model = ShopTestSupport.firstValue(viewModel.getModel());
        viewModel.postConfirmation(model.getOrderItemImageId(), true, false, null, null);
        assertTrue(ShopTestSupport.firstValue(viewModel.getMessage()).startsWith("Thank you"));
    }

    /** Order via a franchise QR card: the card's order joins the signed-in customer's orders. */
    @Test
    public void franchiseQrCardAddsTheOrder() throws Exception {
        String orderToken = order(UPCOMING).getOrderToken();
        GeneralViewModel viewModel = ShopTestSupport.viewModel(GeneralViewModel.class);
        viewModel.postFranchiseOrder(orderToken);
        FranchiseOrderResponse answer = ShopTestSupport.firstValue(viewModel.getFranchiseOrder());
        assertTrue(answer.getSuccess());
    }

    /** Gift checks: the shop's gift checks are listed. */
    @Test
    public void giftChecksAreListed() throws Exception {
        CampaignDeepLinkViewModel viewModel = ShopTestSupport.viewModel(CampaignDeepLinkViewModel.class);
        List<GiftCheck> checks = ShopTestSupport.firstValue(viewModel.getGiftChecks());
        assertEquals("Welcome gift check", checks.get(0).getName());
    }
}
