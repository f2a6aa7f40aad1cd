/*
 * Fails an EditText whose text is empty and reports one fixed string resource, chosen at
 * construction.
 */
package com.base.validation;

import android.content.Context;
import android.widget.EditText;

import com.rallemex.lolaflora.R;
import com.mobsandgeeks.saripaar.QuickRule;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RequiredQuickRule extends QuickRule<EditText> {

    private final int messageRes;

    // Applies default values for the arguments flagged in defaultsMask.
    public RequiredQuickRule(int sequence, int messageRes, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 of the mask marks messageRes as omitted, so the generic required-field string is
        // used; other bits are ignored.
        this(sequence, (defaultsMask & 2) != 0 ? R.string.valid_require_field : messageRes);
    }


    public RequiredQuickRule(int sequence, int messageRes) {
        super(sequence);
        this.messageRes = messageRes;
    }


    @Override
    public boolean isValid(EditText editText) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        // No trimming is done here, so text made only of spaces has a length above zero and
        // passes.
        return editText.getText().toString().length() > 0;
    }

    @Override
    public String getMessage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The message keeps no state from isValid, so it is the same whatever the last check saw.
        String message = context.getString(messageRes);
        Intrinsics.checkNotNullExpressionValue(message, "context.getString(messageRes)");
        return message;
    }

}
