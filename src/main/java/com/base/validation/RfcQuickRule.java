/*
 * Validates an optional or required text field against a fixed uppercase format of 12 or 13
 * characters, with sequence 1. isValid resets and sets two flags that getMessage reads to choose
 * among the required, length and format messages.
 */
package com.base.validation;

import android.content.Context;
import android.widget.EditText;

import com.rallemex.lolaflora.R;
import com.mobsandgeeks.saripaar.QuickRule;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RfcQuickRule extends QuickRule<EditText> {

    private final boolean required;
    private final Pattern pattern;
    private boolean hasInvalidCharacterCount;
    private boolean requiredEmptyField;

    public RfcQuickRule(boolean required) {
        super(1);
        this.required = required;
        this.pattern = Pattern.compile("^([A-ZÑ\\x26]{3,4}([0-9]{2})(0[1-9]|1[0-2])(0[1-9]|1[0-9]|2[0-9]|3[0-1])([A-Z]|[0-9]){2}([A]|[0-9]){1})?$");
    }

    @Override
    public boolean isValid(EditText view) {
        Intrinsics.checkNotNullParameter(view, "view");
        requiredEmptyField = false;
        hasInvalidCharacterCount = false;

        CharSequence text = StringsKt.trim(view.getText());

        // if field is required and is empty
        if (required && text.length() == 0) {
            requiredEmptyField = true;
            return false;
        }
        // if field is NOT required and is empty.
        else if (text.length() == 0) {
            return true;
        }
        // Only lengths 12 and 13 reach the pattern. For example, "ABC9001015A1" has a 3-letter
        // start, then two digits, month 01, day 01, two letters or digits, and an A or a digit.
        if (!(12 <= text.length() && text.length() < 14)) {
            hasInvalidCharacterCount = true;
            return false;
        }
        // A pattern failure leaves both flags false, so getMessage falls through to the general
        // format message.
        return pattern.matcher(text).matches();
    }

    @Override
    public String getMessage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int messageResId = requiredEmptyField ?
                R.string.error_required_field
                : hasInvalidCharacterCount ?
                R.string.valid_min_12_max_13_required
                : R.string.valid_rfc;
        String message = context.getString(messageResId);
        Intrinsics.checkNotNullExpressionValue(message, "context.getString(messageResId)");
        return message;
    }
}
