package com.rallemex.rallemex.productdetail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rallemex.rallemex.favorite.event.LikeEvent
import com.seltavel.codex.models.Suggest
import unnamed.SuggestItemBinding

/**
 * The "more in these categories" chips on the product detail page, one suggest_item per Suggest.
 * A tap hands (url, position) to onProductItemClicked. Despite its name, legalPermissionRequired
 * carries the caller's ImageBinder.canShowImage result: while it is false, a suggestion flagged
 * isRequiredLegalPermission shows no image; updateImagesByLegalPermission sets it once the
 * permission is confirmed and redraws only the images.
 * fragmentManager and onFavoriteClicked are kept for the hosting screen; suggestions have no
 * favourite button of their own.
 */
class MoreRecommendCategoryAdapter(
    val fragmentManager: FragmentManager,
    private val onProductItemClicked: (Pair<String, Int>?) -> Unit,
    private var legalPermissionRequired: Boolean,
    val onFavoriteClicked: (LikeEvent) -> Unit
) : ListAdapter<Suggest, MoreRecommendCategoryAdapter.SuggestViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestViewHolder =
        SuggestViewHolder(SuggestItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SuggestViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.title.text = item.name
        holder.binding.label.visibility = View.GONE
        bindImage(holder, item)
        holder.binding.root.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) onProductItemClicked(Pair(getItem(current).url, current))
        }
    }

    override fun onBindViewHolder(holder: SuggestViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.contains(PAYLOAD_LEGAL_PERMISSION)) {
            bindImage(holder, getItem(position))
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    private fun bindImage(holder: SuggestViewHolder, item: Suggest) {
        if (!legalPermissionRequired && item.isRequiredLegalPermission == true) {
            holder.binding.categoryImage.setImageURI(null as String?)
        } else {
            holder.binding.categoryImage.setImageURI(item.imagePath)
        }
    }

    fun updateImagesByLegalPermission() {
        legalPermissionRequired = true
        notifyItemRangeChanged(0, itemCount, PAYLOAD_LEGAL_PERMISSION)
    }

    class SuggestViewHolder(val binding: SuggestItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val PAYLOAD_LEGAL_PERMISSION = "PayloadLegalPermission"

        private val DIFF = object : DiffUtil.ItemCallback<Suggest>() {
            override fun areItemsTheSame(oldItem: Suggest, newItem: Suggest) = oldItem.url == newItem.url
            override fun areContentsTheSame(oldItem: Suggest, newItem: Suggest) = oldItem == newItem
        }
    }
}
