package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.provider.MediaStore;
import com.rallemex.rallemex.productcustomize.ProductCustomizeFragment;
import org.robolectric.shadows.ShadowActivity;
import android.net.Uri;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rallemex.lolaflora.R;
import com.rallemex.rallemex.basket.BasketFragment;
import com.rallemex.rallemex.citysearch.CitySearchFragment;
import com.rallemex.rallemex.datepicker.DatePickerFragment;
import com.rallemex.rallemex.home.HomeActivity;
import com.rallemex.rallemex.productcomment.ProductCommentFragment;
import com.rallemex.rallemex.productdetail.ProductDetailFragment;
import com.rallemex.rallemex.ui.collection.CollectionFragment;
import com.rallemex.rallemex.ui.collection.collectiondetail.CollectionDetailFragment;
import com.rallemex.rallemex.ui.products.list.ProductListFragment;
import org.robolectric.shadows.ShadowDialog;
import java.time.LocalDate;

import com.rallemex.rallemex.checkout.WhereToGoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.nio.file.Files;

import org.greenrobot.eventbus.EventBus;

import stubserver.ShopServer;

/**
 * Product jobs from the app's start through the product screens, against the stand-in shop server
 * (its data holds the customer demo@example.com / demo1234).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h2000dp")
public class ProductJobsTest {
    private ShopServer server;
    private SettingsStore settings;

    @Before
    public void startServer() throws Exception {
        server = ShopTestSupport.startServer();
        settings = AppHolder.getComponent().getSettings();
        settings.setToken("");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The product's page, once it shows the product. */
    private static ProductDetailFragment awaitProduct(HomeActivity home, String name) throws Exception {
        assertTrue(ScreenSteps.await(() -> {
            ProductDetailFragment shown = ScreenSteps.find(home, ProductDetailFragment.class);
            // Resumed: a page opened from a product card holds back its enter transition (up to
            // 1 s of the app's clock) and takes no taps on its sizes until then.
            return shown != null && shown.isResumed() && ScreenSteps.texts(shown.getView()).contains(name)
                    && ScreenSteps.texts(shown.getView()).contains("Add to cart");
        }, 10000));
        return ScreenSteps.find(home, ProductDetailFragment.class);
    }

    /** On the place step: the place typed and its suggestion picked. */
    private static void choosePlace(HomeActivity home) throws Exception {
        CitySearchFragment places = ScreenSteps.awaitScreen(home, CitySearchFragment.class);
        ScreenSteps.type(home.getWindow().getDecorView(), R.id.city_search_et_search, "Kadıköy");
        View rows = places.requireView().findViewById(R.id.cs_rv);
        assertTrue(ScreenSteps.clickWhenShown(rows, "Kadıköy"));
    }

    /** On the date step: the day, the time slot when there is one, Confirm. */
    private static void chooseDay(HomeActivity home, LocalDate day, String slot) throws Exception {
        DatePickerFragment picker = ScreenSteps.awaitScreen(home, DatePickerFragment.class);
        assertNotNull(picker);
        ScreenSteps.tapDay(picker.requireView(), day);
        if (slot != null) {
            assertTrue(ScreenSteps.clickWhenShown(picker.requireView(), slot));
        }
        assertTrue(ScreenSteps.clickText(picker.requireView(), "Confirm"));
    }

    /** A returning user opens the Roses list by its link and presses the product: its page. */
    private static ProductDetailFragment openFromTheRosesList(String name) throws Exception {
        ScreenSteps.returning();
        HomeActivity home = ScreenSteps.open("shopapp://appUrl/productlist/roses");
        ProductListFragment list = ScreenSteps.awaitScreen(home, ProductListFragment.class);
        assertTrue(ScreenSteps.clickWhenShown(list.getView(), name));
        return awaitProduct(home, name);
    }

    private static String dialogTexts() {
        StringBuilder b = new StringBuilder();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                b.append(ScreenSteps.texts(dialog.getWindow().getDecorView())).append(" | ");
            }
        }
        return b.toString();
    }

    /** The page shows the product's sizes and its short and long descriptions once each; picking another size shows its price. */
    @Test
    public void pickingAnotherSizeShowsItsPrice() throws Exception {
        ProductDetailFragment detail = openFromTheRosesList("Red Rose Bouquet");
        String shown = ScreenSteps.texts(detail.getView());
        assertTrue(shown, shown.contains("Size | 7 roses | 15 roses"));
        assertTrue(shown, shown.contains("₺ 450.00"));
        assertEquals(shown, 2, shown.split("Fresh red roses tied by hand.", -1).length);
        assertEquals(shown, 2, shown.split("Long-stemmed red roses, cut the morning they are sent and tied by our florists with seasonal greens.", -1).length);
        assertTrue(ScreenSteps.clickText(detail.getView(), "15 roses"));
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(detail.getView()).contains("₺ 790.00"), 10000));
    }

    /** Share on a product's page hands on the product's link, which opens that product in the app. */
    @Test
    public void sharedProductLinkOpensTheProduct() throws Exception {
        ProductDetailFragment detail = openFromTheRosesList("White Rose Box");
        assertTrue(ScreenSteps.click(detail.requireView(), R.id.productdetail_image_share));
        Intent chooser = shadowOf(detail.requireActivity()).getNextStartedActivity();
        String link = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        ScreenSteps.leaveTheApp();
        awaitProduct(ScreenSteps.open(link), "White Rose Box");
    }

    /**
     * Add to cart asks where to deliver, the place is kept (the next product asks
     * no more), a day in range and a time slot are chosen for each, and both products are in the
     * basket tab, each with its day and slot as the shop keeps them, with the badge's count.
     */
    @Test
    public void placeDayAndTimeChosenTwoProductsReachTheBasket() throws Exception {
        ScreenSteps.returning();
        assertTrue(ScreenSteps.signIn("demo@example.com", "demo1234"));
        HomeActivity home = ScreenSteps.open("shopapp://appUrl/product/red-rose-bouquet");
        ProductDetailFragment detail = awaitProduct(home, "Red Rose Bouquet");
        assertTrue(ScreenSteps.click(detail.requireView(), R.id.productdetail_btn_add_basket));
        choosePlace(home);
        // The calendar's month title shows on its first page.
        android.widget.TextView month = ScreenSteps.awaitScreen(home, DatePickerFragment.class).requireView().findViewById(R.id.monthText);
        assertTrue(ScreenSteps.await(() -> month.getText().length() > 0, 10000));
        chooseDay(home, LocalDate.now().plusDays(3), "13:00 - 18:00");
        assertNotNull(ScreenSteps.awaitScreen(home, WhereToGoFragment.class));
        // The shop's answer names the added cart item for analytics; the order's delivery date does not take that identifier.
        String item = OrderStepHelper.getCartDetail().getShoppingCartItems().get(0).getShoppingCartIdentifier();
        assertFalse(item, item.equals(OrderStepHelper.getDeliveryDate()));
        assertEquals("34001,34002", LocationPrefs.getRegionList());
        assertEquals("Kadıköy", LocationPrefs.getAddressName());

        ScreenSteps.openInRunning("shopapp://appUrl/product/white-rose-box");
        ProductDetailFragment second = awaitProduct(home, "White Rose Box");
        assertTrue(ScreenSteps.click(second.requireView(), R.id.productdetail_btn_add_basket));
        chooseDay(home, LocalDate.now().plusDays(4), "09:00 - 13:00");
        assertNotNull(ScreenSteps.awaitScreen(home, WhereToGoFragment.class));

        assertTrue(ScreenSteps.click(home.getWindow().getDecorView(), R.id.bottomBarBasket));
        BasketFragment basket = ScreenSteps.awaitScreen(home, BasketFragment.class);
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(basket.getView()).contains("White Rose Box"), 10000));
        String rows = ScreenSteps.texts(basket.getView());
        assertTrue(rows, rows.contains("Red Rose Bouquet | 1 x  " + LocalDate.now().plusDays(3) + "  13:00 - 18:00"));
        assertTrue(rows, rows.contains("White Rose Box | 1 x  " + LocalDate.now().plusDays(4) + "  09:00 - 13:00"));
        BottomNavigationView tabs = ScreenSteps.viewOf(home.getWindow().getDecorView(), BottomNavigationView.class);
        assertEquals(2, tabs.getBadge(R.id.bottomBarBasket).getNumber());
    }

    /** The date row pressed before a place is chosen asks for the place; OK opens the place step. */
    @Test
    public void dateRowBeforeAPlaceAsksForThePlace() throws Exception {
        ScreenSteps.returning();
        HomeActivity home = ScreenSteps.open("shopapp://appUrl/product/red-rose-bouquet");
        ProductDetailFragment detail = awaitProduct(home, "Red Rose Bouquet");
        assertTrue(ScreenSteps.click(detail.requireView(), R.id.productdetail_fl_calendar));
        assertTrue(ScreenSteps.await(() -> dialogTexts().contains("Please choose the delivery place first."), 10000));
        assertTrue(ScreenSteps.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK"));
        assertNotNull(ScreenSteps.awaitScreen(home, CitySearchFragment.class));
    }

    /** A product error reported from the page reaches the shop, which thanks the customer. */
    @Test
    public void reportedProductErrorReachesTheShop() throws Exception {
        ScreenSteps.returning();
        HomeActivity home = ScreenSteps.open("shopapp://appUrl/product/red-rose-bouquet");
        ProductDetailFragment detail = awaitProduct(home, "Red Rose Bouquet");
        assertTrue(ScreenSteps.clickText(detail.requireView(), "Report this product"));
        Dialog reasons = ShadowDialog.getLatestDialog();
        assertTrue(ScreenSteps.clickText(reasons.getWindow().getDecorView(), "Wrong price"));
        assertTrue(ScreenSteps.clickText(reasons.getWindow().getDecorView(), "Send"));
        // The shop's answer names the reported product.
        assertTrue(ScreenSteps.await(() -> dialogTexts().contains("Your report about Red Rose Bouquet was sent."), 10000));
    }

    /** A product that needs consent asks for it; agreeing is kept by the shop. */
    @Test
    public void consentAskedByAProductIsKeptByTheShop() throws Exception {
        ScreenSteps.returning();
        assertTrue(ScreenSteps.signIn("demo@example.com", "demo1234"));
        HomeActivity home = ScreenSteps.open("shopapp://appUrl/product/wine-and-chocolate-set");
        assertTrue(ScreenSteps.await(() -> ScreenSteps.screenTexts(home).contains("Please confirm that you are 18 or older."), 10000));
        CsDialogFragment consent = ScreenSteps.find(home, CsDialogFragment.class);
        assertTrue(ScreenSteps.clickText(consent.getDialog().getWindow().getDecorView(), "I am 18 or older"));
        // The shop's answer to customers/legal-permission-confirmed is what the app keeps.
        assertTrue(ScreenSteps.await(() -> Boolean.TRUE.equals(settings.getUserLegalPerm()), 10000));
    }

    /**
     * Add to cart on a product with a photo to personalise: after the place and day, the
     * photo slot is tapped, a photo is taken with the camera app, uploaded to the shop, and Apply
     * puts the product in the basket.
     */
    @Test
    public void photoTakenUploadedAndProductInTheBasket() throws Exception {
        ScreenSteps.returning();
        assertTrue(ScreenSteps.signIn("demo@example.com", "demo1234"));
        HomeActivity home = ScreenSteps.open("shopapp://appUrl/product/chocolate-gift-box");
        ProductDetailFragment detail = awaitProduct(home, "Chocolate Gift Box");
        assertTrue(ScreenSteps.click(detail.requireView(), R.id.productdetail_btn_add_basket));
        choosePlace(home);
        chooseDay(home, LocalDate.now().plusDays(3), null);
        ProductCustomizeFragment customize = ScreenSteps.awaitScreen(home, ProductCustomizeFragment.class);
        assertTrue(ScreenSteps.texts(customize.getView()).contains("Lid photo"));

        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertTrue(ScreenSteps.click(customize.requireView(), R.id.customize_fl_upload_area));
        assertTrue(ScreenSteps.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.imagePickerCameraParent));
        ShadowActivity.IntentForResult camera = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        File photo = new File(home.getCacheDir(), "lid.jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ScreenSteps.idle(2000);
        assertTrue(ScreenSteps.click(home.getWindow().getDecorView(), R.id.apply));
        assertNotNull(ScreenSteps.awaitScreen(home, WhereToGoFragment.class));
        // The photo went to the upload address the product gives, which serves it back.
        String uploaded = CartHolder.getInstance().getCartItem().getCustomizationItems().get(0).getValue();
        assertTrue(uploaded, uploaded.startsWith(server.baseUrl() + "images/"));
        assertTrue(ScreenSteps.click(home.getWindow().getDecorView(), R.id.bottomBarBasket));
        BasketFragment basket = ScreenSteps.awaitScreen(home, BasketFragment.class);
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(basket.getView()).contains("Chocolate Gift Box"), 10000));
        // The basket's item shows the photo, which went with the add request and the shop kept with the item.
        assertEquals(uploaded, OrderStepHelper.getCartDetail().getShoppingCartItems().get(0).getProduct().getImage());
    }

    /** A product the shop does not have shows the shop's message instead of a detail. */
    @Test
    public void unknownProductShowsTheShopsMessage() throws Exception {
        ScreenSteps.returning();
        ScreenSteps.open("shopapp://appUrl/product/no-such-product");
        assertTrue(ScreenSteps.await(() -> dialogTexts().contains("Product no-such-product not found"), 10000));
    }

    /** Recently viewed: the next product's page lists the product viewed before it. */
    @Test
    public void nextProductListsTheOneViewedBefore() throws Exception {
        ScreenSteps.returning();
        HomeActivity home = ScreenSteps.open("shopapp://appUrl/product/purple-orchid");
        awaitProduct(home, "Purple Orchid");
        ScreenSteps.openInRunning("shopapp://appUrl/product/red-rose-bouquet");
        View recent = awaitProduct(home, "Red Rose Bouquet").requireView().findViewById(R.id.productdetail_ll_recentproducts);
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(recent).startsWith("Recently viewed | ") && ScreenSteps.texts(recent).contains("Purple Orchid"), 10000));
    }

    /**
     * Favourite and unfavourite: the heart on a product's page puts it in the favourites tab's
     * "My favourites", where its heart takes it out again.
     */
    @Test
    public void favouriteProductIsListedUntilRemoved() throws Exception {
        ScreenSteps.returning();
        assertTrue(ScreenSteps.signIn("demo@example.com", "demo1234"));
        HomeActivity home = ScreenSteps.open("shopapp://appUrl/product/purple-orchid");
        View window = home.getWindow().getDecorView();
        assertTrue(ScreenSteps.click(awaitProduct(home, "Purple Orchid").requireView(), R.id.productdetail_image_like));
        assertTrue(ScreenSteps.click(window, R.id.bottomBarFavorite));
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(window).contains("My favourites | 1 products"), 10000));
        assertTrue(ScreenSteps.clickText(window, "My favourites"));
        CollectionDetailFragment favourites = ScreenSteps.awaitScreen(home, CollectionDetailFragment.class);
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(favourites.getView()).contains("Purple Orchid"), 10000));
        assertTrue(ScreenSteps.click(favourites.requireView(), R.id.image_heart));
        assertTrue(ScreenSteps.click(window, R.id.bottomBarFavorite));
        assertNotNull(ScreenSteps.awaitScreen(home, CollectionFragment.class));
        assertTrue(ScreenSteps.await(() -> !ScreenSteps.texts(window).contains("My favourites | 1 products")
                && ScreenSteps.texts(window).contains("Discover products"), 10000));
        assertFalse(FavoritesHolder.getInstance().favoriteCodes().contains("F103-2"));
    }

    /** Read reviews filtered by stars: the product's reviews, then only those with the chosen rating. */
    @Test
    public void reviewsFilteredByStarsShowOnlyThatRating() throws Exception {
        ScreenSteps.returning();
        HomeActivity home = ScreenSteps.open("shopapp://appUrl/productcomments/red-rose-bouquet");
        ProductCommentFragment reviews = ScreenSteps.awaitScreen(home, ProductCommentFragment.class);
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(reviews.getView()).contains("Beautiful and fresh."), 10000));
        assertTrue(ScreenSteps.texts(reviews.getView()).contains("Arrived a bit late."));
        assertTrue(ScreenSteps.clickText(reviews.requireView(), "3 stars"));
        assertTrue(ScreenSteps.await(() -> !ScreenSteps.texts(reviews.getView()).contains("Beautiful and fresh."), 10000));
        assertTrue(ScreenSteps.texts(reviews.getView()).contains("1 reviews"));
        assertTrue(ScreenSteps.texts(reviews.getView()).contains("Arrived a bit late."));
    }

    /** Reviews left by Back: their star rows are taken off the app's event bus with the list. */
    @Test
    public void starRowsLeaveTheBusWhenTheReviewsClose() throws Exception {
        ScreenSteps.returning();
        HomeActivity home = ScreenSteps.open("shopapp://appUrl/productcomments/red-rose-bouquet");
        ProductCommentFragment reviews = ScreenSteps.awaitScreen(home, ProductCommentFragment.class);
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(reviews.getView()).contains("3 stars"), 10000));
        RecyclerView stars = reviews.requireView().findViewById(R.id.comment_rv_star);
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < stars.getChildCount(); i++) {
            rows.add(stars.getChildViewHolder(stars.getChildAt(i)));
        }
        assertEquals(6, rows.size());
        home.onBackPressed();
        assertTrue(ScreenSteps.await(() -> ScreenSteps.find(home, ProductCommentFragment.class) == null, 10000));
        assertTrue(ScreenSteps.await(() -> rows.stream().noneMatch(EventBus.getDefault()::isRegistered), 10000));
    }

    /** A product list sends its first products' ids (their codes, quoted) with their prices to the analytics trackers. */
    @Test
    public void productListSendsItsProductIdsWithTheirPrices() throws Exception {
        List<String> sent = new CopyOnWriteArrayList<>();
        AppHolder.getComponent().analyticsHubProvider.get().analyticsProviders.put(AnalyticsHub.ProviderType.GoogleAnalytics, new AnalyticsTracker() {
            @Override
            public void trackProductPrices(String[] productIds, double[] prices) {
                for (int i = 0; i < productIds.length; i++) {
                    sent.add(productIds[i] + " " + prices[i]);
                }
            }
        });
        ScreenSteps.returning();
        HomeActivity home = ScreenSteps.open("shopapp://appUrl/productlist/roses");
        ScreenSteps.awaitScreen(home, ProductListFragment.class);
        assertTrue(ScreenSteps.await(() -> !sent.isEmpty(), 10000));
        assertEquals("[\"F102\" 640.0, \"F101\" 450.0]", sent.toString());
    }
}
