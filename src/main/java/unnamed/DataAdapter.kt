package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter of at most one row, showing a single value: [submit] shows the row with that value
 * (or rebinds it), [hide] removes it. Used for the list-loader row joined after a product list
 * in a ConcatAdapter.
 */
abstract class DataAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    var item: T? = null
        private set

    fun submit(value: T) {
        val wasShown = item != null
        item = value
        if (wasShown) notifyItemChanged(0) else notifyItemInserted(0)
    }

    /** The same as [submit]. */
    fun setVisible(value: T) = submit(value)

    fun hide() {
        if (item != null) {
            item = null
            notifyItemRemoved(0)
        }
    }

    override fun getItemCount(): Int = if (item != null) 1 else 0
}
