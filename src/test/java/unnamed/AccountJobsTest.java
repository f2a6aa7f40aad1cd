package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.rallemex.rallemex.network.usecases.auth.RegisterUseCase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import stubserver.ShopServer;

/**
 * Sign-in and registration, through the auth screen's view model from the component and the
 * stand-in shop server (its data holds the customer demo@example.com / demo1234).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AccountJobsTest {
    private ShopServer server;
    private SettingsStore settings;

    @Before
    public void startServer() throws Exception {
        server = ShopTestSupport.startServer();
        settings = AppHolder.getComponent().getSettings();
        settings.setToken("");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Sign in with e-mail and password: the session's token is stored for later calls. */
    @Test
    public void signInStoresTheCustomersToken() throws Exception {
        AuthViewModel viewModel = ShopTestSupport.viewModel(AuthViewModel.class);
        viewModel.login("demo@example.com", "demo1234");
        assertNotNull(ShopTestSupport.firstValue(viewModel.loginTypeResult()));
        assertTrue(settings.hasToken());
    }

    /** A wrong password signs nobody in. */
    @Test
    public void wrongPasswordLeavesTheCustomerSignedOut() throws Exception {
        AuthViewModel viewModel = ShopTestSupport.viewModel(AuthViewModel.class);
        boolean[] signedIn = new boolean[1];
        viewModel.loginTypeResult().observeForever(type -> signedIn[0] = true);
        viewModel.login("demo@example.com", "wrong-password");
        Thread.sleep(500);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertFalse(signedIn[0]);
        assertFalse(settings.hasToken());
    }

    /** Register: the new customer can then sign in. */
    @Test
    public void registeredCustomerCanSignIn() throws Exception {
        AuthViewModel viewModel = ShopTestSupport.viewModel(AuthViewModel.class);
        viewModel.register("new.customer@example.com", "New Customer", "secret123", true, null);
        RegisterUseCase.Result result = ShopTestSupport.firstValue(viewModel.getErrorEvents());
        assertNotNull(result);
        settings.setToken("");
        AuthViewModel again = ShopTestSupport.viewModel(AuthViewModel.class);
        again.login("new.customer@example.com", "secret123");
        assertNotNull(ShopTestSupport.firstValue(again.loginTypeResult()));
        assertTrue(settings.hasToken());
    }
}
