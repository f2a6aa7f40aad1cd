/*
 * Rows are inflated from list_item_order_franchise and filled by ViewHolder.bind with the item at
 * each position. ListAdapter compares each submitted list with the previous one through
 * DiffCallback and updates only the rows that changed. Each holder looks up its three views once
 * and reuses them for every model it is bound to.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.base.views.FrescoImageView
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.order.OrderFranchiseResultModel

/**
 * The franchise orders shown above the order list: the branch's picture and name, and its text.
 */
class OrderHeaderAdapter :
    ListAdapter<OrderFranchiseResultModel, OrderHeaderAdapter.ViewHolder>(DiffCallback) {

    /**
     * Inflated unattached, because the RecyclerView adds the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_order_franchise, parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val image = itemView.findViewById<FrescoImageView>(R.id.orderFranchiseImage)
        private val branch = itemView.findViewById<TextView>(R.id.orderFranchiseBranch)
        private val text = itemView.findViewById<TextView>(R.id.orderFranchiseText)

        fun bind(model: OrderFranchiseResultModel) {
            image.setImageUrl(model.imagePath)
            // Null texts become empty, so a reused row never keeps the previous branch's text.
            branch.text = model.branchName.orEmpty()
            text.text = model.defaultText.orEmpty()
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<OrderFranchiseResultModel>() {
        /**
         * Rows match by branch name alone, so two models with the same branch name count as one
         * item.
         */
        override fun areItemsTheSame(oldItem: OrderFranchiseResultModel, newItem: OrderFranchiseResultModel) =
            oldItem.branchName == newItem.branchName

        override fun areContentsTheSame(oldItem: OrderFranchiseResultModel, newItem: OrderFranchiseResultModel) =
            oldItem == newItem
    }
}
