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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.MonthViewPager;
import com.rallemex.lolaflora.R;
import com.rallemex.rallemex.basket.BasketFragment;
import com.rallemex.rallemex.citysearch.CitySearchFragment;
import com.rallemex.rallemex.datepicker.DatePickerFragment;
import com.rallemex.rallemex.home.HomeActivity;
import com.rallemex.rallemex.productdetail.ProductDetailFragment;
import org.robolectric.shadows.ShadowDialog;
import java.time.LocalDate;

import com.rallemex.rallemex.checkout.WhereToGoFragment;
import com.rallemex.rallemex.productdetail.ProductDetailViewModel;
import com.seltavel.ani.Ani;
import com.seltavel.codex.models.ProductDetailCustomizationViewModel;
import com.seltavel.codex.models.ProductViewModel;
import com.seltavel.codex.models.ReviewsModel;
import com.seltavel.codex.models.WishlistCollectionEventPage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import stubserver.ShopServer;

/**
 * Product jobs from the app's start through the product screens, and through the view models the
 * component gives them, against the stand-in shop server (its data holds the customer
 * demo@example.com / demo1234).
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

    private void signIn() throws Exception {
        AuthViewModel auth = ShopTestSupport.viewModel(AuthViewModel.class);
        auth.login("demo@example.com", "demo1234");
        ShopTestSupport.await(settings::hasToken);
    }

    private ProductDetailViewModel openProduct(String link) throws Exception {
        CartHolder.getInstance().init();
        ProductDetailViewModel viewModel = ShopTestSupport.viewModel(ProductDetailViewModel.class);
        viewModel.getProductDetail(link, 1, null, Ani.SourceType.None);
        return viewModel;
    }

    /** The product's page as the app opens it from a product link (HomeActivity's screen table). */
    private static ProductDetailFragment openProduct(HomeActivity home, String link) throws Exception {
        Intent intent = new Intent();
        intent.putExtra("activity_id", "product");
        intent.putExtra("link", link);
        home.putFragmentToBackStack(home.createFragment(intent));
        ProductDetailFragment detail = ScreenSteps.awaitScreen(home, ProductDetailFragment.class);
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(detail.getView()).contains("Add to cart"), 10000));
        return detail;
    }

    private static <T extends View> T viewOf(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = viewOf(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Shows the day's month in the date picker's calendar and taps the day. */
    private static void tapDay(View root, LocalDate day) throws InterruptedException {
        CalendarView calendar = viewOf(root, CalendarView.class);
        com.haibin.calendarview.Calendar first = calendar.getMinRangeCalendar();
        int page = (day.getYear() - first.getYear()) * 12 + day.getMonthValue() - first.getMonth();
        MonthViewPager pager = calendar.getMonthViewPager();
        pager.setCurrentItem(page, false);
        ScreenSteps.idle(300);
        View month = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == page * pager.getWidth()) {
                month = pager.getChildAt(i);
            }
        }
        // Weeks start on Sunday; six rows of seven days.
        int cell = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        float x = (cell % 7 + 0.5f) * month.getWidth() / 7f;
        float y = (cell / 7 + 0.5f) * month.getHeight() / 6f;
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        ScreenSteps.idle(800);
    }

    /** On the place step: the place typed and its suggestion picked. */
    private static void choosePlace(HomeActivity home) throws Exception {
        CitySearchFragment places = ScreenSteps.awaitScreen(home, CitySearchFragment.class);
        ScreenSteps.type(home.getWindow().getDecorView(), R.id.city_search_et_search, "Kadıköy");
        View rows = places.requireView().findViewById(R.id.cs_rv);
        assertTrue(ScreenSteps.await(() -> ScreenSteps.withText(rows, "Kadıköy") != null, 10000));
        assertTrue(ScreenSteps.clickText(rows, "Kadıköy"));
    }

    /** On the date step: a day three days ahead, the time slot when there is one, Confirm. */
    private static void chooseDay(HomeActivity home, String slot) throws Exception {
        DatePickerFragment picker = ScreenSteps.awaitScreen(home, DatePickerFragment.class);
        assertNotNull(picker);
        tapDay(picker.requireView(), LocalDate.now().plusDays(3));
        if (slot != null) {
            assertTrue(ScreenSteps.clickText(picker.requireView(), slot));
        }
        assertTrue(ScreenSteps.clickText(picker.requireView(), "Confirm"));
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

    /** Job 15: the page shows the product's sizes; picking another size shows its price. */
    @Test
    public void pickingAnotherSizeShowsItsPrice() throws Exception {
        ScreenSteps.returning();
        HomeActivity home = ScreenSteps.launch();
        ProductDetailFragment detail = openProduct(home, "red-rose-bouquet");
        String shown = ScreenSteps.texts(detail.getView());
        assertTrue(shown, shown.contains("Size | 7 roses | 15 roses"));
        assertTrue(shown, shown.contains("₺ 450.00"));
        assertTrue(ScreenSteps.clickText(detail.getView(), "15 roses"));
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(detail.getView()).contains("₺ 790.00"), 10000));
    }

    /**
     * Jobs 14, 16, 17: Add to cart asks where to deliver, the place is kept (the next product asks
     * no more), a day in range and a time slot are chosen, and both products are in the basket tab
     * with the badge's count.
     */
    @Test
    public void placeDayAndTimeChosenTwoProductsReachTheBasket() throws Exception {
        ScreenSteps.returning();
        assertTrue(ScreenSteps.signIn("demo@example.com", "demo1234"));
        HomeActivity home = ScreenSteps.launch();
        ProductDetailFragment detail = openProduct(home, "red-rose-bouquet");
        assertTrue(ScreenSteps.click(detail.requireView(), R.id.productdetail_btn_add_basket));
        choosePlace(home);
        chooseDay(home, "13:00 - 18:00");
        assertNotNull(ScreenSteps.awaitScreen(home, WhereToGoFragment.class));
        assertEquals("34001,34002", LocationPrefs.getRegionList());
        assertEquals("Kadıköy", LocationPrefs.getAddressName());

        ProductDetailFragment second = openProduct(home, "white-rose-box");
        assertTrue(ScreenSteps.click(second.requireView(), R.id.productdetail_btn_add_basket));
        chooseDay(home, "09:00 - 13:00");
        assertNotNull(ScreenSteps.awaitScreen(home, WhereToGoFragment.class));

        assertTrue(ScreenSteps.click(home.getWindow().getDecorView(), R.id.bottomBarBasket));
        BasketFragment basket = ScreenSteps.awaitScreen(home, BasketFragment.class);
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(basket.getView()).contains("White Rose Box"), 10000));
        assertTrue(ScreenSteps.texts(basket.getView()).contains("Red Rose Bouquet"));
        BottomNavigationView tabs = viewOf(home.getWindow().getDecorView(), BottomNavigationView.class);
        assertEquals(2, tabs.getBadge(R.id.bottomBarBasket).getNumber());
    }

    /** Job 21: a product error reported from the page reaches the shop, which thanks the customer. */
    @Test
    public void reportedProductErrorReachesTheShop() throws Exception {
        ScreenSteps.returning();
        HomeActivity home = ScreenSteps.launch();
        ProductDetailFragment detail = openProduct(home, "red-rose-bouquet");
        assertTrue(ScreenSteps.clickText(detail.requireView(), "Report this product"));
        Dialog reasons = ShadowDialog.getLatestDialog();
        assertTrue(ScreenSteps.clickText(reasons.getWindow().getDecorView(), "Wrong price"));
        assertTrue(ScreenSteps.clickText(reasons.getWindow().getDecorView(), "Send"));
        // The shop's answer names the reported product.
        assertTrue(ScreenSteps.await(() -> dialogTexts().contains("Your report about Red Rose Bouquet was sent."), 10000));
    }

    /** Job 22: a product that needs consent asks for it; agreeing is kept by the shop. */
    @Test
    public void consentAskedByAProductIsKeptByTheShop() throws Exception {
        ScreenSteps.returning();
        assertTrue(ScreenSteps.signIn("demo@example.com", "demo1234"));
        HomeActivity home = ScreenSteps.launch();
        Intent intent = new Intent();
        intent.putExtra("activity_id", "product");
        intent.putExtra("link", "wine-and-chocolate-set");
        home.putFragmentToBackStack(home.createFragment(intent));
        assertTrue(ScreenSteps.await(() -> ScreenSteps.screenTexts(home).contains("Please confirm that you are 18 or older."), 10000));
        CsDialogFragment consent = ScreenSteps.find(home, CsDialogFragment.class);
        assertTrue(ScreenSteps.clickText(consent.getDialog().getWindow().getDecorView(), "I am 18 or older"));
        // The shop's answer to customers/legal-permission-confirmed is what the app keeps.
        assertTrue(ScreenSteps.await(() -> Boolean.TRUE.equals(settings.getUserLegalPerm()), 10000));
    }

    /**
     * Job 23: Add to cart on a product with a photo to personalise: after the place and day, the
     * photo slot is tapped, a photo is taken with the camera app, uploaded to the shop, and Apply
     * puts the product in the basket.
     */
    @Test
    public void photoTakenUploadedAndProductInTheBasket() throws Exception {
        ScreenSteps.returning();
        assertTrue(ScreenSteps.signIn("demo@example.com", "demo1234"));
        HomeActivity home = ScreenSteps.launch();
        ProductDetailFragment detail = openProduct(home, "chocolate-gift-box");
        assertTrue(ScreenSteps.click(detail.requireView(), R.id.productdetail_btn_add_basket));
        choosePlace(home);
        chooseDay(home, null);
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
    }

    /** A product the shop does not have shows the shop's message instead of a detail. */
    @Test
    public void unknownProductShowsTheShopsMessage() throws Exception {
        ProductDetailViewModel viewModel = openProduct("no-such-product");
        assertTrue(ShopTestSupport.firstValue(viewModel.getError()).contains("not found"));
    }

    /** Recently viewed: the next product's detail lists the product viewed before it. */
    @Test
    public void nextProductListsTheOneViewedBefore() throws Exception {
        ShopTestSupport.firstValue(openProduct("purple-orchid").getSelectedVariant());
        ProductDetailViewModel next = openProduct("red-rose-bouquet");
        List<ProductViewModel> recent = ShopTestSupport.firstValue(next.getLastVisitProduct());
        assertEquals("F103", recent.get(0).getCode());
    }

    /** Favourite and unfavourite: the liked product is in the customer's favourites until removed. */
    @Test
    public void favouriteProductIsListedUntilRemoved() throws Exception {
        signIn();
        FavoriteViewModel favorites = ShopTestSupport.viewModel(FavoriteViewModel.class);
        assertEquals(Boolean.TRUE, ShopTestSupport.firstValue(favorites.addFavorite("F103-2", "Purple Orchid", null, 100.0, null, 103, WishlistCollectionEventPage.Home)));
        favorites.getFavoritesFromNetwork(false, false);
        List<ProductViewModel> listed = ShopTestSupport.firstValue(favorites.getProductsLiveData());
        assertTrue(listed.stream().anyMatch(p -> "F103".equals(p.getCode())));
        assertEquals(Boolean.TRUE, ShopTestSupport.firstValue(favorites.removeFavorite("F103-2", 103, WishlistCollectionEventPage.Home)));
        assertFalse(FavoritesHolder.getInstance().favoriteCodes().contains("F103-2"));
    }

    /** Read reviews filtered by stars: only the reviews with the chosen rating are listed. */
    @Test
    public void reviewsFilteredByStarsShowOnlyThatRating() throws Exception {
        ProductCommentViewModel comments = ShopTestSupport.viewModel(ProductCommentViewModel.class);
        comments.setProductId(101);
        comments.setProductGroupId(1);
        comments.setPageSize(3); // the star filter the screen's chips set
        comments.reset();
        List<ReviewsModel> reviews = ShopTestSupport.firstValue(comments.getCommentResult()).getSecond().getReviewsModelList();
        assertEquals(1, reviews.size());
        assertEquals(3.0, reviews.get(0).getRating(), 0.0);
    }
}
