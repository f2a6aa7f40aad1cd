/*
 * Runs one launch and prints its state. The shop URL is settled first, so the endpoint preference
 * is set before HomeActivity is built. The main looper is then pumped while real time passes.
 * Finally shown and texts walk the fragment tree and the view tree to collect what is visible.
 */
package com.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.rallemex.rallemex.changeendpoint.EndpointSetting;
import com.rallemex.rallemex.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.ShopServer;

/**
 * Starts the program in its host, not a test: Robolectric creates the Application named in the
 * manifest, the stand-in shop server runs in this process (or -Dshop.url names one started apart),
 * the app's endpoint setting points at it, and HomeActivity starts from the launcher or, with
 * -Dlink=shopapp://appUrl/..., from that link. After a few seconds it prints what is on screen.
 * Run: mvn -B -ntp test -Dtest=StartApp [-Dlink=...] [-Dshop.url=...]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        String shopUrl = System.getProperty("shop.url", "");
        // No server is started when shop.url is given, so only a server started here is stopped at
        // the end.
        ShopServer server = shopUrl.isEmpty() ? ShopServer.start(0) : null;
        Context context = RuntimeEnvironment.getApplication();
        EndpointSetting.setBaseUrl(context.getSharedPreferences("Sp", Context.MODE_PRIVATE),
                server != null ? server.baseUrl() : shopUrl);

        String link = System.getProperty("link", "");
        Intent intent = link.isEmpty() ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // The explicit class name makes the intent reach HomeActivity whatever its action,
        // launcher or link.
        intent.setClassName(context, HomeActivity.class.getName());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // Each round runs 20 ms of main-looper time and then sleeps 10 ms of real time. 400 rounds
        // give 8 seconds of looper time and at least 4 real seconds, so work off the main thread,
        // such as calls to the server, can post its results.
        for (int i = 0; i < 400; i++) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }

        StringBuilder screens = new StringBuilder();
        StringBuilder dialogs = new StringBuilder();
        shown(activity.getSupportFragmentManager(), screens, dialogs);
        System.out.println("screens: " + screens.toString().trim());
        System.out.println("texts: " + texts(activity.getWindow().getDecorView(), new StringBuilder()));
        System.out.print(dialogs);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            System.out.println("dialog: " + texts(dialog.getWindow().getDecorView(), new StringBuilder()));
        }
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Depth-first walk over fragments, listing the added, non-hidden ones by simple class name.
     * Child managers are walked for every fragment, hidden ones included.
     */
    private static void shown(FragmentManager manager, StringBuilder screens, StringBuilder dialogs) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden()) {
                screens.append(fragment.getClass().getSimpleName()).append(' ');
                // A dialog fragment's texts come from its dialog window, which is not part of the
                // activity's view tree walked for the texts line.
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                    dialogs.append("dialog ").append(fragment.getClass().getSimpleName()).append(": ")
                            .append(texts(((DialogFragment) fragment).getDialog().getWindow().getDecorView(),
                                    new StringBuilder())).append('\n');
                }
            }
            shown(fragment.getChildFragmentManager(), screens, dialogs);
        }
    }

    /**
     * Pre-order walk: each visible, non-empty TextView adds its text with newlines turned to
     * spaces, and texts are joined by " | ". For example, a title "New version" then a message
     * "A\nB" give "New version | A B".
     */
    private static StringBuilder texts(View view, StringBuilder out) {
        // A view that is not visible is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(out.length() > 0 ? " | " : "").append(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
