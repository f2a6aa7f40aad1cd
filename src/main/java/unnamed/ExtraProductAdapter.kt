/*
 * A RecyclerView ListAdapter that inflates one row layout per extra product and binds it from the
 * current list. DiffCallback lets a newly submitted list change only the rows that differ: rows
 * are matched by name and image, and rebound when quantity or price model differs too.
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
import com.seltavel.codex.models.ThanksPageExtraProductViewModel

/**
 * The extra products (vase, chocolate, ...) ordered with one item of the thanks page: picture,
 * name with the quantity, and price. A row without a price model shows no price.
 */
class ExtraProductAdapter :
    ListAdapter<ThanksPageExtraProductViewModel, ExtraProductAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_thanks_extra_product, parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The three views are looked up once per holder and reused on every later bind of a
         * recycled row.
         */
        private val image = itemView.findViewById<FrescoImageView>(R.id.thanks_extra_product_image)
        private val name = itemView.findViewById<TextView>(R.id.thanks_extra_product_name)
        private val price = itemView.findViewById<TextView>(R.id.thanks_extra_product_price)

        fun bind(product: ThanksPageExtraProductViewModel) {
            image.setImageUrl(product.image)
            // For example "Vase ( 2 )", the form the order detail lists extra products in.
            name.text = product.quantity?.let { "${product.name.orEmpty()} ( $it )" } ?: product.name.orEmpty()
            // A null price model gives null, which orEmpty turns into empty text, so a recycled
            // row never keeps an earlier row's price.
            price.text = product.priceModel?.let {
                PriceFormatter3.format(it.displayCurrency, it.current, it.isShowDecimalPart, it.isShowDot)
            }.orEmpty()
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<ThanksPageExtraProductViewModel>() {
        /**
         * Name plus image is the row's identity, so two products sharing both are treated as the
         * same item and a change between them shows as an update, not a move.
         */
        override fun areItemsTheSame(oldItem: ThanksPageExtraProductViewModel, newItem: ThanksPageExtraProductViewModel) =
            oldItem.name == newItem.name && oldItem.image == newItem.image

        /**
         * Compares every field the row shows, so a change in quantity or price model rebinds the
         * matched row in place.
         */
        override fun areContentsTheSame(oldItem: ThanksPageExtraProductViewModel, newItem: ThanksPageExtraProductViewModel) =
            oldItem.name == newItem.name && oldItem.image == newItem.image &&
                oldItem.quantity == newItem.quantity && oldItem.priceModel == newItem.priceModel
    }
}
