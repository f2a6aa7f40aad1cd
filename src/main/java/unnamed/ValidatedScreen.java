package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.seltavel.codex.models.WalletCreateResponse;

import java.util.List;

import kotlin.Unit;

/**
 * A full screen of the wallet sign-up (the phone form of {@link AuthBinding}): it validates the
 * phone number, asks the view model to create the wallet and is told the outcome in
 * {@link #onWalletCreated}. The usual behaviour of each member is in {@link DefaultImpls}.
 */
public interface ValidatedScreen extends ValidationOwner, Validator.ValidationListener, Validator.ViewValidatedAction {
    BaseActivity getCoreActivity();

    WalletAuthViewModel getViewModel();

    Context getHostContext();

    AnalyticsHub getAnalyticsManager();

    void logEvent(String eventName);

    void setupValidation(ValidationOwner validationOwner);

    void onError(ApiError error);

    void onBindView(View root);

    void showValidationErrors(List<? extends ValidationError> errors);

    String getScreenTitle();

    void onWalletCreated(WalletCreateResponse response);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void logEvent(ValidatedScreen screen, String eventName) {
            screen.getAnalyticsManager().trackEventWithLabel("Wallet", eventName);
        }

        /**
         * Puts the phone rule on the owner's form, lets its button validate, loads the wallet terms
         * and follows the view model for as long as the screen lives: the setup runs once, for its
         * first view, and the screen keeps that view when it comes back from the back stack.
         */
        public static void setupValidation(ValidatedScreen screen, ValidationOwner validationOwner) {
            WalletAuthFlow.bindForm(validationOwner.getValidator(), validationOwner.getAuthBinding());
            screen.onBindView(validationOwner.getAuthBinding().getRoot());
            if (screen instanceof Fragment) {
                Fragment fragment = (Fragment) screen;
                LifecycleOwner owner = fragment;
                WalletAuthFlow.observe(owner, fragment, screen.getViewModel(), response -> {
                    screen.onWalletCreated(response);
                    return Unit.INSTANCE;
                }, error -> {
                    screen.onError(error);
                    return Unit.INSTANCE;
                });
                WalletAuthFlow.showContract(owner, screen.getViewModel(), validationOwner.getAuthBinding());
            }
        }

        /** Shows the error in the activity's error dialog. */
        public static void onError(ValidatedScreen screen, ApiError error) {
            BaseActivity activity = screen.getCoreActivity();
            if (activity != null) {
                activity.showError(error);
            }
        }

        /** Clears errors of an earlier try when the form is shown again. */
        public static void onBindView(ValidatedScreen screen, View root) {
            WalletAuthFlow.clearError(screen.getAuthBinding().edtPhoneNumber);
        }

        public static void onAllRulesPassed(ValidatedScreen screen, View view) {
            WalletAuthFlow.clearError(view);
        }

        public static void showValidationErrors(ValidatedScreen screen, List<? extends ValidationError> errors) {
            WalletAuthFlow.showErrors(screen.getHostContext(), errors);
        }

        public static void onValidationFailed(ValidatedScreen screen, List<ValidationError> errors) {
            screen.showValidationErrors(errors);
        }

        public static void onValidationSucceeded(ValidatedScreen screen) {
            screen.logEvent("Create Wallet");
            WalletAuthFlow.createWallet(screen.getViewModel(), screen.getAuthBinding());
        }

        /** No title of its own: the toolbar keeps the one of the destination. */
        public static String getScreenTitle(ValidatedScreen screen) {
            return null;
        }
    }
}
