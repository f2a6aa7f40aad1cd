package com.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.rallemex.lolaflora.R;
import com.rallemex.rallemex.changeendpoint.EndpointSetting;
import com.rallemex.rallemex.home.HomeActivity;
import com.rallemex.rallemex.home.LanguageAndCountryFragment;
import com.rallemex.rallemex.ui.home.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import stubserver.ShopServer;
import unnamed.AppHolder;
import unnamed.CountryAndLanguagePreferences;
import unnamed.ScreenSteps;

/**
 * Starts the app as the host does: Robolectric creates the Application named in the manifest
 * (BaseApplication, which builds the object graph), the shop's stand-in server runs in this
 * process and the endpoint preference points at it, then the home activity is created, started and
 * resumed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(EndpointSetting.setBaseUrl(context.getSharedPreferences("Sp", Context.MODE_PRIVATE),
                server.baseUrl()));
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void returningCustomerSeesTheHomeScreen() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof BaseApplication);
        ScreenSteps.returning();

        HomeActivity activity = startHome();

        View navView = activity.findViewById(R.id.navView);
        assertEquals(View.VISIBLE, navView.getVisibility());
        assertNotNull(find(activity.getSupportFragmentManager(), HomeFragment.class));
    }

    /**
     * Choose country and language on first run: with none stored the picker opens instead of home;
     * a language and a country picked from its lists reach it, and Save stores the shop's answer for
     * them and restarts the app (México does not offer Türkçe, so the shop answers its Español).
     */
    @Test
    public void firstRunPickerSavesThePickedCountryAndLanguage() throws Exception {
        HomeActivity activity = ScreenSteps.launch();
        View root = activity.getWindow().getDecorView();
        assertNotNull(ScreenSteps.awaitScreen(activity, LanguageAndCountryFragment.class));

        assertTrue(ScreenSteps.click(root, R.id.lang_selection_cv));
        assertTrue(ScreenSteps.clickText(root, "Türkçe"));
        ScreenSteps.idle(1000);
        assertEquals("Türkçe", ((TextView) root.findViewById(R.id.lang_selected_tv)).getText().toString());
        assertTrue(ScreenSteps.click(root, R.id.country_selection_cv));
        assertTrue(ScreenSteps.clickText(root, "México"));
        ScreenSteps.idle(1000);
        assertEquals("México", ((TextView) root.findViewById(R.id.country_selected_tv)).getText().toString());

        assertTrue(ScreenSteps.click(root, R.id.language_country_btn_save));
        assertTrue(ScreenSteps.await(activity::isFinishing, 5000));
        assertEquals(HomeActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        CountryAndLanguagePreferences settings = AppHolder.getComponent().getCountryAndLanguagePreferences();
        assertEquals("51", settings.getCountryId());
        assertEquals("es-MX", settings.getCultureName());
    }

    /** The update check: an older app is offered the update, which it may put off. */
    @Test
    public void olderAppIsOfferedTheUpdate() throws Exception {
        installedVersion("2.5.0");
        ScreenSteps.returning();
        HomeActivity activity = ScreenSteps.launch();
        Dialog dialog = shownAlert();
        assertEquals("New version | A new version of the app is available.  Faster checkout | Cancel | Update now",
                ScreenSteps.texts(dialog.getWindow().getDecorView()));
        assertTrue(ScreenSteps.clickText(dialog.getWindow().getDecorView(), "Cancel"));
        assertFalse(dialog.isShowing());
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    /** Below the shop's minimum version the update is forced: OK only, and it opens the store page. */
    @Test
    public void tooOldAppMustUpdate() throws Exception {
        installedVersion("1.9.0");
        ScreenSteps.returning();
        HomeActivity activity = ScreenSteps.launch();
        Dialog dialog = shownAlert();
        assertEquals("New version | A new version of the app is available.  Faster checkout | Update now",
                ScreenSteps.texts(dialog.getWindow().getDecorView()));
        assertTrue(ScreenSteps.clickText(dialog.getWindow().getDecorView(), "Update now"));
        assertEquals("market://details?id=com.rallemex.lolaflora",
                Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /** The version the package manager reports for the installed app (the manifest gives 2.6.3). */
    private static void installedVersion(String versionName) {
        Application application = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(application.getPackageManager())
                .getInternalMutablePackageInfo(application.getPackageName()).versionName = versionName;
    }

    private static Dialog shownAlert() throws InterruptedException {
        ScreenSteps.await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AlertDialog && d.isShowing()), 5000);
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog && d.isShowing()).findFirst().get();
    }

    private static HomeActivity startHome() throws InterruptedException {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(activity.isFinishing());
        return activity;
    }

    private static Fragment find(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
            Fragment child = find(fragment.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
