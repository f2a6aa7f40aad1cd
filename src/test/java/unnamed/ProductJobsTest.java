package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.rallemex.rallemex.ShoppingCartViewModel;
import com.rallemex.rallemex.checkout.WhereToGoFragment;
import com.rallemex.rallemex.datepicker.DatePickerViewModel;
import com.rallemex.rallemex.productdetail.ProductDetailViewModel;
import com.rallemex.rallemex.ui.auth.AuthPagerFragment;
import com.seltavel.ani.Ani;
import com.seltavel.codex.models.CommentWithStarViewModel;
import com.seltavel.codex.models.ProductDetailCustomizationViewModel;
import com.seltavel.codex.models.ProductDetailFeatureItemViewModel;
import com.seltavel.codex.models.ProductDetailVariantViewModel;
import com.seltavel.codex.models.ProductViewModel;
import com.seltavel.codex.models.ReportResponse;
import com.seltavel.codex.models.ReviewsModel;
import com.seltavel.codex.models.WishlistCollectionEventPage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import stubserver.ShopServer;

/**
 * Product jobs through the view models the component gives the product screens and the stand-in
 * shop server (its data holds the customer demo@example.com / demo1234).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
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

    /** The product opened and its default variant chosen, as the detail screen's buy button leaves the selection. */
    private ProductDetailViewModel chooseProduct(String link) throws Exception {
        ProductDetailViewModel viewModel = openProduct(link);
        ShopTestSupport.firstValue(viewModel.getSelectedVariant());
        viewModel.setModels(1, null, null);
        return viewModel;
    }

    /** View a product: the detail shows the default variant and the product's reviews. */
    @Test
    public void productDetailShowsTheDefaultVariantAndReviews() throws Exception {
        ProductDetailViewModel viewModel = openProduct("red-rose-bouquet");
        ProductDetailVariantViewModel variant = ShopTestSupport.firstValue(viewModel.getSelectedVariant());
        assertEquals("F101-7", variant.getCode());
        assertNotNull(variant.getPrice());
        CommentWithStarViewModel comments = ShopTestSupport.firstValue(viewModel.getCommentDetail());
        assertFalse(comments.getReviewsModelList().isEmpty());
        assertFalse(ShopTestSupport.firstValue(viewModel.getProductCoupons()).getCoupons().isEmpty());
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

    /** The feature picker: choosing another option switches the variant. */
    @Test
    public void choosingAnotherOptionSwitchesTheVariant() throws Exception {
        ProductDetailViewModel viewModel = openProduct("red-rose-bouquet");
        ShopTestSupport.firstValue(viewModel.getSelectedVariant());
        ProductDetailFeatureItemViewModel option = viewModel.getFeaturesCustomize().getValue().get(0).getList().get(1);
        option.setPosition(0); // the feature rows record the index of the option's feature
        ProductDetailVariantViewModel variant = viewModel.updatePrice(viewModel.getSelectedVariant(option), true, 1);
        assertEquals("F101-15", variant.getCode());
        assertEquals("F101-15", viewModel.getVariantCode());
    }

    /** Report a product error: the shop thanks the customer for the report. */
    @Test
    public void reportingAProductErrorGetsTheShopsAnswer() throws Exception {
        ProductDetailViewModel viewModel = openProduct("red-rose-bouquet");
        ShopTestSupport.firstValue(viewModel.getSelectedVariant());
        viewModel.sendError(1);
        ReportResponse answer = ShopTestSupport.firstValue(viewModel.getReportMessage());
        assertTrue(answer.getMessageText().contains("Red"));
    }

    /** Accept the legal permission: a signed-in customer's consent is confirmed by the shop. */
    @Test
    public void signedInCustomerConfirmsTheLegalPermission() throws Exception {
        signIn();
        ProductDetailViewModel viewModel = ShopTestSupport.viewModel(ProductDetailViewModel.class);
        viewModel.postLegalPermissionConfirmed();
        assertEquals(Boolean.TRUE, ShopTestSupport.firstValue(viewModel.getLegalPermissionConfirmed()));
    }

    /** Pick a delivery date: the calendar's day brings that day's delivery times, one chosen. */
    @Test
    public void pickingADayListsItsDeliveryTimes() throws Exception {
        chooseProduct("red-rose-bouquet");
        DatePickerViewModel picker = ShopTestSupport.viewModel(DatePickerViewModel.class);
        picker.selectDate(true, false, false, false, new Date(System.currentTimeMillis() + 86_400_000L));
        List<DatePickerViewModel.TimeItemModel> times = ShopTestSupport.firstValue(picker.getTimeItems());
        assertFalse(times.isEmpty());
        assertTrue(times.stream().anyMatch(DatePickerViewModel.TimeItemModel::isSelected));
    }

    /** A day before the product's first delivery day is refused, with the first day it can come. */
    @Test
    public void tooEarlyDayIsRefusedWithTheFirstPossibleDay() throws Exception {
        chooseProduct("chocolate-gift-box");
        DatePickerViewModel picker = ShopTestSupport.viewModel(DatePickerViewModel.class);
        picker.selectDate(false, false, false, false, new Date());
        kotlin.Pair<String, Date> refused = ShopTestSupport.firstValue(picker.getDateRangeMessage());
        assertTrue(refused.getFirst().startsWith("The first delivery day"));
        assertTrue(refused.getSecond().after(new Date()));
    }

    /** Add to basket: a guest's product goes into the shop's basket, then the guest is asked to sign in. */
    @Test
    public void addingToTheBasketStoresTheBasketAndAsksAGuestToSignIn() throws Exception {
        chooseProduct("red-rose-bouquet");
        ShoppingCartViewModel cart = ShopTestSupport.viewModel(ShoppingCartViewModel.class);
        cart.createShoppingCart();
        assertTrue(ShopTestSupport.firstValue(cart.getNextPage()) instanceof AuthPagerFragment);
        assertFalse(LocationPrefs.getBasketToken().isEmpty());
    }

    /** A signed-in customer's added product goes on to the delivery address step. */
    @Test
    public void signedInCustomerGoesOnToTheDeliveryAddress() throws Exception {
        signIn();
        chooseProduct("red-rose-bouquet");
        ShoppingCartViewModel cart = ShopTestSupport.viewModel(ShoppingCartViewModel.class);
        cart.createShoppingCart();
        assertTrue(ShopTestSupport.firstValue(cart.getNextPage()) instanceof WhereToGoFragment);
    }

    /** Adding the same product for the same day again asks first. */
    @Test
    public void addingTheSameProductAgainAsksFirst() throws Exception {
        chooseProduct("red-rose-bouquet");
        ShoppingCartViewModel cart = ShopTestSupport.viewModel(ShoppingCartViewModel.class);
        cart.createShoppingCart();
        ShopTestSupport.firstValue(cart.getNextPage());
        cart.createShoppingCart();
        assertNotNull(ShopTestSupport.firstValue(cart.getShowSameDialog()));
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

    /** Personalise with a photo: the picked photo goes to the upload address the product gives, and its link is kept. */
    @Test
    public void customizePhotoIsUploadedToTheProductsAddress() throws Exception {
        ProductDetailViewModel detail = openProduct("chocolate-gift-box");
        List<ProductDetailCustomizationViewModel> customizations = ShopTestSupport.firstValue(detail.getCustomizable());
        ProductCustomizeViewModel customize = ShopTestSupport.viewModel(ProductCustomizeViewModel.class);
        customize.setCustomizableList(customizations);
        ShopTestSupport.firstValue(customize.getImageModels());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lid.jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        customize.controlImages(Collections.singletonList(Uri.fromFile(photo)), 0);
        ShopTestSupport.await(() -> Integer.valueOf(0).equals(customize.getUploadedIndex().getValue()));
        assertTrue(customize.validateImages());
        assertTrue(customize.getImageModels().getValue().get(0).getModel().getValue().endsWith(".png"));
    }
}
