/*
 * A URLSpan that keeps link styling but takes underlining from the constructor flag.
 */
package com.seltavel.util

import android.text.TextPaint
import android.text.style.URLSpan

class UnderlineUrlSpan(url: String?, private val underline: Boolean) : URLSpan(url) {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = underline
    }
}
