package unnamed

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View

/**
 * A rounded, state-aware background for a view: [pressedColor] while pressed, [focusedColor]
 * while focused, [disabledColor] while disabled and [normalColor] otherwise. [strokeWidth] is in
 * pixels (0 for none; the stroke takes the state's own color), [cornerRadiusDp] in dp.
 */
class ViewBackground(
    private val context: Context,
    private val pressedColor: Int,
    private val normalColor: Int,
    private val focusedColor: Int,
    private val disabledColor: Int,
    private val strokeWidth: Int,
    private val cornerRadiusDp: Int
) {

    private fun shape(color: Int): GradientDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = DensityUtils.dpToPx(context, cornerRadiusDp.toFloat())
        setColor(color)
        if (strokeWidth > 0) setStroke(strokeWidth, color)
    }

    fun build(): StateListDrawable = StateListDrawable().apply {
        addState(intArrayOf(android.R.attr.state_pressed), shape(pressedColor))
        addState(intArrayOf(android.R.attr.state_focused), shape(focusedColor))
        addState(intArrayOf(-android.R.attr.state_enabled), shape(disabledColor))
        addState(intArrayOf(), shape(normalColor))
    }

    /** Sets the background on [view] and returns it. */
    fun applyTo(view: View): StateListDrawable = build().also { view.background = it }
}
