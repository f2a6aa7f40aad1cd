/*
 * Validates a name entry made of more than one word and rewrites the view's text while doing so.
 * The trimmed, space-collapsed text is put back into the field, then emptiness, a 5-character
 * minimum and a pattern are checked in that order.
 */
package com.base.validation;

import android.content.Context;
import android.widget.EditText;

import java.util.regex.Pattern;

import com.mobsandgeeks.saripaar.QuickRule;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class SurnameRule extends QuickRule<EditText> {

    private final int emptyResId;
    private final int minResId;
    private final int messageResId;
    private final Pattern pattern;

    private boolean isEmpty;
    private boolean isMin;

    public SurnameRule(int emptyResId, int minResId, int messageResId, String regex) {
        this.emptyResId = emptyResId;
        this.minResId = minResId;
        this.messageResId = messageResId;
        String temp = regex == null ? "" : regex;
        // The given regex is used only when it is non-empty; otherwise a default is used that
        // requires a first run of allowed characters, a space, and a last run at the end.
        this.pattern = Pattern.compile(temp.length() == 0 ? "^[A-Za-z0-9-|_ğüşöçıiIİĞÜŞÖÇ]+ ?.* [A-Za-z0-9\\W|_ğüşöçıiIİĞÜŞÖÇ]+$" : regex);
    }

    @Override
    public boolean isValid(EditText view) {
        Intrinsics.checkNotNullParameter(view, "view");

        String text = StringsKt.trim(view.getText().toString()).toString();
        CharSequence input = new Regex("\\s+").replace(text, " ");
        view.setText(input);
        view.setSelection(view.length());
        // Both flags are cleared on every call so that a message from an earlier check cannot
        // carry over; a pattern failure leaves them false and selects messageResId.
        isEmpty = false;
        isMin = false;
        if (input.length() == 0) {
            isEmpty = true;
            return false;
        } else if (input.length() < 5) {
            isMin = true;
            return false;
        } else {
            return pattern.matcher(input).matches();
        }
    }

    @Override
    public String getMessage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int messageRes = isEmpty ? emptyResId : isMin ? minResId : messageResId;
        String message = context.getString(messageRes);
        Intrinsics.checkNotNullExpressionValue(message, "context.getString(messageRes)");
        return message;
    }
}
