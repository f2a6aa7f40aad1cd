package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.rallemex.lolaflora.R;
import com.rallemex.rallemex.changeendpoint.EndpointSetting;
import com.rallemex.rallemex.coupon.coupons.CouponsFragment;
import com.rallemex.rallemex.home.HomeActivity;
import com.rallemex.rallemex.ui.categories.CategoriesFragment;
import com.rallemex.rallemex.ui.products.list.ProductListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ShopServer;

/**
 * Jobs of the catalogue, through the screens (or the view models that the component gives them)
 * and the stand-in shop server.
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

    /** Browse categories: the tab lists the main categories, and each one's children once. */
    @Test
    public void categoriesTabListsEachCategorysChildrenOnce() throws Exception {
        ScreenSteps.returning();
        HomeActivity activity = ScreenSteps.launch();
        assertTrue(ScreenSteps.click(activity.getWindow().getDecorView(), R.id.bottomBarCategories));
        assertNotNull(ScreenSteps.awaitScreen(activity, CategoriesFragment.class));
        View main = activity.findViewById(R.id.categoriesRv);
        View sub = activity.findViewById(R.id.subCategoriesRv);
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(main).equals("Flowers | Plants | Gifts"), 5000));
        assertEquals("Roses | Orchids", ScreenSteps.texts(sub));

        assertTrue(ScreenSteps.clickText(main, "Gifts"));
        assertEquals("Chocolate", ScreenSteps.texts(sub));
        assertTrue(ScreenSteps.clickText(main, "Flowers"));
        assertEquals("Roses | Orchids", ScreenSteps.texts(sub));
    }

    /** Browse and collect coupons: My coupons in the account menu leads to the coupon page, which shows the shop's vouchers. */
    @Test
    public void couponsScreenLoadsTheVouchers() throws Exception {
        ScreenSteps.returning();
        assertTrue(ScreenSteps.signIn("demo@example.com", "demo1234"));
        HomeActivity activity = ScreenSteps.launch();
        View window = activity.getWindow().getDecorView();
        assertTrue(ScreenSteps.click(window, R.id.bottomBarAccount));
        assertTrue(ScreenSteps.clickWhenShown(window, "My coupons"));
        assertTrue(ScreenSteps.clickWhenShown(window, "Collect coupons"));
        CouponsFragment coupons = ScreenSteps.awaitScreen(activity, CouponsFragment.class);
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(coupons.getView()).contains("%10 | Baskets of 300.0 ₺ or more"), 10000));
    }

    /** Browse coupons: the first category's coupons come in below the shop's coupons and the category tabs, which stay (a tall screen shows them all). */
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void couponCategoryKeepsTheRowsAboveIt() throws Exception {
        ScreenSteps.returning();
        HomeActivity activity = ScreenSteps.open("shopapp://appUrl/coupons");
        CouponsFragment coupons = ScreenSteps.awaitScreen(activity, CouponsFragment.class);
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(coupons.getView()).contains("Gifts | Flower Shop | %10"), 10000));
        assertTrue(ScreenSteps.texts(coupons.getView()).contains("Coupons | Flower Shop | 10% off baskets of 300 or more."));
    }

    /**
     * A seller's coupons while offline: the seller's list opened with no connection asks to retry;
     * the user answers after more than five seconds, back online, and the seller's coupons come in.
     */
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    public void branchCouponsComeInAfterALateRetry() throws Exception {
        ScreenSteps.returning();
        HomeActivity activity = ScreenSteps.launch();
        SharedPreferences endpoint = RuntimeEnvironment.getApplication().getSharedPreferences("Sp", Context.MODE_PRIVATE);
        assertTrue(EndpointSetting.setBaseUrl(endpoint, "http://offline.invalid/v2/"));
        ScreenSteps.openInRunning("shopapp://appUrl/branch/plants?storeId=1");
        assertTrue(ScreenSteps.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ScreenSteps.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("No connection"), 10000));
        Dialog retry = ShadowDialog.getLatestDialog();
        ScreenSteps.idle(6000);
        assertTrue(EndpointSetting.setBaseUrl(endpoint, server.baseUrl()));
        assertTrue(ScreenSteps.clickText(retry.getWindow().getDecorView(), "Retry"));
        ProductListFragment list = ScreenSteps.awaitScreen(activity, ProductListFragment.class);
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(list.getView()).contains("Flower Shop | Products the coupons are valid for"), 10000));
    }
}
