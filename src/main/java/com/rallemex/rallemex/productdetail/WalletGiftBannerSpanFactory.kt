/*
 * Creates a fresh bold StyleSpan on each call, typed as Any?.
 */
package com.rallemex.rallemex.productdetail

import android.graphics.Typeface
import android.text.style.StyleSpan

internal object WalletGiftBannerSpanFactory : () -> Any? {
    override fun invoke(): Any? = StyleSpan(Typeface.BOLD)
}
