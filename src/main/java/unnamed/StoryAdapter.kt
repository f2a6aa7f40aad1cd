/*
 * Each cell is built in code, with no layout file: a vertical LinearLayout holding a circular
 * SimpleDraweeView and a two-line title, sized from 64 and 12 passed through DensityUtils.dpToPx.
 * ListAdapter diffs each submitted list through DiffCallback and rebinds only what changed.
 * onBindViewHolder hands the item at its position to StoryViewHolder.bind, which sets the image,
 * the title and the click listener.
 */
package unnamed

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView

/**
 * The brand row of the home screen, drawn like story thumbnails: a round picture with a ring and
 * the name under it. Tapping an item hands it to [onitemClick].
 */
class StoryAdapter(
    private val onitemClick: (StoryItem) -> Unit
) : ListAdapter<StoryAdapter.StoryItem, StoryAdapter.StoryViewHolder>(DiffCallback) {

    /**
     * One brand of the row; the brand is reported under its title.
     */
    data class StoryItem(
        val id: Int,
        val imageUrl: String?,
        val title: String?,
        val link: String?,
        val promotionPosition: String?,
        val promotionId: String?
    ) {
        /**
         * Follows title exactly, so a null title gives a null brand name.
         */
        val brandName: String?
            get() = title
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        val context = parent.context
        // Used for the picture's width and height and for the title's width, so the name wraps
        // within the picture's width.
        val itemSize = DensityUtils.dpToPx(context, 64)
        val spacing = DensityUtils.dpToPx(context, 12)

        val image = SimpleDraweeView(context).apply {
            layoutParams = LinearLayout.LayoutParams(itemSize, itemSize)
            // The circle clips the picture, the border draws the ring, and the padding leaves a
            // gap between the ring and the picture.
            hierarchy.roundingParams = RoundingParams.asCircle()
                .setBorder(Color.parseColor("#ffb400"), DensityUtils.dpToPx(context, 2f))
                .setPadding(DensityUtils.dpToPx(context, 2f))
        }
        val title = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(itemSize, ViewGroup.LayoutParams.WRAP_CONTENT)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setTextColor(Color.parseColor("#555657"))
            // Two lines at most and at least, so every item has the same height.
            maxLines = 2
            minLines = 2
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            // Integer division, so a spacing of 36 px gives 9 px between picture and name.
            setPadding(0, spacing / 4, 0, 0)
        }
        val item = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // RecyclerView.LayoutParams because this view is the item view added to the
            // RecyclerView; there is no bottom margin.
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { setMargins(spacing / 2, spacing / 2, spacing / 2, 0) }
            addView(image)
            addView(title)
        }
        return StoryViewHolder(item, image, title)
    }

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class StoryViewHolder(
        itemView: LinearLayout,
        private val image: SimpleDraweeView,
        private val title: TextView
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: StoryItem) {
            image.setImageURI(item.imageUrl)
            title.text = item.title.orEmpty()
            // The listener is replaced on each bind, so a recycled cell reports the item it
            // currently shows.
            itemView.setOnClickListener { onitemClick(item) }
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<StoryItem>() {
        override fun areItemsTheSame(oldItem: StoryItem, newItem: StoryItem) = oldItem.id == newItem.id

        /**
         * Data-class equality compares all six fields, so any changed field rebinds the cell.
         */
        override fun areContentsTheSame(oldItem: StoryItem, newItem: StoryItem) = oldItem == newItem
    }
}
