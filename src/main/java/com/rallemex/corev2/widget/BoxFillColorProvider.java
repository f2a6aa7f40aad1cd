/*
 * Resolves the box background color from the layout's shared styled attributes, lazily, for the
 * fill of the outline drawable built in the CSTextInputLayout constructor.
 */
package com.rallemex.corev2.widget;

import android.content.Context;
import android.content.res.ColorStateList;

import com.rallemex.corev2.R;
import com.google.android.material.resources.MaterialResources;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class BoxFillColorProvider extends Lambda<ColorStateList> implements Function0<ColorStateList> {
    public BoxFillColorProvider(Context $context, CSTextInputLayout $receiver) {
        super(0);
        this.$context = $context;
        this.$receiver = $receiver;
    }

    @Override
    public final ColorStateList invoke() {
        // No null check is made here, so whatever getColorStateList returns, null included, is
        // passed on to setFillColor.
        return MaterialResources.getColorStateList($context, $receiver.getStyledAttr(), R.styleable.TextInputLayout_boxBackgroundColor);
    }

    private final Context $context;
    private final CSTextInputLayout $receiver;
}
