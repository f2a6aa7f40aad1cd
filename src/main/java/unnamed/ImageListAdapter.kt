package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import kotlin.math.roundToInt

/**
 * The row of product images on a collection card. Each item is an image url; an empty url leaves
 * an empty tile, so a list of blanks draws the card's placeholder row.
 */
class ImageListAdapter : ListAdapter<String, ImageListAdapter.ImageViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val size = (TILE_SIZE_DP * parent.resources.displayMetrics.density).roundToInt()
        val margin = (TILE_MARGIN_DP * parent.resources.displayMetrics.density).roundToInt()
        val image = SimpleDraweeView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(size, size).apply { marginEnd = margin }
        }
        return ImageViewHolder(image)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) = holder.bind(getItem(position))

    class ImageViewHolder(private val image: SimpleDraweeView) : RecyclerView.ViewHolder(image) {
        fun bind(url: String?) {
            if (url.isNullOrEmpty()) image.setImageURI(null as String?) else image.setImageURI(url)
        }
    }

    private companion object {
        const val TILE_SIZE_DP = 72
        const val TILE_MARGIN_DP = 8

        // Positions are compared by url; equal urls are the same tile.
        val diffCallback = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }
}
