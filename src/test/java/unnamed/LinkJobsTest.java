package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.rallemex.rallemex.home.HomeActivity;
import com.rallemex.rallemex.ui.products.list.ProductListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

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
        ScreenSteps.returning();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** A category link opens its list with only that category's products. */
    @Test
    public void categoryLinkListsOnlyItsProducts() throws Exception {
        HomeActivity home = ScreenSteps.open("shopapp://appUrl/productlist/roses");
        ProductListFragment list = ScreenSteps.awaitScreen(home, ProductListFragment.class);
        assertNotNull(list);
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(list.getView()).contains("Red Rose Bouquet"), 10000));
        String shown = ScreenSteps.texts(list.getView());
        assertTrue(shown, shown.contains("White Rose Box"));
        assertFalse(shown, shown.contains("Snake Plant"));
    }
}
