package unnamed

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps an image slider to one page at a time.
 */
class SliderSnapHelper : PagerSnapHelper() {

    /**
     * Snaps [recyclerView]; a null list is ignored.
     */
    fun attach(recyclerView: RecyclerView?) {
        if (recyclerView != null && recyclerView.onFlingListener == null) {
            attachToRecyclerView(recyclerView)
        }
    }
}
