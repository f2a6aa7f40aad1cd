package unnamed;

import android.content.Context;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.QuickRule;
import com.rallemex.lolaflora.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes when a password was entered. The text is not trimmed, since spaces may be part of a
 * password; the length rules are the server's.
 */
public final class PasswordRule extends QuickRule<EditText> {

    public PasswordRule() {
        super();
    }

    @Override
    public boolean isValid(EditText view) {
        Intrinsics.checkNotNullParameter(view, "view");
        CharSequence text = view.getText();
        return text != null && text.length() > 0;
    }

    @Override
    public String getMessage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getString(R.string.valid_require_field);
    }
}
