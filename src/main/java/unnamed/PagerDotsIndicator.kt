/*
 * attach hooks a scroll listener and an adapter data observer onto the list. Each scroll, and each
 * change, insertion or removal of items, calls refresh, which stores the item count and the
 * snapped page in pageCount and selected and requests a redraw. onDraw reads only those two fields
 * and centres the dots in the view.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * A row of dots under a paged list: one dot per page, the page the snap helper rests on drawn
 * dark. Nothing is drawn for a single page.
 */
class PagerDotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val dotRadius = DensityUtils.dpToPx(context, 3f)
    private val dotSpacing = DensityUtils.dpToPx(context, 6f)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var pageCount = 0
    /**
     * Left unchanged when no snap view is found, so the last known page stays highlighted.
     */
    private var selected = 0

    private var recyclerView: RecyclerView? = null
    private var snapHelper: SnapHelper? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = refresh()
    }

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = refresh()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = refresh()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = refresh()
    }

    /**
     * Follows [recyclerView]'s pages; attaching again (a recycled row) replaces the earlier list.
     */
    fun attach(recyclerView: RecyclerView, snapHelper: SnapHelper) {
        this.recyclerView?.removeOnScrollListener(scrollListener)
        // runCatching swallows the IllegalStateException the adapter throws for an observer it
        // does not hold, as when the list's adapter was swapped after attach.
        this.recyclerView?.adapter?.let { runCatching { it.unregisterAdapterDataObserver(dataObserver) } }
        this.recyclerView = recyclerView
        this.snapHelper = snapHelper
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.adapter?.registerAdapterDataObserver(dataObserver)
        refresh()
    }

    private fun refresh() {
        val list = recyclerView ?: return
        pageCount = list.adapter?.itemCount ?: 0
        val layoutManager = list.layoutManager
        val snapView = layoutManager?.let { snapHelper?.findSnapView(it) }
        if (snapView != null) {
            // A snap view that is being removed reports NO_POSITION (-1), which becomes page 0
            // here.
            selected = list.getChildAdapterPosition(snapView).coerceAtLeast(0)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (pageCount <= 1) return
        // Example in pixels: a radius of 6 and spacing of 12 give a step of 24. Four pages then
        // span 24 * 4 - 12 = 84, so in a width of 200 the first centre is 58 + 6 = 64 and the dots
        // sit at 64, 88, 112 and 136.
        val step = dotRadius * 2 + dotSpacing
        val total = step * pageCount - dotSpacing
        var x = (width - total) / 2f + dotRadius
        val y = height / 2f
        for (page in 0 until pageCount) {
            paint.color = if (page == selected) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(x, y, dotRadius, paint)
            x += step
        }
    }
}
