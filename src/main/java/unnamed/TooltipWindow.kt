/*
 * Builds its views in property initializers, which run in declaration order: the content layout is
 * inflated first, then wrapped in a padded, rounded bubble and stacked with an ArrowView in a
 * vertical LinearLayout, which then goes into a PopupWindow. show centres the popup horizontally
 * on the anchor and shifts it above or below it by the margin. Builder values are read both at
 * build time and again at show time.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

/**
 * A tooltip bubble anchored to a view: the content layout on a rounded background, with an
 * arrow pointing at the anchor. Gravity.TOP places it above the anchor (arrow below the bubble),
 * any other gravity below it. Built with [Builder]; tapping outside dismisses it.
 */
class TooltipWindow private constructor(private val builder: Builder) {

    private val contentView: View =
        LayoutInflater.from(builder.context).inflate(builder.contentLayout, FrameLayout(builder.context), false)

    private val root: LinearLayout = LinearLayout(builder.context).apply {
        orientation = LinearLayout.VERTICAL
        val bubble = FrameLayout(builder.context).apply {
            background = GradientDrawable().apply {
                setColor(builder.backgroundColor)
                // The arrow height, in pixels, also serves as corner radius and as padding on each
                // side, so the default 0 gives a square bubble without padding.
                cornerRadius = builder.arrowHeight.toFloat()
            }
            val padding = builder.arrowHeight
            setPadding(padding, padding, padding, padding)
            addView(contentView)
        }
        val arrow = ArrowView(builder.context, builder.backgroundColor, builder.gravity == Gravity.TOP)
        // The arrow gets exactly arrowWidth by arrowHeight pixels, centred horizontally; with the
        // defaults of 0 it takes no space.
        val arrowParams = LinearLayout.LayoutParams(builder.arrowWidth, builder.arrowHeight).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }
        if (builder.gravity == Gravity.TOP) {
            addView(bubble)
            if (builder.showArrow) addView(arrow, arrowParams)
        } else {
            if (builder.showArrow) addView(arrow, arrowParams)
            addView(bubble)
        }
    }

    private val popup = PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        // The popup is focusable only when transparentOverlay is false; with the default true the
        // window below keeps input focus.
        isFocusable = !builder.transparentOverlay
    }

    /**
     * Searches only the content view, not the bubble or arrow.
     */
    fun <T : View> findViewById(@IdRes id: Int): T? = contentView.findViewById(id)

    fun isShowing(): Boolean = popup.isShowing

    fun show() {
        val anchor = builder.anchorView ?: return
        if (builder.maxWidth > 0) {
            // With a maximum width set, the content's params are reset to wrap its size, and the
            // limit only applies when the layout root is itself a TextView.
            contentView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            (contentView as? android.widget.TextView)?.maxWidth = builder.maxWidth.toInt()
        }
        // UNSPECIFIED is 0, the same as a spec of size 0 in unspecified mode, so the root reports
        // the size it wants.
        root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val xOffset = (anchor.width - root.measuredWidth) / 2
        val margin = builder.margin.toInt()
        // Same drop-down arithmetic: anchor 100×40, popup 160×60 and margin 8 give x -30 and, for
        // TOP, y -108, ending the popup 8 pixels above the anchor.
        val yOffset = if (builder.gravity == Gravity.TOP) -(anchor.height + root.measuredHeight + margin) else margin
        popup.showAsDropDown(anchor, xOffset, yOffset)
    }

    /** Safe to call when already dismissed. */
    fun dismiss() {
        if (popup.isShowing) popup.dismiss()
    }

    class Builder(val context: Context) {
        internal var anchorView: View? = null
        internal var showArrow = true
        internal var backgroundColor = Color.BLACK
        internal var maxWidth = 0f
        @LayoutRes internal var contentLayout = 0
        internal var gravity = Gravity.BOTTOM
        internal var margin = 0f
        internal var transparentOverlay = true
        internal var arrowWidth = 0
        internal var arrowHeight = 0

        fun anchorView(view: View) = apply { anchorView = view }
        fun showArrow(show: Boolean) = apply { showArrow = show }
        fun backgroundColor(color: Int) = apply { backgroundColor = color }
        fun maxWidth(width: Float) = apply { maxWidth = width }
        fun contentView(@LayoutRes layout: Int) = apply { contentLayout = layout }
        fun gravity(value: Int) = apply { gravity = value }
        fun margin(value: Float) = apply { margin = value }
        fun transparentOverlay(transparent: Boolean) = apply { transparentOverlay = transparent }
        fun arrowWidth(width: Int) = apply { arrowWidth = width }
        fun arrowHeight(height: Int) = apply { arrowHeight = height }
        fun build(): TooltipWindow = TooltipWindow(this)
    }

    /** A filled triangle pointing down (below a bubble) or up (above one). */
    private class ArrowView(context: Context, color: Int, private val pointsDown: Boolean) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
        private val path = Path()

        override fun onDraw(canvas: Canvas) {
            // The path is reused and reset on each draw, so it follows the view's current size.
            path.reset()
            val w = width.toFloat()
            val h = height.toFloat()
            if (pointsDown) {
                // Down means a top edge across the full width with the tip at the bottom centre,
                // e.g. width 24 and height 12 give (0,0), (24,0), (12,12); up mirrors it with the
                // tip at the top.
                path.moveTo(0f, 0f); path.lineTo(w, 0f); path.lineTo(w / 2, h)
            } else {
                path.moveTo(0f, h); path.lineTo(w, h); path.lineTo(w / 2, 0f)
            }
            path.close()
            canvas.drawPath(path, paint)
        }
    }
}
