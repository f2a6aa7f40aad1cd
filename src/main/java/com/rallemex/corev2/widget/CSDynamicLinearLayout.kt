/*
 * Measures a LinearLayout to an exact share of the available space. With a count other than 1, the
 * vertical direction makes its height the parent's inner height divided by the count. The
 * horizontal direction makes its width the screen width divided by the count. Either way, the
 * layout's own margins on that axis are subtracted. The other axis keeps its incoming spec. Count
 * and direction come from XML attributes in init, and setItemCount changes the count later.
 */
package com.rallemex.corev2.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.rallemex.corev2.R
import androidx.core.view.MarginLayoutParamsCompat

/**
 * Linear layout that sizes itself to 1/itemCount of the parent height (vertical)
 * or of the screen width (horizontal), minus its margins
 */
class CSDynamicLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    private var itemCount: Float = 1f
    private var direction: Int = HORIZONTAL

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = widthMeasureSpec
        var height = heightMeasureSpec
        // A count of exactly 1 skips resizing and measures normally.
        if (itemCount == 1f) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            if (direction == VERTICAL) {
                // Uses the parent's measuredHeight from its latest measure pass, less its padding.
                // If the parent is not a ViewGroup, the full display height is used.
                val measuredHeight = if (parent is ViewGroup) {
                    (parent as ViewGroup).measuredHeight - (parent as ViewGroup).paddingTop - (parent as ViewGroup).paddingBottom
                } else {
                    Resources.getSystem().displayMetrics.heightPixels
                }
                // Example: a parent 1000px tall with 20px top and bottom padding and a count of 3
                // gives 960 / 3 = 320. Then 8px top and bottom margins leave an exact height of
                // 304px.
                val layoutHeight = (measuredHeight / itemCount).toInt()
                height = MeasureSpec.makeMeasureSpec(layoutHeight - ((layoutParams as? MarginLayoutParams)?.topMargin ?: 0) -
                        ((layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0), MeasureSpec.EXACTLY)
            } else {
                // Uses the system display width, not the parent, so parent padding is ignored. For
                // example, 1080px with a count of 2.5 gives 432px, and 16px start and end margins
                // leave 400px.
                val layoutWidth =
                    (Resources.getSystem().displayMetrics.widthPixels / itemCount).toInt()
                width = MeasureSpec.makeMeasureSpec(
                    layoutWidth - ((layoutParams as? MarginLayoutParams)?.let {
                        MarginLayoutParamsCompat.getMarginStart(it)
                    } ?: 0) - ((layoutParams as? MarginLayoutParams)?.let {
                        MarginLayoutParamsCompat.getMarginEnd(it)
                    } ?: 0), MeasureSpec.EXACTLY
                )
            }

            super.onMeasure(width, height)
        }
    }

    /**
     * Fractional counts are allowed. requestLayout makes onMeasure run again with the new count.
     */
    fun setItemCount(itemCount: Float) {
        this.itemCount = itemCount
        requestLayout()
    }

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs,
                    DEFAULT_RES, 0, 0)
            // If an attribute is missing, the count falls back to 1 (normal measuring) and the
            // direction to horizontal.
            itemCount = typedArray.getFloat(R.styleable.CSDynamicLinearLayout_count, 1f)

            direction =
                    typedArray.getInt(R.styleable.CSDynamicLinearLayout_itemDirection, HORIZONTAL)

            typedArray.recycle()
        }

    }

    companion object {
        private val DEFAULT_RES = R.styleable.CSDynamicLinearLayout
        /**
         * onMeasure compares the direction only with VERTICAL, so any other stored value is
         * measured horizontally.
         */
        private const val VERTICAL = 0
        private const val HORIZONTAL = 1
    }
}
