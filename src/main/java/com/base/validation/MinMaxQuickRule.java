/*
 * Quick rule that limits trimmed text length to an inclusive range, and can accept an empty field
 * when required is false. The error text comes from messageRes, not from the id passed to the
 * super constructor.
 */
package com.base.validation;

import android.content.Context;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.QuickRule;

import kotlin.text.StringsKt;

public final class MinMaxQuickRule extends QuickRule<EditText> {
    private final boolean required;
    private final int minLength;
    private final int maxLength;
    private final int messageRes;

    public MinMaxQuickRule(int messageResId, boolean required, int minLength, int maxLength, int messageRes) {
        super(messageResId);
        this.required = required;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.messageRes = messageRes;
    }

    @Override
    public boolean isValid(EditText editText) {
        // Emptiness is tested on the raw text, so spaces alone are not empty. Such text reaches
        // the range check with trimmed length 0 and fails whenever minLength > 0.
        if (!required && editText.getText().length() == 0) {
            return true;
        }
        int length = StringsKt.trim(editText.getText()).length();
        // With min 2 and max 5, " abc " trims to 3 and passes, while "abcdef" is 6 and fails.
        return minLength <= length && length <= maxLength;
    }

    @Override
    public String getMessage(Context context) {
        return context.getString(messageRes);
    }

    public final int getMessageRes() {
        return messageRes;
    }
}
