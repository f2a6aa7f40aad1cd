/*
 * Supplies, on first use through Lazy, the box stroke error color that CSTextInputLayout puts on
 * its outline and hint text while an error is shown.
 */
package com.rallemex.corev2.widget;

import android.content.Context;
import android.content.res.ColorStateList;

import com.rallemex.corev2.R;
import com.google.android.material.resources.MaterialResources;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BoxErrorColorProvider extends Lambda<ColorStateList> implements Function0<ColorStateList> {
    public BoxErrorColorProvider(Context $context, CSTextInputLayout $receiver) {
        super(0);
        this.$context = $context;
        this.$receiver = $receiver;
    }

    @Override
    public final ColorStateList invoke() {
        ColorStateList colorStateList = MaterialResources.getColorStateList($context, $receiver.getStyledAttr(), R.styleable.TextInputLayout_boxStrokeErrorColor);
        // Throws a NullPointerException when the styled attributes give no error color, so callers
        // can use the result without a null check.
        Intrinsics.checkNotNull(colorStateList);
        return colorStateList;
    }

    private final Context $context;
    private final CSTextInputLayout $receiver;
}
