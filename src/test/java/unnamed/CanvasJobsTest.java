package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.rallemex.lolaflora.R;
import com.rallemex.motionview.widget.MotionView;
import com.rallemex.rallemex.ShoppingCartViewModel;
import com.rallemex.rallemex.productdetail.ProductDetailViewModel;
import com.seltavel.ani.Ani;
import com.seltavel.codex.models.CountryAndLanguageModel;
import com.seltavel.codex.models.PersResponseItemModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import stubserver.ShopServer;

/**
 * The canvas job through the canvas screen's view model and motion view, the product detail and
 * basket view models from the component, and the stand-in shop server's personalisation service.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CanvasJobsTest {
    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopTestSupport.startServer();
        AppHolder.getComponent().getSettings().setToken("");
        AppHolder.getComponent().getSettings().setBasketToken(null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Job 24: a text written on the canvas product's canvas is drawn, posted to the country's
     * personalisation service, and the product goes to the basket showing the design.
     */
    @Test
    public void designedCanvasGoesToTheBasketWithTheProduct() throws Exception {
        CartHolder.getInstance().init();
        ProductDetailViewModel detail = ShopTestSupport.viewModel(ProductDetailViewModel.class);
        detail.getProductDetail("your-words-on-canvas", 1, null, Ani.SourceType.None);
        ShopTestSupport.firstValue(detail.getSelectedVariant());
        detail.setModels(1, null, null);
        AppHolder.getComponent().getCountryAndLanguagePreferences()
                .setCountryAndLanguage(new CountryAndLanguageModel(null, "Türkiye", "TR", "English"));

        CanvasViewModel canvas = ShopTestSupport.viewModel(CanvasViewModel.class);
        canvas.setCanvasModel(CartHolder.getInstance().getCartItem().getSelectedVariant().getCanvas());
        Context context = RuntimeEnvironment.getApplication();
        FontProvider fonts = new FontProvider(context, Collections.singletonList(R.font.lora_regular));
        MotionView motionView = new MotionView(context, null);
        motionView.setFontProvider(fonts);
        Pair<Double, Double> size = canvas.getCanvasSize();
        Pair<Double, Double> position = canvas.getCanvasPosition();
        motionView.setViewSize(1080, 1080, size.getFirst(), size.getSecond(), position.getFirst(), position.getSecond());
        motionView.addText();
        motionView.setText("Happy birthday");
        canvas.generateExportImage(motionView.getExportView(), motionView.getTemplateEntity(), motionView.getEntities(),
                fonts, motionView.getMaxTextureSize());
        List<PersResponseItemModel> previews = ShopTestSupport.firstValue(canvas.getPersResponseItemsLiveData());
        assertFalse(previews.isEmpty());

        // As the canvas screen's save does before it goes on.
        CartHolder.getInstance().getCartItem().setPersonalized(true);
        canvas.buildPersonalizedImage();
        ShoppingCartViewModel cart = ShopTestSupport.viewModel(ShoppingCartViewModel.class);
        cart.createShoppingCart();
        ShopTestSupport.firstValue(cart.getNextPage());
        assertEquals(previews.get(0).getUrl(),
                OrderStepHelper.getCartDetail().getShoppingCartItems().get(0).getProduct().getImage());
    }
}
