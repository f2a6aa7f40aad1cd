/*
 * Drives a search results list in a RecyclerView, where each submitted item is a
 * SearchAdapterViewType subtype. Each subtype maps to a layout id that also serves as the view
 * type, and that id picks which inner view holder is created and bound. Clicks on product, history
 * key and category rows become SearchClick values sent to onClick, and the history header's clear
 * button calls the optional onClearHistory. Calling updateImagesByLegalPermission sends a payload
 * that makes the payload-aware bind reload product images without rebinding whole rows.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.rallemex.corev2.extension.attach
import com.rallemex.corev2.extension.clickDebounceInRecycler
import com.rallemex.corev2.extension.linearLayoutManager
import com.rallemex.corev2.widget.CSListAdapter
import com.rallemex.corev2.widget.CSViewHolder
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.ListType
import com.seltavel.codex.models.ProductViewModel
import com.seltavel.codex.models.SearchAdapterViewType
import com.seltavel.codex.models.SearchAdapterViewTypeDiff
import com.seltavel.codex.models.SearchClick

/**
 * onClearHistory may be null; the header's clear button is still shown according to its model, but
 * tapping it then does nothing.
 */
class SearchAdapter(
    private val onClick: (SearchClick) -> Unit,
    private val onClearHistory: (() -> Unit)?
) : CSListAdapter<SearchAdapterViewType, CSViewHolder<SearchAdapterViewType>>(SearchAdapterViewTypeDiff.INSTANCE) {

    /**
     * Layout resource ids are used as view types, so onCreateViewHolder can switch on the same
     * constants; any subtype not listed here, such as the empty model, falls to the empty layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when(currentList[position]) {
            is SearchAdapterViewType.Product -> R.layout.list_item_search_product
            is SearchAdapterViewType.SearchHistoryKeyModel -> R.layout.list_item_search_key
            is SearchAdapterViewType.SearchHistoryHeaderModel -> R.layout.list_item_search_header
            is SearchAdapterViewType.SuggestCategory -> R.layout.list_item_search_category
            is SearchAdapterViewType.SearchSectionModel -> R.layout.list_item_search_section
            is SearchAdapterViewType.PopularSearchModel -> R.layout.list_item_search_popular_item
            else -> R.layout.list_item_search_empty
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): CSViewHolder<SearchAdapterViewType> {
        // The unchecked cast is needed because each holder is typed to a single subtype; the view
        // type comes from the item at the same position, so the bind hands each holder an item of
        // the subtype that chose its layout.
        return when(viewType) {
            R.layout.list_item_search_product -> {
                ProductViewHolder(
                    ListItemSearchProductBinding.inflate(inflater, parent, false)
                )
            }
            R.layout.list_item_search_key -> {
                KeyViewHolder(
                    ListItemSearchKeyBinding.inflate(inflater, parent, false)
                )
            }
            R.layout.list_item_search_header -> {
                SearchHistoryHeaderViewHolder(
                    ListItemSearchHeaderBinding.inflate(inflater, parent, false)
                )
            }
            R.layout.list_item_search_category -> {
                SuggestCategoryViewHolder(
                    ListItemSearchCategoryBinding.inflate(inflater, parent, false)
                )
            }
            R.layout.list_item_search_section -> {
                SectionViewHolder(
                    SearchSectionItemBinding.inflate(inflater, parent, false)
                )
            }
            R.layout.list_item_search_popular_item -> {
                PopularViewHolder(
                    ListItemSearchPopularBinding.inflate(inflater, parent, false)
                )
            }
            else -> {
                // Unknown view types get the empty holder, mirroring the else branch of
                // getItemViewType.
                EmptyViewHolder(
                    SearchEmptyItemBinding.inflate(inflater, parent, false)
                )
            }
        } as CSViewHolder<SearchAdapterViewType>
    }

    override fun onBindViewHolder(holder: CSViewHolder<SearchAdapterViewType>, position: Int) {
        // Full bind: the holder reads everything it shows from the current item.
        holder.bindData(currentList[position])
    }

    override fun onBindViewHolder(
        holder: CSViewHolder<SearchAdapterViewType>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // No payload means a full rebind, which is left to the superclass.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        // With payloads, only product rows react, and only to the image payload; other rows keep
        // what they already show because nothing is rebound for them.
        when (currentList[position]) {
            is SearchAdapterViewType.Product -> for (payload in payloads) {
                if (payload == PayloadLegalPermission) {
                    // The cast yields null if the holder is not a ProductViewHolder, and then no
                    // image is loaded.
                    val viewHolder = holder as? ProductViewHolder
                    viewHolder?.bindImage((currentList[position] as SearchAdapterViewType.Product).product)
                }
            }
        }
    }

    fun updateImagesByLegalPermission() {
        // Marks every position from 0 to size minus 1 as changed with the image payload; with 5
        // items, positions 0 to 4 get the payload, and only the product rows among them reload
        // their image.
        notifyItemRangeChanged(0, currentList.size, PayloadLegalPermission)
    }

    private inner class ProductViewHolder(private val binding: ListItemSearchProductBinding) : CSViewHolder<SearchAdapterViewType.Product>(binding.root) {
        override fun bindData(data: SearchAdapterViewType.Product) {
            val element = data.product
            val text = data.searchValue
            // This timestamp, taken at bind time, becomes the image's transition name on click and
            // is sent with the image in the Pair, so the click receiver can match the shared
            // element.
            val clickTime = System.currentTimeMillis().toString()
            bindImage(element)
            // When a query is present, the span runs from findFirst's result to that result plus
            // the query length; a result of 3 with query "ros" covers indices 3 to 6. With no
            // query, namePrimary is null and the plain name is shown.
            val namePrimary = text?.let {
                spannable {
                    append(element.name!!)
                    setSpan(findFirst(element.name, text), findFirst(element.name, text) + text.length) { }
                }
            }

            binding.name.text = namePrimary ?: element.name
            binding.parentName.text = element.parentName
            // Visibility is set on every bind, shown or hidden, so a recycled row never keeps the
            // previous item's state.
            binding.parentName.isVisible = !element.parentName.isNullOrEmpty()

            binding.productParent.clickDebounceInRecycler {
                ViewCompat.setTransitionName(binding.image, clickTime)
                val pair = Pair(binding.image, clickTime)
                // Product clicks pass false, the product link (empty if null), two empty strings,
                // the image pair for the transition and no list type.
                onClick(SearchClick(false, element.link.orEmpty(), "", "", pair, null))
            }
        }

        /**
         * Also called on its own from the payload bind to reload only the image.
         */
        fun bindImage(element: ProductViewModel) {
            binding.image.loadImage(element)
        }
    }

    /**
     * Anahtar kelime view holder
     */
    private inner class KeyViewHolder(private val binding: ListItemSearchKeyBinding) : CSViewHolder<SearchAdapterViewType.SearchHistoryKeyModel>(binding.root) {
        override fun bindData(data: SearchAdapterViewType.SearchHistoryKeyModel) {
            binding.searchKey.text = data.key
            binding.searchKey.clickDebounceInRecycler {
                // History keys send true, the key in two positions and the Keyword list type, with
                // no transition pair.
                onClick(SearchClick(true, data.key, data.key, "", null, ListType.Keyword.name))
            }
        }
    }

    /**
     * Kategori view holder
     */
    private inner class SuggestCategoryViewHolder(private val binding: ListItemSearchCategoryBinding) : CSViewHolder<SearchAdapterViewType.SuggestCategory>(binding.root) {
        override fun bindData(data: SearchAdapterViewType.SuggestCategory) {
            val category = data.category
            // A resId other than -1 names a format string that receives the search value as its
            // argument; -1 means the category's own name is shown instead.
            val text = if (category.resId != -1) {
                binding.categoryName.context.getString(category.resId, category.searchValue)
            } else {
                category.name
            }
            // The trailing icon appears only on the row flagged as the first suggested category.
            binding.rightRowIcon.isVisible = data.isFirstSuggestCategory
            // The highlighted range starts at findFirst's result for the search value and spans
            // the search value's length, as in the product row.
            spannable {
                append(text!!)
                setSpan(findFirst(text, category.searchValue), findFirst(text, category.searchValue) + category.searchValue!!.length) {
                    category.searchValue
                }
            }.let {
                binding.categoryName.text = it
            }
            // Both branches set visibility, so a recycled row never shows a previous category's
            // parent name.
            if (!category.parentName.isNullOrEmpty()) {
                binding.parentName.isVisible = true
                binding.parentName.text = category.parentName
            } else {
                binding.parentName.isVisible = false
            }

            // Without a mobile link, the row gets a handler that does nothing, so tapping it sends
            // no SearchClick.
            if (category.mobilLink.isNullOrEmpty()) {
                binding.suggestCategoryParent.clickDebounceInRecycler { }
            } else {
                binding.suggestCategoryParent.clickDebounceInRecycler {
                    // A typeValue of "Kategori" maps to Category and "Marka" to Brand; anything
                    // else, including null, maps to Keyword.
                    onClick(SearchClick(false,
                        category.mobilLink.orEmpty(),
                        category.name.orEmpty(),
                        category.searchValue.orEmpty(),
                        null,
                        when(category.typeValue) {
                            "Kategori" -> ListType.Category.name
                            "Marka" -> ListType.Brand.name
                            else -> ListType.Keyword.name
                        }))
                }
            }
        }
    }

    private inner class PopularViewHolder(private val binding: ListItemSearchPopularBinding) : CSViewHolder<SearchAdapterViewType.PopularSearchModel>(binding.root) {
        /**
         * Created on first use and kept for this holder, so every bind attaches the same layout
         * manager.
         */
        val linearLayoutManager: LinearLayoutManager by lazy { linearLayoutManager(true) }
        override fun bindData(data: SearchAdapterViewType.PopularSearchModel) {
            // A new inner adapter is built on each bind, filled with this row's popular searches
            // and attached; its click lambda does nothing.
            val popularSearchAdapter = PopularSearchAdapter() { }
            popularSearchAdapter.submitList(data.popularSearches)
            binding.popularRecyclerView.attach(popularSearchAdapter, linearLayoutManager)
        }
    }

    /**
     * Arama geçmişi başlığı view holder
     */
    private inner class SearchHistoryHeaderViewHolder(private val binding: ListItemSearchHeaderBinding) : CSViewHolder<SearchAdapterViewType.SearchHistoryHeaderModel>(binding.root) {
        override fun bindData(data: SearchAdapterViewType.SearchHistoryHeaderModel) {
            // The title is set only when titleResId is present; otherwise the text stays as it
            // was.
            data.titleResId?.toInt()?.let {
                binding.searchHistoryTitle.text = data.titleResId?.let { binding.root.context.getString(it) }
            }
            // The clear button's visibility follows isClearShow on every bind.
            binding.searchHistoryClear.isVisible = data.isClearShow
            binding.searchHistoryClear.clickDebounceInRecycler {
                onClearHistory?.invoke()
            }
        }
    }

    /**
     * Bölüm başlığı view holder
     */
    private inner class SectionViewHolder(private val binding: SearchSectionItemBinding) : CSViewHolder<SearchAdapterViewType.SearchSectionModel>(binding.root) {
        override fun bindData(data: SearchAdapterViewType.SearchSectionModel) {
            // The section title comes straight from the model's string resource.
            binding.title.text = binding.root.context.getString(data.resId)
        }
    }

    /**
     * Boş durum view holder
     */
    private inner class EmptyViewHolder(binding: SearchEmptyItemBinding) : CSViewHolder<SearchAdapterViewType.SearchEmptyModel>(binding.root) {
        /**
         * Nothing is bound; the layout alone shows the empty state.
         */
        override fun bindData(data: SearchAdapterViewType.SearchEmptyModel) {
        }
    }

    companion object {
        /**
         * Compared by equality in the payload bind, so it only needs to match the value sent by
         * updateImagesByLegalPermission.
         */
        private const val PayloadLegalPermission = "PayloadLegalPermission"
    }
}
