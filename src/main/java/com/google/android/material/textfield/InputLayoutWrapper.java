/*
 * Extends TextInputLayout to expose its collapsing text helper, test an input-type bit pattern for
 * multiline text, and pass label updates straight to the superclass.
 */
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;

import com.rallemex.corev2.R;
import com.google.android.material.internal.CollapsingTextHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class InputLayoutWrapper extends TextInputLayout {
    public InputLayoutWrapper(Context context) {
        this(context, null, 0, 6, null);
    }

    public InputLayoutWrapper(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public InputLayoutWrapper(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /**
     * Bit 2 of i2 makes attributeSet null and bit 4 makes the style R.attr.textInputStyle; the
     * one-argument constructor passes 6 for both defaults and the two-argument one passes 4 for
     * the style only.
     */
    public InputLayoutWrapper(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? R.attr.textInputStyle : i);
    }

    public final CollapsingTextHelper getCollapsingTextHelperRef() {
        CollapsingTextHelper collapsingTextHelper = this.collapsingTextHelper;
        // Throws if the inherited helper field is null.
        Intrinsics.checkNotNullExpressionValue(collapsingTextHelper, "collapsingTextHelper");
        return collapsingTextHelper;
    }

    public final boolean isMultiline(int i) {
        // Bits outside 131087 are ignored, so this holds only when bits 1 and 131072 are set and
        // bits 2, 4 and 8 are clear; for example, 131073 and 131073 + 4096 give true, while 1
        // gives false.
        return (i & 131087) == 131073;
    }

    @Override
    public void updateLabelState(boolean z) {
        super.updateLabelState(z);
    }
}
