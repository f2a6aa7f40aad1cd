package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.rallemex.rallemex.home.HomeActivity;
import com.rallemex.rallemex.network.AppBehaviour;
import com.rallemex.rallemex.network.model.Address;
import com.rallemex.rallemex.network.model.AddressRequest;
import com.rallemex.rallemex.network.usecases.auth.RegisterUseCase;
import com.seltavel.codex.models.CurrencyViewModel;
import com.seltavel.codex.models.GlobalizationsViewModel;
import com.seltavel.codex.models.Notification;
import com.seltavel.codex.models.PermissionsViewModel;
import com.seltavel.codex.models.SavedCreditCard;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.ShopServer;

/**
 * Sign-in, registration and the account screens, through the view models of the component (or the
 * home activity the app starts) and the stand-in shop server (its data holds the customer
 * demo@example.com / demo1234).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AccountJobsTest {
    private static final String EMAIL = "demo@example.com";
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

    private void signIn(String email, String password) throws Exception {
        AuthViewModel viewModel = ShopTestSupport.viewModel(AuthViewModel.class);
        viewModel.login(email, password);
        assertNotNull(ShopTestSupport.firstValue(viewModel.loginTypeResult()));
        assertTrue(settings.hasToken());
    }

    private static HomeActivity startHome() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    /** Sign in with e-mail and password: the session's token is stored for later calls. */
    @Test
    public void signInStoresTheCustomersToken() throws Exception {
        signIn(EMAIL, "demo1234");
    }

    /** A wrong password signs nobody in. */
    @Test
    public void wrongPasswordLeavesTheCustomerSignedOut() throws Exception {
        AuthViewModel viewModel = ShopTestSupport.viewModel(AuthViewModel.class);
        boolean[] signedIn = new boolean[1];
        viewModel.loginTypeResult().observeForever(type -> signedIn[0] = true);
        viewModel.login(EMAIL, "wrong-password");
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
        signIn("new.customer@example.com", "secret123");
    }

    /**
     * Forgotten password: the reset request mails a link (the stand-in prints its token), and the
     * new password set through that link signs the customer in.
     */
    @Test
    public void passwordResetThroughTheMailedLink() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream mail = new ByteArrayOutputStream();
        System.setOut(new PrintStream(mail, true));
        try {
            ForgotPasswordViewModel forgot = ShopTestSupport.viewModel(ForgotPasswordViewModel.class);
            forgot.requestPasswordReset(EMAIL);
            assertNotNull(ShopTestSupport.firstValue(forgot.getResetSuccess()).getSuccessMessage());
        } finally {
            System.setOut(out);
        }
        Matcher token = Pattern.compile("recoveryToken=(\\S+)").matcher(mail.toString());
        assertTrue(token.find());
        PasswordViewModel reset = ShopTestSupport.viewModel(PasswordViewModel.class);
        reset.recoverPassword(token.group(1), EMAIL, "fresh5678", "fresh5678");
        assertNotNull(ShopTestSupport.firstValue(reset.getMessage()));
        settings.setToken("");
        signIn(EMAIL, "fresh5678");
    }

    /** Change password: the signed-in customer's new password is the one that works. */
    @Test
    public void changedPasswordSignsIn() throws Exception {
        signIn(EMAIL, "demo1234");
        PasswordViewModel viewModel = ShopTestSupport.viewModel(PasswordViewModel.class);
        viewModel.changePassword("demo1234", "other5678", "other5678");
        assertNotNull(ShopTestSupport.firstValue(viewModel.getMessage()));
        settings.setToken("");
        signIn(EMAIL, "other5678");
    }

    /** Edit profile: the saved name comes back with the customer's information. */
    @Test
    public void editedProfileIsKept() throws Exception {
        signIn(EMAIL, "demo1234");
        ProfileViewModel viewModel = ShopTestSupport.viewModel(ProfileViewModel.class);
        viewModel.updateCustomerInfo("Dana Demo", EMAIL, "5551112233", "Moda Cd 1", null, "", "", 1, 1, "", null);
        assertNotNull(ShopTestSupport.firstValue(viewModel.getCustomerInfoUpdates()));
        ProfileViewModel again = ShopTestSupport.viewModel(ProfileViewModel.class);
        again.loadCustomerInfo();
        assertEquals("Dana Demo", ShopTestSupport.firstValue(again.getCustomerInfo()).getCustomer().getName());
    }

    /** Contact settings: the e-mail permission given is what the screen loads next time. */
    @Test
    public void contactPermissionIsKept() throws Exception {
        signIn(EMAIL, "demo1234");
        ContactPermissionViewModel viewModel = ShopTestSupport.viewModel(ContactPermissionViewModel.class);
        viewModel.updatePermissions(true, false, false, Collections.emptyList(), "mail");
        assertNotNull(ShopTestSupport.firstValue(viewModel.getSingleMessage()));
        ContactPermissionViewModel again = ShopTestSupport.viewModel(ContactPermissionViewModel.class);
        again.fetchPermissions(false);
        ShopTestSupport.await(() -> {
            PermissionsViewModel value = again.getPermissions().getValue();
            return value != null && value.getPermissions() != null && Boolean.TRUE.equals(value.getPermissions().getMail());
        });
    }

    /** Addresses: a saved address is in the customer's address list. */
    @Test
    public void savedAddressIsListed() throws Exception {
        signIn(EMAIL, "demo1234");
        AddressFormViewModel form = ShopTestSupport.viewModel(AddressFormViewModel.class);
        form.saveAddress(new AddressRequest("Selin Kaya", "5324445566", "Bagdat Cd 5", 1, "Home", null, null, 34, 0));
        assertNotNull(ShopTestSupport.firstValue(form.getSaveResultLive()));
        AddressListViewModel list = ShopTestSupport.viewModel(AddressListViewModel.class);
        list.loadAddresses();
        List<String> names = new ArrayList<>();
        for (Address address : ShopTestSupport.firstValue(list.getAddressList())) names.add(address.getContactName());
        assertTrue(names.contains("Selin Kaya"));
    }

    /** Saved cards: a card saved by the customer is listed on the saved-cards screen. */
    @Test
    public void savedCardIsListed() throws Exception {
        signIn(EMAIL, "demo1234");
        CardSaveViewModel save = ShopTestSupport.viewModel(CardSaveViewModel.class);
        save.save("Dana Demo", "4111 1111 1111 1111", "12", "2040", "123");
        assertNotNull(ShopTestSupport.firstValue(save.getSaveResult()));
        ShopTestSupport.viewModel(AccountSettingsViewModel.class).observeSettings();
        SavedCardsViewModel cards = ShopTestSupport.viewModel(SavedCardsViewModel.class);
        cards.loadCards();
        List<SavedCreditCard> list = ShopTestSupport.firstValue(cards.getCards()).getSecond();
        assertEquals(1, list.size());
        CreditCardViewModel edit = ShopTestSupport.viewModel(CreditCardViewModel.class);
        edit.deleteCard(list.get(0).getId());
        assertFalse(ShopTestSupport.firstValue(edit.getResponse()).getHasRegisteredCard());
    }

    /** Currency: the currencies are offered and the customer's pick is stored by the shop. */
    @Test
    public void pickedCurrencyIsSaved() throws Exception {
        signIn(EMAIL, "demo1234");
        AppHolder.getComponent().getCountryAndLanguagePreferences().setCountryId("1");
        CurrencySelectViewModel viewModel = ShopTestSupport.viewModel(CurrencySelectViewModel.class);
        GlobalizationsViewModel globalizations = ShopTestSupport.firstValue(viewModel.getGlobalizations());
        CurrencyViewModel other = null;
        for (CurrencyViewModel currency : globalizations.getCurrencies()) {
            if (!Boolean.TRUE.equals(currency.getSelected())) other = currency;
        }
        assertNotNull(other);
        viewModel.saveLocalizationSettings(other.getCode(), globalizations.getCountries().get(0).getId());
        assertNotNull(ShopTestSupport.firstValue(viewModel.getMessage()).getSuccessMessage());
    }

    /** Account menu: a signed-in customer gets the account entries, not the login entry. */
    @Test
    public void accountMenuOfASignedInCustomer() throws Exception {
        signIn(EMAIL, "demo1234");
        startHome();
        MenuViewModel viewModel = ShopTestSupport.viewModel(MenuViewModel.class);
        List<DeepLinkDestination> types = new ArrayList<>();
        for (AccountItem item : ShopTestSupport.firstValue(viewModel.getMenu()).getItems()) types.add(item.getType());
        assertTrue(types.contains(DeepLinkDestination.ORDER_TRACK));
        assertTrue(types.contains(DeepLinkDestination.ADDRESS));
        assertFalse(types.contains(DeepLinkDestination.LOGIN));
    }

    /** Log out (the account settings' exit posts the signed-out state): the session is ended. */
    @Test
    public void logoutEndsTheSession() throws Exception {
        signIn(EMAIL, "demo1234");
        startHome();
        AniRuleProvider.getInstance().post(new BooleanValue(false));
        assertFalse(settings.hasToken());
        AppBehaviour behaviour = AppHolder.getComponent().appBehaviourProvider.get();
        ShopTestSupport.await(() -> Boolean.FALSE.equals(behaviour.getLoginState().getValue()));
    }

    /** An ended session (the shop answers 401): the dialog's OK signs the customer out. */
    @Test
    public void expiredSessionSignsOut() throws Exception {
        settings.setToken("expired-token");
        startHome();
        ShopTestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShopTestSupport.await(() -> !settings.hasToken());
    }

    /**
     * The app's confirm dialog (collection delete, wallet ...): its confirm button reports a
     * positive click, the other button a negative one.
     */
    @Test
    public void appDialogConfirmButtonReportsPositive() throws Exception {
        HomeActivity activity = startHome();
        androidx.fragment.app.Fragment host = new androidx.fragment.app.Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();
        List<String> clicks = new ArrayList<>();
        CsDialogFragment dialog = new DialogBuilder()
                .setPositiveButton("Delete", new DialogBuilder.ButtonStyle())
                .setNegativeButton("Keep", new DialogBuilder.ButtonStyle())
                .setOnPositiveClick(d -> { clicks.add("positive"); return kotlin.Unit.INSTANCE; })
                .setOnNegativeClick(d -> { clicks.add("negative"); return kotlin.Unit.INSTANCE; })
                .show(host, "CSDialog");
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        android.widget.TextView confirm = dialog.requireView().findViewById(com.rallemex.lolaflora.R.id.positiveButton);
        assertEquals("Delete", confirm.getText().toString());
        confirm.performClick();
        assertEquals(Collections.singletonList("positive"), clicks);
    }

    /** Notifications inbox: the device's notifications load from the shop, and a deleted one is gone. */
    @Test
    public void deletedNotificationIsGone() throws Exception {
        String player = DeviceInfo.getDeviceId();
        NotificationViewModel viewModel = ShopTestSupport.viewModel(NotificationViewModel.class);
        viewModel.loadNotifications(player);
        List<Notification> list = ShopTestSupport.firstValue(viewModel.getNotifications()).getNotifications();
        assertEquals(2, list.size());
        String id = list.get(0).getTemplateIdentifier();
        viewModel.deleteNotifications(player, id);
        assertNotNull(ShopTestSupport.firstValue(viewModel.getMessage()));
        viewModel.loadNotifications(player);
        ShopTestSupport.await(() -> viewModel.getNotifications().getValue().getNotifications().size() == 1);
        assertFalse(id.equals(viewModel.getNotifications().getValue().getNotifications().get(0).getTemplateIdentifier()));
    }
}
