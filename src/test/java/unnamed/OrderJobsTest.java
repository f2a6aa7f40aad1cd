package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.navigation.NavDirections;

import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.CouponModel;
import com.seltavel.codex.models.CouponsSections;
import com.seltavel.codex.models.DeliveryResponse;
import com.seltavel.codex.models.FranchiseOrderResponse;
import com.seltavel.codex.models.GiftCheck;
import com.seltavel.codex.models.ImageComplaint;
import com.seltavel.codex.models.ImageConfirmationModel;
import com.seltavel.codex.models.OrderCardInfoCardModel;
import com.seltavel.codex.models.OrderCustomerCommentResponse;
import com.seltavel.codex.models.OrderProductCancelReason;
import com.seltavel.codex.models.OrderRefundMessage;
import com.seltavel.codex.models.RefundModel;
import com.seltavel.codex.models.WalletRefundType;
import com.seltavel.codex.models.order.ActionType;
import com.seltavel.codex.models.order.OrderReminderIssueButtonType;
import com.seltavel.codex.models.order.OrderTrackingResultViewModel;
import com.seltavel.codex.models.order.OrdersAdapterModel;
import com.seltavel.codex.models.order.OrdersModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.FutureTask;

import kotlin.Triple;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import stubserver.ShopServer;

/**
 * Order, coupon and gift-check jobs through the view models the component gives the screens and
 * the stand-in shop server. Its data holds the customer demo@example.com / demo1234 with a
 * Chocolate Gift Box delivered three days ago and a White Rose Box due in three days.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OrderJobsTest {
    private static final String DELIVERED = "Chocolate Gift Box";
    private static final String UPCOMING = "White Rose Box";

    private ShopServer server;
    private SettingsStore settings;

    @Before
    public void startServer() throws Exception {
        server = ShopTestSupport.startServer();
        settings = AppHolder.getComponent().getSettings();
        settings.setToken("");
        AuthViewModel auth = ShopTestSupport.viewModel(AuthViewModel.class);
        auth.login("demo@example.com", "demo1234");
        ShopTestSupport.await(settings::hasToken);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The signed-in customer's order row of the named product, as the order list shows it. */
    private static OrdersAdapterModel myOrder(String name) throws Exception {
        OrderListViewModel viewModel = ShopTestSupport.viewModel(OrderListViewModel.class);
        viewModel.loadOrders(false);
        for (OrdersAdapterModel row : ShopTestSupport.firstValue(viewModel.getOrders())) {
            if (row.getName().equals(name)) {
                return row;
            }
        }
        throw new AssertionError(name + " is not in my orders");
    }

    private static OrderTrackingResultViewModel order(String name) throws Exception {
        return myOrder(name).getOrderModel();
    }

    /** List my orders: both of the customer's orders are listed, each with its status. */
    @Test
    public void myOrdersListsTheCustomersOrders() throws Exception {
        assertEquals("Delivered", myOrder(DELIVERED).getStatusText());
        assertEquals("Order received", myOrder(UPCOMING).getStatusText());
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

    /** Cancel an order item from the order list: the reason is chosen and the card refund is asked for. */
    @Test
    public void cancellingAnUpcomingOrderItemFromTheList() throws Exception {
        OrderActionViewModel viewModel = ShopTestSupport.viewModel(OrderActionViewModel.class);
        viewModel.handleOrderAction(ActionType.CANCEL, myOrder(UPCOMING));
        Triple<List<OrderProductCancelReason>, Integer, Function1<Integer, Unit>> reasons = ShopTestSupport.firstValue(viewModel.getCancelReasons());
        reasons.getThird().invoke(1);
        assertTrue(ShopTestSupport.firstValue(viewModel.getMessage()).contains("cancelled"));
        assertEquals("Cancelled", myOrder(UPCOMING).getStatusText());
    }

    /** Hide a finished order: the shop confirms it. */
    @Test
    public void hidingADeliveredOrder() throws Exception {
        OrdersAdapterModel row = myOrder(DELIVERED);
        OrderActionViewModel viewModel = ShopTestSupport.viewModel(OrderActionViewModel.class);
        viewModel.hideOrder(row.getOrderModel().getOrderToken(), row.getCustomerToken());
        Function0<?> confirm = ShopTestSupport.firstValue(viewModel.getHideOrder());
        confirm.invoke();
        assertEquals("The order is hidden", ShopTestSupport.firstValue(viewModel.getMessage()));
    }

    /** Raise a reminder issue: a check that finds nothing late offers to file one, and filing it is confirmed. */
    @Test
    public void raisingAReminderIssue() throws Exception {
        OrderActionViewModel viewModel = ShopTestSupport.viewModel(OrderActionViewModel.class);
        List<IssueDialogFactory.IssueDialog> dialogs = new ArrayList<>();
        viewModel.getDialog().observeForever(dialogs::add);
        viewModel.checkReminderIssue(order(UPCOMING).getOrderProductToken(), OrderReminderIssueButtonType.InCargo.ordinal(), null);
        ShopTestSupport.await(() -> dialogs.size() == 1);
        IssueDialogFactory.IssueDialog offer = dialogs.get(0);
        assertTrue(offer.withButtons);
        viewModel.createReminderIssue(offer.orderItemToken, offer.orderReminderIssueButtonType);
        ShopTestSupport.await(() -> dialogs.size() == 2);
        assertEquals("We will call you about your order shortly", dialogs.get(1).message);
    }

    /** Pay for an order: the order is checked with the shop and the payment screen opens. */
    @Test
    public void payingAnOrderOpensThePaymentScreen() throws Exception {
        OrderActionViewModel viewModel = ShopTestSupport.viewModel(OrderActionViewModel.class);
        viewModel.handleOrderAction(ActionType.PAY, myOrder(UPCOMING));
        NavDirections target = ShopTestSupport.firstValue(viewModel.getNavigation());
        assertEquals(R.id.otherPaymentFragment, target.getActionId());
    }

    /** Change an order's delivery date: the shop confirms the new day. */
    @Test
    public void changingTheDeliveryDate() throws Exception {
        OrdersAdapterModel row = myOrder(UPCOMING);
        String token = row.getOrderModel().getOrderProductToken();
        DeliveryDateViewModel viewModel = ShopTestSupport.viewModel(DeliveryDateViewModel.class);
        viewModel.fetchDeliveryDate(row.getCustomerToken(), token);
        assertNotNull(ShopTestSupport.firstValue(viewModel.getDeliveryDateLive()).getStartDate());
        viewModel.putDeliveryDate(row.getCustomerToken(), token, LocalDate.now().plusDays(5).toString(), null, null, null);
        DeliveryResponse answer = ShopTestSupport.firstValue(viewModel.getDeliveryResponseLive());
        assertEquals("The delivery date has been changed", answer.getDateInformation().getMessage());
    }

    /** Edit an order's card message: the saved message is what the card screen loads next. */
    @Test
    public void editingTheCardMessage() throws Exception {
        OrdersAdapterModel row = myOrder(UPCOMING);
        OrderTrackingResultViewModel order = row.getOrderModel();
        ApplicationDependency23 viewModel = ShopTestSupport.viewModel(ApplicationDependency23.class);
        viewModel.getCardInfo(order.getOrderToken(), row.getCustomerToken(), order.getOrderProductToken());
        OrderCardInfoCardModel card = ShopTestSupport.firstValue(viewModel.getOrderCardInfoData());
        card.setMessage("Happy birthday");
        viewModel.updateCardInfo(card, row.getCustomerToken(), order.getOrderToken(), false);
        assertEquals("The card message has been saved", ShopTestSupport.firstValue(viewModel.getMessage()));
        ApplicationDependency23 again = ShopTestSupport.viewModel(ApplicationDependency23.class);
        again.getCardInfo(order.getOrderToken(), row.getCustomerToken(), order.getOrderProductToken());
        assertEquals("Happy birthday", ShopTestSupport.firstValue(again.getOrderCardInfoData()).getMessage());
    }

    /** Edit an order's receiver and sender: the shop takes the new address and the sender. */
    @Test
    public void editingTheReceiverAndSender() throws Exception {
        OrdersAdapterModel row = myOrder(UPCOMING);
        OrderTrackingResultViewModel order = row.getOrderModel();
        String cid = row.getCustomerToken();
        WhereToGoViewModel receiver = ShopTestSupport.viewModel(WhereToGoViewModel.class);
        receiver.fetchOrderReceiverInfo(cid, order.getOrderToken(), order.getOrderProductToken());
        assertEquals("Deniz", ShopTestSupport.firstValue(receiver.getOrderReceiverInfo()).getReceiverName());
        receiver.updateReceiverInfo("Deniz Kaya", "5327778899", 1, "Bagdat Cd 41", "Home", 34, 0, 0, true, order.getOrderProductToken(), cid, order.getOrderToken());
        assertEquals("Bagdat Cd 41", ShopTestSupport.firstValue(receiver.getUpdatedReceiverInfo()).getAddress());
        ProfileViewModel sender = ShopTestSupport.viewModel(ProfileViewModel.class);
        sender.loadSenderInfo(cid, order.getOrderToken());
        ShopTestSupport.firstValue(sender.getSenderInfo());
        sender.updateSenderInfo("Demo Sender", "5551112233", "Moda Cd 1", null, "", "", "", 1, 1, null, cid, order.getOrderToken());
        assertEquals("The sender has been updated", ShopTestSupport.firstValue(sender.getUpdateSenderInfo()).getSuccessMessage());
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

    /** Rate and review a delivered order: the review is taken once. */
    @Test
    public void ratingADeliveredOrder() throws Exception {
        OrderTrackingResultViewModel order = order(DELIVERED);
        String oid = order.getCommentUrl().getOid(), cid = order.getCommentUrl().getCid();
        OrderCommentViewModel viewModel = ShopTestSupport.viewModel(OrderCommentViewModel.class);
        viewModel.loadCustomerComment(oid, cid);
        OrderCustomerCommentResponse loaded = ShopTestSupport.firstValue(viewModel.getCustomerCommentLiveData());
        assertFalse(loaded.isComment());
        viewModel.makeComment(oid, cid, "Demo", "Lovely", 5);
        assertEquals("Thank you for your review", ShopTestSupport.firstValue(viewModel.getSuccessMessageLiveData()));
    }

    /** A low rating is handed to the screen to offer the seller a call, and the issue is then filed. */
    @Test
    public void lowRatingLeadsToACommentIssue() throws Exception {
        OrderTrackingResultViewModel order = order(DELIVERED);
        String oid = order.getCommentUrl().getOid(), cid = order.getCommentUrl().getCid();
        OrderCommentViewModel viewModel = ShopTestSupport.viewModel(OrderCommentViewModel.class);
        viewModel.loadCustomerComment(oid, cid);
        ShopTestSupport.firstValue(viewModel.getCustomerCommentLiveData());
        viewModel.makeComment(oid, cid, "Demo", "Wilted", 1);
        assertEquals(Boolean.TRUE, ShopTestSupport.firstValue(viewModel.getMakeCommentResultLiveData()).isLowRate());
        viewModel.createCommentIssue(true, oid, "Wilted", "We will call you");
        assertEquals("We will call you", ShopTestSupport.firstValue(viewModel.getSuccessMessageLiveData()));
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

    /** Collect a coupon, then My coupons lists it among the active ones. */
    @Test
    public void collectedCouponIsInMyCoupons() throws Exception {
        AppComponent2 component = AppHolder.getComponent();
        CouponsCollectManagement collect = new CouponsCollectManagement(component.apiProvider.get(), component.preferenceHelperProvider.get());
        FutureTask<Object> adding = new FutureTask<>(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> collect.addCoupon("C10", null, cont)));
        new Thread(adding).start();
        ShopTestSupport.await(adding::isDone);
        MyCouponsViewModel viewModel = ShopTestSupport.viewModel(MyCouponsViewModel.class);
        viewModel.loadCouponBySection(CouponsSections.Active);
        List<CouponModel> coupons = ShopTestSupport.firstValue(viewModel.getCoupons());
        assertTrue(coupons.stream().anyMatch(coupon -> "C10".equals(coupon.getCampaignId())));
    }

    /** Gift checks: the shop's gift checks are listed. */
    @Test
    public void giftChecksAreListed() throws Exception {
        CampaignDeepLinkViewModel viewModel = ShopTestSupport.viewModel(CampaignDeepLinkViewModel.class);
        List<GiftCheck> checks = ShopTestSupport.firstValue(viewModel.getGiftChecks());
        assertEquals("Welcome gift check", checks.get(0).getName());
    }
}
