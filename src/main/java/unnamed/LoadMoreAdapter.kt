package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rallemex.lolaflora.R

/**
 * The footer of a paged list: one "show more" row while more pages remain, none otherwise.
 * Tapping the row calls [onLoadMore].
 */
class LoadMoreAdapter(
    private val onLoadMore: () -> Unit
) : RecyclerView.Adapter<LoadMoreAdapter.ViewHolder>() {

    private var visible = false

    /**
     * Shows or hides the row; null counts as hidden.
     */
    fun setLoadMoreVisible(isVisible: Boolean?) {
        val show = isVisible == true
        if (show == visible) return
        visible = show
        if (show) notifyItemInserted(0) else notifyItemRemoved(0)
    }

    override fun getItemCount(): Int = if (visible) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_orders_load_more, parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.setOnClickListener { onLoadMore() }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
