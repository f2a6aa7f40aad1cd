package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import com.base.AppIndexingUpdateService;
import com.rallemex.rallemex.ShoppingCartViewModel;
import com.rallemex.rallemex.changeendpoint.EndpointSetting;
import com.rallemex.rallemex.clap.create.ClapCreateFragment;
import com.rallemex.lolaflora.R;
import com.rallemex.rallemex.ar2.videoplayback.VideoPlaybackActivity;
import com.rallemex.rallemex.home.HomeActivity;
import com.rallemex.rallemex.ivr.IvrFragment;
import com.rallemex.rallemex.productdetail.ProductDetailFragment;
import com.rallemex.rallemex.support.SupportDetailFragment;
import com.rallemex.rallemex.support.SupportFragment;
import com.rallemex.rallemex.ui.videocard.VideoCardFragment;
import com.vuforia.CameraDevice;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.List;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.ShopServer;

/**
 * Jobs of the video gifts (AR video messages, claps, celebrity greetings), support, live chat,
 * offer links and the app's broadcast receivers, through the app's own view models, presenters
 * and manifest receivers against the stand-in shop server.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h2000dp")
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

    /** The video message last recorded by sendVideoMessage. */
    private static final Object[] lastMessage = new Object[1];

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
        lastMessage[0] = detail[0];
        return token;
    }

    /** Record and send an AR video message with the gift: the upload is kept for the order item. */
    @Test
    public void videoMessageIsUploadedForTheOrderItem() throws Exception {
        sendVideoMessage();
    }

    /** The card's printed QR code as the camera sees it. */
    private static Bitmap qrPicture(String text) throws Exception {
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap picture = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 240; y++) for (int x = 0; x < 240; x++) picture.setPixel(x, y, qr.get(x, y) ? Color.BLACK : Color.WHITE);
        return picture;
    }

    /** Opens the account tab and one of its menu entries. */
    private static HomeActivity openAccountEntry(String entry) throws Exception {
        ScreenSteps.returning();
        HomeActivity home = ScreenSteps.launch();
        View window = home.getWindow().getDecorView();
        assertTrue(ScreenSteps.click(window, R.id.bottomBarAccount));
        assertTrue(ScreenSteps.await(() -> ScreenSteps.withText(window, entry) != null, 10000));
        assertTrue(ScreenSteps.clickText(window, entry));
        return home;
    }

    /**
     * Receiver plays the AR video card: from the account's video card, the camera reads the card's QR code, the
     * receiver gives the last digits of their phone (a wrong one is refused) and the PIN the shop texts, and the video plays.
     */
    @Test
    public void videoCardPlaysAfterQrPhoneAndPin() throws Exception {
        String token = sendVideoMessage();
        AppHolder.getComponent().getSettings().setToken("");
        HomeActivity home = openAccountEntry("Video card");
        VideoCardFragment card = ScreenSteps.awaitScreen(home, VideoCardFragment.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraDevice.setStillPicture(qrPicture(token));
        assertTrue(ScreenSteps.clickText(card.requireView(), "Watch video"));
        Intent started = shadowOf(home).getNextStartedActivity();
        VideoPlaybackActivity playback = Robolectric.buildActivity(VideoPlaybackActivity.class, started).setup().get();
        View screen = playback.getWindow().getDecorView();
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(screen).contains("Enter the last 4 digits of your phone number"), 10000));

        ScreenSteps.type(screen, R.id.videoPlaybackCode, "1111");
        ScreenSteps.click(screen, R.id.videoPlaybackSend);
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(screen).contains("The phone number does not match"), 10000));
        // The shop texts the PIN; the stand-in prints it.
        PrintStream out = System.out;
        ByteArrayOutputStream sms = new ByteArrayOutputStream();
        System.setOut(new PrintStream(sms, true));
        try {
            ScreenSteps.type(screen, R.id.videoPlaybackCode, "2233");
            ScreenSteps.click(screen, R.id.videoPlaybackSend);
            assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(screen).contains("We sent a PIN to your phone"), 10000));
        } finally {
            System.setOut(out);
        }
        Matcher pin = Pattern.compile("PIN for \\d+: (\\d+)").matcher(sms.toString());
        assertTrue(pin.find());
        ScreenSteps.type(screen, R.id.videoPlaybackCode, pin.group(1));
        ScreenSteps.click(screen, R.id.videoPlaybackSend);
        VideoView video = screen.findViewById(R.id.videoPlaybackVideo);
        assertTrue(ScreenSteps.await(() -> video.getVisibility() == View.VISIBLE, 10000));
        assertEquals(((ArMessageDetail) lastMessage[0]).getUrl(), shadowOf(video).getVideoURIString());
        CameraDevice.setStillPicture(null);
        playback.finish();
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
        receiver.loadShowCelebrityVideo(link.substring(link.lastIndexOf('=') + 1));
        CelebrityVideoSuccessResponse shown = ShopTestSupport.firstValue(receiver.getShowResult());
        assertEquals(1, shown.getCelebrityVideo().getId());
    }

    /** Support: a FAQ subject of the account's help page opens its questions and answers. */
    @Test
    public void faqSubjectOpensItsAnswers() throws Exception {
        HomeActivity home = openAccountEntry("Help");
        SupportFragment support = ScreenSteps.awaitScreen(home, SupportFragment.class);
        assertTrue(ScreenSteps.await(() -> ScreenSteps.withText(support.requireView(), "Orders") != null, 10000));
        assertTrue(ScreenSteps.clickText(support.requireView(), "Orders"));
        SupportDetailFragment detail = ScreenSteps.awaitScreen(home, SupportDetailFragment.class);
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(detail.requireView()).contains("Where is my order?"), 10000));
    }

    /** Live chat: the account's chat entry opens the shop's chat page; its phone link dials and its shop link opens the product. */
    @Test
    public void liveChatOpensAndItsShopLinkOpensTheProduct() throws Exception {
        HomeActivity home = openAccountEntry("Live chat");
        IvrFragment chat = ScreenSteps.awaitScreen(home, IvrFragment.class);
        WebView page = chat.requireView().findViewById(ViewIds2.webView);
        assertTrue(ScreenSteps.await(() -> (server.baseUrl() + "ivr").equals(shadowOf(page).getLastLoadedUrl()), 10000));
        String html;
        try (java.io.InputStream in = new URL(shadowOf(page).getLastLoadedUrl()).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher phone = Pattern.compile("href=\"(tel:[^\"]+)\"").matcher(html);
        Matcher shop = Pattern.compile("id=\"shop\" href=\"([^\"]+)\"").matcher(html);
        assertTrue(phone.find() && shop.find());
        // A tap on a link reaches the page's client, as in the WebView.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, phone.group(1));
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // PENDING(i13 links): the shop link then opens the product.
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
