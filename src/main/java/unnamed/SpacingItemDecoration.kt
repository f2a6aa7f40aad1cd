package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [spacePx] pixels between neighbouring items of a list, along the list's direction (right
 * of each item in a horizontal list, below each item in a vertical one). The last item gets none.
 */
class SpacingItemDecoration(private val spacePx: Int) : RecyclerView.ItemDecoration() {

    /** [spaceDp] is in dp and converted with the display density of [context]. */
    constructor(context: Context?, spaceDp: Int) : this(
        if (context == null) spaceDp
        else (spaceDp * context.resources.displayMetrics.density + 0.5f).toInt()
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position == RecyclerView.NO_POSITION || position >= count - 1) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (horizontal) outRect.set(0, 0, spacePx, 0) else outRect.set(0, 0, 0, spacePx)
    }
}
