package unnamed

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Draws the spanned text in [typeface] (for example a bold font resource) on every API level;
 * android.text.style.TypefaceSpan takes a Typeface only from API 28. A null typeface leaves the
 * text as it is.
 */
class TypefaceSpanCompat(private val typeface: Typeface?) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: Paint) {
        typeface?.let { paint.typeface = it }
    }
}
