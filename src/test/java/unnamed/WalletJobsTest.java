package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.seltavel.codex.models.WalletCreateResponse;
import com.seltavel.codex.models.WalletGetWithDrawResponse;
import com.seltavel.codex.models.WalletResponse;
import com.seltavel.codex.models.WalletStatus;
import com.seltavel.codex.models.WalletTransactionsResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.ShopServer;

/**
 * The wallet, through the wallet screens' view models from the component and the stand-in shop
 * server: the demo customer signs in and opens a wallet with the code the server "texts" (it
 * prints it), which comes with a welcome gift of 25.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WalletJobsTest {
    private ShopServer server;

    @Before
    public void signIn() throws Exception {
        server = ShopTestSupport.startServer();
        AppHolder.getComponent().getSettings().setToken("");
        AuthViewModel auth = ShopTestSupport.viewModel(AuthViewModel.class);
        auth.login("demo@example.com", "demo1234");
        ShopTestSupport.firstValue(auth.loginTypeResult());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Asks for a wallet; the server then sends (prints) an SMS code. */
    private static WalletCreateResponse askForWallet() throws Exception {
        WalletAuthViewModel auth = ShopTestSupport.viewModel(WalletAuthViewModel.class);
        auth.fetchCreateWallet("5551112233", true);
        return ShopTestSupport.firstValue(auth.getWalletCreateResultLive());
    }

    private static void createWallet() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        WalletCreateResponse created;
        try {
            created = askForWallet();
        } finally {
            System.setOut(out);
        }
        Matcher code = Pattern.compile("wallet SMS code for \\d+: (\\d+)").matcher(printed.toString());
        assertTrue(code.find());
        WalletSmsVerifyViewModel verify = ShopTestSupport.viewModel(WalletSmsVerifyViewModel.class);
        verify.verifySms(created.getPhoneNumber(), code.group(1));
        assertNotNull(ShopTestSupport.firstValue(verify.getSmsVerifyResult()));
    }

    private static WalletResponse wallet() throws Exception {
        WalletViewModel viewModel = ShopTestSupport.viewModel(WalletViewModel.class);
        viewModel.fetchWallet();
        return ShopTestSupport.firstValue(viewModel.getWallet());
    }

    private static void addBalance(double amount) throws Exception {
        WalletViewModel viewModel = ShopTestSupport.viewModel(WalletViewModel.class);
        viewModel.addBalance(amount, "4111111111111111", "12", "2035", "123", 0, false);
        assertNotNull(ShopTestSupport.firstValue(viewModel.getBalanceCheck()));
    }

    /** Create a wallet: the SMS step sends a code, and verifying it opens the wallet with its gift. */
    @Test
    public void verifiedSmsCodeOpensTheWallet() throws Exception {
        assertEquals(Integer.valueOf(WalletStatus.SMS_SEND.ordinal()), askForWallet().getWalletStatus());
        createWallet();
        WalletResponse wallet = wallet();
        assertNotNull(wallet.getId());
        assertEquals(25.0, wallet.getBalance(), 0.001);
        assertTrue(Global.getInstance().isUserHasWallet());
    }

    /** Open my wallet and add balance by card: the wallet then shows the larger balance. */
    @Test
    public void addedBalanceShowsInTheWallet() throws Exception {
        createWallet();
        addBalance(100);
        assertEquals(125.0, wallet().getBalance(), 0.001);
    }

    /** Wallet transactions: the summary lists the moves, newest first. */
    @Test
    public void summaryListsTheWalletMoves() throws Exception {
        createWallet();
        addBalance(100);
        WalletSummaryViewModel viewModel = ShopTestSupport.viewModel(WalletSummaryViewModel.class);
        viewModel.loadWalletTransactions();
        WalletTransactionsResponse transactions = ShopTestSupport.firstValue(viewModel.getTransactions());
        assertEquals(2, transactions.getItems().size());
        assertEquals(125.0, transactions.getBalance(), 0.001);
    }

    /** Withdraw to a bank: only the money beyond the gift can be paid out, and a payout lowers it. */
    @Test
    public void withdrawPaysOutAllButTheGift() throws Exception {
        createWallet();
        addBalance(100);
        WalletRefundViewModel viewModel = ShopTestSupport.viewModel(WalletRefundViewModel.class);
        WalletGetWithDrawResponse withdraw = ShopTestSupport.firstValue(viewModel.getWallet());
        assertEquals(100.0, withdraw.getMaxWithdrawAmount(), 0.001);
        viewModel.loadWalletDetails(120.0);
        assertNotNull(ShopTestSupport.firstValue(viewModel.getErrors()));
        viewModel.postWalletWithDraw(40.0);
        assertFalse(ShopTestSupport.firstValue(viewModel.getWithdrawPost()).getSuccessMessage().isEmpty());
        assertEquals(85.0, wallet().getBalance(), 0.001);
    }
}
