/*
 * Validates a phone input laid out as a text field with a prefix by joining the prefix and the
 * typed text and matching them against a fixed phone pattern. isValid also picks and stores the
 * error text, so getMessage reports only what the latest isValid call chose and returns an empty
 * string before the first one.
 */
package com.base.validation;

import android.content.Context;

import com.rallemex.lolaflora.R;
import com.google.android.material.textfield.TextInputLayout;
import com.mobsandgeeks.saripaar.QuickRule;

import java.util.regex.Pattern;

import unnamed.ValidationConfig;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberWithPrefixRule extends QuickRule<TextInputLayout> {

    private final Pattern pattern = Pattern.compile("((^(009)[0-9]{11}$)|(^(90)[0-9]{10,12}$)|(^((0))[1-8][0-9]{9,12}$)|(^((00))[1-8][0-9]{10,14}$))|(^((?!009)(?!90)(?!0))[0-9]{10,14}$)");
    private String messageRes = "";

    @Override
    public String getMessage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return messageRes;
    }

    @Override
    public boolean isValid(TextInputLayout view) {
        Intrinsics.checkNotNullParameter(view, "view");

        final int currentLength = (view.getEditText() != null && view.getEditText().getText() != null)
                ? view.getEditText().getText().length()
                : 0;

        // Characters left for the user once the prefix is counted; for example, a configured
        // length of 12 with a 3-character prefix gives 9, which appears in the empty-field
        // message.
        int maxCount = ValidationConfig.phoneLength() - (view.getPrefixText() != null ? view.getPrefixText().toString() : "").length();

        if (currentLength == 0) {
            String message = view.getContext().getString(R.string.valid_dynamic_phone, maxCount);
            Intrinsics.checkNotNullExpressionValue(message, "view.context.getString(R…_dynamic_phone,maxCount )");
            messageRes = message;
            return false;
        }

        // The edit text and its text are non-null here, because a null one gives length 0 and
        // returns above. For example, prefix "0" with "5000000000" gives "05000000000", which fits
        // the branch for 0, a digit 1 to 8, then 9 to 12 more digits.
        String totalField = (view.getPrefixText() != null ? view.getPrefixText().toString() : "") + String.valueOf(view.getEditText() != null ? view.getEditText().getText() : null);

        String message = view.getContext().getString(com.rallemex.corev2.R.string.valid_mobile_phone);
        Intrinsics.checkNotNullExpressionValue(message, "view.context.getString(R…tring.valid_mobile_phone)");
        messageRes =  message;

        return pattern.matcher(totalField).matches();
    }
}
