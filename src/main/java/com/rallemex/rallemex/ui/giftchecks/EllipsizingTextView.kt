package com.rallemex.rallemex.ui.giftchecks

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View.MeasureSpec
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view that cuts text running past its last line (maxLines, or the height it is given)
 * with an ellipsis at the end; used for the gift check descriptions.
 */
class EllipsizingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var declaredMaxLines = maxLines

    init {
        ellipsize = TextUtils.TruncateAt.END
    }

    override fun setMaxLines(maxLines: Int) {
        declaredMaxLines = maxLines
        super.setMaxLines(maxLines)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var lines = declaredMaxLines
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY && lineHeight > 0) {
            val available = MeasureSpec.getSize(heightMeasureSpec) - compoundPaddingTop - compoundPaddingBottom
            lines = minOf(lines, maxOf(1, available / lineHeight))
        }
        if (lines != maxLines) super.setMaxLines(lines)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
