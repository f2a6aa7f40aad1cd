package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.base.views.ProductItemView;
import com.rallemex.lolaflora.R;
import com.rallemex.rallemex.citysearch.CitySearchFragment;
import com.rallemex.rallemex.clap.detail.ClapProductDetailFragment;
import com.rallemex.rallemex.clap.products.ClapProductsFragment;
import com.rallemex.rallemex.clap.view.ClapViewFragment;
import com.rallemex.rallemex.content.ContentFragment;
import com.rallemex.rallemex.home.HomeActivity;
import com.rallemex.rallemex.productdetail.ProductDetailFragment;
import com.rallemex.rallemex.ui.campaigns.dialog.CampaignDetailSheet;
import com.rallemex.rallemex.ui.campaigns.list.CampaignsFragment;
import com.rallemex.rallemex.ui.home.HomeFragment;
import com.rallemex.rallemex.ui.order.pager.OrdersPagerFragment;
import com.rallemex.rallemex.ui.products.list.ProductListFragment;
import com.rallemex.rallemex.ui.search.SearchFragment;
import com.seltavel.codex.models.order.OrdersAdapterModel;
import com.seltavel.widget.PriceView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ShopServer;

/**
 * Links and taps reach their screens with their arguments: the app started by a link, or from its
 * launcher and then tapped, against the stand-in shop server.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h2000dp")
public class LinkJobsTest {
    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopTestSupport.startServer();
        AppHolder.getComponent().getSettings().setToken("");
        ScreenSteps.returning();
    }

    @After
    public void stopServer() {
        ScreenSteps.leaveTheApp();
        server.stop();
    }

    /** Waits until the screen of the type shows the text; returns what it shows. */
    private static String awaitText(HomeActivity home, Class<? extends Fragment> type, String text) throws Exception {
        assertNotNull(type.getSimpleName() + " is not shown", ScreenSteps.awaitScreen(home, type));
        ScreenSteps.await(() -> ScreenSteps.find(home, type) != null && ScreenSteps.texts(ScreenSteps.find(home, type).getView()).contains(text), 10000);
        String shown = ScreenSteps.texts(ScreenSteps.find(home, type).getView());
        assertTrue(shown, shown.contains(text));
        return shown;
    }

    /** The product list that opened shows these products and not the others. */
    private static void assertListShows(HomeActivity home, String shown, String notShown) throws Exception {
        String texts = awaitText(home, ProductListFragment.class, shown);
        assertFalse(texts, texts.contains(notShown));
    }

    /**
     * A category link, a seller's (branch) link and a search result link (its keyword in qt) open
     * their lists with only their products; a card shows its price alone (tax included, no figure
     * after it).
     */
    @Test
    public void categoryAndBranchLinksListOnlyTheirProducts() throws Exception {
        HomeActivity home = ScreenSteps.open("shopapp://appUrl/productlist/roses");
        assertListShows(home, "White Rose Box", "Snake Plant");
        // PriceView draws its text itself: its two parts are read from the view.
        View card = ScreenSteps.withText(ScreenSteps.find(home, ProductListFragment.class).getView(), "White Rose Box");
        while (!(card instanceof ProductItemView)) {
            card = (View) card.getParent();
        }
        PriceView price = card.findViewById(R.id.current_price_view);
        assertEquals("₺640.00", price.priceLayout.getText() + "" + price.decimalLayout.getText());
        ScreenSteps.openInRunning("shopapp://appUrl/branch/plants");
        assertListShows(home, "Snake Plant", "White Rose Box");
        ScreenSteps.openInRunning("shopapp://appUrl/searchresult?qt=box");
        assertListShows(home, "Chocolate Gift Box", "Red Rose Bouquet");
        assertListShows(home, "White Rose Box", "Snake Plant");
    }

    /** A product card on home opens the product's detail. */
    @Test
    public void homeProductCardOpensTheProduct() throws Exception {
        HomeActivity home = ScreenSteps.launch();
        awaitText(home, HomeFragment.class, "Purple Orchid");
        assertTrue(ScreenSteps.clickText(ScreenSteps.find(home, HomeFragment.class).getView(), "Purple Orchid"));
        awaitText(home, ProductDetailFragment.class, "Purple Orchid");
    }

    /**
     * A product opens with its name and price from a list, from a similar product in its detail and
     * from its link.
     */
    @Test
    public void productOpensFromAListASimilarProductAndItsLink() throws Exception {
        HomeActivity home = ScreenSteps.open("shopapp://appUrl/productlist/orchids");
        awaitText(home, ProductListFragment.class, "Purple Orchid");
        ScreenSteps.clickText(ScreenSteps.find(home, ProductListFragment.class).getView(), "Purple Orchid");
        assertTrue(awaitText(home, ProductDetailFragment.class, "White Rose Box").contains("Purple Orchid | 1 reviews | ₺ 890.00"));
        // The detail takes taps on its rows once it listens on the app's event bus (when resumed).
        assertTrue(ScreenSteps.await(() -> EventBus.getDefault().isRegistered(ScreenSteps.find(home, ProductDetailFragment.class)), 10000));
        ScreenSteps.clickText(ScreenSteps.find(home, ProductDetailFragment.class).getView(), "White Rose Box");
        assertTrue(awaitText(home, ProductDetailFragment.class, "Product code: F102").startsWith("White Rose Box"));
        ScreenSteps.openInRunning("shopapp://appUrl/product/red-rose-bouquet");
        assertTrue(awaitText(home, ProductDetailFragment.class, "Product code: F101").contains("Red Rose Bouquet | 2 reviews | ₺ 520.00 | ₺ 450.00"));
    }

    /** Search: a submitted keyword lists only the products that match it. */
    @Test
    public void searchSubmitListsTheMatchingProducts() throws Exception {
        HomeActivity home = ScreenSteps.open("shopapp://appUrl/search");
        assertNotNull(ScreenSteps.awaitScreen(home, SearchFragment.class));
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery("box", true);
        String shown = awaitText(home, ProductListFragment.class, "Chocolate Gift Box");
        assertTrue(shown, shown.contains("White Rose Box"));
        assertFalse(shown, shown.contains("Red Rose Bouquet"));
    }

    /** Search: a product suggested while typing opens the product. */
    @Test
    public void searchSuggestionOpensTheProduct() throws Exception {
        HomeActivity home = ScreenSteps.open("shopapp://appUrl/search");
        assertNotNull(ScreenSteps.awaitScreen(home, SearchFragment.class));
        View root = home.getWindow().getDecorView();
        ScreenSteps.type(root, androidx.appcompat.R.id.search_src_text, "orchid");
        assertTrue(ScreenSteps.await(() -> ScreenSteps.withText(ScreenSteps.find(home, SearchFragment.class).getView(), "Purple Orchid") != null, 10000));
        ScreenSteps.clickText(ScreenSteps.find(home, SearchFragment.class).getView(), "Purple Orchid");
        assertTrue(awaitText(home, ProductDetailFragment.class, "Product code: F103").startsWith("Purple Orchid"));
    }

    /**
     * Gift finder: the city (row opens the city search), the date and the occasion picked on the
     * home card reach the occasion's list: Find opens it for that city with only what can be
     * delivered that day (today: not the White Rose Box, a day's lead time; the bouquets until
     * their cut-off hours, 15 to 18 o'clock) for that occasion (Get well: not the Red Rose Bouquet).
     */
    @Test
    public void giftFinderFindOpensTheOccasionsList() throws Exception {
        HomeActivity home = ScreenSteps.launch();
        assertTrue(ScreenSteps.await(() -> ScreenSteps.find(home, HomeFragment.class) != null
                && ScreenSteps.texts(ScreenSteps.find(home, HomeFragment.class).getView()).contains("Red Rose Bouquet"), 10000));
        // The card comes in above the first row shown: the user scrolls up to it.
        ((RecyclerView) ScreenSteps.find(home, HomeFragment.class).requireView().findViewById(R.id.homeRv)).scrollToPosition(0);
        awaitText(home, HomeFragment.class, "Find");
        View card = ScreenSteps.find(home, HomeFragment.class).getView();
        pick(card, R.id.gift_view_date, 0);
        pick(card, R.id.gift_view_reason, 2);
        assertTrue(ScreenSteps.click(card, R.id.gift_view_location));
        CitySearchFragment places = ScreenSteps.awaitScreen(home, CitySearchFragment.class);
        assertNotNull(places);
        ScreenSteps.type(home.getWindow().getDecorView(), R.id.city_search_et_search, "Kadıköy");
        View rows = places.requireView().findViewById(R.id.cs_rv);
        assertTrue(ScreenSteps.clickWhenShown(rows, "Kadıköy"));
        awaitText(home, HomeFragment.class, "Kadıköy");
        View screen = ScreenSteps.find(home, HomeFragment.class).getView();
        assertTrue(ScreenSteps.texts(screen), ScreenSteps.texts(screen).contains("Today"));
        assertTrue(ScreenSteps.click(screen, R.id.fast_gift_btn_find));
        // What can still come today depends on the hour the shop answers: the orchid until 18:00, then nothing.
        assertNotNull(ScreenSteps.awaitScreen(home, ProductListFragment.class));
        assertTrue(ScreenSteps.await(() -> listShown(home).contains("Purple Orchid") || listShown(home).contains("No products match your search"), 10000));
        String list = listShown(home);
        assertFalse(list, list.contains("White Rose Box"));
        assertFalse(list, list.contains("Snake Plant"));
        assertFalse(list, list.contains("Red Rose Bouquet"));
        assertTrue(list, list.contains("Kadıköy"));
    }

    private static String listShown(HomeActivity home) {
        return ScreenSteps.texts(ScreenSteps.find(home, ProductListFragment.class).getView());
    }

    /** Opens a gift-finder choice and picks its item at the position. */
    private static void pick(View screen, int choice, int position) throws Exception {
        assertTrue(ScreenSteps.click(screen, choice));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, position, position);
        assertTrue(ScreenSteps.await(() -> !dialog.isShowing(), 5000));
    }

    /** Campaigns: "Go to campaign" opens the campaign's list. */
    @Test
    public void goToCampaignOpensItsList() throws Exception {
        HomeActivity home = ScreenSteps.open("shopapp://appUrl/campaigns");
        awaitText(home, CampaignsFragment.class, "Spring sale");
        ScreenSteps.clickText(ScreenSteps.find(home, CampaignsFragment.class).getView(), "Spring sale");
        CampaignDetailSheet sheet = ScreenSteps.awaitScreen(home, CampaignDetailSheet.class);
        assertNotNull(sheet);
        ScreenSteps.click(sheet.getView(), R.id.actionButton);
        assertListShows(home, "Red Rose Bouquet", "Snake Plant");
    }

    /** A content link shows the page's text; its button opens the list it names. */
    @Test
    public void contentLinkShowsThePageAndItsButtonOpensTheList() throws Exception {
        HomeActivity home = ScreenSteps.open("shopapp://appUrl/content/roses");
        ContentFragment content = ScreenSteps.awaitScreen(home, ContentFragment.class);
        assertNotNull(content);
        WebView page = findWebView(content.getView());
        assertTrue(ScreenSteps.await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null, 10000));
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("2 products in Roses"));
        assertTrue(ScreenSteps.clickText(content.getView(), "See all"));
        assertListShows(home, "White Rose Box", "Snake Plant");
    }

    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView found = findWebView(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Clap screens by link and by tap: a clap product's link opens it; an order's "Watch video"
     * shows the clap video, its "See details" the celebrity's clap products, a card there the clap
     * product.
     */
    @Test
    public void clapScreensOpenByLinkAndByTap() throws Exception {
        HomeActivity home = ScreenSteps.open("shopapp://appUrl/clapproductdetail/personal-video-message");
        awaitText(home, ClapProductDetailFragment.class, "A singer records a short video");

        assertTrue(ScreenSteps.signIn("fan@example.com", "fan12345"));
        ScreenSteps.openInRunning("shopapp://appUrl/orders?tab=1");
        assertTrue(ScreenSteps.await(() -> ScreenSteps.withText(home.getWindow().getDecorView(), "Watch video") != null, 10000));
        ScreenSteps.clickText(home.getWindow().getDecorView(), "Watch video");
        awaitText(home, ClapViewFragment.class, "Birthday");
        ScreenSteps.clickText(ScreenSteps.find(home, ClapViewFragment.class).getView(), "See details");
        awaitText(home, ClapProductsFragment.class, "Personal Video Message");
        ScreenSteps.clickText(ScreenSteps.find(home, ClapProductsFragment.class).getView(), "Personal Video Message");
        awaitText(home, ClapProductDetailFragment.class, "A singer records a short video");
    }

    /**
     * A franchise card's QR link orders through the card: signed out, the app started by it asks to
     * sign in; signed in, the app started by it opens My orders with the card's order.
     */
    @Test
    public void qrLinkOrdersThroughTheFranchiseCard() throws Exception {
        assertTrue(ScreenSteps.signIn("demo@example.com", "demo1234"));
        OrderListViewModel orders = ShopTestSupport.viewModel(OrderListViewModel.class);
        orders.setFiltered(true);
        orders.loadOrders(false);
        OrdersAdapterModel card = ShopTestSupport.firstValue(orders.getOrders()).get(0);
        AppHolder.getComponent().getSettings().setToken("");
        String link = "shopapp://appUrl/home?%24qr_card_id=" + card.getOrderModel().getOrderToken();
        HomeActivity signedOut = ScreenSteps.open(link);
        assertNotNull(ScreenSteps.screenTexts(signedOut), ScreenSteps.awaitScreen(signedOut, LoginFragment.class));
        View login = ScreenSteps.find(signedOut, LoginFragment.class).requireView();
        ScreenSteps.type(login, R.id.email, "demo@example.com");
        ScreenSteps.type(login, R.id.password, "demo1234");
        ScreenSteps.click(login, R.id.login);
        assertTrue(ScreenSteps.await(AppHolder.getComponent().getSettings()::hasToken, 10000));
        ScreenSteps.leaveTheApp();
        awaitText(ScreenSteps.open(link), OrdersPagerFragment.class, card.getName());
    }
}
