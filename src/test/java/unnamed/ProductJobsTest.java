package unnamed;

import static org.junit.Assert.assertNotNull;

import com.rallemex.rallemex.productdetail.ProductDetailViewModel;
import com.seltavel.ani.Ani;
import com.seltavel.codex.models.ProductDetailsViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import stubserver.ShopServer;

/**
 * Product jobs through the product detail screen's view model from the component and the
 * stand-in shop server.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProductJobsTest {
    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopTestSupport.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** View a product: its details come from the shop by the product's link. */
    @Test
    public void productDetailLoadsTheProductByItsLink() throws Exception {
        ProductDetailViewModel viewModel = ShopTestSupport.viewModel(ProductDetailViewModel.class);
        viewModel.getProductDetail("red-rose-bouquet", 1, null, Ani.SourceType.None);
        ProductDetailsViewModel details = ShopTestSupport.firstValue(viewModel.isRequiredLegalPermission());
        assertNotNull(details);
    }
}
