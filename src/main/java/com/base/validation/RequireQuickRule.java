package com.base.validation;

import android.content.Context;
import android.widget.EditText;

import com.rallemex.corev2.R;
import com.mobsandgeeks.saripaar.QuickRule;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 *
 * @property min min required char count
 * @property emptyResId message when text is empty, default value [null]
 * @property messageResId message when the minimum requirement is not met, default value [null]
 * @property isAddFormatArgsWhenEmpty whether [min] is passed as a format argument to "emptyResId"
 *      while producing the message for empty text, default value [false]
 *
 */
public class RequireQuickRule extends QuickRule<EditText> {

    private final Integer emptyResId;
    private final Integer messageResId;
    private final boolean isAddFormatArgsWhenEmpty;
    private final int min;
    /**
     * Records which failure isValid saw, so getMessage can pick the text. Only meaningful after a
     * failed isValid.
     */
    private boolean isEmpty;

    public RequireQuickRule(int min, Integer emptyResId, Integer messageResId, boolean isAddFormatArgsWhenEmpty) {
        this.min = min;
        this.emptyResId = emptyResId;
        this.messageResId = messageResId;
        this.isAddFormatArgsWhenEmpty = isAddFormatArgsWhenEmpty;
    }

    // Applies default values for the arguments flagged in defaultsMask.
    public RequireQuickRule(int min, Integer emptyResId, Integer messageResId, boolean isAddFormatArgsWhenEmpty,
            int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 clears emptyResId, bit 4 clears messageResId and bit 8 clears the flag. min is
        // always taken as passed. For example, mask 6 nulls both resource ids.
        this(min, (defaultsMask & 2) != 0 ? null : emptyResId, (defaultsMask & 4) != 0 ? null : messageResId,
                (defaultsMask & 8) != 0 ? false : isAddFormatArgsWhenEmpty);
    }


    @Override
    public boolean isValid(EditText view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Length is measured after trimming, so whitespace-only text counts as empty.
        int length = StringsKt.trim(view.getText()).length();

        // Empty text fails even when min is 0 or negative. Otherwise min of 1 or less accepts any
        // non-blank text.
        if (length == 0) {
            isEmpty = true;
            return false;
        } else if (length < min) {
            isEmpty = false;
            return false;
        }
        return true;
    }

    @Override
    public String getMessage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String message;
        if (isEmpty) {
            // A null emptyResId falls back to a shared message resource.
            if (emptyResId == null) {
                message = context.getString(R.string.chat_rating_validation_area);
            } else if (isAddFormatArgsWhenEmpty) {
                message = context.getString(emptyResId, min);
            } else {
                message = context.getString(emptyResId);
            }
        } else {
            // min is always passed as the format argument, whether the resource is custom or the
            // default.
            message = messageResId == null ? context.getString(R.string.validation_required_min_x, min) : context.getString(messageResId, min);
        }
        return message;
    }

}
