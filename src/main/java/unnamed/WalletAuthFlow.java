package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.mobsandgeeks.saripaar.QuickRule;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.rallemex.lolaflora.R;
import com.seltavel.codex.models.WalletCreateResponse;
import com.seltavel.codex.models.WalletStatus;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The wallet sign-up shared by the create screen and the activation sheet: the phone number is
 * checked, sent with the agreement to the wallet terms by {@link WalletAuthViewModel#fetchCreateWallet}, and the answer either asks for
 * the SMS code (status SMS_SEND) or reports the created wallet to the screen.
 */
final class WalletAuthFlow {
    /** Digits a phone number needs at least. */
    static final int MIN_PHONE_DIGITS = 7;

    private WalletAuthFlow() {
    }

    /** Puts the phone rule on the form and lets its button start the validation. */
    static void bindForm(Validator validator, AuthBinding auth) {
        validator.put(auth.edtPhoneNumber, new PhoneRule());
        auth.button.setOnClickListener(v -> validator.validate());
    }

    /** The digits typed into the form's phone field. */
    static String phoneNumber(AuthBinding auth) {
        CharSequence text = auth.edtPhoneNumber.getText();
        return text == null ? "" : digits(text);
    }

    static void createWallet(WalletAuthViewModel viewModel, AuthBinding auth) {
        viewModel.fetchCreateWallet(phoneNumber(auth), auth.cbContract.isChecked());
    }

    /**
     * Observes the view model while {@code owner} lives: results go to {@code onCreated} unless an
     * SMS code is needed first (then {@code host} opens the code screen), errors to
     * {@code onError}.
     */
    static void observe(LifecycleOwner owner, Fragment host, WalletAuthViewModel viewModel,
                        Function1<? super WalletCreateResponse, kotlin.Unit> onCreated,
                        Function1<? super ApiError, kotlin.Unit> onError) {
        viewModel.getWalletCreateResultLive().observe(owner, response -> {
            if (response == null) {
                return;
            }
            Integer status = response.getWalletStatus();
            if (status != null && status == WalletStatus.SMS_SEND.ordinal()) {
                openSmsVerification(host, response);
            } else {
                onCreated.invoke(response);
            }
        });
        viewModel.getErrorMessageLive().observe(owner, error -> {
            if (error != null) {
                onError.invoke(error);
            }
        });
    }

    /** Loads the wallet terms and shows them above the form's agreement box. */
    static void showContract(LifecycleOwner owner, WalletAuthViewModel viewModel, AuthBinding auth) {
        viewModel.getContractNumberLive().observe(owner, contract -> {
            if (contract != null) {
                auth.txtContract.setText(HtmlCompat.fromHtml(contract, HtmlCompat.FROM_HTML_MODE_COMPACT));
            }
        });
        viewModel.fetchWalletContract();
    }

    /** Opens the SMS code screen of the wallet sign-up with the code's length and lifetime. */
    static void openSmsVerification(Fragment fragment, WalletCreateResponse response) {
        String phone = response.getPhoneNumber() != null ? response.getPhoneNumber() : "";
        WalletSmsVerifyArg arg = new WalletSmsVerifyArg(phone, response.getCodeLength(), response.getExpireTime(),
                WalletSmsVerifyArg.ViewType.CREATE_VERIFY, null, false, null, response.getMessage(), null);
        Bundle args = new Bundle();
        args.putParcelable("WalletSmsVerifyArg", arg);
        NavHostFragment.findNavController(fragment).navigate(R.id.walletSmsVerifiy, args);
    }

    /** Shows each failed rule's message on the TextInputLayout around its field. */
    static void showErrors(Context context, List<? extends ValidationError> errors) {
        if (errors == null) {
            return;
        }
        boolean focused = false;
        for (ValidationError error : errors) {
            View view = error.getView();
            TextInputLayout layout = inputLayoutOf(view);
            String message = error.getCollatedErrorMessage(context);
            if (layout != null) {
                layout.setError(message);
            } else if (view instanceof EditText) {
                ((EditText) view).setError(message);
            }
            if (!focused && view != null) {
                view.requestFocus();
                focused = true;
            }
        }
    }

    /** Clears the error shown on a field that passes now. */
    static void clearError(View view) {
        TextInputLayout layout = inputLayoutOf(view);
        if (layout != null) {
            layout.setError(null);
            layout.setErrorEnabled(false);
        } else if (view instanceof EditText) {
            ((EditText) view).setError(null);
        }
    }

    private static TextInputLayout inputLayoutOf(View view) {
        if (view == null) {
            return null;
        }
        ViewParent parent = view.getParent();
        for (int i = 0; i < 3 && parent != null; i++) {
            if (parent instanceof TextInputLayout) {
                return (TextInputLayout) parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    private static String digits(CharSequence text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isDigit(c)) {
                out.append(c);
            }
        }
        return out.toString();
    }

    /** A phone number needs at least {@link #MIN_PHONE_DIGITS} digits. */
    static final class PhoneRule extends QuickRule<EditText> {
        @Override
        public boolean isValid(EditText view) {
            CharSequence text = view.getText();
            return text != null && !TextUtils.isEmpty(text) && digits(text).length() >= MIN_PHONE_DIGITS;
        }

        @Override
        public String getMessage(Context context) {
            return context.getString(R.string.valid_phonenumber);
        }
    }
}
