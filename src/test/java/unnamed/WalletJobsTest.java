package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

import com.rallemex.lolaflora.R;
import com.rallemex.rallemex.coupon.mycoupons.MyCouponsFragment;
import com.rallemex.rallemex.home.HomeActivity;
import com.rallemex.rallemex.wallet.create.WalletCreateFragment;
import com.rallemex.rallemex.wallet.create.WalletSmsVerifyFragment;
import com.rallemex.rallemex.wallet.mywallet.WalletFragment;
import com.rallemex.rallemex.wallet.refund.WalletRefundFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.ShopServer;

/**
 * My coupons and the wallet, from the program's start through the screens, signed in as the demo
 * customer, against the stand-in shop server: a wallet is opened with the code the server "texts"
 * (it prints it), which comes with a welcome gift of 25.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h2000dp")
public class WalletJobsTest {
    private ShopServer server;

    @Before
    public void signIn() throws Exception {
        server = ShopTestSupport.startServer();
        ScreenSteps.returning();
        AppHolder.getComponent().getSettings().setToken("");
        assertTrue(ScreenSteps.signIn("demo@example.com", "demo1234"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static View window(HomeActivity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The texts of the screen and of the last dialog on show. */
    private static String shown(HomeActivity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        String dialogTexts = dialog != null && dialog.isShowing() ? ScreenSteps.texts(dialog.getWindow().getDecorView()) : "";
        return ScreenSteps.screenTexts(activity) + " | " + dialogTexts;
    }

    /** Presses Continue on the wallet form; returns the SMS code the server printed, or null. */
    private static String pressContinue(View form) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            ScreenSteps.click(form, R.id.button);
            ScreenSteps.idle(1500);
        } finally {
            System.setOut(out);
        }
        Matcher code = Pattern.compile("wallet SMS code for \\d+: (\\d+)").matcher(printed.toString());
        return code.find() ? code.group(1) : null;
    }

    /** Opens the wallet by its link and creates it: phone, agreement, the texted code. */
    private static HomeActivity createWallet() throws Exception {
        HomeActivity activity = ScreenSteps.open("shopapp://appUrl/wallet");
        assertNotNull(ScreenSteps.awaitScreen(activity, WalletCreateFragment.class));
        ScreenSteps.type(window(activity), R.id.edtPhoneNumber, "5551112233");
        ((CheckBox) window(activity).findViewById(R.id.cbContract)).setChecked(true);
        String code = pressContinue(window(activity));
        ScreenSteps.awaitScreen(activity, WalletSmsVerifyFragment.class);
        ScreenSteps.type(window(activity), R.id.smsVerifyCode, code);
        ScreenSteps.click(window(activity), R.id.smsVerifyConfirm);
        assertNotNull(ScreenSteps.awaitScreen(activity, WalletFragment.class));
        return activity;
    }

    /** Adds balance with a new card on the wallet screen, saving the card or not. */
    private static void addBalanceWithNewCard(HomeActivity activity, boolean saveCard) throws Exception {
        addBalanceWithNewCard(activity, saveCard, "4111111111111111");
    }

    private static void addBalanceWithNewCard(HomeActivity activity, boolean saveCard, String cardNo) throws Exception {
        View screen = window(activity);
        assertTrue(ScreenSteps.clickText(screen, "Add 100"));
        ScreenSteps.click(screen, R.id.btnNewCard);
        // The card number is typed key by key, as a user types it.
        for (int i = 1; i <= cardNo.length(); i++) {
            ScreenSteps.type(screen, R.id.etCreditCardNo, cardNo.substring(0, i));
            ScreenSteps.idle(100);
        }
        android.widget.Spinner month = screen.findViewById(R.id.spCreditCardMonth);
        month.setSelection(month.getCount() - 1);
        android.widget.Spinner year = screen.findViewById(R.id.spCreditCardYear);
        year.setSelection(year.getCount() - 1);
        ScreenSteps.idle(800);
        assertTrue(ScreenSteps.await(() -> screen.findViewById(R.id.etCreditCardCvv).isShown() && screen.findViewById(R.id.cbSaveCard).isShown(), 5000));
        ScreenSteps.type(screen, R.id.etCreditCardCvv, "123");
        ((CheckBox) screen.findViewById(R.id.cbSaveCard)).setChecked(saveCard);
        ScreenSteps.click(screen, R.id.btnAddBalance);
        ScreenSteps.idle(1500);
    }

    /** My coupons: a coupon collected from the coupons page shows with its value among mine, not under Used. */
    @Test
    public void collectedCouponShowsUnderMyCoupons() throws Exception {
        HomeActivity activity = ScreenSteps.launch();
        ScreenSteps.click(window(activity), R.id.bottomBarAccount);
        assertTrue(ScreenSteps.clickText(window(activity), "My coupons"));
        ScreenSteps.awaitScreen(activity, MyCouponsFragment.class);
        assertTrue(ScreenSteps.screenTexts(activity).contains("You have no coupons yet"));
        assertTrue(ScreenSteps.clickText(window(activity), "Collect coupons"));
        assertTrue(ScreenSteps.await(() -> ScreenSteps.withText(window(activity), "Collect") != null, 5000));
        assertTrue(ScreenSteps.clickText(window(activity), "Collect"));
        activity.onBackPressed();
        ScreenSteps.idle(800);
        activity.onBackPressed();
        ScreenSteps.idle(800);
        assertTrue(ScreenSteps.clickText(window(activity), "My coupons"));
        assertTrue(ScreenSteps.await(() -> ScreenSteps.screenTexts(activity).contains("%10"), 5000));
        String mine = ScreenSteps.screenTexts(activity);
        assertTrue(mine.contains("Shop coupons"));
        assertFalse(mine.contains("10% off your order"));
    }

    /** Create a wallet: refused without the agreement, then opened with the texted code, the welcome gift as balance. */
    @Test
    public void walletIsCreatedWithTheAgreementAndTheTextedCode() throws Exception {
        HomeActivity activity = ScreenSteps.open("shopapp://appUrl/wallet");
        ScreenSteps.awaitScreen(activity, WalletCreateFragment.class);
        assertTrue(ScreenSteps.screenTexts(activity).contains("Wallet terms."));
        ScreenSteps.type(window(activity), R.id.edtPhoneNumber, "5551112233");
        assertEquals(null, pressContinue(window(activity)));
        assertTrue(shown(activity).contains("Please accept the wallet terms"));
        ShadowDialog.getLatestDialog().dismiss();
        ((CheckBox) window(activity).findViewById(R.id.cbContract)).setChecked(true);
        String code = pressContinue(window(activity));
        assertNotNull(code);
        ScreenSteps.awaitScreen(activity, WalletSmsVerifyFragment.class);
        ScreenSteps.type(window(activity), R.id.smsVerifyCode, code.equals("0000") ? "1111" : "0000");
        ScreenSteps.click(window(activity), R.id.smsVerifyConfirm);
        assertTrue(shown(activity).contains("The code is wrong"));
        ShadowDialog.getLatestDialog().dismiss();
        ScreenSteps.type(window(activity), R.id.smsVerifyCode, code);
        ScreenSteps.click(window(activity), R.id.smsVerifyConfirm);
        assertNotNull(ScreenSteps.awaitScreen(activity, WalletFragment.class));
        assertTrue(ScreenSteps.await(() -> ScreenSteps.screenTexts(activity).contains("Balance: 25"), 5000));
        assertTrue(Global.getInstance().isUserHasWallet());
    }

    /** Create a wallet after going back from the code screen: Continue again opens the code screen again. */
    @Test
    public void walletFormContinuesAgainAfterBackFromTheCodeScreen() throws Exception {
        HomeActivity activity = ScreenSteps.open("shopapp://appUrl/wallet");
        ScreenSteps.awaitScreen(activity, WalletCreateFragment.class);
        ScreenSteps.type(window(activity), R.id.edtPhoneNumber, "5551112233");
        ((CheckBox) window(activity).findViewById(R.id.cbContract)).setChecked(true);
        assertNotNull(pressContinue(window(activity)));
        ScreenSteps.awaitScreen(activity, WalletSmsVerifyFragment.class);
        activity.onBackPressed();
        assertTrue(ScreenSteps.await(() -> ScreenSteps.find(activity, WalletSmsVerifyFragment.class) == null, 5000));
        assertNotNull(pressContinue(window(activity)));
        assertNotNull(ScreenSteps.awaitScreen(activity, WalletSmsVerifyFragment.class));
    }

    /** Open my wallet and add balance with a new card, saved, then with a second: the wallet then shows the larger balance and both saved cards, masked. */
    @Test
    public void balanceAddedWithANewCardShows() throws Exception {
        HomeActivity activity = createWallet();
        addBalanceWithNewCard(activity, true);
        assertTrue(ScreenSteps.await(() -> ScreenSteps.screenTexts(activity).contains("Balance: 125"), 5000));
        assertTrue(shown(activity), ScreenSteps.await(() -> ScreenSteps.screenTexts(activity).contains("Card 1111 | 411111******1111"), 5000));
        addBalanceWithNewCard(activity, true, "5555555555554444");
        assertTrue(shown(activity), ScreenSteps.await(() -> ScreenSteps.screenTexts(activity).matches(".*Balance: 225.*Card 1111 \\| 411111\\*{6}1111.*Card 4444 \\| 555555\\*{6}4444.*"), 5000));
    }

    /** Add balance with a saved card: the wallet opened again lists the saved card, and its first card pays without a tap. */
    @Test
    public void balanceAddedWithTheSavedCardOnReopening() throws Exception {
        addBalanceWithNewCard(createWallet(), true);
        HomeActivity activity = ScreenSteps.open("shopapp://appUrl/wallet");
        ScreenSteps.awaitScreen(activity, WalletFragment.class);
        assertTrue(shown(activity), ScreenSteps.await(() -> ScreenSteps.screenTexts(activity).contains("Balance: 125 | Add 100"), 5000));
        assertTrue(shown(activity).contains("Card 1111 | 411111******1111"));
        assertTrue(ScreenSteps.clickText(window(activity), "Add 100"));
        ScreenSteps.click(window(activity), R.id.btnAddBalance);
        assertTrue(shown(activity), ScreenSteps.await(() -> ScreenSteps.screenTexts(activity).contains("Balance: 225"), 5000));
    }

    /** Wallet transactions and withdraw: the summary lists the moves with their dates; from it no more than the money beyond the gift is paid out. */
    @Test
    public void transactionsShowAndAnAmountIsWithdrawn() throws Exception {
        HomeActivity activity = createWallet();
        addBalanceWithNewCard(activity, false);
        assertTrue(ScreenSteps.clickText(window(activity), "Summary"));
        assertTrue(ScreenSteps.await(() -> shown(activity).contains("Welcome gift"), 5000));
        assertTrue(shown(activity).contains("Balance added"));
        // Each move's date reads as the app's other dates do.
        assertTrue(shown(activity), shown(activity).matches(".*Welcome gift \\| \\d{2}\\.\\d{2}\\.\\d{4} \\d{2}:\\d{2}.*"));
        WalletSummaryFragment sheet = ScreenSteps.find(activity, WalletSummaryFragment.class);
        ScreenSteps.click(sheet.requireView(), R.id.refundButton);
        WalletRefundFragment refund = ScreenSteps.awaitScreen(activity, WalletRefundFragment.class);
        ScreenSteps.type(refund.requireView(), R.id.edtPrice, "120");
        assertTrue(ScreenSteps.await(() -> shown(activity).contains("You can withdraw at most 100.0"), 5000));
        ScreenSteps.type(refund.requireView(), R.id.edtPrice, "40");
        assertTrue(ScreenSteps.await(() -> shown(activity).contains("Balance after: 85.0"), 5000));
        ScreenSteps.click(refund.requireView(), R.id.btnGoOn);
        assertTrue(ScreenSteps.await(() -> shown(activity).contains("40.0 ₺ will reach your bank account"), 5000));
    }
}
