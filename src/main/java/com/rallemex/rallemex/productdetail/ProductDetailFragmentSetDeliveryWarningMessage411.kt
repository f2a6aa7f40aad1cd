package com.rallemex.rallemex.productdetail

import unnamed.BoldTypefaceSpan

//ProductDetailFragment$setDeliveryWarningMessage$4$1$1(Typeface)
internal class ProductDetailFragmentSetDeliveryWarningMessage411(private val openSansBoldFont: android.graphics.Typeface)
    : kotlin.jvm.functions.Function0<Any> {
    /**
     * Returns a new span each call, since one span object marks one range.
     */
    override fun invoke(): Any = BoldTypefaceSpan(openSansBoldFont)
}
