/*
 * Shows the products of an order summary in rows inflated from row_order_summary_product with the
 * inflater CSListAdapter passes in. onBindViewHolder hands the item at each position to
 * ProductViewHolder.bindData. The shared diffCallback decides which rows of a new list match old
 * ones and which of those need rebinding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import com.base.views.FrescoImageView
import com.rallemex.corev2.widget.CSListAdapter
import com.rallemex.corev2.widget.CSViewHolder
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.PopUpModalProduct

/**
 * Lists the products of an order summary pop-up (PopUpModal.products): picture, name and delivery
 * text of each.
 */
class OrderSummaryAdapter : CSListAdapter<PopUpModalProduct, OrderSummaryAdapter.ProductViewHolder>(diffCallback) {

    companion object {
        /**
         * Kept in the companion so the constructor call can use it and every adapter shares one
         * instance.
         */
        val diffCallback = object : DiffUtil.ItemCallback<PopUpModalProduct>() {
            // A product with the same name but a new image link counts as a different product, so
            // its row is replaced rather than updated.
            override fun areItemsTheSame(oldItem: PopUpModalProduct, newItem: PopUpModalProduct): Boolean =
                oldItem.name == newItem.name && oldItem.imageLink == newItem.imageLink

            override fun areContentsTheSame(oldItem: PopUpModalProduct, newItem: PopUpModalProduct): Boolean =
                oldItem == newItem
        }
    }

    class ProductViewHolder(itemView: View) : CSViewHolder<PopUpModalProduct>(itemView) {
        private val image: FrescoImageView = itemView.findViewById(R.id.order_summary_product_image)
        private val name: TextView = itemView.findViewById(R.id.order_summary_product_name)
        private val delivery: TextView = itemView.findViewById(R.id.order_summary_product_delivery)

        override fun bindData(data: PopUpModalProduct) {
            image.setImageUrl(data.imageLink)
            name.text = data.name
            // A product without delivery text shows no empty line for it.
            delivery.text = data.deliveryText
            // Set on every bind in both directions, so a reused row hidden for one product shows
            // again for the next.
            delivery.visibility = if (data.deliveryText.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(inflater.inflate(R.layout.row_order_summary_product, parent, false))

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }
}
