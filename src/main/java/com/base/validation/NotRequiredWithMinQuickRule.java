/*
 * Optional minimum-length quick rule for an EditText. An empty field passes; otherwise the trimmed
 * text must reach minLength. The error text comes from messageRes.
 */
package com.base.validation;

import android.content.Context;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.QuickRule;

import kotlin.text.StringsKt;

public final class NotRequiredWithMinQuickRule extends QuickRule<EditText> {
    private final int minLength;
    private final int messageRes;

    public NotRequiredWithMinQuickRule(int messageResId, int minLength, int messageRes) {
        super(messageResId);
        this.minLength = minLength;
        this.messageRes = messageRes;
    }

    @Override
    public boolean isValid(EditText editText) {
        // Raw emptiness comes first, so spaces alone are not exempt. With minLength 1, "  " trims
        // to length 0 and fails.
        return editText.getText().length() == 0 ||
                minLength <= StringsKt.trim(editText.getText()).length();
    }

    @Override
    public String getMessage(Context context) {
        return context.getString(messageRes);
    }

    public final int getMessageRes() {
        return messageRes;
    }
}
