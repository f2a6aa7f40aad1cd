package unnamed

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.StyleSpan

/**
 * Builds a styled text: `spannable { append(name); setSpan(start, end) { } }`. A range outside the
 * text (a search value that does not occur gives start -1) is left unstyled.
 */
class SpannableScope {
    val builder = SpannableStringBuilder()

    fun append(text: CharSequence) {
        builder.append(text)
    }

    /**
     * Styles [start] until [end]: with the span [style] gives when it gives a CharacterStyle,
     * otherwise in bold, which is how a search match is shown.
     */
    fun setSpan(start: Int, end: Int, style: () -> Any?) {
        if (start < 0 || end <= start || end > builder.length) return
        val span = style() as? CharacterStyle ?: StyleSpan(Typeface.BOLD)
        builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun spannable(build: SpannableScope.() -> Unit): CharSequence = SpannableScope().apply(build).builder

/**
 * Where [search] first occurs in [text], ignoring case; -1 when either is missing or it does not
 * occur.
 */
fun findFirst(text: String?, search: String?): Int {
    if (text.isNullOrEmpty() || search.isNullOrEmpty()) return -1
    return text.indexOf(search, ignoreCase = true)
}
