package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.base.widget.CSCheckBox;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.rallemex.lolaflora.R;
import com.rallemex.rallemex.address.AddressDetailFragment;
import com.rallemex.rallemex.address.AddressListFragment;
import com.rallemex.rallemex.changepassword.ChangePasswordFragment;
import com.rallemex.rallemex.clap.detail.ClapProductDetailFragment;
import com.rallemex.rallemex.dock.account.AccountFragment;
import com.rallemex.rallemex.dock.account.info.AccountInfoFragment;
import com.rallemex.rallemex.dock.account.settings.SettingsFragment;
import com.rallemex.rallemex.home.HomeActivity;
import com.rallemex.rallemex.notifications.NotificationsFragment;
import com.rallemex.rallemex.ui.contactsettings.ContactSettingsFragment;
import com.rallemex.rallemex.ui.auth.forgot.ForgotPasswordSheet;
import com.rallemex.rallemex.ui.cards.CardEditFragment;
import com.rallemex.rallemex.ui.cards.CardsStoredFragment;
import com.rallemex.rallemex.ui.currency.CurrencySelectFragment;
import com.rallemex.rallemex.userinfo.UserInfoFragment;
import com.rallemex.rallemex.network.AppBehaviour;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import stubserver.ShopServer;

/**
 * Sign-in, registration and the account screens, from the app's start (the launcher or a link)
 * through their screens, against the stand-in shop server (its data holds the customer demo@example.com / demo1234).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h2000dp")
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

    /** A returning customer, signed in. */
    private static void signedIn() throws InterruptedException {
        ScreenSteps.returning();
        assertTrue(ScreenSteps.signIn(EMAIL, "demo1234"));
    }

    /** Starts the app by the link; the view of its screen once it shows. */
    private static View screen(String link, Class<? extends Fragment> screen) throws InterruptedException {
        return ScreenSteps.awaitScreen(ScreenSteps.open(link), screen).requireView();
    }

    /** Types the e-mail and password on the login screen and presses its login button. */
    private static void logIn(View login, String password) throws InterruptedException {
        ScreenSteps.type(login, R.id.email, EMAIL);
        ScreenSteps.type(login, R.id.password, password);
        ScreenSteps.click(login, R.id.login);
    }

    /** The account tab of the home screen, once its menu is listed. */
    private static View accountTab(HomeActivity activity) throws InterruptedException {
        ((BottomNavigationView) activity.findViewById(R.id.navView)).setSelectedItemId(R.id.bottomBarAccount);
        View menu = ScreenSteps.awaitScreen(activity, AccountFragment.class).requireView();
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(menu).contains("My orders") || ScreenSteps.texts(menu).contains("Log in"), 10000));
        return menu;
    }

    /**
     * Sign in with e-mail and password on the login screen: a wrong password signs nobody in and
     * the shop's message shows; the right one stores the session's token for later calls.
     */
    @Test
    public void signInRefusesAWrongPasswordThenStoresTheToken() throws Exception {
        ScreenSteps.returning();
        HomeActivity activity = ScreenSteps.open("shopapp://appUrl/login");
        View login = ScreenSteps.awaitScreen(activity, LoginFragment.class).requireView();
        logIn(login, "wrong-password");
        assertTrue(ScreenSteps.await(() -> dialogText().contains("The e-mail address or password is wrong"), 10000));
        assertFalse(settings.hasToken());
        ShadowDialog.getLatestDialog().dismiss();
        assertNotNull(ScreenSteps.find(activity, LoginFragment.class));
        ScreenSteps.idle(1000); // the login button takes one press a second
        logIn(login, "demo1234");
        assertTrue(ScreenSteps.await(settings::hasToken, 10000));
        // A returning customer's sign-in is logged as a login, not as a sign-up.
        assertTrue(analytics(), ScreenSteps.await(() -> analytics().contains("login(customer="), 5000));
        assertFalse(analytics(), analytics().contains("sign_up("));
    }

    /** The screen turns while the account tab is selected: the tab still shows the account menu. */
    @Test
    public void accountTabKeepsItsMenuWhenTheScreenTurns() throws Exception {
        ScreenSteps.returning();
        accountTab(ScreenSteps.launch());
        ScreenSteps.controller.recreate();
        ScreenSteps.idle(1500);
        HomeActivity turned = ScreenSteps.controller.get();
        assertEquals(R.id.bottomBarAccount, ((BottomNavigationView) turned.findViewById(R.id.navView)).getSelectedItemId());
        assertNotNull(ScreenSteps.find(turned, AccountFragment.class));
    }

    /** The analytics events the app has logged (the device log's "Analytics" tag). */
    private static String analytics() {
        return ShadowLog.getLogsForTag("Analytics").stream().map(item -> item.msg).collect(Collectors.joining(" | "));
    }

    /** Facebook sign-in (the SDK's stand-in answers with a token): the shop signs the customer in. */
    @Test
    public void facebookSignInSignsTheCustomerIn() throws Exception {
        ScreenSteps.returning();
        HomeActivity activity = ScreenSteps.open("shopapp://appUrl/login");
        LoginFragment login = ScreenSteps.awaitScreen(activity, LoginFragment.class);
        assertTrue(ScreenSteps.clickText(login.requireView(), "Continue with Facebook"));
        assertTrue(ScreenSteps.await(settings::hasToken, 10000));
    }

    /** Register: the form reads its title and agreements; the new customer is signed in. */
    @Test
    public void registerFormReadsItsAgreementsAndSignsIn() throws Exception {
        ScreenSteps.returning();
        HomeActivity activity = ScreenSteps.open("shopapp://appUrl/register");
        View form = registerForm(activity);
        assertEquals("Sign up", ((TextView) form.findViewById(R.id.title)).getText().toString());
        String texts = ScreenSteps.texts(form);
        assertTrue(texts, texts.contains("I have read and accept the membership agreement and the privacy policy."));
        assertTrue(texts, texts.contains("I want to receive campaign news by e-mail and text message"));
        ScreenSteps.type(form, R.id.email, "new.customer@example.com");
        ScreenSteps.type(form, R.id.name, "New Customer");
        ScreenSteps.type(form, R.id.password, "secret123");
        assertTrue(ScreenSteps.clickText(form, "I have read and accept the membership agreement"));
        ScreenSteps.click(form, R.id.login);
        assertTrue(ScreenSteps.await(settings::hasToken, 10000));
    }

    /** Register: OK on the welcome that follows takes the new customer out of the sign-up form. */
    @Test
    public void registeringEndsWithTheWelcomesOk() throws Exception {
        ScreenSteps.returning();
        HomeActivity activity = ScreenSteps.open("shopapp://appUrl/register");
        View form = registerForm(activity);
        ScreenSteps.type(form, R.id.email, "new.customer@example.com");
        ScreenSteps.type(form, R.id.name, "New Customer");
        ScreenSteps.type(form, R.id.password, "secret123");
        assertTrue(ScreenSteps.clickText(form, "I have read and accept the membership agreement"));
        ScreenSteps.click(form, R.id.login);
        assertTrue(ScreenSteps.await(() -> dialogText().contains("Welcome, New Customer!"), 10000));
        pressPositive();
        assertTrue(ScreenSteps.await(() -> ScreenSteps.find(activity, RegisterFragment.class) == null, 10000));
    }

    /** The register form once shown, its e-mail field focused. */
    private static View registerForm(HomeActivity activity) throws InterruptedException {
        View form = ScreenSteps.awaitScreen(activity, RegisterFragment.class).requireView();
        form.findViewById(R.id.email).requestFocus();
        ScreenSteps.idle(300);
        return form;
    }

    /**
     * Register: the ticked agreement stays ticked when the screen is made again (as after a change
     * of the device's settings), and one press unticks it.
     */
    @Test
    public void registerAgreementKeepsItsTickWhenTheScreenIsMadeAgain() throws Exception {
        ScreenSteps.returning();
        HomeActivity activity = ScreenSteps.open("shopapp://appUrl/register");
        View form = registerForm(activity);
        assertTrue(ScreenSteps.clickText(form, "I have read and accept the membership agreement"));
        HomeActivity again = ScreenSteps.controller.recreate().get();
        View restored = registerForm(again);
        CSCheckBox agreement = restored.findViewById(R.id.membershipPrivacyAgreement);
        assertTrue(agreement.isChecked());
        assertFalse(((CSCheckBox) restored.findViewById(R.id.commercialSecret)).isChecked());
        assertTrue(ScreenSteps.clickText(restored, "I have read and accept the membership agreement"));
        assertFalse(agreement.isChecked());
    }

    /**
     * Forgotten password: the sheet's message is seen after it closes; the mailed link (the
     * stand-in prints its token) sets a new password, which signs the customer in.
     */
    @Test
    public void forgottenPasswordIsSetAgainFromTheMailedLink() throws Exception {
        ScreenSteps.returning();
        HomeActivity activity = ScreenSteps.open("shopapp://appUrl/login");
        View login = ScreenSteps.awaitScreen(activity, LoginFragment.class).requireView();
        ScreenSteps.type(login, R.id.email, EMAIL);
        assertTrue(ScreenSteps.clickText(login, "Forgot password?"));
        ForgotPasswordSheet sheet = ScreenSteps.awaitScreen(activity, ForgotPasswordSheet.class);
        PrintStream out = System.out;
        ByteArrayOutputStream mail = new ByteArrayOutputStream();
        System.setOut(new PrintStream(mail, true));
        try {
            ScreenSteps.click(sheet.requireDialog().getWindow().getDecorView(), R.id.send);
            assertTrue(ScreenSteps.await(() -> windowTexts().contains("We have sent a link to " + EMAIL), 10000));
        } finally {
            System.setOut(out);
        }
        assertNull(ScreenSteps.find(activity, ForgotPasswordSheet.class));
        Matcher token = Pattern.compile("recoveryToken=(\\S+)").matcher(mail.toString());
        assertTrue(token.find());
        ScreenSteps.openInRunning("shopapp://appUrl/resetpassword?token=" + token.group(1) + "&email=" + EMAIL);
        View reset = ScreenSteps.awaitScreen(activity, ChangePasswordFragment.class).requireView();
        ScreenSteps.type(reset, R.id.newPassword, "fresh5678");
        ScreenSteps.type(reset, R.id.newPasswordConfirm, "fresh5678");
        ScreenSteps.click(reset, R.id.send);
        assertTrue(ScreenSteps.await(() -> dialogText().contains("Your password has been changed"), 10000));
        settings.setToken("");
        assertTrue(ScreenSteps.signIn(EMAIL, "fresh5678"));
    }

    /** Change password: a wrong current password is refused with the shop's message; the right one changes it. */
    @Test
    public void changePasswordRefusesAWrongCurrentOne() throws Exception {
        signedIn();
        View screen = screen("shopapp://appUrl/changepassword", ChangePasswordFragment.class);
        ScreenSteps.type(screen, R.id.oldPassword, "wrong-one");
        ScreenSteps.type(screen, R.id.newPassword, "other5678");
        ScreenSteps.type(screen, R.id.newPasswordConfirm, "other5678");
        ScreenSteps.click(screen, R.id.send);
        assertTrue(ScreenSteps.await(() -> dialogText().contains("Your current password is wrong"), 10000));
        ShadowDialog.getLatestDialog().dismiss();
        ScreenSteps.type(screen, R.id.oldPassword, "demo1234");
        ScreenSteps.idle(1000);
        ScreenSteps.click(screen, R.id.send);
        assertTrue(ScreenSteps.await(() -> dialogText().contains("Your password has been changed"), 10000));
        settings.setToken("");
        assertTrue(ScreenSteps.signIn(EMAIL, "other5678"));
    }

    /** Edit profile: a save with an empty name is refused with its message; a saved name is kept, and a second save (a new phone) too, no zip code asked. */
    @Test
    public void profileWithoutANameIsRefusedAndANameIsKept() throws Exception {
        signedIn();
        View screen = screen("shopapp://appUrl/userinfo", UserInfoFragment.class);
        ScreenSteps.type(screen, R.id.userinfo_et_name, "");
        ScreenSteps.click(screen, R.id.userinfo_btn_save);
        assertTrue(ScreenSteps.texts(screen).contains("This field is required."));
        ScreenSteps.type(screen, R.id.userinfo_et_name, "Dana Demo");
        ScreenSteps.type(screen, R.id.userinfo_et_map, "Moda Caddesi 12, Kadikoy");
        ScreenSteps.click(screen, R.id.userinfo_btn_save);
        ScreenSteps.idle(1000);
        View reopened = screen("shopapp://appUrl/userinfo", UserInfoFragment.class);
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(reopened).contains("Dana Demo"), 10000));
        ScreenSteps.type(reopened, R.id.userinfo_et_phone, "5329998877");
        ScreenSteps.click(reopened, R.id.userinfo_btn_save);
        ScreenSteps.idle(1000);
        View again = screen("shopapp://appUrl/userinfo", UserInfoFragment.class);
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(again).contains("5329998877"), 10000));
        assertFalse(ScreenSteps.texts(again).contains("Zip code"));
    }

    /** Addresses: an empty book says so and offers "add"; two addresses added are listed. */
    @Test
    public void emptyAddressBookOffersAddAndTakesTwoAddresses() throws Exception {
        signedIn();
        HomeActivity activity = ScreenSteps.open("shopapp://appUrl/address");
        View empty = ScreenSteps.awaitScreen(activity, AddressListFragment.class).requireView();
        assertTrue(ScreenSteps.texts(empty).contains("No saved addresses"));
        assertTrue(ScreenSteps.clickText(empty, "New address"));
        addAddress(activity, "Selin Kaya", "5324445566", "Bagdat Cd 5");
        assertTrue(ScreenSteps.await(() -> addressList(activity).contains("Selin Kaya"), 10000));
        ScreenSteps.click(ScreenSteps.find(activity, AddressListFragment.class).requireView(), R.id.add);
        addAddress(activity, "Deniz Ak", "5327778899", "Moda Cd 12");
        assertTrue(ScreenSteps.await(() -> addressList(activity).contains("Deniz Ak") && addressList(activity).contains("Selin Kaya"), 10000));
    }

    private static String addressList(HomeActivity activity) {
        AddressListFragment list = ScreenSteps.find(activity, AddressListFragment.class);
        return list == null ? "" : ScreenSteps.texts(list.requireView());
    }

    static void addAddress(HomeActivity activity, String name, String phone, String line) throws Exception {
        View form = ScreenSteps.awaitScreen(activity, AddressDetailFragment.class).requireView();
        ScreenSteps.type(form, R.id.address_et_name, name);
        pick(form, R.id.countryCode, "+90 - Türkiye");
        ScreenSteps.type(form, R.id.phone, phone);
        pick(form, R.id.state, "İstanbul");
        pick(form, R.id.cityByState, "İstanbul");
        ScreenSteps.type(form, R.id.userinfo_et_map, line);
        ScreenSteps.type(form, R.id.extIntNo, "12");
        pick(form, R.id.reason, "Home");
        ScreenSteps.click(form, R.id.address_btn_add);
        ScreenSteps.await(() -> ScreenSteps.find(activity, AddressDetailFragment.class) == null, 10000);
    }

    /** A drop-down field: its sheet opens and the item is picked. */
    private static void pick(View form, int id, String item) throws Exception {
        ScreenSteps.click(form, id);
        assertTrue(ScreenSteps.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item));
    }

    /**
     * Saved cards, from the account menu: an empty list says so; a card saved while paying is
     * listed (its number masked once), and deleted from its screen after the question, which empties the list again.
     */
    @Test
    public void savedCardIsListedAndDeleted() throws Exception {
        signedIn();
        HomeActivity activity = ScreenSteps.launch();
        assertTrue(ScreenSteps.accountEntry(activity, "My saved cards"));
        View empty = ScreenSteps.awaitScreen(activity, CardsStoredFragment.class).requireView();
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(empty).contains("No saved cards | Cards you save while paying are listed here. | Start shopping"), 10000));
        // Cards are saved while paying by card (CheckoutJobsTest), so this one beforehand through the app's save.
        CardSaveViewModel save = ShopTestSupport.viewModel(CardSaveViewModel.class);
        save.save("Dana Demo", "4111 1111 1111 1111", "12", "2040", "123");
        assertNotNull(ShopTestSupport.firstValue(save.getSaveResult()));
        HomeActivity again = ScreenSteps.open("shopapp://appUrl/storedcards");
        View listed = ScreenSteps.awaitScreen(again, CardsStoredFragment.class).requireView();
        assertTrue(ScreenSteps.texts(listed), ScreenSteps.await(() -> ScreenSteps.texts(listed).contains("411111••••••1111"), 10000));
        assertTrue(ScreenSteps.clickText(listed, "1111"));
        ScreenSteps.awaitScreen(again, CardEditFragment.class);
        shadowOf(again).clickMenuItem(R.id.action_delete);
        ScreenSteps.idle(500);
        assertTrue(ScreenSteps.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes"));
        View emptied = ScreenSteps.awaitScreen(again, CardsStoredFragment.class).requireView();
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(emptied).contains("No saved cards"), 10000));
    }

    /** Settings: the Currency row opens the currencies; the one chosen is the one prices show in. */
    @Test
    public void currencyChosenInSettingsPricesShowInIt() throws Exception {
        signedIn();
        HomeActivity activity = ScreenSteps.open("shopapp://appUrl/settings");
        ScreenSteps.click(ScreenSteps.awaitScreen(activity, SettingsFragment.class).requireView(), R.id.currency);
        View currencies = ScreenSteps.awaitScreen(activity, CurrencySelectFragment.class).requireView();
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(currencies).contains("US dollar"), 10000));
        assertTrue(ScreenSteps.clickText(currencies, "USD"));
        shadowOf(activity).clickMenuItem(R.id.save);
        assertTrue(ScreenSteps.await(activity::isFinishing, 10000));
        HomeActivity restarted = ScreenSteps.open("shopapp://appUrl/clapproductdetail/personal-video-message");
        View product = ScreenSteps.awaitScreen(restarted, ClapProductDetailFragment.class).requireView();
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(product).contains("$ 46.50"), 10000));
    }

    /** Settings: a country that does not offer the kept language (México, Türkçe) is refused with the shop's message. */
    @Test
    public void refusedCountryAndLanguageShowTheShopsMessage() throws Exception {
        signedIn();
        HomeActivity activity = ScreenSteps.launch();
        assertTrue(ScreenSteps.accountEntry(activity, "Settings"));
        ScreenSteps.click(ScreenSteps.awaitScreen(activity, SettingsFragment.class).requireView(), R.id.country);
        ScreenSteps.awaitScreen(activity, com.rallemex.rallemex.home.LanguageAndCountryFragment.class);
        View root = activity.getWindow().getDecorView();
        assertTrue(ScreenSteps.click(root, R.id.country_selection_cv));
        assertTrue(ScreenSteps.clickText(root, "México"));
        ScreenSteps.idle(1000);
        assertTrue(ScreenSteps.click(root, R.id.language_country_btn_save));
        assertTrue(ScreenSteps.await(() -> dialogText().contains("This language is not offered in México"), 10000));
        assertFalse(activity.isFinishing());
    }

    /** Ani: a product opened reaches the Ani tracker of the shop as a product view. */
    @Test
    public void productViewReachesAni() throws Exception {
        ScreenSteps.returning();
        HomeActivity activity = ScreenSteps.open("shopapp://appUrl/clapproductdetail/personal-video-message");
        ScreenSteps.awaitScreen(activity, ClapProductDetailFragment.class);
        assertTrue(ScreenSteps.await(() -> server.aniEvents().contains("ProductViewEvent"), 10000));
    }

    /** Presses the positive button of the alert on show. */
    private static void pressPositive() throws InterruptedException {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ScreenSteps.idle(500);
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? ScreenSteps.texts(dialog.getWindow().getDecorView()) : "";
    }

    /** The texts of every window on screen (the activity's, dialogs', alerts'). */
    @SuppressWarnings("unchecked")
    private static String windowTexts() {
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            StringBuilder b = new StringBuilder();
            for (View view : new ArrayList<>((List<View>) views.get(global))) b.append(ScreenSteps.texts(view)).append(" | ");
            return b.toString();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Contact settings: the e-mail permission switched on is saved, with the shop's message, and shows on next time. */
    @Test
    public void contactPermissionIsKept() throws Exception {
        signedIn();
        View screen = screen("shopapp://appUrl/contactsettings", ContactSettingsFragment.class);
        CompoundButton mail = screen.findViewById(R.id.mailSwitch);
        ScreenSteps.idle(1000);
        assertFalse(mail.isChecked());
        mail.performClick();
        assertTrue(ScreenSteps.await(() -> dialogText().contains("Your contact preferences have been saved"), 10000));
        pressPositive();
        View reopened = screen("shopapp://appUrl/contactsettings", ContactSettingsFragment.class);
        assertTrue(ScreenSteps.await(() -> ((CompoundButton) reopened.findViewById(R.id.mailSwitch)).isChecked(), 10000));
    }

    /**
     * Account tab: a signed-in customer gets the account entries, not the login entry; Log out in
     * the account settings, confirmed, ends the session and the menu offers the login again.
     */
    @Test
    public void accountMenuOfASignedInCustomerAndLogOut() throws Exception {
        signedIn();
        HomeActivity activity = ScreenSteps.launch();
        View menu = accountTab(activity);
        assertTrue(ScreenSteps.texts(menu).contains("My orders"));
        assertTrue(ScreenSteps.texts(menu).contains("My addresses"));
        assertFalse(ScreenSteps.texts(menu).contains("Log in"));
        assertTrue(ScreenSteps.clickText(menu, "Account settings"));
        assertTrue(ScreenSteps.clickText(ScreenSteps.awaitScreen(activity, AccountInfoFragment.class).requireView(), "Log out"));
        assertTrue(dialogText().contains("Do you want to log out?"));
        pressPositive();
        assertTrue(ScreenSteps.await(() -> !settings.hasToken(), 10000));
        AppBehaviour behaviour = AppHolder.getComponent().appBehaviourProvider.get();
        assertTrue(ScreenSteps.await(() -> Boolean.FALSE.equals(behaviour.getLoginState().getValue()), 10000));
        View signedOut = accountTab(activity);
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(signedOut).contains("Log in"), 10000));
    }

    /** An ended session (the shop answers 401 on the app's start): the dialog's OK signs the customer out. */
    @Test
    public void expiredSessionSignsOut() throws Exception {
        ScreenSteps.returning();
        settings.setToken("expired-token");
        ScreenSteps.launch();
        assertTrue(ScreenSteps.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 10000));
        pressPositive();
        assertTrue(ScreenSteps.await(() -> !settings.hasToken(), 10000));
    }

    /**
     * Notifications inbox: the device's notifications show; a deleted one is gone, with the shop's
     * message; a tap on the one left opens its link.
     */
    @Test
    public void deletedNotificationIsGone() throws Exception {
        ScreenSteps.returning();
        HomeActivity activity = ScreenSteps.open("shopapp://appUrl/notifications");
        View screen = ScreenSteps.awaitScreen(activity, NotificationsFragment.class).requireView();
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(screen).contains("Welcome! Take 10% off")
                && ScreenSteps.texts(screen).contains("Spring sale"), 10000));
        assertTrue(ScreenSteps.clickText(screen, "Delete"));
        assertTrue(ScreenSteps.await(() -> dialogText().contains("The notification was deleted"), 10000));
        assertTrue(ScreenSteps.await(() -> !ScreenSteps.texts(screen).contains("Welcome!"), 10000));
        assertTrue(ScreenSteps.texts(screen).contains("Spring sale"));
        pressPositive();
        assertTrue(ScreenSteps.clickText(screen, "Spring sale"));
        View list = ScreenSteps.awaitScreen(activity, com.rallemex.rallemex.ui.products.list.ProductListFragment.class).requireView();
        assertTrue(ScreenSteps.await(() -> ScreenSteps.texts(list).contains("Red Rose Bouquet"), 10000));
    }
}
