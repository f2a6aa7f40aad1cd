package unnamed;

import android.content.Context;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.QuickRule;
import com.rallemex.lolaflora.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes when the field holds any text; spaces count, since password fields use it too.
 */
public final class RequiredRule extends QuickRule<EditText> {

    public RequiredRule() {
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
