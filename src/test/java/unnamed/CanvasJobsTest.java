/*
 * Walks the canvas product through HomeActivity with ScreenSteps. It signs in, opens the product
 * by link, picks a place, day and time slot, designs text, font, colour and template, previews and
 * saves the design, then checks the basket tab and the cart's product image. A ShopServer runs for
 * each test, and the session and basket tokens are reset first so no earlier test's state carries
 * over. Dialog fragments are found by their simple class name through dialogView, and list rows
 * are tapped by index through clickItem.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.rallemex.lolaflora.R;
import com.rallemex.rallemex.basket.BasketFragment;
import com.rallemex.rallemex.canvas.CanvasFragment;
import com.rallemex.rallemex.checkout.WhereToGoFragment;
import com.rallemex.rallemex.citysearch.CitySearchFragment;
import com.rallemex.rallemex.datepicker.DatePickerFragment;
import com.rallemex.rallemex.home.HomeActivity;
import com.rallemex.rallemex.productdetail.ProductDetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import stubserver.ShopServer;

/**
 * The canvas job from the app's start through the product page, the canvas screen, the order step
 * and the basket tab, against the stand-in shop server's personalisation service.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h2000dp")
public class CanvasJobsTest {
    /**
     * Started in setup and stopped in teardown, once per test.
     */
    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopTestSupport.startServer();
        AppHolder.getComponent().getSettings().setToken("");
        // Reset before each test so an earlier test's basket cannot leak into the flow.
        AppHolder.getComponent().getSettings().setBasketToken(null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Matches shown fragments by simple class name only, so it returns null while the dialog is
     * not shown yet; the preview wait below polls on that null.
     */
    private static View dialogView(HomeActivity home, String screen) {
        for (androidx.fragment.app.Fragment f : ScreenSteps.shown(home)) {
            if (f.getClass().getSimpleName().equals(screen)) {
                // The dialog's window decor view is returned, since its controls live in the
                // dialog's own window, not the activity's.
                return ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        return null;
    }

    /**
     * The position counts only rows that are laid out, which the tall screen qualifier makes room
     * for. The 800 ms idle lets the tap's effects run before the next step.
     */
    private static void clickItem(View root, int listId, int position) throws InterruptedException {
        ((ViewGroup) root.findViewById(listId)).getChildAt(position).performClick();
        ScreenSteps.idle(800);
    }

    /**
     * Add to cart asks for the place, day and time, then opens the canvas: a text with a
     * font and a colour and a template designed and saved, the product is in the basket tab with
     * the shop's picture of the design.
     */
    @Test
    public void designedCanvasGoesToTheBasketWithTheProduct() throws Exception {
        ScreenSteps.returning();
        assertTrue(ScreenSteps.signIn("demo@example.com", "demo1234"));
        HomeActivity home = ScreenSteps.open("shopapp://appUrl/product/your-words-on-canvas");
        ProductDetailFragment detail = ScreenSteps.awaitScreen(home, ProductDetailFragment.class);
        // Clicking only after the button's text shows ensures the product has loaded.
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(detail.getView()).contains("Add to cart"), 10000));
        View window = home.getWindow().getDecorView();
        assertTrue(ScreenSteps.click(detail.requireView(), R.id.productdetail_btn_add_basket));
        CitySearchFragment places = ScreenSteps.awaitScreen(home, CitySearchFragment.class);
        ScreenSteps.type(window, R.id.city_search_et_search, "Kadıköy");
        View rows = places.requireView().findViewById(R.id.cs_rv);
        assertTrue(ScreenSteps.clickWhenShown(rows, "Kadıköy"));
        DatePickerFragment picker = ScreenSteps.awaitScreen(home, DatePickerFragment.class);
        // A day three days after today keeps the chosen date in the future on any run.
        ScreenSteps.tapDay(picker.requireView(), LocalDate.now().plusDays(3));
        assertTrue(ScreenSteps.clickWhenShown(picker.requireView(), "13:00 - 18:00"));
        assertTrue(ScreenSteps.clickText(picker.requireView(), "Confirm"));
        // The canvas screen opens only after the date, slot and Confirm have been given.
        assertTrue(ScreenSteps.await(() -> ScreenSteps.find(home, CanvasFragment.class) != null, 10000));
        assertTrue(ScreenSteps.clickText(window, "Text"));
        assertTrue(ScreenSteps.clickText(window, "Add text"));
        View textDialog = dialogView(home, "TextEditDialog");
        ScreenSteps.viewOf(textDialog, EditText.class).setText("Happy birthday");
        assertTrue(ScreenSteps.clickText(textDialog, "OK"));
        // Indexes pick the third font, then the second colour below, and later the second
        // template.
        clickItem(window, R.id.customize_text_font, 2);
        clickItem(window, R.id.customize_text_color, 1);
        assertTrue(ScreenSteps.clickText(window, "Template"));
        clickItem(window, R.id.customize_template, 1);
        assertTrue(ScreenSteps.click(window, R.id.customize_preview));
        // The preview shows the pictures the shop's personalisation service made of the design.
        assertTrue(ScreenSteps.await(() -> dialogView(home, "CanvasPreviewDialogFragment") != null, 10000));
        // Save raises an alert whose positive button, pressed next, confirms it.
        assertTrue(ScreenSteps.clickText(dialogView(home, "CanvasPreviewDialogFragment"), "Save"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // After saving, the flow goes on to the receiver step.
        assertNotNull(ScreenSteps.awaitScreen(home, WhereToGoFragment.class));

        assertTrue(ScreenSteps.click(window, R.id.bottomBarBasket));
        BasketFragment basket = ScreenSteps.awaitScreen(home, BasketFragment.class);
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(basket.getView()).contains("Your Words on Canvas"), 10000));
        // The basket's item shows the picture the shop's personalisation service made of the design.
        String image = OrderStepHelper.getCartDetail().getShoppingCartItems().get(0).getProduct().getImage();
        // The image URL is the assertion's message, so a failure shows what the cart holds.
        assertTrue(image, image.contains("/images/design-"));
    }
}
