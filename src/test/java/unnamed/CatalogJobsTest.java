package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.seltavel.codex.models.CategoryItemModel;
import com.seltavel.codex.models.GlobalizationsViewModel;
import com.seltavel.codex.models.VouchersResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import stubserver.ShopServer;

/**
 * Jobs of the catalogue, through the view models that the component gives the screens and the
 * stand-in shop server.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CatalogJobsTest {
    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopTestSupport.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Choose country and language on first run: the picker's lists come from the shop. */
    @Test
    public void countryAndLanguagePickerListsTheShopsCountriesAndLanguages() throws Exception {
        CountryLanguageViewModel viewModel = ShopTestSupport.viewModel(CountryLanguageViewModel.class);
        viewModel.loadLocalization(null, null, false);
        GlobalizationsViewModel globalizations = ShopTestSupport.firstValue(viewModel.getGlobalizations());
        assertFalse(globalizations.getCountries().isEmpty());
        assertFalse(globalizations.getLanguages().isEmpty());
    }

    /** Browse categories. */
    @Test
    public void categoriesScreenGetsTheMainCategories() throws Exception {
        CategoriesViewModel viewModel = ShopTestSupport.viewModel(CategoriesViewModel.class);
        List<CategoryItemModel> categories = ShopTestSupport.firstValue(viewModel.getMainCategories());
        assertFalse(categories.isEmpty());
    }

    /** Browse and collect coupons: the coupon page loads the shop's vouchers. */
    @Test
    public void couponsScreenLoadsTheVouchers() throws Exception {
        CouponsViewModel viewModel = ShopTestSupport.viewModel(CouponsViewModel.class);
        viewModel.fetchVouchers();
        VouchersResponse vouchers = ShopTestSupport.firstValue(viewModel.getVouchers());
        assertNotNull(vouchers);
    }
}
