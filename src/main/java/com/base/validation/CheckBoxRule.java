/*
 * Quick rule that passes only when the checkbox is checked; a null view fails. The error text
 * comes from a mutable string resource id.
 */
package com.base.validation;

import android.content.Context;
import android.widget.CheckBox;

import com.rallemex.lolaflora.R;
import com.mobsandgeeks.saripaar.QuickRule;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CheckBoxRule extends QuickRule<CheckBox> {
    private int messageRes;

    public CheckBoxRule(int defMessage) {
        messageRes = defMessage;
    }

    // Falls back to the default message when bit 0 of the mask is set
    public CheckBoxRule(int defMessage, int mask, DefaultConstructorMarker marker) {
        // When bit 0 of the mask is set, valid_require_field replaces defMessage; the no-argument
        // constructor passes mask 1, so it always uses valid_require_field.
        this((mask & 1) != 0 ? R.string.valid_require_field : defMessage);
    }

    public CheckBoxRule() {
        this(0, 1, null);
    }

    @Override
    public boolean isValid(CheckBox view) {
        return view != null ? view.isChecked() : false;
    }

    @Override
    public String getMessage(Context context) {
        return context.getString(messageRes);
    }

    public final int getMessageRes() {
        return messageRes;
    }

    /**
     * Changes the text returned by later getMessage calls.
     */
    public final void setMessageRes(int messageRes) {
        this.messageRes = messageRes;
    }
}
