/*
 * Fails a Spinner whose selected position equals a configured default position and reports the
 * generic required-field message.
 */
package com.base.validation;

import android.content.Context;
import android.widget.Spinner;

import com.rallemex.lolaflora.R;
import com.mobsandgeeks.saripaar.QuickRule;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SelectQuickRule extends QuickRule<Spinner> {

    private final Integer defaultSelection;

    /**
     * This rule is for Spinner control to validate that the selection differs from defaultSelection.
     *
     * @param sequence Sequence order
     */
    public SelectQuickRule(int sequence, Integer defaultSelection) {
        super(sequence);
        this.defaultSelection = defaultSelection;
    }

    // Applies default values for the arguments flagged in defaultsMask.
    public SelectQuickRule(int sequence, Integer defaultSelection, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 2 of the mask marks defaultSelection as omitted and replaces it with 0, the first
        // item.
        this(sequence, (defaultsMask & 2) != 0 ? Integer.valueOf(0) : defaultSelection);
    }

    @Override
    public boolean isValid(Spinner view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int selected = view.getSelectedItemPosition();
        Integer defaultSelection = this.defaultSelection;
        // A null default turns the check off. With default 0, position 0 fails while any other
        // position passes, including -1, which a Spinner reports when nothing is selected.
        return defaultSelection == null || selected != defaultSelection;
    }

    @Override
    public String getMessage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The message does not depend on the result of isValid, so no state is kept between the
        // two calls.
        String message = context.getString(R.string.valid_require_field);
        Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.string.valid_require_field)");
        return message;

    }

}
