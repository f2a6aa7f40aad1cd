/*
 * Requires non-blank text: the text is trimmed before measuring, so a field of spaces fails. The
 * message is always valid_require_field, whatever id the constructor receives.
 */
package com.base.validation;

import android.content.Context;
import android.widget.EditText;

import com.rallemex.lolaflora.R;
import com.mobsandgeeks.saripaar.QuickRule;

import kotlin.text.StringsKt;

public final class DynamicRule extends QuickRule<EditText> {
    public DynamicRule(int messageResId) {
        super(messageResId);
    }

    @Override
    public boolean isValid(EditText editText) {
        return StringsKt.trim(editText.getText().toString()).toString().length() > 0;
    }

    @Override
    public String getMessage(Context context) {
        return context.getString(R.string.valid_require_field);
    }
}
