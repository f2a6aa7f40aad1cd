package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.seltavel.codex.models.ProductViewModel

/**
 * The horizontal preview of the filter screen: one picture per product of the current filter
 * result. Tapping a picture hands its product to [onClick].
 */
class SmallProductAdapter(
    private val onClick: (ProductViewModel) -> Unit
) : ListAdapter<ProductViewModel, SmallProductAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(FilterProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(private val binding: FilterProductItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(product: ProductViewModel) {
            // The picture is hidden the same way as in the lists when it needs a legal permission
            // the user has not given.
            ImageBinder.bind(binding.root, product, null)
            binding.root.setOnClickListener { onClick(product) }
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<ProductViewModel>() {
        override fun areItemsTheSame(oldItem: ProductViewModel, newItem: ProductViewModel) =
            oldItem.code == newItem.code

        override fun areContentsTheSame(oldItem: ProductViewModel, newItem: ProductViewModel) =
            oldItem.image == newItem.image && oldItem.favorite == newItem.favorite
    }
}
