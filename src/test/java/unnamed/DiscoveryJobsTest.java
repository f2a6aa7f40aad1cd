package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.rallemex.rallemex.ui.products.filter.FilterViewModel;
import com.seltavel.codex.models.CityModel;
import com.seltavel.codex.models.ContentTemplateType;
import com.seltavel.codex.models.GiftFinderAdapterModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.Optional;

import stubserver.ShopServer;

/**
 * Finding products: home, gift finder, stories, content pages, campaigns, search, lists, filters,
 * similar products and the delivery city, through the view models the component gives the
 * screens and the stand-in shop server.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DiscoveryJobsTest {
    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopTestSupport.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Browse the home page: the shop's dynamic home becomes the home list. */
    @Test
    public void homeScreenListsTheShopsHomeSections() throws Exception {
        HomeScreenViewModel viewModel = ShopTestSupport.viewModel(HomeScreenViewModel.class);
        assertFalse(ShopTestSupport.firstValue(viewModel.getHomeItems()).isEmpty());
    }

    /**
     * Gift finder: the home card offers the shop's dates and reasons and shows the city chosen on
     * the home screen's shared state. It waits for the general settings the app loads at its start.
     */
    @Test
    public void giftFinderOffersDatesAndReasons() throws Exception {
        ShopTestSupport.viewModel(AccountSettingsViewModel.class).observeSettings();
        SharedViewModel shared = ShopTestSupport.viewModel(SharedViewModel.class);
        HomeScreenViewModel viewModel = ShopTestSupport.viewModel(HomeScreenViewModel.class);
        Optional<GiftFinderAdapterModel> giftFinder = ShopTestSupport.firstValue(viewModel.getGiftFinderData());
        assertFalse(giftFinder.get().getDates().isEmpty());
        assertFalse(giftFinder.get().getReasons().isEmpty());
        shared.getCityLiveData().setValue(new CityModel(1, null, null, "Ankara"));
        ShopTestSupport.await(() -> "Ankara".equals(viewModel.getGiftFinderData().getValue().get().getSelectedLocation()));
    }

    /** Watch stories. */
    @Test
    public void videoCardLoadsTheStories() throws Exception {
        VideoCardViewModel viewModel = ShopTestSupport.viewModel(VideoCardViewModel.class);
        viewModel.loadStories();
        assertFalse(ShopTestSupport.firstValue(viewModel.getStories()).isEmpty());
    }

    /** Read a CMS / SEO content page of a category link. */
    @Test
    public void seoContentPageDescribesTheCategory() throws Exception {
        SeoContentViewModel viewModel = ShopTestSupport.viewModel(SeoContentViewModel.class);
        viewModel.loadSeoContent("flowers");
        assertEquals("Flowers", ShopTestSupport.firstValue(viewModel.getSeoContent()).getTitle());
    }

    /** Campaigns list. */
    @Test
    public void campaignsListShowsThePromotions() throws Exception {
        AccountRepository viewModel = ShopTestSupport.viewModel(AccountRepository.class);
        assertFalse(ShopTestSupport.firstValue(viewModel.getPromotions()).isEmpty());
    }

    /** Content-template sheet. */
    @Test
    public void contentTemplateSheetLoadsItsTemplate() throws Exception {
        ContentTemplateViewModel viewModel = ShopTestSupport.viewModel(ContentTemplateViewModel.class);
        viewModel.loadTemplate(ContentTemplateType.CommentingCriteria);
        assertFalse(ShopTestSupport.firstValue(viewModel.getTemplate()).getTitle().isEmpty());
    }

    /** Search with suggestions. */
    @Test
    public void searchSuggestsForTheTypedText() throws Exception {
        SearchViewModel viewModel = ShopTestSupport.viewModel(SearchViewModel.class);
        viewModel.submitQuery("rose");
        assertFalse(ShopTestSupport.firstValue(viewModel.getSearchResults()).isEmpty());
    }

    /** Browse a category's product list. */
    @Test
    public void categoryListShowsItsProducts() throws Exception {
        ProductListViewModel2 viewModel = ShopTestSupport.viewModel(ProductListViewModel2.class);
        viewModel.updateRoute("category", "flowers", "", "", null, false);
        ShopTestSupport.await(() -> viewModel.getViewStateLive().getValue().getProducts() != null
                && !viewModel.getViewStateLive().getValue().getProducts().isEmpty());
    }

    /** Filter and sort a list: the filters come from the list's products. */
    @Test
    public void filterScreenGetsTheListsFilters() throws Exception {
        FilterViewModel viewModel = ShopTestSupport.viewModel(FilterViewModel.class);
        viewModel.init("category", "", "flowers");
        viewModel.fetchFilters("");
        assertFalse(ShopTestSupport.firstValue(viewModel.getFilterResults()).getFilters().isEmpty());
    }

    /** See similar products of a product, once the app's start has loaded the Ani rules. */
    @Test
    public void similarProductsSheetLoadsProducts() throws Exception {
        ShopTestSupport.viewModel(AccountSettingsViewModel.class).observeSettings();
        SimilarProductsViewModel viewModel = ShopTestSupport.viewModel(SimilarProductsViewModel.class);
        viewModel.loadSimilarProducts(101, "F101-7", 1);
        assertFalse(ShopTestSupport.firstValue(viewModel.getSimilarProductsLiveData()).getFirst().isEmpty());
    }

    /** Choose the delivery city: typed text gives the shop's matching places. */
    @Test
    public void citySearchSuggestsMatchingPlaces() throws Exception {
        AddressSearchViewModel viewModel = ShopTestSupport.viewModel(AddressSearchViewModel.class);
        viewModel.suggestAddress("ank");
        assertTrue(ShopTestSupport.firstValue(viewModel.getSuggestions()).stream()
                .anyMatch(place -> "Ankara".equals(place.getPrimary())));
    }
}
