package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.seltavel.codex.models.CategoryItemModel;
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
