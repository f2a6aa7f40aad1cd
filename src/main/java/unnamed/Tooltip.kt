/*
 * Builds an anchored popup from a Builder. init creates the content (an inflated layout or a plain
 * TextView), sets its text and background, draws a matching triangle arrow and stacks both in a
 * vertical LinearLayout whose order depends on gravity. show measures that stack and offsets a
 * drop-down so it sits centred above or below the anchor. The Builder stays referenced, so show
 * reads anchor, margin and gravity when it is called, while the layout was fixed at build time.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.PathShape
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * A small popup with a text bubble and an arrow pointing at an anchor view. Built through
 * [Builder]; [show] places it above (gravity [Gravity.TOP]) or below the anchor.
 */
class Tooltip private constructor(private val builder: Builder) {

    private val popup: PopupWindow
    private val root: LinearLayout
    private val content: View

    init {
        val context = builder.context
        content = if (builder.contentLayout != 0) {
            LayoutInflater.from(context).inflate(builder.contentLayout, null, false)
        } else {
            TextView(context)
        }
        // With a text id the TextView is looked up inside the inflated layout; without one the
        // content itself is used if it is a TextView, so a layout whose text view isn't found gets
        // no text and no maximum width.
        val textView: TextView? =
            if (builder.textId != 0) content.findViewById(builder.textId) else content as? TextView
        textView?.text = builder.text
        if (builder.maxWidth > 0) textView?.maxWidth = builder.maxWidth
        // The layout's own background is replaced by the same color the arrow is painted with, so
        // bubble and arrow read as one shape.
        content.background = ColorDrawable(builder.backgroundColor)

        val arrow = ImageView(context).apply {
            val up = builder.gravity != Gravity.TOP
            // Sizes below one pixel, including the default 0, become 1 so the PathShape has a
            // size; e.g. width 20 and height 10 pointing up give the points (0,10), (10,0),
            // (20,10).
            val w = builder.arrowWidth.coerceAtLeast(1f)
            val h = builder.arrowHeight.coerceAtLeast(1f)
            val path = Path().apply {
                if (up) {
                    moveTo(0f, h); lineTo(w / 2f, 0f); lineTo(w, h)
                } else {
                    moveTo(0f, 0f); lineTo(w / 2f, h); lineTo(w, 0f)
                }
                close()
            }
            setImageDrawable(ShapeDrawable(PathShape(path, w, h)).apply {
                intrinsicWidth = w.toInt()
                intrinsicHeight = h.toInt()
                paint.color = builder.backgroundColor
            })
        }
        root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Above the anchor the arrow goes under the content, otherwise over it; the root's
            // gravity centres it horizontally.
            if (builder.gravity == Gravity.TOP) {
                addView(content, lp); addView(arrow)
            } else {
                addView(arrow); addView(content, lp)
            }
        }
        popup = PopupWindow(
            root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
        ).apply {
            // The background drawable together with isOutsideTouchable lets a touch outside the
            // popup dismiss it; the constructor's last argument makes the popup focusable.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
            if (builder.animated) animationStyle = android.R.style.Animation_Dialog
        }
    }

    fun <T : View> findViewById(id: Int): T? = root.findViewById(id)

    fun isShowing(): Boolean = popup.isShowing

    fun show() {
        val anchor = builder.anchorView ?: return
        // An anchor not yet attached to a window has no token to show the popup on, so nothing
        // happens.
        if (anchor.windowToken == null) return
        root.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val margin = builder.margin.toInt()
        // showAsDropDown puts the popup under the anchor's bottom-left corner; for an anchor
        // 100×40, a popup 160×60 and margin 8, x is -30 and TOP gives y = -108, leaving the
        // popup's bottom 8 pixels above the anchor's top.
        val x = (anchor.width - root.measuredWidth) / 2
        val y = if (builder.gravity == Gravity.TOP) -(anchor.height + root.measuredHeight + margin) else margin
        popup.showAsDropDown(anchor, x, y)
    }

    fun dismiss() {
        if (popup.isShowing) popup.dismiss()
    }

    class Builder(val context: Context) {
        internal var anchorView: View? = null
        internal var backgroundColor: Int = Color.BLACK
        internal var margin: Float = 0f
        internal var maxWidth: Int = 0
        internal var contentLayout: Int = 0
        internal var textId: Int = 0
        internal var gravity: Int = Gravity.BOTTOM
        internal var text: CharSequence? = null
        internal var animated: Boolean = false
        internal var arrowWidth: Float = 0f
        internal var arrowHeight: Float = 0f

        fun anchorView(view: View?) = apply { anchorView = view }
        fun backgroundColor(color: Int) = apply { backgroundColor = color }
        fun margin(value: Float) = apply { margin = value }
        fun maxWidth(value: Int) = apply { maxWidth = value }
        fun contentView(layoutRes: Int, textViewId: Int) = apply { contentLayout = layoutRes; textId = textViewId }
        fun gravity(value: Int) = apply { gravity = value }
        fun text(value: CharSequence?) = apply { text = value }
        fun animated(value: Boolean) = apply { animated = value }
        fun arrowWidth(value: Float) = apply { arrowWidth = value }
        fun arrowHeight(value: Float) = apply { arrowHeight = value }
        fun build(): Tooltip = Tooltip(this)
    }
}
