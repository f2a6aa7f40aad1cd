package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * A screen whose grid of customisation images can be reordered by dragging.
 */
interface ImageDragListener {

    /** The image at [index] changed place or content. */
    fun onIndexChanged(index: Int)

    /** Starts dragging the row of [viewHolder]; null is ignored. */
    fun startDrag(viewHolder: RecyclerView.ViewHolder?)
}
