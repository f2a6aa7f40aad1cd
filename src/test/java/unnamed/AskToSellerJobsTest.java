package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.rallemex.lolaflora.R;
import com.rallemex.rallemex.asktoseller.AskToSellerActivity;
import com.rallemex.rallemex.asktoseller.adapter.AskToSellerAdapter;
import com.rallemex.rallemex.asktoseller.adapter.viewholder.CustomerViewHolder;
import com.rallemex.rallemex.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ShopServer;

/**
 * Ask the seller about an order: the screen Ask a question on an order's row opens, against the stand-in shop
 * server, whose demo customer has a chat about the Chocolate Gift Box (a shop notice, a question
 * and the seller's answer).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AskToSellerJobsTest {
    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopTestSupport.startServer();
        SettingsStore settings = AppHolder.getComponent().getSettings();
        settings.setToken("");
        ScreenSteps.returning();
        ShopTestSupport.viewModel(AuthViewModel.class).login("demo@example.com", "demo1234");
        ShopTestSupport.await(settings::hasToken);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The chat screen as Ask a question on the Chocolate Gift Box's row of my past orders opens it. */
    private static AskToSellerActivity openChat() throws Exception {
        HomeActivity orders = ScreenSteps.open("shopapp://appUrl/orders?tab=1");
        assertTrue(ScreenSteps.await(() -> ScreenSteps.withText(orders.getWindow().getDecorView(), "Chocolate Gift Box") != null, 10000));
        View row = ScreenSteps.withText(orders.getWindow().getDecorView(), "Chocolate Gift Box");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        assertTrue(ScreenSteps.clickText(row, "Ask a question"));
        Intent chat = shadowOf(orders).getNextStartedActivity();
        assertEquals(AskToSellerActivity.class.getName(), chat.getComponent().getClassName());
        return Robolectric.buildActivity(AskToSellerActivity.class, chat).setup().get();
    }

    /** The order's chat loads with a row per sender, and a sent question comes back in it. */
    @Test
    public void theChatOfAnOrderLoadsAndTakesAQuestion() throws Exception {
        AskToSellerActivity activity = openChat();
        RecyclerView list = activity.findViewById(R.id.ask_rv);
        AskToSellerAdapter adapter = (AskToSellerAdapter) list.getAdapter();
        ShopTestSupport.await(() -> adapter.getItemCount() == 3 && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals(AskToSellerAdapter.TYPE_WARNING, adapter.getItemViewType(0));
        assertEquals(AskToSellerAdapter.TYPE_BRANCH, adapter.getItemViewType(2));
        assertTrue(list.findViewHolderForAdapterPosition(1) instanceof CustomerViewHolder);

        ((EditText) activity.findViewById(R.id.message_edit)).setText("Please deliver before noon.");
        activity.findViewById(R.id.send).performClick();
        ShopTestSupport.await(() -> adapter.getItemCount() == 4);
        assertEquals("Please deliver before noon.", adapter.messages.get(3).getMessage());
    }

    /** Rating the answer: the dialog's stars go to the shop with the chat, and the rating is offered no more. */
    @Test
    public void ratingTheAnswerOfTheSeller() throws Exception {
        AskToSellerActivity activity = openChat();
        View rate = activity.findViewById(R.id.rating_chat);
        ShopTestSupport.await(() -> ((RecyclerView) activity.findViewById(R.id.ask_rv)).getAdapter().getItemCount() == 3);
        rate.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rate_dialog_star)).setRating(4);
        dialog.findViewById(R.id.frame_okay).performClick();
        ShopTestSupport.await(() -> rate.getVisibility() == View.GONE);
    }
}
