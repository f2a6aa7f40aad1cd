package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rallemex.lolaflora.R;
import com.rallemex.rallemex.address.AddressListFragment;
import com.rallemex.rallemex.basket.BasketFragment;
import com.rallemex.rallemex.citysearch.CitySearchFragment;
import com.rallemex.rallemex.datepicker.DatePickerFragment;
import com.rallemex.rallemex.home.HomeActivity;
import com.rallemex.rallemex.order.OrderDetailFragment;
import com.rallemex.rallemex.productdetail.ProductDetailFragment;
import com.rallemex.rallemex.ui.contents.ContentTemplateSheet;
import com.rallemex.rallemex.ui.home.HomeFragment;
import com.rallemex.rallemex.ui.order.comment.OrderCommentFragment;
import com.rallemex.rallemex.ui.products.filter.FilterCategoryFragment;
import com.rallemex.rallemex.ui.products.filter.FilterFragment;
import com.rallemex.rallemex.ui.products.filter.FilterPriceFragment;
import com.rallemex.rallemex.ui.products.list.ProductListFragment;
import com.rallemex.rallemex.ui.products.similars.SimilarProductsSheet;
import com.rallemex.rallemex.ui.search.SearchFragment;
import com.rallemex.rallemex.ui.videocard.VideoCardFragment;
import com.seltavel.codex.models.SearchClick;
import com.seltavel.widget.story.StoryContainerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;

import stubserver.ShopServer;

/**
 * Finding products: home, gift finder, stories, content pages, campaigns, search, lists, filters,
 * similar products and the delivery city, through the screens (or the view models the component
 * gives them) and the stand-in shop server.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DiscoveryJobsTest {
    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopTestSupport.startServer();
        AppHolder.getComponent().getSettings().setToken("");
    }

    @After
    public void stopServer() {
        ScreenSteps.leaveTheApp();
        server.stop();
    }

    /**
     * Browse the home page: a signed-in customer's home shows the shop's rows and, on top, the
     * active order, whose header opens that order.
     */
    @Test
    public void homeShowsTheActiveOrderWhichOpensTheOrder() throws Exception {
        ScreenSteps.returning();
        assertTrue(ScreenSteps.signIn("demo@example.com", "demo1234"));
        HomeActivity activity = ScreenSteps.launch();
        View root = activity.getWindow().getDecorView();
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(root).contains("Order no: "), 10000));
        String number = ((TextView) ScreenSteps.withText(root, "Order no: ")).getText().toString().substring("Order no: ".length());

        assertTrue(ScreenSteps.clickText(root, "Order no: "));
        assertNotNull(ScreenSteps.awaitScreen(activity, OrderDetailFragment.class));
        assertTrue(ScreenSteps.texts(root).contains("Tracking number | " + number));
    }

    /**
     * Gift finder: the home card's date and reason pickers offer the shop's dates and occasions,
     * and the card shows what is picked.
     */
    @Test
    public void giftFinderOffersDatesAndReasons() throws Exception {
        ScreenSteps.returning();
        HomeActivity activity = ScreenSteps.launch();
        // The card comes in at the top of the home rows: the user scrolls up to it.
        assertTrue(ScreenSteps.screenTexts(activity), ScreenSteps.await(() -> giftCard(activity) != null, 10000));
        View card = giftCard(activity);
        assertTrue(ScreenSteps.click(card, R.id.gift_view_date));
        assertTrue(pickFromList(1).startsWith("Today | Tomorrow | "));
        assertEquals("Tomorrow", ((TextView) card.findViewById(R.id.gift_view_date)).getText().toString());

        assertTrue(ScreenSteps.click(card, R.id.gift_view_reason));
        assertEquals("Birthday | Anniversary | Get well | Just because", pickFromList(2));
        assertEquals("Get well", ((TextView) card.findViewById(R.id.gift_view_reason)).getText().toString());
    }

    /** The home's gift finder card, scrolled to; null while it is not there. */
    private static View giftCard(HomeActivity activity) {
        HomeFragment home = ScreenSteps.find(activity, HomeFragment.class);
        if (home == null) {
            return null;
        }
        ((RecyclerView) home.requireView().findViewById(R.id.homeRv)).scrollToPosition(0);
        return home.requireView().findViewById(R.id.gift_view_date) == null ? null : home.requireView();
    }

    /** Picks the item at the position of the list dialog on show; returns the items it offered. */
    private static String pickFromList(int position) throws InterruptedException {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = dialog.getListView();
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < list.getCount(); i++) {
            items.append(i == 0 ? "" : " | ").append(list.getItemAtPosition(i));
        }
        list.performItemClick(null, position, position);
        assertTrue(ScreenSteps.await(() -> !dialog.isShowing(), 5000));
        return items.toString();
    }

    /**
     * Watch stories: the video card screen opens the shop's story, with no button (that screen
     * opens no link from a story). (Its timer starts once Fresco has decoded the picture, which
     * the host does not do.)
     */
    @Test
    public void videoCardOpensTheStory() throws Exception {
        StoryContainerView story = openTheStory();
        assertNull(ScreenSteps.withText(story.getRootView(), "Shop"));

        // Leaving the screen with the story open ends the story's timer thread.
        ScreenSteps.openInRunning("shopapp://appUrl/basket");
        assertNotNull(ScreenSteps.awaitScreen(ScreenSteps.controller.get(), BasketFragment.class));
        java.lang.reflect.Field timer = StoryContainerView.class.getDeclaredField("timer");
        timer.setAccessible(true);
        assertTrue(((java.util.concurrent.ExecutorService) timer.get(story)).isShutdown());
    }

    /**
     * Watch stories: a story that ends while the app is busy (the main thread taken past the
     * story's end) moves on to the next story only, and the viewer stays open.
     */
    @Test
    public void storyEndingWhileTheAppIsBusyMovesOnByOne() throws Exception {
        JsonArray stories = shopStories();
        for (String name : new String[]{"Spring roses", "Gift boxes"}) {
            JsonObject story = stories.get(0).getAsJsonObject().deepCopy();
            story.addProperty("name", name);
            stories.add(story);
        }
        stories.get(0).getAsJsonObject().addProperty("duration", 1);
        StoryContainerView story = openTheStory();

        // The host decodes no picture: the first story's picture is reported shown, as Fresco
        // reports it once decoded, which starts its second.
        Method listener = AbstractDraweeController.class.getDeclaredMethod("getControllerListener");
        listener.setAccessible(true);
        ((ControllerListener<Object>) listener.invoke(((SimpleDraweeView) story.getChildAt(0)).getController())).onFinalImageSet("story", null, null);
        Thread.sleep(2500);
        assertTrue(ScreenSteps.await(() -> story.getPosition() > 0, 5000));
        ScreenSteps.idle(500);
        assertEquals(1, story.getPosition());
        assertTrue(story.isAttachedToWindow());
    }

    /** Watch stories: leaving the video card screen with a video story open releases the video's player. */
    @Test
    public void leavingAVideoStoryReleasesItsPlayer() throws Exception {
        shopStories().get(0).getAsJsonObject().addProperty("mediaType", 2);
        StoryContainerView story = openTheStory();
        SimpleExoPlayer player = (SimpleExoPlayer) ScreenSteps.viewOf(story, PlayerView.class).getPlayer();
        assertTrue(player.getPlaybackLooper().getThread().isAlive());

        ScreenSteps.openInRunning("shopapp://appUrl/basket");
        assertNotNull(ScreenSteps.awaitScreen(ScreenSteps.controller.get(), BasketFragment.class));
        assertTrue(ScreenSteps.await(() -> !player.getPlaybackLooper().getThread().isAlive(), 5000));
    }

    /** The stand-in shop's stories, which a test adds to or changes before the app asks for them. */
    private JsonArray shopStories() throws Exception {
        Field state = ShopServer.class.getDeclaredField("state");
        state.setAccessible(true);
        Object data = state.get(server);
        Field d = data.getClass().getDeclaredField("d");
        d.setAccessible(true);
        return ((JsonObject) d.get(data)).getAsJsonArray("stories");
    }

    /** From the video card link, the story opened by the screen's Close button. */
    private static StoryContainerView openTheStory() throws InterruptedException {
        ScreenSteps.returning();
        HomeActivity activity = ScreenSteps.open("shopapp://appUrl/videocard");
        View root = activity.getWindow().getDecorView();
        assertNotNull(ScreenSteps.awaitScreen(activity, VideoCardFragment.class));
        assertTrue(ScreenSteps.click(root, R.id.buttonVideoCardCloseAr));
        assertTrue(ScreenSteps.await(() -> storyOf(root) != null, 5000));
        ScreenSteps.idle(1000);
        return storyOf(root);
    }

    private static StoryContainerView storyOf(View view) {
        if (view instanceof StoryContainerView) {
            return (StoryContainerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                StoryContainerView found = storyOf(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Content-template sheet: the rating screen of a delivered order shows the shop's review guidelines. */
    @Test
    public void contentTemplateSheetLoadsItsTemplate() throws Exception {
        ScreenSteps.returning();
        assertTrue(ScreenSteps.signIn("demo@example.com", "demo1234"));
        HomeActivity activity = ScreenSteps.open("shopapp://appUrl/orders?tab=1");
        View root = activity.getWindow().getDecorView();
        assertTrue(ScreenSteps.await(() -> ScreenSteps.withText(root, "Chocolate Gift Box") != null, 10000));
        View row = ScreenSteps.withText(root, "Chocolate Gift Box");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        assertTrue(ScreenSteps.clickText(row, "Rate"));
        OrderCommentFragment rating = ScreenSteps.awaitScreen(activity, OrderCommentFragment.class);
        assertNotNull(rating);

        assertTrue(ScreenSteps.click(rating.requireView(), R.id.criteriaButton));
        ContentTemplateSheet sheet = ScreenSteps.awaitScreen(activity, ContentTemplateSheet.class);
        assertNotNull(sheet);
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(sheet.getDialog().getWindow().getDecorView()).contains("Review guidelines"), 10000));
    }

    /**
     * Search with suggestions: typing shows the shop's matching categories and products; a word
     * nothing matches shows the empty message; a submitted word lists its results.
     */
    @Test
    public void searchSuggestsAsTheUserTypes() throws Exception {
        ScreenSteps.returning();
        HomeActivity activity = ScreenSteps.launch();
        View root = activity.getWindow().getDecorView();
        assertTrue(ScreenSteps.clickText(root, "Search"));
        assertNotNull(ScreenSteps.awaitScreen(activity, SearchFragment.class));

        ScreenSteps.type(root, androidx.appcompat.R.id.search_src_text, "rose");
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(root).contains("Roses | Flowers | White Rose Box | Flowers | Red Rose Bouquet | Flowers"), 5000));

        ScreenSteps.type(root, androidx.appcompat.R.id.search_src_text, "zzqx");
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(root).contains("No results found | Try another word or check the spelling."), 5000));

        // The keyboard's search key submits the word: the result list shows the shop's matches.
        TextView field = root.findViewById(androidx.appcompat.R.id.search_src_text);
        field.setText("rose");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNotNull(ScreenSteps.awaitScreen(activity, ProductListFragment.class));
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(root).contains("rose (2 products)"), 10000));
        assertTrue(ScreenSteps.texts(root).contains("White Rose Box"));
    }

    /**
     * Filter a list: the list's Filter button opens the filters of its products; a price range
     * typed there (kept when the filters reload) and a category picked (of two picked, the other
     * taken off again by its chip's close mark) narrow the list to the products in both (a tall
     * screen shows them all).
     */
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void filterScreenGetsTheListsFilters() throws Exception {
        ScreenSteps.returning();
        HomeActivity activity = ScreenSteps.open("shopapp://appUrl/productlist/flowers");
        View root = activity.getWindow().getDecorView();
        assertNotNull(ScreenSteps.awaitScreen(activity, ProductListFragment.class));
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(root).contains("White Rose Box"), 10000));

        assertTrue(ScreenSteps.click(root, R.id.productlist_filter));
        assertNotNull(ScreenSteps.awaitScreen(activity, FilterFragment.class));
        assertTrue(ScreenSteps.clickWhenShown(root, "Price"));
        assertNotNull(ScreenSteps.awaitScreen(activity, FilterPriceFragment.class));
        ScreenSteps.type(root, R.id.minPriceInput, "380");
        ScreenSteps.type(root, R.id.maxPriceInput, "700");
        assertTrue(ScreenSteps.clickText(root, "Back"));
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(root).contains("380 ₺ - 700 ₺ | Sort"), 10000));
        assertTrue(ScreenSteps.clickText(root, "Category"));
        assertNotNull(ScreenSteps.awaitScreen(activity, FilterCategoryFragment.class));
        assertTrue(ScreenSteps.clickWhenShown(root, "Roses"));
        assertTrue(ScreenSteps.clickText(root, "Orchids"));
        assertTrue(ScreenSteps.clickText(root, "Back"));
        // Both categories are applied; the close mark of the Orchids chip takes off Orchids alone.
        FilterFragment filters = ScreenSteps.awaitScreen(activity, FilterFragment.class);
        assertTrue(ScreenSteps.clickWhenShown(filters.requireView(), "Category"));
        FilterCategoryFragment category = ScreenSteps.awaitScreen(activity, FilterCategoryFragment.class);
        View applied = category.requireView().findViewById(R.id.recyclerAppliedFilters);
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(applied).equals("Roses | Orchids"), 10000));
        ((View) ScreenSteps.withText(applied, "Orchids").getParent()).findViewById(R.id.imageClose).performClick();
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(applied).equals("Roses"), 10000));
        assertTrue(ScreenSteps.clickText(root, "Back"));
        assertTrue(ScreenSteps.await(() -> ScreenSteps.withText(root, "Show 2 products") != null, 10000));
        assertTrue(ScreenSteps.texts(root).contains("380 ₺ - 700 ₺"));
        assertTrue(ScreenSteps.clickText(root, "Show 2 products"));

        ProductListFragment list = ScreenSteps.awaitScreen(activity, ProductListFragment.class);
        assertTrue(ScreenSteps.texts(list.requireView()), ScreenSteps.await(() -> ScreenSteps.texts(list.requireView()).contains("White Rose Box")
                && ScreenSteps.texts(list.requireView()).contains("Red Rose Bouquet") && !ScreenSteps.texts(list.requireView()).contains("Purple Orchid"), 10000));
        assertFalse(ScreenSteps.texts(list.requireView()).contains("Spring Mix"));
    }

    /**
     * See similar products: in a category's list, a card's "Similar products" opens the sheet with
     * the shop's similar products and the product's reviews, from which the product is added to
     * the basket.
     */
    @Test
    public void similarProductsSheetShowsTheProducts() throws Exception {
        ScreenSteps.returning();
        HomeActivity activity = ScreenSteps.launch();
        View root = activity.getWindow().getDecorView();
        assertTrue(ScreenSteps.click(root, R.id.bottomBarCategories));
        assertTrue(ScreenSteps.await(() -> ScreenSteps.withText(root, "Roses") != null, 5000));
        assertTrue(ScreenSteps.clickText(root, "Roses"));
        assertTrue(ScreenSteps.screenTexts(activity), ScreenSteps.await(() -> ScreenSteps.withText(root, "Similar products") != null, 10000));

        assertTrue(ScreenSteps.clickText(root, "Similar products"));
        SimilarProductsSheet sheet = ScreenSteps.awaitScreen(activity, SimilarProductsSheet.class);
        View sheetRoot = sheet.getDialog().getWindow().getDecorView();
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(sheetRoot).contains("Red Rose Bouquet"), 5000));
        assertTrue(ScreenSteps.texts(sheetRoot).startsWith("White Rose Box | Products | Reviews"));

        assertTrue(ScreenSteps.clickText(sheetRoot, "Reviews"));
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(sheetRoot).contains("Lovely box. | Add to basket"), 5000));

        // Add to basket goes on with the product's own steps: the place, then the day and time.
        assertTrue(ScreenSteps.clickText(sheetRoot, "Add to basket"));
        CitySearchFragment places = ScreenSteps.awaitScreen(activity, CitySearchFragment.class);
        ScreenSteps.type(root, R.id.city_search_et_search, "Kadıköy");
        View rows = places.requireView().findViewById(R.id.cs_rv);
        assertTrue(ScreenSteps.clickWhenShown(rows, "Kadıköy"));
        DatePickerFragment day = ScreenSteps.awaitScreen(activity, DatePickerFragment.class);
        assertTrue(ScreenSteps.clickText(day.requireView(), "13:00 - 18:00"));
        assertTrue(ScreenSteps.clickText(day.requireView(), "Confirm"));
        assertTrue(ScreenSteps.click(root, R.id.bottomBarBasket));
        BasketFragment basket = ScreenSteps.awaitScreen(activity, BasketFragment.class);
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(basket.requireView()).contains("White Rose Box"), 10000));
    }

    /**
     * Choose the delivery city: from a list's city row, a customer's saved address stays listed
     * while the typed text is part of it; more text gives the shop's matching places; the picked
     * one is the list's city, and a list opened afterwards lists each product once.
     */
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void citySearchSuggestsMatchingPlaces() throws Exception {
        ScreenSteps.returning();
        assertTrue(ScreenSteps.signIn("demo@example.com", "demo1234"));
        HomeActivity activity = ScreenSteps.open("shopapp://appUrl/address");
        assertTrue(ScreenSteps.clickText(ScreenSteps.awaitScreen(activity, AddressListFragment.class).requireView(), "New address"));
        AccountJobsTest.addAddress(activity, "Selin Kaya", "5324445566", "Tunali Hilmi Cd 10");
        ScreenSteps.openInRunning("shopapp://appUrl/productlist/flowers");
        View root = activity.getWindow().getDecorView();
        assertNotNull(ScreenSteps.awaitScreen(activity, ProductListFragment.class));
        assertTrue(ScreenSteps.await(() -> root.findViewById(R.id.productlist_city_search) != null, 10000));

        assertTrue(ScreenSteps.click(root, R.id.productlist_city_search));
        CitySearchFragment places = ScreenSteps.awaitScreen(activity, CitySearchFragment.class);
        View rows = places.requireView().findViewById(R.id.cs_rv);
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(rows).contains("Tunali Hilmi Cd 10"), 10000));
        ScreenSteps.type(root, R.id.city_search_et_search, "Tu");
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(rows).equals("Selin Kaya | Tunali Hilmi Cd 10"), 10000));
        ScreenSteps.type(root, R.id.city_search_et_search, "ank");
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(rows).equals("Çankaya | Ankara"), 10000));
        assertTrue(ScreenSteps.clickText(rows, "Ankara"));

        assertTrue(ScreenSteps.await(() -> ScreenSteps.find(activity, CitySearchFragment.class) == null, 10000));
        TextView city = ScreenSteps.find(activity, ProductListFragment.class).requireView().findViewById(R.id.productlist_city_search);
        assertTrue(ScreenSteps.await(() -> city.getText().toString().contains("Ankara"), 10000));

        // A list opened after the pick lists each product once.
        ScreenSteps.openInRunning("shopapp://appUrl/searchresult?qt=box");
        assertTrue(ScreenSteps.screenTexts(activity), ScreenSteps.await(() -> ScreenSteps.texts(ScreenSteps.find(activity, ProductListFragment.class).requireView()).contains("Chocolate Gift Box"), 10000));
        String list = ScreenSteps.texts(ScreenSteps.find(activity, ProductListFragment.class).requireView());
        assertEquals(list, list.indexOf("White Rose Box"), list.lastIndexOf("White Rose Box"));
    }

    /**
     * Search: a result that opens a product and carries no picture to carry over (the search
     * adapter sends such a click for a suggestion whose link is a product) opens the product.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void searchResultWithoutAPictureOpensTheProduct() throws Exception {
        ScreenSteps.returning();
        HomeActivity activity = ScreenSteps.launch();
        View root = activity.getWindow().getDecorView();
        assertTrue(ScreenSteps.clickText(root, "Search"));
        SearchFragment search = ScreenSteps.awaitScreen(activity, SearchFragment.class);
        RecyclerView list = ScreenSteps.viewOf(search.requireView(), RecyclerView.class);
        SearchAdapter adapter = (SearchAdapter) ((ConcatAdapter) list.getAdapter()).getAdapters().get(0);
        Field onClick = SearchAdapter.class.getDeclaredField("onClick");
        onClick.setAccessible(true);
        ((Function1<SearchClick, ?>) onClick.get(adapter)).invoke(new SearchClick(false, "product/red-rose-bouquet", "", "", null, null));
        ProductDetailFragment product = ScreenSteps.awaitScreen(activity, ProductDetailFragment.class);
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(product.requireView()).contains("Red Rose Bouquet"), 10000));
    }
}
