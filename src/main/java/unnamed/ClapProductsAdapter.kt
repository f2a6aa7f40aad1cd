/*
 * Shows a mixed list of section titles, a sort filter row, a horizontal row of highlighted
 * products, single products and banners in one RecyclerView. The view type comes from each item's
 * class, and onCreateViewHolder and onBindViewHolder use it to pick a holder. Product clicks and
 * highlight clicks go to the link callback, and choosing a sort option sends the filter id to
 * onSortChange.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.rallemex.rallemex.favorite.event.LikeEvent
import com.rallemex.rallemex.productlist.adapter.list.viewholder.SingleProductItemViewHolder
import com.rallemex.corev2.extension.getString
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.Filter
import com.seltavel.codex.models.HighlightProducts
import com.seltavel.codex.models.ProductViewModel
import com.seltavel.codex.models.Section
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ClapProductsAdapter(private val link: (link: String) -> Unit, private val onSortChange: (postType: Int) -> Unit) :
    ListAdapter<Any, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<Any>() {
            /**
             * DiffUtil calls this only after areItemsTheSame returned true. That check needs
             * matching classes, so the casts of newItem do not fail. A ProductViewModel counts as
             * unchanged while its id stays the same.
             */
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                return when {
                    oldItem is Section -> oldItem.text == (newItem as Section).text
                    oldItem is Filter -> oldItem.title == (newItem as Filter).title && oldItem.filter == newItem.filter
                    oldItem is HighlightProducts -> oldItem.products == (newItem as HighlightProducts).products
                    oldItem is ProductViewModel -> oldItem.id == (newItem as ProductViewModel).id
                    else -> true
                }
            }

            /**
             * Two products are the same item only when their ids match. Any other pair is matched
             * by class alone, so there is at most one Section, Filter or HighlightProducts per
             * kind for DiffUtil to track.
             */
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                return when {
                    oldItem is ProductViewModel && newItem is ProductViewModel -> oldItem.id == newItem.id
                    else -> oldItem::class.java == newItem::class.java
                }
            }
        }
    ) {
    companion object {}


    // Section is 1, Filter 2, HighlightProducts 3 and ProductViewModel 4. Any other item is 5,
    // which onCreateViewHolder turns into a banner. A product (4) falls to the else branch there
    // and gets a SingleProductItemViewHolder.
    override fun getItemViewType(position: Int): Int = when (currentList[position]) {
        is Section -> 1
        is Filter -> 2
        is HighlightProducts -> 3
        is ProductViewModel -> 4
        else -> 5
    }

    // BannerViewHolder matches no branch, so banners are never bound. A product click with a null
    // link sends an empty string to the link callback.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SectionViewHolder -> holder.bind(currentList[position] as Section)
            // Like events are ignored in this list
            is SingleProductItemViewHolder -> holder.bindWithItemClick(currentList[position] as ProductViewModel, { clickEvent ->
                link(clickEvent.link ?: "")
            }, { _: LikeEvent -> })
            is FilterViewHolder -> holder.bind(currentList[position] as Filter)
            is HighlightViewHolder -> holder.bind(currentList[position] as HighlightProducts)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> SectionViewHolder(
                inflater.inflate(
                    R.layout.list_item_clap_sections, parent, false
                )
            )
            2 -> FilterViewHolder(
                inflater.inflate(
                    R.layout.list_item_clap_products_filter_section, parent, false
                )
            )
            3 -> HighlightViewHolder(
                inflater.inflate(
                    R.layout.list_item_clap_products_highlighted, parent, false
                )
            )
            // Banners get a margin of DensityUtils.dpToPx with 10 on the left, top and right, and
            // none at the bottom. The cast works because inflating with parent as root gives the
            // view layout params generated by the RecyclerView.
            5 -> BannerViewHolder(inflater.inflate(R.layout.list_item_clap_products_banner, parent, false).apply {
                val margin = DensityUtils.dpToPx(parent.context, 10)
                layoutParams = (layoutParams as RecyclerView.LayoutParams).apply {
                    setMargins(margin, margin, margin, 0)
                }
            })
            else -> SingleProductItemViewHolder(
                inflater.inflate(
                    R.layout.product_item_single_clap, parent, false
                )
            )
        }
    }

    inner class SectionViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView) {
        private val sectionText = rootView.findViewById<TextView>(R.id.section)

        fun bind(data: Section) {
            // The section text is inserted into the clap_products_highlight format string.
            sectionText.text = rootView.context.getString(R.string.clap_products_highlight, data.text)
        }
    }

    inner class FilterViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView) {
        private val sectionText = rootView.findViewById<TextView>(R.id.section)

        private val filterButton = rootView.findViewById<MaterialButton>(R.id.filterBtn)

        /**
         * The click listener is set again on each bind, so a recycled holder always opens the
         * dialog for its current Filter.
         */
        fun bind(data: Filter) {
            sectionText.text = rootView.context.getString(R.string.clap_products_all, data.title)

            // The dialog entries keep the order of data.filter, so the index the dialog returns
            // also indexes data.filter.
            val items = data.filter.map { it.name }.toTypedArray()
            // With no selected entry the dialog preselects the first one. For filters [A, B
            // selected, C] the index is 1, and for none selected it is 0.
            val selectedIndex = data.filter.indexOfFirst { it.isSelected }.let { if (it == -1) 0 else it }
            // When selectedFilterName is null, the button falls back to the productlist_sort_lower
            // string.
            filterButton.text = data.selectedFilterName ?: getString(R.string.productlist_sort_lower)
            filterButton.setOnClickListener {
                MaterialAlertDialogBuilder(rootView.context).setSingleChoiceItems(items, selectedIndex) { dialog, which ->
                    onSortChange(data.filter[which].id)
                    dialog.dismiss()
                }.show()
            }
        }
    }

    inner class HighlightViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The root of list_item_clap_products_highlighted must itself be a RecyclerView, or this
         * cast throws when the holder is created.
         */
        private val highlightList = view as RecyclerView

        fun bind(data: HighlightProducts) {
            // Each bind builds a new horizontal LinearLayoutManager and a new ClapProductAdapter.
            // It forwards the same link callback, so clicks in the nested row reach the outer
            // handler.
            highlightList.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                adapter = ClapProductAdapter(data.products, link)
            }
        }
    }

    // Holds the banner view only and binds no data.
    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
