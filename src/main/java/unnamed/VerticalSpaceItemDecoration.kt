package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves [spaceDp] dp between neighbouring items of a vertical list; none above the first. A null
 * context leaves no space.
 */
class VerticalSpaceItemDecoration(context: Context?, spaceDp: Int) : RecyclerView.ItemDecoration() {

    private val space: Int = context?.let { (spaceDp * it.resources.displayMetrics.density).toInt() } ?: 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.top = if (position > 0) space else 0
    }
}
