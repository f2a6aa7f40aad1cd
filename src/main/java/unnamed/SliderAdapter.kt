package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.rallemex.rallemex.network.usecases.products.segment.SegmentPromotionCreativeType
import com.seltavel.codex.models.HomeSectionElementViewModel

/**
 * The pages of a home slider: one full-width picture per element, all with the slider's ratio
 * (width / height). Tapping a page reports it as a promotion click with its link.
 */
class SliderAdapter(
    private val callback: (HomeAdapter.ClickEvent) -> Unit
) : RecyclerView.Adapter<SliderAdapter.SlideViewHolder>() {

    private val items = ArrayList<HomeSectionElementViewModel>()
    private var ratio = 1f

    /**
     * Replaces every page; the whole slider is redrawn, as its ratio may have changed too.
     */
    @android.annotation.SuppressLint("NotifyDataSetChanged")
    fun submitItems(newItems: List<HomeSectionElementViewModel>, newRatio: Float) {
        items.clear()
        items.addAll(newItems)
        ratio = if (newRatio > 0f) newRatio else 1f
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideViewHolder {
        val image = SimpleDraweeView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        return SlideViewHolder(image)
    }

    override fun onBindViewHolder(holder: SlideViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class SlideViewHolder(private val image: SimpleDraweeView) : RecyclerView.ViewHolder(image) {

        fun bind(item: HomeSectionElementViewModel) {
            image.aspectRatio = ratio
            image.setImageURI(item.image)
            image.setOnClickListener {
                callback(
                    HomeAdapter.ClickEvent(
                        type = HomeAdapter.ClickType.NAVIGATION,
                        link = item.url,
                        bannerName = item.name,
                        promotionId = item.promotionId,
                        isPromotion = true,
                        promotionPosition = item.position,
                        creative = SegmentPromotionCreativeType.HOME.desc
                    )
                )
            }
        }
    }
}
