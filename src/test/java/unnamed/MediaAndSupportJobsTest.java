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
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import com.base.AppIndexingUpdateService;
import com.rallemex.rallemex.ShoppingCartViewModel;
import com.rallemex.rallemex.changeendpoint.EndpointSetting;
import com.rallemex.rallemex.celebrity.CelebrityVideoCreateFragment;
import com.rallemex.rallemex.celebrity.CelebrityVideoReceiverPreviewFragment;
import com.rallemex.rallemex.celebrity.CelebrityVideoSenderPreviewFragment;
import com.rallemex.rallemex.checkout.OtherPaymentFragment;
import com.rallemex.rallemex.checkout.savecardinformation.SaveCardInformationFragment;
import com.rallemex.rallemex.clap.create.ClapCreateFragment;
import com.rallemex.rallemex.clap.detail.ClapProductDetailFragment;
import com.rallemex.rallemex.clap.home.ClapHomeFragment;
import com.rallemex.rallemex.clap.products.ClapProductsFragment;
import com.rallemex.rallemex.clap.view.ClapViewFragment;
import com.rallemex.lolaflora.R;
import com.rallemex.rallemex.ar2.videoplayback.VideoPlaybackActivity;
import com.rallemex.rallemex.home.HomeActivity;
import com.rallemex.rallemex.ivr.IvrFragment;
import com.rallemex.rallemex.productdetail.ProductDetailFragment;
import com.rallemex.rallemex.support.SupportDetailFragment;
import com.rallemex.rallemex.support.SupportFragment;
import com.rallemex.rallemex.thanks.ThanksFragment;
import com.rallemex.rallemex.tune.TuneLinkCreateFragment;
import com.rallemex.rallemex.ui.products.list.ProductListFragment;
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
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.List;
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
        assertTrue(ScreenSteps.accountEntry(home, entry));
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

    /** Presses the item at the position of a horizontal list, once it is laid out. */
    private static void clickItem(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        assertTrue(ScreenSteps.await(() -> list.findViewHolderForAdapterPosition(position) != null, 5000));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ScreenSteps.idle(800);
    }

    /**
     * Clap: the home page's clap banner leads to the clap home, its list and a clap's detail; Buy now leads to the
     * clap's form, which refuses an empty receiver name and then goes on to payment; paid by card, the thank-you
     * page follows and the clap (its singer, being recorded) is listed under My orders.
     */
    @Test
    public void clapIsOrderedFromTheHomeBannerToPayment() throws Exception {
        ScreenSteps.returning();
        assertTrue(ScreenSteps.signIn("demo@example.com", "demo1234"));
        HomeActivity home = ScreenSteps.launch();
        View window = home.getWindow().getDecorView();
        clickItem(window.findViewById(R.id.sliderRv), 2);
        ClapHomeFragment clapHome = ScreenSteps.awaitScreen(home, ClapHomeFragment.class);
        assertTrue(ScreenSteps.clickWhenShown(clapHome.requireView(), "See all"));
        ClapProductsFragment list = ScreenSteps.awaitScreen(home, ClapProductsFragment.class);
        assertTrue(ScreenSteps.clickWhenShown(list.requireView(), "Personal Video Message"));
        ClapProductDetailFragment detail = ScreenSteps.awaitScreen(home, ClapProductDetailFragment.class);
        assertTrue(ScreenSteps.await(() -> ScreenSteps.withText(detail.requireView(), "Buy now") != null, 10000));

        assertTrue(ScreenSteps.click(detail.requireView(), R.id.addToBasket));
        ClapCreateFragment form = ScreenSteps.awaitScreen(home, ClapCreateFragment.class);
        View fields = form.requireView();
        assertTrue(ScreenSteps.await(() -> ((Spinner) fields.findViewById(R.id.sendingReasons)).getCount() > 1, 10000));
        ScreenSteps.type(fields, R.id.receiverEmail, "mehmet@example.com");
        ScreenSteps.type(fields, R.id.receiverPhone, "5324445566");
        ScreenSteps.type(fields, R.id.clapMessage, "Happy birthday, Mehmet!");
        ((Spinner) fields.findViewById(R.id.sendingReasons)).setSelection(1);
        ScreenSteps.click(fields, R.id.goOn);
        assertEquals("This field is required.", String.valueOf(((TextInputLayout) fields.findViewById(R.id.receiverNameParent)).getError()));
        assertTrue(ScreenSteps.find(home, ClapCreateFragment.class) != null);
        ScreenSteps.type(fields, R.id.receiverName, "Mehmet");
        ScreenSteps.click(fields, R.id.goOn);
        View pay = ScreenSteps.awaitScreen(home, OtherPaymentFragment.class).requireView();
        ScreenSteps.type(pay, R.id.payment_edit_credit_card, "4111111111111111");
        Spinner month = pay.findViewById(R.id.credit_sp_month), year = pay.findViewById(R.id.credit_sp_year);
        assertTrue(ScreenSteps.await(() -> month.getCount() > 5 && year.getCount() > 3, 10000));
        month.setSelection(5);
        year.setSelection(3);
        ScreenSteps.type(pay, R.id.credit_edit_cvv, "123");
        ((CheckBox) pay.findViewById(R.id.otherpayment_cb_sales_contract)).setChecked(true);
        ScreenSteps.click(pay, R.id.checkout_btn_order_complete);
        ScreenSteps.click(ScreenSteps.awaitScreen(home, SaveCardInformationFragment.class).requireView(), R.id.save_card_btn_close);
        ThanksFragment thanks = ScreenSteps.awaitScreen(home, ThanksFragment.class);
        ScreenSteps.click(thanks.requireView(), R.id.thanks_later_save);
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(thanks.requireView()).contains("We have received your order"), 10000));
        assertTrue(ScreenSteps.texts(thanks.requireView()).contains("the next special day (Mehmet)."));
        assertTrue(ScreenSteps.click(window, R.id.bottomBarAccount));
        assertTrue(ScreenSteps.clickWhenShown(window, "My orders"));
        assertTrue(ScreenSteps.await(() -> ScreenSteps.withText(window, "A. Singer") != null && ScreenSteps.withText(window, "Being recorded") != null, 10000));
    }

    /** Watch a delivered clap: the clap customer's past order offers Watch video, which shows the clap with its video. */
    @Test
    public void deliveredClapShowsItsVideo() throws Exception {
        assertTrue(ScreenSteps.signIn("fan@example.com", "fan12345"));
        HomeActivity home = openAccountEntry("My orders");
        View window = home.getWindow().getDecorView();
        assertTrue(ScreenSteps.clickWhenShown(window, "Past orders"));
        assertTrue(ScreenSteps.clickWhenShown(window, "Watch video"));
        ClapViewFragment clap = ScreenSteps.awaitScreen(home, ClapViewFragment.class);
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(clap.requireView()).contains("Birthday"), 10000));
    }

    /** Picks the spinner's item and waits until the next spinner has items to pick. */
    private static void pick(View root, int spinner, int next) throws Exception {
        ((Spinner) root.findViewById(spinner)).setSelection(1);
        if (next != 0) assertTrue(ScreenSteps.await(() -> ((Spinner) root.findViewById(next)).getCount() > 1, 10000));
        ScreenSteps.idle(300);
    }

    /**
     * Celebrity greeting: by its link the sender picks sender, receiver and occasion; sending with no video picked is
     * refused; the picked video is sent and shared once with its link; the receiver opens the link and watches it.
     */
    @Test
    public void celebrityGreetingIsSharedAndTheReceiverWatchesIt() throws Exception {
        ScreenSteps.returning();
        HomeActivity home = ScreenSteps.open("shopapp://appUrl/clapcreate");
        CelebrityVideoCreateFragment create = ScreenSteps.awaitScreen(home, CelebrityVideoCreateFragment.class);
        View form = create.requireView();
        assertTrue(ScreenSteps.await(() -> ((Spinner) form.findViewById(R.id.senderNameSp)).getCount() > 1, 10000));
        ScreenSteps.idle(300);
        pick(form, R.id.senderNameSp, R.id.receiverNameSp);
        pick(form, R.id.receiverNameSp, R.id.videoTypeSp);
        pick(form, R.id.videoTypeSp, 0);
        ScreenSteps.type(form, R.id.receiverPhoneText, "5324445566");
        ScreenSteps.click(form, R.id.sendVideo);
        assertEquals(View.VISIBLE, form.findViewById(R.id.videoSelectionError).getVisibility());

        assertTrue(ScreenSteps.click(form, R.id.videoChip));
        ScreenSteps.click(form, R.id.sendVideo);
        CelebrityVideoSenderPreviewFragment sent = ScreenSteps.awaitScreen(home, CelebrityVideoSenderPreviewFragment.class);
        assertTrue(ScreenSteps.clickText(sent.requireView(), "Share"));
        Intent chooser = shadowOf(home).getNextStartedActivity();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        Matcher link = Pattern.compile("\\S+://\\S+").matcher(text);
        assertTrue(link.find());
        assertEquals(text.indexOf(link.group()), text.lastIndexOf(link.group()));

        HomeActivity receiver = ScreenSteps.open(link.group());
        CelebrityVideoReceiverPreviewFragment watch = ScreenSteps.awaitScreen(receiver, CelebrityVideoReceiverPreviewFragment.class);
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(watch.requireView()).contains("Ayşe sent you a video greeting"), 10000));
    }

    /** A celebrity greeting's link that names no video: the greeting screen opens, with nothing to load. */
    @Test
    public void celebrityGreetingLinkWithoutAVideoOpens() throws Exception {
        ScreenSteps.returning();
        HomeActivity receiver = ScreenSteps.open("shopapp://appUrl/clapdisplay");
        assertNotNull(ScreenSteps.awaitScreen(receiver, CelebrityVideoReceiverPreviewFragment.class));
    }

    /** Support: a FAQ subject of the account's help page opens its questions and answers. */
    @Test
    public void faqSubjectOpensItsAnswers() throws Exception {
        HomeActivity home = openAccountEntry("Help");
        SupportFragment support = ScreenSteps.awaitScreen(home, SupportFragment.class);
        assertTrue(ScreenSteps.clickWhenShown(support.requireView(), "Orders"));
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
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, shop.group(1));
        ProductDetailFragment product = ScreenSteps.awaitScreen(home, ProductDetailFragment.class);
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(product.requireView()).contains("Red Rose Bouquet"), 10000));
    }

    /** Create an affiliate offer link: from the account's entry the partner picks an offer, gives its page and gets the link. */
    @Test
    public void offerLinkIsCreatedForAnOffer() throws Exception {
        assertTrue(ScreenSteps.signIn("demo@example.com", "demo1234"));
        HomeActivity home = openAccountEntry("Create a link");
        View form = ScreenSteps.awaitScreen(home, TuneLinkCreateFragment.class).requireView();
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(form).contains("Share a link and earn from every order placed through it."), 10000));
        ScreenSteps.click(form, R.id.offer_drop_down);
        assertTrue(ScreenSteps.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Flowers"));
        ScreenSteps.type(form, R.id.edt_custom_url, "https://shop.invalid/flowers");
        ScreenSteps.click(form, R.id.createButton);
        TextView link = form.findViewById(R.id.linkTv);
        assertTrue(ScreenSteps.await(() -> link.isShown() && link.getText().toString().startsWith("https://shop.invalid/flowers?ref="), 10000));
    }

    /** Open a push notification: the intent the push's opening delivers starts the home screen on the push's page. */
    @Test
    public void openedPushOpensItsPageInTheHomeScreen() throws Exception {
        ScreenSteps.returning();
        Application app = RuntimeEnvironment.getApplication();
        Bundle extra = new Bundle();
        extra.putString("page", "shopapp://appUrl/productlist/roses");
        app.sendBroadcast(new Intent("com.braze.push.intent.NOTIFICATION_OPENED").setPackage(app.getPackageName()).putExtra("extra", extra));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, started).setup().get();
        ProductListFragment list = ScreenSteps.awaitScreen(home, ProductListFragment.class);
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(list.requireView()).contains("Red Rose Bouquet"), 10000));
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

    /** Firebase App Indexing update: the broadcast schedules the indexing work, which indexes a viewed product with its long description. */
    @Test
    public void indexUpdateBroadcastSchedulesTheIndexingJob() throws Exception {
        ScreenSteps.returning();
        HomeActivity home = ScreenSteps.open("shopapp://appUrl/productdetail/red-rose-bouquet");
        assertTrue(ScreenSteps.await(() -> ScreenSteps.find(home, ProductDetailFragment.class) != null
                && ScreenSteps.texts(ScreenSteps.find(home, ProductDetailFragment.class).getView()).contains("Red Rose Bouquet"), 10000));
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("com.google.firebase.appindexing.UPDATE_INDEX").setPackage(app.getPackageName()));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.job.JobScheduler scheduler = app.getSystemService(android.app.job.JobScheduler.class);
        assertEquals(AppIndexingUpdateService.class.getName(), scheduler.getPendingJob(42).getService().getClassName());
        // The scheduler here runs no job; its work is run as the job would run it.
        java.lang.reflect.Method work = AppIndexingUpdateService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        work.invoke(Robolectric.buildService(AppIndexingUpdateService.class).create().get(), new Intent());
        assertTrue(DocumentIndexer.getInstance(app).getIndexedDocuments().stream().anyMatch(d -> d.getId().equals("red-rose-bouquet")
                && "Long-stemmed red roses, cut the morning they are sent and tied by our florists with seasonal greens.".equals(d.getDescription())));
    }
}
