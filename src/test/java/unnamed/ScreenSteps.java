package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.MonthViewPager;
import com.rallemex.lolaflora.R;
import com.rallemex.rallemex.home.HomeActivity;
import com.seltavel.codex.models.CountryAndLanguageModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What a user does in the job tests: start the app from its launcher or a link, press the screen's
 * views, type, and read what the screens show, while the app's calls to the stand-in server come back.
 */
public final class ScreenSteps {
    public static ActivityController<HomeActivity> controller;

    private ScreenSteps() {
    }

    /** A returning customer: country and language chosen before. */
    public static void returning() {
        CountryAndLanguagePreferences settings = AppHolder.getComponent().getCountryAndLanguagePreferences();
        settings.setCountryId("1");
        settings.setLanguage("1");
        settings.setCultureName("tr-TR");
        settings.setCultureNameApp("tr");
        settings.setCountryAndLanguage(new CountryAndLanguageModel("", "Turkey", "TR", "Turkish"));
    }

    /** Signs in through the app's own login; true when the customer's token is kept. */
    public static boolean signIn(String email, String password) throws InterruptedException {
        ShopTestSupport.viewModel(AuthViewModel.class).login(email, password);
        return await(() -> AppHolder.getComponent().getSettings().hasToken(), 10000);
    }

    /** The launcher start. */
    public static HomeActivity launch() throws InterruptedException {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        return start(intent);
    }

    /** A start by a link, as a shortcut, a push or another app opens it. */
    public static HomeActivity open(String link) throws InterruptedException {
        return start(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    private static HomeActivity start(Intent intent) throws InterruptedException {
        intent.setClassName(RuntimeEnvironment.getApplication(), HomeActivity.class.getName());
        controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        idle(1500);
        return controller.get();
    }

    /** A link that arrives while the app runs. */
    public static void openInRunning(String link) throws InterruptedException {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.setClassName(RuntimeEnvironment.getApplication(), HomeActivity.class.getName());
        controller.newIntent(intent);
        idle(1500);
    }

    /**
     * The user leaves the app: its screen pauses and stops taking the app's bus events, so a later
     * test's events (a city row's press, a gift finder's city) do not reach this test's screens too.
     */
    public static void leaveTheApp() {
        if (controller != null) {
            controller.pause();
            controller = null;
        }
    }

    /** Lets about this long pass, on the app's clock as in real time. */
    public static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
    }

    public static boolean await(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(10);
        }
        return false;
    }

    /** The fragments that are added and shown, deepest last. */
    public static List<Fragment> shown(FragmentActivity activity) {
        List<Fragment> out = new ArrayList<>();
        collect(activity.getSupportFragmentManager(), out);
        return out;
    }

    private static void collect(FragmentManager manager, List<Fragment> out) {
        for (Fragment f : manager.getFragments()) {
            if (f.isAdded() && !f.isHidden() && (f.getView() != null || f instanceof DialogFragment)) {
                out.add(f);
            }
            collect(f.getChildFragmentManager(), out);
        }
    }

    /** The last shown screen of the type, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        T found = null;
        for (Fragment f : shown(activity)) {
            if (type.isInstance(f)) {
                found = (T) f;
            }
        }
        return found;
    }

    /** Waits until a screen of the type shows. */
    public static <T extends Fragment> T awaitScreen(FragmentActivity activity, Class<T> type) throws InterruptedException {
        await(() -> find(activity, type) != null, 10000);
        return find(activity, type);
    }

    /** The texts the view shows (visible text views, hints of empty fields), joined by " | ". */
    public static String texts(View view) {
        StringBuilder b = new StringBuilder();
        texts(view, b);
        return b.toString();
    }

    private static void texts(View view, StringBuilder b) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.length() > 0) {
                b.append(b.length() > 0 ? " | " : "").append(t.toString().replace('\n', ' '));
            } else if (view instanceof EditText && ((EditText) view).getHint() != null) {
                b.append(b.length() > 0 ? " | " : "").append('[').append(((EditText) view).getHint()).append(']');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                texts(g.getChildAt(i), b);
            }
        }
    }

    /** What the whole window shows, with the texts of the dialogs on show. */
    public static String screenTexts(FragmentActivity activity) {
        StringBuilder b = new StringBuilder(texts(activity.getWindow().getDecorView()));
        for (Fragment f : shown(activity)) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().getWindow() != null) {
                b.append(" | ").append(texts(((DialogFragment) f).getDialog().getWindow().getDecorView()));
            }
        }
        return b.toString();
    }

    /** The first visible view showing exactly (or, failing that, containing) the text. */
    public static View withText(View root, String text) {
        View v = withText(root, text, true);
        return v != null ? v : withText(root, text, false);
    }

    private static View withText(View view, String text, boolean exact) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView) {
            String t = String.valueOf(((TextView) view).getText());
            if (exact ? t.equals(text) : t.contains(text)) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = withText(g.getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Presses the view showing the text, or its nearest clickable parent; false when none shows it. */
    public static boolean clickText(View root, String text) throws InterruptedException {
        View v = withText(root, text);
        while (v != null && !v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        if (v == null) {
            return false;
        }
        v.performClick();
        idle(800);
        return true;
    }

    /** Waits up to ten seconds for a text to show, then presses it; true when it was pressed. */
    public static boolean clickWhenShown(View root, String text) throws InterruptedException {
        return await(() -> withText(root, text) != null, 10000) && clickText(root, text);
    }

    /** Presses the account tab, then the entry of its menu once it is listed; true when it was pressed. */
    public static boolean accountEntry(FragmentActivity activity, String entry) throws InterruptedException {
        View window = activity.getWindow().getDecorView();
        return click(window, R.id.bottomBarAccount) && clickWhenShown(window, entry);
    }

    /** Presses the view with the id; false when there is none. */
    public static boolean click(View root, int id) throws InterruptedException {
        View v = root.findViewById(id);
        if (v == null) {
            return false;
        }
        v.performClick();
        idle(800);
        return true;
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** Shows the day's month in the date picker's calendar and taps the day (weeks start on Sunday). */
    public static void tapDay(View root, LocalDate day) throws InterruptedException {
        CalendarView calendar = viewOf(root, CalendarView.class);
        com.haibin.calendarview.Calendar first = calendar.getMinRangeCalendar();
        int page = (day.getYear() - first.getYear()) * 12 + day.getMonthValue() - first.getMonth();
        MonthViewPager pager = calendar.getMonthViewPager();
        pager.setCurrentItem(page, false);
        View[] month = new View[1];
        await(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (pager.getChildAt(i).getLeft() == page * pager.getWidth()) {
                    month[0] = pager.getChildAt(i);
                }
            }
            return month[0] != null;
        }, 10000);
        // Six rows of seven days.
        int cell = day.withDayOfMonth(1).getDayOfWeek().getValue() % 7 + day.getDayOfMonth() - 1;
        float x = (cell % 7 + 0.5f) * month[0].getWidth() / 7f;
        float y = (cell / 7 + 0.5f) * month[0].getHeight() / 6f;
        month[0].dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        month[0].dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle(800);
    }

    /** The first view of the type in the view's tree, or null. */
    public static <T extends View> T viewOf(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = viewOf(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
