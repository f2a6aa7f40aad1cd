/*
 * Shows sellers' buy-box offers in a RecyclerView, limited to four rows until showAll toggles the
 * limit off. Each OtherSellerViewHolder fills its views from one BuyBoxItem through small
 * extension helpers. Taps are passed to the constructor's onEvent lambda: the seller-name link
 * sends the item's storeLink, and the whole row sends its link, each falling back to an empty
 * string when null.
 */
package com.rallemex.rallemex.productdetail.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.seltavel.codex.models.BuyBoxItem
import com.seltavel.util.applyUrlSpan
import com.seltavel.util.setUrlClickHandler
import unnamed.ItemOtherSellerBinding
import unnamed.buildPriceText
import unnamed.formatTwoDecimalPlace

class OtherSellerAdapter(private val onEvent: (Event) -> Unit) :
    ListAdapter<BuyBoxItem, OtherSellerAdapter.OtherSellerViewHolder>(
        DIFF
    ) {

    /**
     * When false, getItemCount hides every row past FIRST_SHOW_LIMIT, but the submitted list
     * itself is never trimmed.
     */
    var isShowAll: Boolean = false

    /**
     * Caps the count only when the list is longer than the limit: with 6 items and isShowAll false
     * it reports 4, with 3 items it reports 3, and with isShowAll true it reports 6.
     */
    override fun getItemCount(): Int =
        if (!isShowAll && super.getItemCount() > FIRST_SHOW_LIMIT) FIRST_SHOW_LIMIT else super.getItemCount()

    fun showAll() {
        // Flips rather than sets the flag, so a second call collapses the list again; the full
        // notify is needed because the reported count changes without any list diff.
        isShowAll = !isShowAll
        notifyDataSetChanged()
    }

    sealed class Event {
        data class OnClickSellerName(var url: String) : Event()
        data class OnClickProductDetail(val url: String) : Event()
    }

    inner class OtherSellerViewHolder(private val binding: ItemOtherSellerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The whole branch name becomes a span pointing at the item's link, yet a tap sends
         * storeLink instead.
         */
        private fun BuyBoxItem.setBranchName() {
            val linkedText = SpannableStringBuilder(branchName).applyUrlSpan(
                    url = link,
                    markedText = branchName)
            binding.txtSellerName.text = linkedText
            binding.txtSellerName.setUrlClickHandler {
                this@OtherSellerAdapter.onEvent(
                        Event.OnClickSellerName(storeLink ?: ""))
                true
            }
        }

        private fun BuyBoxItem.setCargoIsFree() {
            binding.txtCargoFree.isVisible = !hasCargoPrice
        }

        private fun BuyBoxItem.setDeliveryEstimation() {
            binding.txtDeliveryEstimation.text = deliveryEstimationText ?: ""
            // The label is hidden for null or empty text, and the text is reset as well, so a
            // recycled view never keeps the previous row's text.
            binding.txtDeliveryEstimation.isVisible = deliveryEstimationText.isNullOrEmpty().not()
        }

        private fun BuyBoxItem.setDiscountText() {
            binding.txtDiscount.text = discountText ?: ""
            binding.txtDiscount.isVisible = discountText.isNullOrEmpty().not()
        }

        private fun BuyBoxItem.setPrice() {
            // Without a price object both price labels are hidden and the helper returns before
            // the checks below.
            val priceViewModel = price ?: run {
                binding.txtOldPrice.isVisible = false
                binding.txtCurrentPrice.isVisible = false
                return
            }
            // Zero or a negative value hides the old-price label; a positive value is formatted to
            // two decimals, split at the dot, and the parts go with the whole price object to
            // buildPriceText.
            if (priceViewModel.newOld > 0.0) {
                binding.txtOldPrice.isVisible = true
                val splittedPrice =
                    priceViewModel.newOld.formatTwoDecimalPlace().split(".")
                binding.txtOldPrice.text = splittedPrice.buildPriceText(priceViewModel)
            } else {
                binding.txtOldPrice.isVisible = false
            }

            if (priceViewModel.newCurrent > 0.0) {
                binding.txtCurrentPrice.isVisible = true
                val splittedPrice =
                    priceViewModel.newCurrent.formatTwoDecimalPlace().split(".")
                binding.txtCurrentPrice.text = splittedPrice.buildPriceText(priceViewModel)
            } else {
                binding.txtCurrentPrice.isVisible = false
            }
        }

        private fun BuyBoxItem.setRatingValue() {
            val color = ColorStateList.valueOf(Color.parseColor(ratingColor))

            binding.txtRatingValue.text = branchRating ?: ""
            binding.txtRatingValue.backgroundTintList = color
            binding.txtRatingValue.isVisible = branchRating.isNullOrEmpty().not()
        }

        /**
         * Every view is reset from the item on each bind, and the row click listener is replaced
         * so it captures the current item.
         */
        fun bindData(item: BuyBoxItem) {
            item.apply {
                setBranchName()
                setRatingValue()
                setDeliveryEstimation()
                setCargoIsFree()
                setDiscountText()
                setPrice()
            }
            binding.container.setOnClickListener {
                this@OtherSellerAdapter.onEvent(
                        Event.OnClickProductDetail(
                                item.link ?: ""))
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OtherSellerViewHolder {
        val itemBinding = ItemOtherSellerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return OtherSellerViewHolder(itemBinding)
    }

    override fun onBindViewHolder(
        holder: OtherSellerViewHolder,
        position: Int
    ) {
        getItem(position)?.let { item -> holder.bindData(item) }
    }

    companion object {
        private const val FIRST_SHOW_LIMIT = 4

        /**
         * Items count as the same offer when branch name and link both match; their contents count
         * as unchanged only when the whole items are equal, so any changed field rebinds the row.
         */
        private val DIFF = object : DiffUtil.ItemCallback<BuyBoxItem>() {
            override fun areItemsTheSame(
                oldItem: BuyBoxItem,
                newItem: BuyBoxItem
            ): Boolean {
                return oldItem.branchName == newItem.branchName && oldItem.link == newItem.link
            }

            override fun areContentsTheSame(
                oldItem: BuyBoxItem,
                newItem: BuyBoxItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
