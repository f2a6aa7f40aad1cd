/*
 * Builds a new bold typeface span on each call, always wrapping the typeface given at
 * construction.
 */
package com.rallemex.rallemex.productdetail

import com.rallemex.corev2.util.CustomTypefaceSpan

//ProductDetailFragment$setDeliveryWarningMessage$4$1$1(Typeface)
internal class BoldTypefaceSpanFactory(private val openSansBoldFont: android.graphics.Typeface)
    : () -> Any {
    override fun invoke(): Any = CustomTypefaceSpan(openSansBoldFont)
}
