package com.seltavel.util

import android.graphics.Typeface
import android.text.Spannable
import android.text.style.StyleSpan

/**
 * Sets the first occurrence of [highlightedText] in bold. Null, empty or absent text leaves the
 * spannable as it is.
 */
fun Spannable.highlight(highlightedText: String?): Spannable {
    if (highlightedText.isNullOrEmpty()) return this
    val start = toString().indexOf(highlightedText)
    if (start >= 0) {
        setSpan(StyleSpan(Typeface.BOLD), start, start + highlightedText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return this
}
