/*
 * Lazily builds the outline shape for CSTextInputLayout from the layout's attrs, the default style
 * attribute it was constructed with and DEF_STYLE_RES as fallback style; the constructor's
 * MaterialShapeDrawable uses this model.
 */
package com.rallemex.corev2.widget;

import android.content.Context;

import com.google.android.material.shape.ShapeAppearanceModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ShapeProvider extends Lambda<ShapeAppearanceModel> implements Function0<ShapeAppearanceModel> {
    public ShapeProvider(Context $context, CSTextInputLayout $receiver, int $defStyleAttr) {
        super(0);
        this.$context = $context;
        this.$receiver = $receiver;
        this.$defStyleAttr = $defStyleAttr;
    }

    @Override
    public final ShapeAppearanceModel invoke() {
        // Reads attrs through the receiver, so the layout must store them before this lazy is
        // first read.
        return ShapeAppearanceModel.builder($context, $receiver.attrs, $defStyleAttr, $receiver.DEF_STYLE_RES).build();
    }

    private final Context $context;
    private final CSTextInputLayout $receiver;
    private final int $defStyleAttr;
}
