/*
 * Lazily obtains the TextInputLayout styled attributes for CSTextInputLayout from its attrs,
 * default style attribute and DEF_STYLE_RES, through ThemeEnforcement, which checks the theme and
 * the listed text appearance attributes. The resulting TintTypedArray is what getStyledAttr hands
 * to the color and stroke width providers.
 */
package com.rallemex.corev2.widget;

import android.content.Context;

import com.rallemex.corev2.R;
import com.google.android.material.internal.ThemeEnforcement;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.appcompat.widget.TintTypedArray;

final class StyledAttrProvider extends Lambda<TintTypedArray> implements Function0<TintTypedArray> {
    public StyledAttrProvider(Context $context, CSTextInputLayout $receiver, int $defStyleAttr) {
        super(0);
        this.$context = $context;
        this.$receiver = $receiver;
        this.$defStyleAttr = $defStyleAttr;
    }

    @Override
    public final TintTypedArray invoke() {
        // Runs once per layout, because the Lazy caches the array it returns.
        return ThemeEnforcement.obtainTintedStyledAttributes($context, $receiver.attrs, R.styleable.TextInputLayout,
                $defStyleAttr, $receiver.DEF_STYLE_RES, R.styleable.TextInputLayout_counterTextAppearance,
                R.styleable.TextInputLayout_counterOverflowTextAppearance, R.styleable.TextInputLayout_errorTextAppearance,
                R.styleable.TextInputLayout_helperTextTextAppearance, R.styleable.TextInputLayout_hintTextAppearance);
    }

    private final Context $context;
    private final CSTextInputLayout $receiver;
    private final int $defStyleAttr;
}
