/*
 * Shows promotion rows in a RecyclerView, binding each promotion's image, name and short
 * description. submitList replaces the adapter's own list and redraws every row. Taps on the row
 * or its detail button both pass that row's promotion to onCampaignClick.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.rallemex.rallemex.network.model.Promotion
import com.rallemex.corev2.extension.clickDebounceInRecycler
import com.rallemex.corev2.widget.CSAdapter
import com.rallemex.corev2.widget.CSViewHolder

class PromotionAdapter(private val onCampaignClick: (Promotion) -> Unit) :
    CSAdapter<PromotionAdapter.PromotionViewHolder>() {

    /**
     * This list is separate from the one given to submitList, so later changes to the caller's
     * list don't reach the adapter.
     */
    private val items = mutableListOf<Promotion>()

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): PromotionViewHolder {
        val binding = PromotionRowBinding.inflate(inflater, parent, false)
        return PromotionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PromotionViewHolder, position: Int) {
        holder.bindData(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun submitList(list: List<Promotion>) {
        items.clear()
        items.addAll(list)
        // The whole list is refreshed, so the data is redrawn even when only some items changed.
        notifyDataSetChanged()
    }

    inner class PromotionViewHolder(private val binding: PromotionRowBinding) :
        CSViewHolder<Promotion>(binding.root) {

        override fun bindData(data: Promotion) {
            with(binding) {
                // The click handler is set again on every bind, so a recycled row always reports
                // the promotion it now shows.
                root.clickDebounceInRecycler {
                    onCampaignClick.invoke(data)
                }

                // With an empty image string, the image view is left as it was and no load is
                // started.
                if (data.image.isNotEmpty()) {
                    // 204f / 100f passes a ratio of 2.04.
                    campaignsRowImage.setImageUrlWithRatio(data.image, 204f / 100f)
                }
                campaignsRowName.text = data.name
                campaignsRowShortDescription.text = data.shortDescription
                campaignsRowBtnDetail.clickDebounceInRecycler {
                    onCampaignClick.invoke(data)
                }
            }
        }
    }
}
