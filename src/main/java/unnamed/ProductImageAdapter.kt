package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.ProductViewModel

/**
 * The highlighted products of a listing, one picture per row. A picture that needs the legal
 * permission stays held back until it is granted; [updateImagesByLegalPermission] rebinds the
 * pictures after the permission changed. A click hands the product to [click].
 */
class ProductImageAdapter(
    private val click: (ProductViewModel) -> Unit
) : ListAdapter<ProductViewModel, ProductImageAdapter.ImageViewHolder>(DIFF) {

    fun submit(images: List<ProductViewModel>?) = submitList(images)

    fun updateImagesByLegalPermission() {
        notifyItemRangeChanged(0, itemCount, PAYLOAD_LEGAL_PERMISSION)
    }

    /** The layout id: the list's ConcatAdapter shares view types between its adapters. */
    override fun getItemViewType(position: Int): Int = R.layout.list_item_home_image

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder =
        ImageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.list_item_home_image, parent, false) as SimpleDraweeView
        )

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.contains(PAYLOAD_LEGAL_PERMISSION)) {
            holder.bindImage(getItem(position))
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    inner class ImageViewHolder(private val image: SimpleDraweeView) : RecyclerView.ViewHolder(image) {

        init {
            // Product pictures are square; a drawee cannot size itself to wrap_content.
            image.aspectRatio = 1f
        }

        fun bind(product: ProductViewModel) {
            bindImage(product)
            image.setOnClickListener { click(product) }
        }

        fun bindImage(product: ProductViewModel) {
            ImageBinder.bind(image, product, null)
        }
    }

    companion object {
        private const val PAYLOAD_LEGAL_PERMISSION = "PayloadLegalPermission"

        private val DIFF = object : DiffUtil.ItemCallback<ProductViewModel>() {
            override fun areItemsTheSame(oldItem: ProductViewModel, newItem: ProductViewModel) =
                oldItem.code == newItem.code

            override fun areContentsTheSame(oldItem: ProductViewModel, newItem: ProductViewModel) =
                oldItem == newItem
        }
    }
}
