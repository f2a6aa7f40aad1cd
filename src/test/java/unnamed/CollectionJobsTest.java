/*
 * Robolectric tests that drive the home activity through favourites, collections, following a
 * shared collection, and reminders, checking what each screen shows. The tests run on a paused
 * main looper. Every wait therefore goes through ScreenSteps idle and await calls, which poll a
 * condition for a bounded number of milliseconds. Static helpers walk the decor view tree to find
 * visible views by id, pick entries in list dialogs and press buttons in dialog fragments. Each
 * test signs in first, and setup and teardown start and stop a fresh server around every test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.base.views.CollectionOptionsMenuImageView;
import com.rallemex.lolaflora.R;
import com.rallemex.rallemex.favorite.FavoriteFragment;
import com.rallemex.rallemex.home.HomeActivity;
import com.rallemex.rallemex.ui.collection.CollectionFragment;
import com.rallemex.rallemex.ui.collection.collectiondetail.CollectionDetailFragment;
import com.rallemex.rallemex.ui.collection.createorupdate.CollectionCreateOrUpdateSheet;
import com.rallemex.rallemex.ui.collection.newproduct.CollectionAddNewProductSheet;
import com.rallemex.rallemex.ui.reminder.detail.ReminderDetailFragment;
import com.rallemex.rallemex.ui.reminder.detail.ReminderMonthDaySheet;
import com.rallemex.rallemex.ui.reminder.list.ReminderListFragment;
import com.seltavel.codex.models.WishlistCollectionEventPage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import stubserver.ShopServer;

/**
 * Favourites, collections and special-day reminders of the demo customer, from the program's start
 * through the screens, against the stand-in shop server.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h2000dp")
public class CollectionJobsTest {
    /**
     * Server started anew for each test in startServer and stopped in stopServer, so no test sees
     * data written by another.
     */
    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopTestSupport.startServer();
        ScreenSteps.returning();
        // Overwrites the stored token after the server starts, so a test is signed in only through
        // its own signIn call and not through one left from an earlier test.
        AppHolder.getComponent().getSettings().setToken("");
    }

    @After
    public void stopServer() {
        // Leaves the app before the server stops, in the reverse order of setup.
        ScreenSteps.leaveTheApp();
        server.stop();
    }

    private static View window(HomeActivity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * Depth-first walk that appends each visible view with the id to out in tree order. A view
     * that is not VISIBLE ends the walk of its branch, so a hidden parent also hides visible
     * children inside it.
     */
    private static void views(View view, int id, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    /** The shown views with the id, in screen order. */
    private static List<View> views(View root, int id) {
        List<View> out = new ArrayList<>();
        views(root, id, out);
        return out;
    }

    /** The view of the sheet or dialog screen of the type on show. */
    private static View sheet(HomeActivity activity, Class<? extends DialogFragment> type) throws InterruptedException {
        // Waits for a dialog fragment of the type to be on show and fails the test if none
        // appears; its dialog's decor view is the root the callers search.
        DialogFragment sheet = ScreenSteps.awaitScreen(activity, type);
        assertNotNull(sheet);
        return sheet.getDialog().getWindow().getDecorView();
    }

    /** Picks the entry of the list dialog on show, once it shows. */
    private static void choose(String entry) throws InterruptedException {
        // Waits up to 5000 ms for the entry to appear, since the list dialog opens only after the
        // looper runs.
        assertTrue("No entry " + entry, ScreenSteps.await(() -> entryAt(entry) >= 0, 5000));
        ListView list = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Looks the position up again after the wait, so the click goes to where the entry is now.
        int i = entryAt(entry);
        // Passes the position as both the position and the id of the click, and idles afterwards
        // so the chosen action can run.
        list.performItemClick(list.getChildAt(i), i, i);
        ScreenSteps.idle(1000);
    }

    /** The entry's position in the list dialog on show, or -1. */
    private static int entryAt(String entry) {
        // Only the most recent dialog is checked; if it is null or no longer showing, the result
        // is -1.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog == null || !dialog.isShowing() ? null : findList(dialog.getWindow().getDecorView());
        for (int i = 0; list != null && i < list.getCount(); i++) {
            // Items are matched by their String.valueOf text, so an adapter item matches when its
            // toString equals the entry exactly.
            if (entry.equals(String.valueOf(list.getItemAtPosition(i)))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the first ListView met in a depth-first walk, or null. Unlike views, it does not
     * check visibility.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView list = findList(((ViewGroup) view).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /** The texts of the dialog screens on show. */
    private static String dialogTexts(HomeActivity activity) {
        StringBuilder b = new StringBuilder();
        for (Fragment f : ScreenSteps.shown(activity)) {
            // Skips fragments that are not dialogs, and dialog fragments whose dialog is null.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                // Texts are joined with no separator, so callers test for a phrase with contains.
                b.append(ScreenSteps.texts(((DialogFragment) f).getDialog().getWindow().getDecorView()));
            }
        }
        return b.toString();
    }

    /** Presses the text in the dialog screens on show. */
    private static void confirm(HomeActivity activity, String text) throws InterruptedException {
        for (Fragment f : ScreenSteps.shown(activity)) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ScreenSteps.clickText(((DialogFragment) f).getDialog().getWindow().getDecorView(), text)) {
                ScreenSteps.idle(1000);
                return;
            }
        }
        throw new AssertionError("No " + text + " on show");
    }

    /** Presses the collection's row in the collections list. */
    private static void openCollection(HomeActivity activity, String name) throws InterruptedException {
        // The result of this wait is not asserted. If the title never shows, the loop finds
        // nothing and the assertion on the detail screen fails instead.
        ScreenSteps.await(() -> views(window(activity), R.id.titleText).stream()
                .anyMatch(title -> name.equals(((android.widget.TextView) title).getText().toString())), 5000);
        for (View title : views(window(activity), R.id.titleText)) {
            if (name.equals(((android.widget.TextView) title).getText().toString())) {
                // Presses the title's parent, the list row, through its text. Every row whose
                // title matches is pressed.
                ScreenSteps.clickText((View) title.getParent(), name);
            }
        }
        assertNotNull(ScreenSteps.awaitScreen(activity, CollectionDetailFragment.class));
    }

    /** Hearts the first products of the home page. */
    private static HomeActivity favourTwoFromHome() throws Exception {
        HomeActivity activity = ScreenSteps.launch();
        // Hearts are collected once before any click, so the second click uses the same list. The
        // home page needs at least two visible hearts, or get(1) throws.
        List<View> hearts = views(window(activity), R.id.image_heart);
        hearts.get(0).performClick();
        ScreenSteps.idle(1000);
        hearts.get(1).performClick();
        ScreenSteps.idle(1000);
        return activity;
    }

    /** Favourites: two products hearted on the home page are listed; un-hearting one leaves the other, once. */
    @Test
    public void twoFavouritesAddedAndOneRemoved() throws Exception {
        assertTrue(ScreenSteps.signIn("demo@example.com", "demo1234"));
        HomeActivity activity = favourTwoFromHome();
        // Opens the favourites screen by the app's own link inside the running activity instead of
        // through the bottom bar.
        ScreenSteps.openInRunning("shopapp://appUrl/favorite");
        ScreenSteps.awaitScreen(activity, FavoriteFragment.class);
        // Waits for the second product, so the snapshot below holds both.
        ScreenSteps.await(() -> ScreenSteps.screenTexts(activity).contains("White Rose Box"), 5000);
        String before = ScreenSteps.screenTexts(activity);
        assertTrue(before.contains("Red Rose Bouquet") && before.contains("White Rose Box"));
        // The first visible heart on the favourites screen belongs to the product expected to
        // vanish, Red Rose Bouquet.
        views(window(activity), R.id.image_heart).get(0).performClick();
        ScreenSteps.idle(1500);
        String after = ScreenSteps.screenTexts(activity);
        assertFalse(after.contains("Red Rose Bouquet"));
        // indexOf equals lastIndexOf when the text occurs once, or when it is absent (-1 == -1).
        // The contains check that follows rules out the absent case.
        assertEquals(after.indexOf("White Rose Box"), after.lastIndexOf("White Rose Box"));
        assertTrue(after.contains("White Rose Box"));
    }

    /** Collections: from the favourite tab a collection is created (a one-letter name refused), filled, emptied of one product, shared and deleted. */
    @Test
    public void collectionIsCreatedFilledSharedAndDeleted() throws Exception {
        assertTrue(ScreenSteps.signIn("demo@example.com", "demo1234"));
        HomeActivity activity = favourTwoFromHome();
        ScreenSteps.click(window(activity), R.id.bottomBarFavorite);
        ScreenSteps.awaitScreen(activity, CollectionFragment.class);
        assertTrue(ScreenSteps.clickText(window(activity), "Create a collection"));
        View create = sheet(activity, CollectionCreateOrUpdateSheet.class);
        // A one-letter name is typed first, so the too-short message must show and the sheet must
        // stay open.
        ScreenSteps.type(create, R.id.collectionName, "a");
        ScreenSteps.click(create, R.id.buttonContinue);
        assertTrue(ScreenSteps.texts(create).contains("The collection name is too short."));
        ScreenSteps.type(create, R.id.collectionName, "Birthday");
        ScreenSteps.click(create, R.id.buttonContinue);
        assertNotNull(ScreenSteps.awaitScreen(activity, CollectionDetailFragment.class));
        assertTrue(ScreenSteps.screenTexts(activity).contains("Birthday"));

        // clickArea opens the collection's options list, from which choose picks an action.
        activity.findViewById(R.id.clickArea).performClick();
        choose("Add product");
        View add = sheet(activity, CollectionAddNewProductSheet.class);
        // Presses every visible add button in the sheet, and idles after each so every request
        // completes before the next one.
        for (View button : views(add, R.id.addButton)) {
            button.performClick();
            ScreenSteps.idle(800);
        }
        // The first back press closes the add sheet and the second leaves the detail screen.
        // Reopening the collection then shows the products the server holds.
        activity.onBackPressed();
        ScreenSteps.idle(800);
        activity.onBackPressed();
        ScreenSteps.awaitScreen(activity, CollectionFragment.class);
        openCollection(activity, "Birthday");
        ScreenSteps.await(() -> ScreenSteps.screenTexts(activity).contains("White Rose Box"), 5000);
        String filled = ScreenSteps.screenTexts(activity);
        assertTrue(filled.contains("Red Rose Bouquet") && filled.contains("White Rose Box"));

        // Opens the menu of the first product row in the collection.
        ScreenSteps.click(window(activity), R.id.moreButton);
        choose("Remove from collection");
        assertTrue(dialogTexts(activity).contains("Remove this product from the collection?"));
        confirm(activity, activity.getString(R.string.canvas_save_positive));
        activity.onBackPressed();
        ScreenSteps.awaitScreen(activity, CollectionFragment.class);
        // Two products minus the one removed gives the "1 products" count on the list row.
        assertTrue(ScreenSteps.await(() -> ScreenSteps.screenTexts(activity).contains("Birthday | 1 products"), 5000));
        openCollection(activity, "Birthday");
        assertTrue(ScreenSteps.await(() -> ScreenSteps.screenTexts(activity).contains("White Rose Box"), 5000));
        assertFalse(ScreenSteps.screenTexts(activity).contains("Red Rose Bouquet"));

        activity.findViewById(R.id.clickArea).performClick();
        choose("Share collection");
        // Sharing starts a chooser intent that wraps the real send intent in EXTRA_INTENT, and the
        // link is that inner intent's EXTRA_TEXT.
        Intent shared = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, shared.getAction());
        // The link shared is the app's own collection link (opened by link in sharedCollectionIsFollowedAndListed).
        String link = ((Intent) shared.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(link, link.startsWith("shopapp://appUrl/collectiondetail?guid="));

        activity.findViewById(R.id.clickArea).performClick();
        choose("Delete collection");
        assertTrue(dialogTexts(activity).contains("Delete this collection for good?"));
        confirm(activity, activity.getString(R.string.canvas_save_positive));
        // Waits for the detail screen to close before checking the list, so the list looked at is
        // the one shown after deletion.
        assertTrue(ScreenSteps.await(() -> ScreenSteps.find(activity, CollectionDetailFragment.class) == null, 5000));
        ScreenSteps.awaitScreen(activity, CollectionFragment.class);
        assertTrue(ScreenSteps.await(() -> views(window(activity), R.id.titleText).stream()
                .noneMatch(title -> "Birthday".equals(((android.widget.TextView) title).getText().toString())), 5000));
    }

    /** Follow: a collection shared by another customer is opened by its link, followed, and listed on the Following tab beside mine. */
    @Test
    public void sharedCollectionIsFollowedAndListed() throws Exception {
        assertTrue(ScreenSteps.signIn("fan@example.com", "fan12345"));
        // The other customer's collection is made through the view model directly, not the
        // screens, and its guid is read from the first value of the create result.
        CollectionSaveViewModel save = ShopTestSupport.viewModel(CollectionSaveViewModel.class);
        save.saveCollection("Gift ideas", null, WishlistCollectionEventPage.CollectionHome);
        String guid = ShopTestSupport.firstValue(save.getCreateOrUpdateResult()).getCollectionGuid();
        // The token is overwritten before the second sign-in, so the follow is made by the demo
        // account and not by the owner.
        AppHolder.getComponent().getSettings().setToken("");
        assertTrue(ScreenSteps.signIn("demo@example.com", "demo1234"));

        // Opens the collection by its guid through the same link form the share test checks.
        HomeActivity activity = ScreenSteps.open("shopapp://appUrl/collectiondetail?guid=" + guid);
        ScreenSteps.awaitScreen(activity, CollectionDetailFragment.class);
        assertTrue(ScreenSteps.await(() -> ScreenSteps.screenTexts(activity).contains("Gift ideas"), 5000));
        activity.findViewById(R.id.clickArea).performClick();
        CollectionOptionsMenuImageView follow = activity.findViewById(R.id.img_option);
        // Following completes when the option view's state equals the SAVED order of
        // ActionButtonType. The wait is up to 10000 ms.
        assertTrue(ScreenSteps.await(() -> follow.getOptionState() == ActionButtonType.SAVED.getOrder(), 10000));

        ScreenSteps.click(window(activity), R.id.bottomBarFavorite);
        ScreenSteps.awaitScreen(activity, CollectionFragment.class);
        // The list row must show the followed collection with no products and one follower; the
        // screen texts serve as the failure message.
        assertTrue(ScreenSteps.screenTexts(activity), ScreenSteps.await(() -> ScreenSteps.screenTexts(activity).contains("Gift ideas | 0 products | 1 followers"), 10000));
    }

    /** Turns a number picker of the date sheet to the value, as a user's swipe does (the change is reported). */
    private static void swipe(View sheet, int pickerId, int value) throws Exception {
        // The picker is the first child of the view with pickerId.
        NumberPicker picker = (NumberPicker) ((ViewGroup) sheet.findViewById(pickerId)).getChildAt(0);
        // NumberPicker.setValue does not notify the change listener, so the internal setter is
        // called through reflection with notify set to true, as a swipe would.
        Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        set.invoke(picker, value, true);
        ScreenSteps.idle(300);
    }

    /** Picks a month and day in the date sheet of the reminder screen. */
    private static void pickDate(HomeActivity activity, int month, int day) throws Exception {
        // Pressing the date field opens the month and day sheet; confirming it returns to the
        // reminder screen.
        ScreenSteps.click(window(activity), R.id.date);
        View dates = sheet(activity, ReminderMonthDaySheet.class);
        // The month picker is 1-based, as the test shows: month 2 and day 14 appear on the screen
        // as "14 February".
        swipe(dates, R.id.monthPicker, month);
        swipe(dates, R.id.dayPicker, day);
        ScreenSteps.click(dates, R.id.confirm_button);
    }

    /** Reminders: from an empty list a reminder is added with a month and day, then edited and deleted. */
    @Test
    public void reminderIsAddedEditedAndDeleted() throws Exception {
        assertTrue(ScreenSteps.signIn("demo@example.com", "demo1234"));
        HomeActivity activity = ScreenSteps.launch();
        ScreenSteps.click(window(activity), R.id.bottomBarAccount);
        assertTrue(ScreenSteps.clickText(window(activity), "My reminders"));
        ScreenSteps.awaitScreen(activity, ReminderListFragment.class);
        // A new account starts with no reminders, so the empty-list text must show before the add
        // button is pressed.
        assertTrue(ScreenSteps.await(() -> ScreenSteps.screenTexts(activity).contains(activity.getString(R.string.reminder_text_nodata)), 5000));
        assertTrue(ScreenSteps.clickText(window(activity), activity.getString(R.string.thanks_reminder_btn)));

        ScreenSteps.awaitScreen(activity, ReminderDetailFragment.class);
        ScreenSteps.type(window(activity), R.id.nameSurname, "Selin Kaya");
        // The date is picked after the name is typed. The wait below returns to the detail screen
        // once the sheet closes.
        pickDate(activity, 2, 14);
        ScreenSteps.awaitScreen(activity, ReminderDetailFragment.class);
        assertTrue(ScreenSteps.screenTexts(activity).contains("14 February"));
        ScreenSteps.click(window(activity), R.id.send);
        ScreenSteps.awaitScreen(activity, ReminderListFragment.class);
        assertTrue(ScreenSteps.await(() -> ScreenSteps.screenTexts(activity).contains("Selin Kaya"), 5000));

        assertTrue(ScreenSteps.clickText(window(activity), "Selin Kaya"));
        ScreenSteps.awaitScreen(activity, ReminderDetailFragment.class);
        // Editing changes only the date, from 14 February to 15 March, and the list must show the
        // new date after save.
        pickDate(activity, 3, 15);
        ScreenSteps.click(window(activity), R.id.send);
        // Saving an edit closes the detail screen, and the list is checked only after it is gone.
        assertTrue(ScreenSteps.await(() -> ScreenSteps.find(activity, ReminderDetailFragment.class) == null, 5000));
        assertTrue(ScreenSteps.await(() -> ScreenSteps.screenTexts(activity).contains("15 March"), 5000));

        assertTrue(ScreenSteps.clickText(window(activity), "Selin Kaya"));
        ScreenSteps.awaitScreen(activity, ReminderDetailFragment.class);
        ScreenSteps.click(window(activity), R.id.action_delete);
        // The delete confirmation is a plain dialog, not a dialog fragment, so it is reached
        // through ShadowDialog and not through confirm.
        assertTrue(ScreenSteps.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes"));
        assertTrue(ScreenSteps.await(() -> ScreenSteps.find(activity, ReminderDetailFragment.class) == null, 5000));
        // After deleting the only reminder the list is empty again, so the empty-list text returns
        // and the name is gone.
        assertTrue(ScreenSteps.await(() -> ScreenSteps.screenTexts(activity).contains(activity.getString(R.string.reminder_text_nodata)), 5000));
        assertFalse(ScreenSteps.screenTexts(activity).contains("Selin Kaya"));
    }
}
