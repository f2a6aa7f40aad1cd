package unnamed;

import android.content.Context;
import android.widget.EditText;

import com.base.validation.PayCardValidator;
import com.mobsandgeeks.saripaar.QuickRule;

import kotlin.jvm.internal.Intrinsics;

/**
 * Card number rule of the add-card sheet: the digits, with spaces taken out, must match one of the
 * card schemes PayCardValidator knows.
 */
public final class CreditCardRule extends QuickRule<EditText> {

    private static final PayCardValidator PAY_CARD_VALIDATOR = new PayCardValidator();

    public CreditCardRule() {
        super(1);
    }

    @Override
    public boolean isValid(EditText view) {
        Intrinsics.checkNotNullParameter(view, "view");
        CharSequence text = view.getText();
        String number = text == null ? "" : text.toString().replaceAll("\\s", "");
        return PAY_CARD_VALIDATOR.isValid(number);
    }

    @Override
    public String getMessage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String message = context.getString(com.rallemex.corev2.R.string.card_not_valid);
        Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.card_not_valid)");
        return message;
    }
}
