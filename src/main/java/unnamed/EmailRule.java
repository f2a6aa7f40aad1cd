/*
 * A Saripaar quick rule that checks an EditText holds an e-mail address and names its error
 * through a string resource. Each constructor ends in the one-argument form, which stores the
 * resource id that getMessage resolves later.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.QuickRule;
import com.rallemex.lolaflora.R;

import commons.validator.routines.EmailValidator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Passes when the trimmed text is an e-mail address; empty text fails.
 */
public final class EmailRule extends QuickRule<EditText> {
    private final int messageRes;

    // Default-argument bridge: bit 1 of defaultsMask selects the default message.
    public EmailRule(int messageRes, int defaultsMask, DefaultConstructorMarker marker) {
        // With bit 1 set, the passed id is ignored: mask 1 gives R.string.valid_email, mask 0
        // keeps messageRes.
        this((defaultsMask & 1) != 0 ? R.string.valid_email : messageRes);
    }

    public EmailRule(int messageRes) {
        super();
        this.messageRes = messageRes;
    }

    public EmailRule() {
        this(R.string.valid_email);
    }

    @Override
    public boolean isValid(EditText view) {
        Intrinsics.checkNotNullParameter(view, "view");
        String text = StringsKt.trim(view.getText().toString()).toString();
        // Text of only spaces trims to length zero and fails before the validator is asked.
        return text.length() > 0 && EmailValidator.getInstance(false).isValid(text);
    }

    @Override
    public String getMessage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The id is resolved only when a message is requested, so the text follows the given
        // context's resources.
        return context.getString(messageRes);
    }
}
