package unnamed;

import android.content.Context;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.QuickRule;
import com.rallemex.lolaflora.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes when the field repeats the text of original exactly, as read when validation runs; an
 * empty field fails.
 */
public final class ConfirmRule extends QuickRule<EditText> {
    private final EditText original;

    public ConfirmRule(EditText original) {
        super();
        Intrinsics.checkNotNullParameter(original, "original");
        this.original = original;
    }

    @Override
    public boolean isValid(EditText view) {
        Intrinsics.checkNotNullParameter(view, "view");
        String text = String.valueOf(view.getText());
        return text.length() > 0 && text.equals(String.valueOf(original.getText()));
    }

    @Override
    public String getMessage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getString(R.string.valid_password_confirm);
    }
}
