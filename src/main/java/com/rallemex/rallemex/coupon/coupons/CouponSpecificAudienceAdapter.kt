/*
 * Shows coupon cards in a RecyclerView and turns taps into Event values passed to the single
 * onEvent callback. ListAdapter diffs submitted lists by campaignId and by full equality. When
 * updateCollectedState reports a finished collect, it sets that coupon's collected flag on the
 * list item itself and asks for a payload rebind. That rebind redraws only the status button, so
 * text, logo and click listeners stay as the last full bind left them.
 */
package com.rallemex.rallemex.coupon.coupons

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rallemex.rallemex.coupon.component.CouponStatusButton
import com.seltavel.codex.models.CouponModel
import unnamed.CouponItemBinding
import unnamed.CouponsCollectManagement

/**
 * The coupons offered to the customer's own audience, shown above the my-coupons pages. A tap on
 * a card asks for its terms, the collect button collects it and, once collected, the button leads
 * to the coupon's shop link.
 */
class CouponSpecificAudienceAdapter(
    private val onEvent: (Event) -> Unit
) : ListAdapter<CouponModel, CouponSpecificAudienceAdapter.CouponHolder>(diffCallback) {

    /**
     * Each event carries the bound coupon or, for ClickedCampaign, its link, which is an empty
     * string when the coupon has none.
     */
    sealed class Event {
        data class ClickedCampaign(val route: String) : Event()
        data class ClickedCouponDetail(val coupon: CouponModel?) : Event()
        data class ClickedCoupon(val coupon: CouponModel) : Event()
    }

    /**
     * Marks the coupon of a finished collect as collected and redraws its button. Loading states
     * change nothing.
     */
    fun updateCollectedState(state: CouponsCollectManagement.CouponState) {
        if (state.isLoading) return
        // Only the first coupon with the state's campaignId is updated; when none matches, the
        // index is -1 and the list is left untouched.
        val index = currentList.indexOfFirst { it.campaignId == state.campaignId }
        if (index != -1) {
            getItem(index).setIsCollected(true)
            notifyItemChanged(index, PAYLOAD_STATUS)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponHolder =
        CouponHolder(CouponItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CouponHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Without the status payload, the superclass path falls back to the two-argument
     * onBindViewHolder, so a plain change or a diff-driven rebind redraws the whole card.
     */
    override fun onBindViewHolder(holder: CouponHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.contains(PAYLOAD_STATUS)) {
            holder.updateStatus(getItem(position))
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    inner class CouponHolder(private val binding: CouponItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(coupon: CouponModel) = with(binding) {
            tvBranchName.text = coupon.branchName
            tvCouponCategory.text = coupon.categoryName
            tvCouponInfo.text = coupon.minBasketPriceText
            tvDiscountAmount.text = coupon.discountAmountText
            imgLogo.setImageUrl(coupon.logo)
            specificAudienceText.text = coupon.specificAudienceTargetText
            // The audience line is hidden for null or empty text so the card shows no blank gap.
            specificAudienceText.visibility =
                if (coupon.specificAudienceTargetText.isNullOrEmpty()) View.GONE else View.VISIBLE
            statusButton.setStatus(coupon)

            root.setOnClickListener { onEvent(Event.ClickedCoupon(coupon)) }
            // Listeners are set again on every full bind so they capture this coupon; COLLECTED
            // does nothing, and setStatus also disables the button in that state.
            statusButton.setOnStatusClickListener {
                when (it) {
                    CouponStatusButton.Status.COLLECT -> onEvent(Event.ClickedCouponDetail(coupon))
                    CouponStatusButton.Status.ORDER -> onEvent(Event.ClickedCampaign(coupon.link.orEmpty()))
                    CouponStatusButton.Status.COLLECTED -> Unit
                }
            }
        }

        fun updateStatus(coupon: CouponModel) {
            binding.statusButton.setStatus(coupon)
        }
    }

    private companion object {
        const val PAYLOAD_STATUS = "Payload.Coupon"

        val diffCallback = object : DiffUtil.ItemCallback<CouponModel>() {
            // Identity is the campaignId, the same key updateCollectedState uses to find a card.
            override fun areItemsTheSame(oldItem: CouponModel, newItem: CouponModel): Boolean =
                oldItem.campaignId == newItem.campaignId

            override fun areContentsTheSame(oldItem: CouponModel, newItem: CouponModel): Boolean =
                oldItem == newItem
        }
    }
}
