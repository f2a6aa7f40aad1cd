/*
 * Sizes a LinearLayout to a set share of its parent's measured width, and can make it square. The
 * item count and the square flag are read once from XML attributes. setItemCount changes the count
 * later and requests layout, so onMeasure runs again.
 */
package com.rallemex.corev2.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.rallemex.corev2.R

class CSDynamicWidthLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    private val DEFAULT_RES = R.styleable.CSDynamicWidthLinearLayout

    /**
     * How many items should fit across the parent. Fractional values are allowed, and exactly 1
     * leaves measuring to LinearLayout unchanged.
     */
    private var itemCount = 1.0f
    private var useSquare = false

    init {
        attrs?.also { attributeSetStyle ->
            context.obtainStyledAttributes(
                attributeSetStyle,
                DEFAULT_RES,
                0,
                0
            ).apply {
                itemCount = getFloat(R.styleable.CSDynamicWidthLinearLayout_visibleItemCount, 1.0f)
                useSquare = getBoolean(R.styleable.CSDynamicWidthLinearLayout_useSquare, false)
                recycle()
            }
        }

        if (isInEditMode) {
            background = ColorDrawable(Color.BLACK)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (itemCount == 1f) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            // Each item takes an equal share of the parent's width, minus its own horizontal margins
            val parent = parent as ViewGroup
            // For example, a parent 1000px wide with itemCount 2.5 and start and end margins of 16
            // each gives 400 - 16 - 16 = 368. Margins count only when the layout params carry
            // them.
            val width = (parent.measuredWidth / itemCount).toInt() -
                (if (layoutParams is ViewGroup.MarginLayoutParams)
                    (layoutParams as ViewGroup.MarginLayoutParams).marginStart
                else 0) -
                (if (layoutParams is ViewGroup.MarginLayoutParams)
                    (layoutParams as ViewGroup.MarginLayoutParams).marginEnd
                else 0)

            val widthMeasureSpecCustom = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
            // With useSquare, the same EXACTLY 368 spec also fixes the height, giving a square.
            // Otherwise the incoming height spec is kept.
            super.onMeasure(
                widthMeasureSpecCustom,
                if (useSquare) widthMeasureSpecCustom else heightMeasureSpec
            )
        }
    }

    fun setItemCount(count: Float) {
        itemCount = count
        requestLayout()
    }
}
