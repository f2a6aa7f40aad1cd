/*
 * Quick rule for an EditText whose check can be switched off for every instance at once through
 * the static VALID_PASS flag exposed by Companion. While the flag is true every field passes; when
 * it is false the field needs at least one character.
 */
package com.base.validation;

import android.content.Context;
import android.widget.EditText;

import com.rallemex.lolaflora.R;
import com.mobsandgeeks.saripaar.QuickRule;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChangeableRule extends QuickRule<EditText> {
    public static final Companion Companion = new Companion(null);
    /**
     * Shared by all instances and starts as true, so the rule accepts everything until some caller
     * sets it to false.
     */
    private static boolean VALID_PASS = true;

    public ChangeableRule(int messageResId) {
        super(messageResId);
    }

    @Override
    public boolean isValid(EditText editText) {
        if (VALID_PASS) {
            return true;
        }
        // The text is not trimmed, so a field holding only spaces passes.
        return editText.getText().toString().length() > 0;
    }

    @Override
    public String getMessage(Context context) {
        return context.getString(R.string.valid_require_field);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final boolean getVALID_PASS() {
            return VALID_PASS;
        }

        public final void setVALID_PASS(boolean VALID_PASS2) {
            VALID_PASS = VALID_PASS2;
        }
    }
}
