package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.ThanksOrderItem

/**
 * The ordered products of the thanks page, one OrderThanksViewHolder each, in a horizontal list.
 * A single product keeps the width of its layout; with several, each takes 90% of the screen
 * width so the next one shows at the edge.
 */
class ThanksVideoAdapter : RecyclerView.Adapter<OrderThanksViewHolder>() {

    private val items = mutableListOf<ThanksOrderItem>()

    /**
     * Appends the given products after those already shown.
     */
    fun addItem(newItems: List<ThanksOrderItem>) {
        val start = items.size
        items.addAll(newItems)
        notifyItemRangeInserted(start, newItems.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderThanksViewHolder =
        OrderThanksViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_thanks_order, parent, false)
        )

    override fun onBindViewHolder(holder: OrderThanksViewHolder, position: Int) {
        holder.renderOrder(items[position], items.size == 1)
    }

    override fun getItemCount(): Int = items.size
}
