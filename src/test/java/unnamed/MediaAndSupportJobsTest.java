package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.base.AppIndexingUpdateService;
import com.rallemex.rallemex.ShoppingCartViewModel;
import com.rallemex.rallemex.changeendpoint.EndpointSetting;
import com.rallemex.rallemex.clap.create.ClapCreateFragment;
import com.rallemex.rallemex.home.HomeActivity;
import com.rallemex.rallemex.models.ContactQuestion;
import com.rallemex.rallemex.network.usecases.order.OrdersUseCase;
import com.seltavel.codex.models.ArMessageDetail;
import com.seltavel.codex.models.CelebrityInteractionResponse;
import com.seltavel.codex.models.CelebrityVideoSuccessResponse;
import com.seltavel.codex.models.ClapHomeRolesRow;
import com.seltavel.codex.models.ClapModel;
import com.seltavel.codex.models.ClapViewResponse;
import com.seltavel.codex.models.CreateAdjustLinkResponse;
import com.seltavel.codex.models.ReceiverArMessageModel;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.List;
import java.util.Optional;

import stubserver.ShopServer;

/**
 * Jobs of the video gifts (AR video messages, claps, celebrity greetings), support, live chat,
 * offer links and the app's broadcast receivers, through the app's own view models, presenters
 * and manifest receivers against the stand-in shop server.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MediaAndSupportJobsTest {
    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopTestSupport.startServer();
        AppHolder.getComponent().getSettings().setToken("");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void signIn() throws Exception {
        signIn("demo@example.com", "demo1234");
    }

    private static void signIn(String email, String password) throws Exception {
        AuthViewModel auth = ShopTestSupport.viewModel(AuthViewModel.class);
        auth.login(email, password);
        ShopTestSupport.firstValue(auth.loginTypeResult());
    }

    /** The token of the first item of the signed-in customer's orders (deliverType 1: finished, 2: not delivered yet). */
    private static String firstOrderItem(int deliverType) {
        return AppHolder.getComponent().csApiProvider.get().ordersAuth(new OrdersUseCase.Request(deliverType, 1, 0))
                .blockingFirst().getResult().getOrderProductTrackingResult().get(0).getOrderProductToken();
    }

    /** Signs the demo customer in and records a video message for the item of their past order; returns the item's token. */
    private static String sendVideoMessage() throws Exception {
        signIn();
        String token = firstOrderItem(1);
        Object[] detail = new Object[1];
        ArMessageView view = (ArMessageView) Proxy.newProxyInstance(ArMessageView.class.getClassLoader(), new Class<?>[]{ArMessageView.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("showMessageDetail")) detail[0] = args[0];
                    return null;
                });
        ArMessagePresenter presenter = ApiWrapperFactory.createPresenter(AppHolder.getComponent().getApi());
        presenter.attachView(view);
        File video = File.createTempFile("message", ".mp4");
        video.deleteOnExit();
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        presenter.postMessage(video, "5551112233", 1, token, 1);
        ShopTestSupport.await(() -> detail[0] != null);
        assertNotNull(((ArMessageDetail) detail[0]).getUrl());
        return token;
    }

    /** Record and send an AR video message with the gift: the upload is kept for the order item. */
    @Test
    public void videoMessageIsUploadedForTheOrderItem() throws Exception {
        sendVideoMessage();
    }

    /** Receiver plays the AR video card: the card page's stories load, and scanning the card's QR asks for the phone. */
    @Test
    public void scannedVideoCardAsksTheReceiverForThePhone() throws Exception {
        VideoCardViewModel videoCard = ShopTestSupport.viewModel(VideoCardViewModel.class);
        videoCard.loadStories();
        assertFalse(ShopTestSupport.firstValue(videoCard.getStories()).isEmpty());
        String token = sendVideoMessage();
        VuforiaSessionViewModel session = new VuforiaSessionViewModel(AppHolder.getComponent().getApi());
        BitMatrix qr = new QRCodeWriter().encode(token, BarcodeFormat.QR_CODE, 200, 200);
        byte[] luminance = new byte[200 * 200 * 3 / 2];
        for (int y = 0; y < 200; y++) for (int x = 0; x < 200; x++) luminance[y * 200 + x] = (byte) (qr.get(x, y) ? 0 : 255);
        session.onFrame(luminance, 200, 200);
        ReceiverArMessageModel message = ShopTestSupport.firstValue(session.getMessageLiveData());
        assertEquals(Integer.valueOf(1), message.getAuthanticateType());
        // The last four digits of the receiver's phone lead on to the SMS PIN step.
        session.postPhoneNumber("2233");
        ShopTestSupport.await(() -> Integer.valueOf(2).equals(session.getMessageLiveData().getValue().getAuthanticateType()));
    }

    /** Clap home and list: the home rows and the clap product list come from the shop. */
    @Test
    public void clapHomeAndListShowTheClapProducts() throws Exception {
        ClapHomeViewModel home = ShopTestSupport.viewModel(ClapHomeViewModel.class);
        home.getHome();
        List<Object> rows = ShopTestSupport.firstValue(home.getRowList());
        assertTrue(rows.get(0) instanceof ClapHomeRolesRow);
        ClapProductsViewModel list = ShopTestSupport.viewModel(ClapProductsViewModel.class);
        list.setLink("gifts");
        assertFalse(ShopTestSupport.firstValue(list.getItems()).isEmpty());
    }

    /** Clap product detail: the clap product's celebrity part and its reviews load by its link. */
    @Test
    public void clapDetailLoadsTheClapProduct() throws Exception {
        ClapProductDetailViewModel viewModel = ShopTestSupport.viewModel(ClapProductDetailViewModel.class);
        viewModel.loadProduct("personal-video-message");
        ClapModel clap = ShopTestSupport.firstValue(viewModel.getClap());
        assertNotNull(clap.getRole());
        assertNotNull(ShopTestSupport.firstValue(viewModel.getComments()));
    }

    /** Order a clap: buying on the clap detail leads to the clap form, whose details go with the basket's clap. */
    @Test
    public void boughtClapGetsItsVideoDetails() throws Exception {
        signIn();
        ClapProductDetailViewModel detail = ShopTestSupport.viewModel(ClapProductDetailViewModel.class);
        ClapScreenTracker.getInstance().onEnter();
        detail.loadProduct("personal-video-message");
        ShopTestSupport.firstValue(detail.getVariant());
        detail.applyTrackingConfig();
        ShoppingCartViewModel cart = ShopTestSupport.viewModel(ShoppingCartViewModel.class);
        cart.createShoppingCart();
        assertTrue(ShopTestSupport.firstValue(cart.getNextPage()) instanceof ClapCreateFragment);

        ClapCreateViewModel create = ShopTestSupport.viewModel(ClapCreateViewModel.class);
        create.loadSendingReasons();
        Integer reason = ShopTestSupport.firstValue(create.getSendingReasons()).get(0).getKey();
        create.sendRequest(false, true, "Ayşe", "Happy birthday, Mehmet!", reason, "Mehmet", "mehmet@example.com", "5324445566", null);
        assertTrue(ShopTestSupport.firstValue(create.getUpdateSuccess()));
    }

    /** Watch a delivered clap: the clap of the customer's order shows its video. */
    @Test
    public void deliveredClapShowsItsVideo() throws Exception {
        signIn("fan@example.com", "fan12345");
        ClapViewModel viewModel = ShopTestSupport.viewModel(ClapViewModel.class);
        viewModel.getView("id=" + firstOrderItem(1));
        ClapViewResponse clap = ShopTestSupport.firstValue(viewModel.getClap());
        assertEquals("Birthday", clap.getReasonText());
        assertNotNull(clap.getVideoUrl());
    }

    /** Create a celebrity video greeting and the receiver watches it by its code. */
    @Test
    public void celebrityGreetingIsSharedAndTheReceiverWatchesIt() throws Exception {
        CelebrityVideoViewModel sender = ShopTestSupport.viewModel(CelebrityVideoViewModel.class);
        sender.loadCelebrityVideo("Ayşe");
        assertFalse(ShopTestSupport.firstValue(sender.getVideos()).isEmpty());
        sender.insertVideoInteraction("Ayşe", 1, "5324445566");
        CelebrityInteractionResponse sent = ShopTestSupport.firstValue(sender.getInsertResult());
        assertTrue(sent.isSuccess());
        String link = sent.getCelebrityVideoSuccessResponseModel().getShareLink();

        CelebrityVideoViewModel receiver = ShopTestSupport.viewModel(CelebrityVideoViewModel.class);
        receiver.loadShowCelebrityVideo(link.substring(link.lastIndexOf('/') + 1));
        CelebrityVideoSuccessResponse shown = ShopTestSupport.firstValue(receiver.getShowResult());
        assertEquals(1, shown.getCelebrityVideo().getId());
    }

    /** Support: the contact page lists the shop's FAQ subjects, a contact message is sent, and an answer's shop link opens in the app. */
    @Test
    public void supportListsTheFaqAndSendsAMessage() throws Exception {
        ContactViewModel viewModel = ShopTestSupport.viewModel(ContactViewModel.class);
        viewModel.loadActiveOrders();
        List<?> items = ShopTestSupport.firstValue(viewModel.getContactItemsLive());
        assertTrue(items.stream().anyMatch(i -> i instanceof ContactQuestion));
        viewModel.sendMessage("Demo Customer", "demo@example.com", "Where is my order?", "");
        assertNotNull(ShopTestSupport.firstValue(viewModel.getMessageResponseLive()));
        // An answer that links to a page of the shop opens that page in the app.
        SupportDetailViewModel detail = ShopTestSupport.viewModel(SupportDetailViewModel.class);
        detail.selectFaq("https://shop.invalid/roses");
        assertEquals("shopapp://appUrl/PRODUCT_LIST?url=roses", ShopTestSupport.firstValue(detail.seoLinkEvent()).getAppUrl());
    }

    /** Live chat: a shop link tapped in the chat becomes the app's own link. */
    @Test
    public void liveChatTurnsAShopLinkIntoAnAppLink() throws Exception {
        IvrViewModel viewModel = ShopTestSupport.viewModel(IvrViewModel.class);
        viewModel.getAppLink("https://shop.invalid/roses");
        assertEquals("shopapp://appUrl/PRODUCT_LIST?url=roses", ShopTestSupport.firstValue(viewModel.getDeepLink()).getAppLink());
    }

    /** Create an affiliate offer link for one of the partner's offers. */
    @Test
    public void offerLinkIsCreatedForAnOffer() throws Exception {
        signIn();
        TuneLinkCreateViewModel viewModel = ShopTestSupport.viewModel(TuneLinkCreateViewModel.class);
        int offerId = ShopTestSupport.firstValue(viewModel.getOffersResponse()).getOffers().get(0).getId();
        viewModel.createLink(offerId, "https://shop.invalid/flowers");
        Optional<CreateAdjustLinkResponse> link = ShopTestSupport.firstValue(viewModel.getCreateLinkResponse());
        assertTrue(link.get().getUrl().contains("ref="));
    }

    /** Open a push notification: the app opens the home screen with the push's page. */
    @Test
    public void openedPushOpensItsPageInTheHomeScreen() {
        Application app = RuntimeEnvironment.getApplication();
        Bundle extra = new Bundle();
        extra.putString("page", "shopapp://appUrl/PRODUCT_LIST?url=roses");
        app.sendBroadcast(new Intent("com.braze.push.intent.NOTIFICATION_OPENED").setPackage(app.getPackageName()).putExtra("extra", extra));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("shopapp://appUrl/PRODUCT_LIST?url=roses", started.getStringExtra("deep_link"));
    }

    /** Report app upgrade: after the app is replaced it reports the device to the shop (a recording stand-in here, as the shop keeps it unread). */
    @Test
    public void upgradedAppReportsTheDeviceToTheShop() throws Exception {
        List<String> calls = new java.util.concurrent.CopyOnWriteArrayList<>();
        com.sun.net.httpserver.HttpServer shop = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        shop.createContext("/", exchange -> {
            calls.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " " + new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
            byte[] out = "{\"result\":{\"message\":\"Saved\"}}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        shop.start();
        Application app = RuntimeEnvironment.getApplication();
        EndpointSetting.setBaseUrl(app.getSharedPreferences("Sp", android.content.Context.MODE_PRIVATE), "http://127.0.0.1:" + shop.getAddress().getPort() + "/v2/");
        try {
            app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.getPackageName()));
            ShopTestSupport.await(() -> calls.stream().anyMatch(c -> c.startsWith("POST /v2/customers/customer-tracking ") && c.contains("uuid")));
        } finally {
            shop.stop(0);
        }
    }

    /** Firebase App Indexing update: the broadcast schedules the indexing work. */
    @Test
    public void indexUpdateBroadcastSchedulesTheIndexingJob() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.google.firebase.appindexing.UPDATE_INDEX").setPackage(app.getPackageName()));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.job.JobScheduler scheduler = app.getSystemService(android.app.job.JobScheduler.class);
        assertEquals(AppIndexingUpdateService.class.getName(), scheduler.getPendingJob(42).getService().getClassName());
    }
}
