package com.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.rallemex.lolaflora.R;
import com.rallemex.rallemex.changeendpoint.EndpointSetting;
import com.rallemex.rallemex.home.HomeActivity;
import com.rallemex.rallemex.home.LanguageAndCountryFragment;
import com.rallemex.rallemex.ui.home.HomeFragment;
import com.seltavel.codex.models.CountryAndLanguageModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import stubserver.ShopServer;
import unnamed.AppHolder;
import unnamed.CountryAndLanguagePreferences;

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
        CountryAndLanguagePreferences settings = AppHolder.getComponent().getCountryAndLanguagePreferences();
        settings.setCountryId("1");
        settings.setLanguage("1");
        settings.setCultureName("tr-TR");
        settings.setCultureNameApp("tr");
        settings.setCountryAndLanguage(new CountryAndLanguageModel("", "Turkey", "TR", "Turkish"));

        HomeActivity activity = startHome();

        View navView = activity.findViewById(R.id.navView);
        assertEquals(View.VISIBLE, navView.getVisibility());
        assertNotNull(find(activity.getSupportFragmentManager(), HomeFragment.class));
    }

    /**
     * Choose country and language on first run: with none stored the picker opens instead of home,
     * and saving its selection stores it and restarts the app's activity.
     */
    @Test
    public void firstRunPickerSavesTheSelectionAndRestarts() throws Exception {
        HomeActivity activity = startHome();
        LanguageAndCountryFragment picker = (LanguageAndCountryFragment) find(activity.getSupportFragmentManager(),
                LanguageAndCountryFragment.class);
        assertNotNull(picker);
        for (int i = 0; i < 200 && picker.languageList == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        picker.saveSelection();
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertTrue(activity.isFinishing());
        assertEquals(HomeActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(AppHolder.getComponent().getCountryAndLanguagePreferences().getCultureName().isEmpty());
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
