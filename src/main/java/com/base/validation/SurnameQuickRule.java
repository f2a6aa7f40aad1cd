/*
 * Checks a full-name style field. isValid normalizes the text in the view itself, then fails empty
 * input, input shorter than 5 characters, or input that misses the pattern, and it flags the first
 * two cases so that getMessage can pick the matching string resource.
 */
package com.base.validation;

import android.content.Context;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.QuickRule;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class SurnameQuickRule extends QuickRule<EditText> {

    private final int emptyResId;
    private final int minResId;
    private final int messageResId;
    private final Pattern pattern;

    private boolean isEmpty;
    private boolean isMin;

    public SurnameQuickRule(int emptyResId, int minResId, int messageResId, String regex) {
        super();
        this.emptyResId = emptyResId;
        this.minResId = minResId;
        this.messageResId = messageResId;
        String temp = regex == null ? "" : regex;
        // A null or empty regex selects the default pattern, which needs a space before the final
        // word, so "Abcdef" fails while "Abc Def" passes.
        this.pattern = Pattern.compile(temp.length() == 0 ? "^[A-Za-z0-9-|_ğüşöçıiIİĞÜŞÖÇ]+ ?.* [A-Za-z0-9\\W|_ğüşöçıiIİĞÜŞÖÇ]+$" : regex);
    }

    @Override
    public boolean isValid(EditText view) {
        Intrinsics.checkNotNullParameter(view, "view");

        String text = StringsKt.trim(view.getText().toString()).toString();
        // Trimmed ends and runs of whitespace become one space, so "  Abc   Def " becomes "Abc
        // Def" (7 characters); this text is written back into the view with the cursor at the end.
        CharSequence input = new Regex("\\s+").replace(text, " ");
        view.setText(input);
        view.setSelection(view.length());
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
        // Empty takes priority over minimum, and a pattern failure leaves both flags false, so
        // messageResId is used.
        int messageRes = isEmpty ? emptyResId : isMin ? minResId : messageResId;
        String message = context.getString(messageRes);
        Intrinsics.checkNotNullExpressionValue(message, "context.getString(messageRes)");
        return message;
    }
}
