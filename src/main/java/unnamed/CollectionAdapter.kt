/*
 * Shows a collection as a list of four row kinds: an add tile, product images, a "+N" remaining
 * tile and an empty-state row for the follow tab. getItemViewType maps each model subtype to a
 * layout id. That id returns as viewType to onCreateViewHolder, which inflates the matching
 * binding. onBindViewHolder then passes the item at the same position to that holder's bindData.
 * submitList replaces the whole list, and each clickable row passes its own model to the shared
 * onClick.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.rallemex.rallemex.network.model.CollectionAdapterModel
import com.rallemex.corev2.extension.clickWithDebounce
import com.rallemex.corev2.widget.CSAdapter
import com.rallemex.corev2.widget.CSViewHolder
import com.rallemex.lolaflora.R

/**
 * onClick receives the tapped row's model, so the caller tells rows apart by subtype; the empty
 * row never calls it.
 */
class CollectionAdapter(
    val onClick: (CollectionAdapterModel) -> Unit
) : CSAdapter<CSViewHolder<CollectionAdapterModel>>() {

    /**
     * Changed only by submitList; getItemViewType and onBindViewHolder both index it by the same
     * position.
     */
    private val items = arrayListOf<CollectionAdapterModel>()

    override fun getItemViewType(position: Int): Int {
        // The layout id doubles as the view type, so onCreateViewHolder can switch on the same
        // constants; any other subtype throws IllegalStateException.
        return when (items[position]) {
            is CollectionAdapterModel.Add -> R.layout.list_item_collection_add_product
            is CollectionAdapterModel.Item -> R.layout.list_item_collection_product
            is CollectionAdapterModel.Remaining -> R.layout.list_item_collection_remaining_product
            is CollectionAdapterModel.EmptyForFollowTab -> R.layout.list_item_no_collection_for_following
            else -> throw IllegalStateException("No layout for ${items[position]}")
        }
    }

    override fun onBindViewHolder(holder: CSViewHolder<CollectionAdapterModel>, position: Int) {
        // The holder class was picked from this position's item type, so each bindData gets the
        // subtype it casts to; a holder of any other class is only logged and left unbound.
        when (holder) {
            is AddViewHolder -> {
                items[position].let { holder.bindData(it) }
            }
            is ItemViewHolder -> {
                items[position].let { holder.bindData(it) }
            }
            is RemainingViewHolder -> {
                items[position].let { holder.bindData(it) }
            }
            is EmptyViewHolder -> {
                items[position].let { holder.bindData(it) }
            }
            else -> CrashReporter.getInstance().log("Invalid argument")
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): CSViewHolder<CollectionAdapterModel> {
        // Each binding is inflated without attaching to parent; an unknown viewType falls back to
        // the context's emptyViewHolder.
        return when (viewType) {
            R.layout.list_item_collection_add_product -> AddViewHolder(
                ListItemCollectionAddProductBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            R.layout.list_item_collection_product -> ItemViewHolder(
                ListItemCollectionProductBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            R.layout.list_item_collection_remaining_product -> RemainingViewHolder(
                ListItemCollectionRemainingProductBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            R.layout.list_item_no_collection_for_following -> EmptyViewHolder(
                ListItemNoCollectionForFollowingBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            else -> parent.context.emptyViewHolder()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<CollectionAdapterModel>) {
        // Copying into items means later changes to the caller's list are not seen;
        // notifyDataSetChanged then rebinds every row.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    inner class AddViewHolder(private val binding: ListItemCollectionAddProductBinding) :
        CSViewHolder<CollectionAdapterModel>(binding.root) {
        override fun bindData(data: CollectionAdapterModel) {
            val addData = data as CollectionAdapterModel.Add
            // The handler captures this bind's model, so a recycled holder reports the item it was
            // last bound to.
            binding.mcvCollectionAddProduct.clickWithDebounce { onClick(addData) }
        }

    }

    inner class ItemViewHolder(private val binding: ListItemCollectionProductBinding) :
        CSViewHolder<CollectionAdapterModel>(binding.root) {
        override fun bindData(data: CollectionAdapterModel) {
            val itemData = data as CollectionAdapterModel.Item
            binding.imgCollectionItem.setImageURI(itemData.url)
            binding.imgCollectionItem.clickWithDebounce {
                onClick(itemData)
            }
        }

    }

    inner class RemainingViewHolder(
        private val binding: ListItemCollectionRemainingProductBinding
    ) : CSViewHolder<CollectionAdapterModel>(binding.root) {

        @SuppressLint("SetTextI18n")
        override fun bindData(data: CollectionAdapterModel) {
            val itemData = data as CollectionAdapterModel.Remaining
            // For example, a count of 5 is shown as "+5".
            binding.remainingNumberText.text = "+${itemData.count}"
            binding.mcvCollectionRemainingProduct.clickWithDebounce {
                onClick(itemData)
            }
        }
    }

    inner class EmptyViewHolder(private val binding: ListItemNoCollectionForFollowingBinding) :
        CSViewHolder<CollectionAdapterModel>(binding.root) {
        /**
         * The empty-state layout is static, so nothing is bound.
         */
        override fun bindData(data: CollectionAdapterModel) {
        }
    }

    companion object {

    }
}
