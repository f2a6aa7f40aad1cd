package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Objects;

/**
 * Arguments of the forgot password sheet under the key of the navigation graph: the e-mail
 * address to fill in ("email"), which may be null.
 */
public final class ForgotPasswordSheetArgs implements NavArgs {
    private final String email;

    public ForgotPasswordSheetArgs(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("email", email);
        return bundle;
    }

    public static ForgotPasswordSheetArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ForgotPasswordSheetArgs.class.getClassLoader());
        return new ForgotPasswordSheetArgs(bundle.getString("email"));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ForgotPasswordSheetArgs)) return false;
        return Objects.equals(email, ((ForgotPasswordSheetArgs) other).email);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(email);
    }
}
