/*
 * Saripaar quick rule for an AutoCompleteTextView. It passes when the view holds any text, and it
 * builds its error message from an optional string resource id, or returns an empty message when
 * no id was given.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import com.mobsandgeeks.saripaar.QuickRule;
import android.widget.AutoCompleteTextView;

/**
 * A validator that requires the view's text to be non-empty.
 */
public final class RequiredTextValidator extends QuickRule<AutoCompleteTextView> {
    /**
     * Nullable resource id; null makes getMessage skip the resource lookup.
     */
    public final Integer messageRes;

    public RequiredTextValidator(Integer messageRes) {
        this.messageRes = messageRes;
    }

    @Override
    public boolean isValid(AutoCompleteTextView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        CharSequence value;
        value = view.getText();
        // Only a null or zero-length text fails, so text made only of spaces counts as valid.
        return !(value == null || value.length() == 0);
    }

    @Override
    public String getMessage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String message;
        if (messageRes != null) {
            message = context.getString(messageRes);
            Intrinsics.checkNotNullExpressionValue(message, "{\n            context.ge…ing(messageRes)\n        }");
        } else {
            message = "";
        }
        return message;
    }
}
