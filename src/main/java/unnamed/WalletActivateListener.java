package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.mobsandgeeks.saripaar.Validator;
import com.seltavel.codex.models.WalletCreateResponse;

import kotlin.Unit;

/**
 * A sheet that activates the wallet with the phone form of {@link AuthBinding}; the created wallet
 * is handed to {@link #onWalletCreated}. The usual behaviour of each member is in
 * {@link DefaultImpls}. Validation results arrive through the sheet's own validation listener.
 */
public interface WalletActivateListener {
    AuthBinding getAuthBinding();

    WalletAuthViewModel getAuthViewModel();

    BaseActivity getCoreActivity();

    Validator getValidator();

    Context requireAppContext();

    void showMessage(String message);

    AnalyticsManager getAnalyticsManager();

    void onApiError(ApiError error);

    void onValidationSucceeded();

    void onWalletCreated(WalletCreateResponse response);

    void observeState(LifecycleOwner owner);

    String getPhoneNumber();

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void showMessage(WalletActivateListener listener, String message) {
            if (message != null && message.length() > 0) {
                Toast.makeText(listener.requireAppContext(), message, Toast.LENGTH_LONG).show();
            }
        }

        /** Shows the error in the activity's error dialog, or as a message without one. */
        public static void onApiError(WalletActivateListener listener, ApiError error) {
            BaseActivity activity = listener.getCoreActivity();
            if (activity != null) {
                activity.showError(error);
            } else if (error != null) {
                listener.showMessage(error.getMessage());
            }
        }

        public static void onValidationSucceeded(WalletActivateListener listener) {
            listener.getAnalyticsManager().trackEvent("Wallet", "Activate Wallet");
            WalletAuthFlow.createWallet(listener.getAuthViewModel(), listener.getAuthBinding());
        }

        /**
         * Puts the phone rule on the form, lets its button validate, loads the wallet terms and
         * follows the view model while {@code owner} lives.
         */
        public static void observeState(WalletActivateListener listener, LifecycleOwner owner) {
            WalletAuthFlow.bindForm(listener.getValidator(), listener.getAuthBinding());
            Fragment host = (Fragment) listener;
            WalletAuthFlow.observe(owner, host, listener.getAuthViewModel(), response -> {
                listener.onWalletCreated(response);
                return Unit.INSTANCE;
            }, error -> {
                listener.onApiError(error);
                return Unit.INSTANCE;
            });
            WalletAuthFlow.showContract(owner, listener.getAuthViewModel(), listener.getAuthBinding());
        }

        public static String getPhoneNumber(WalletActivateListener listener) {
            return WalletAuthFlow.phoneNumber(listener.getAuthBinding());
        }
    }
}
