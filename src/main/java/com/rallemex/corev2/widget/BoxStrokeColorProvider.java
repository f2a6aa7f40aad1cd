/*
 * Resolves the normal box stroke color list that CSTextInputLayout gives its outline drawable at
 * construction and puts back in setError once the error text is cleared.
 */
package com.rallemex.corev2.widget;

import android.content.Context;
import android.content.res.ColorStateList;

import com.rallemex.corev2.R;
import com.google.android.material.resources.MaterialResources;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BoxStrokeColorProvider extends Lambda<ColorStateList> implements Function0<ColorStateList> {
    public BoxStrokeColorProvider(Context $context, CSTextInputLayout $receiver) {
        super(0);
        this.$context = $context;
        this.$receiver = $receiver;
    }

    @Override
    public final ColorStateList invoke() {
        ColorStateList colorStateList = MaterialResources.getColorStateList($context, $receiver.getStyledAttr(),
                R.styleable.TextInputLayout_boxStrokeColor);
        // Throws a NullPointerException if the attribute resolves to no color list, rather than
        // letting null reach setStroke or setStrokeColor.
        Intrinsics.checkNotNull(colorStateList);
        return colorStateList;
    }

    private final Context $context;
    private final CSTextInputLayout $receiver;
}
