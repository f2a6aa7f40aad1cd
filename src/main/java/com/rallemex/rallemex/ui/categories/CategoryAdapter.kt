/*
 * Shows a category menu in which top-level categories are rows that expand in place to reveal
 * their subcategories. The adapter keeps the top-level list in items, and every selection rebuilds
 * the shown list from it, placing the chosen parent's children right after it as copies marked as
 * children. getItemViewType turns each entry's child flag and display type into one of three
 * holders. Those holders report taps through listener with the position and level, while a parent
 * row that has children calls selectCategory instead to toggle its expansion.
 */
package com.rallemex.rallemex.ui.categories

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.rallemex.corev2.extension.color
import com.rallemex.corev2.extension.take
import com.rallemex.corev2.widget.CSListAdapter
import com.rallemex.corev2.widget.CSViewHolder
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.CategoryItemModel
import unnamed.*
import unnamed.CategoriesViewModel.CategoryLevel

/*  this class will hold CategoryItemModel objects containing two different objects and views:
*   1. Main Categories will be displayed by title (STILL ALLOW SUB LEVEL)
*   2. All Sub Level Categories will be displayed by either 2 types:
*   2a. 3 ITEMS PER ROW with Top Category Icon Image
*   2b. NO IMAGE by title (SUB-SUB LEVEL)
* */
class CategoryAdapter(
    private val listener: (obj: CategoryItemModel, event: CategoryEvent) -> Unit,
    private val scrollToPosition: (position: Int) -> Unit
) : CSListAdapter<CategoryItemModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Top-level categories as last passed to submitCategories; inserted children never land here,
     * so selectCategory can always rebuild the shown list from it and collapse rows simply by
     * leaving them out.
     */
    private val items = arrayListOf<CategoryItemModel>()

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CategoryItemModel>() {

            // Identity includes the display type, so the same id shown with a different display
            // type counts as a new item rather than a changed one.
            override fun areItemsTheSame(oldItem: CategoryItemModel, newItem: CategoryItemModel): Boolean {
                return oldItem.id == newItem.id &&
                        oldItem.categoryDisplayType == newItem.categoryDisplayType
            }

            // Only these fields decide whether a row is rebound; a change limited to other fields,
            // such as categoryImage or subCategories, does not refresh the row while these match.
            override fun areContentsTheSame(oldItem: CategoryItemModel, newItem: CategoryItemModel): Boolean {
                return with(oldItem) {
                    selected == newItem.selected &&
                            name == newItem.name &&
                            link == newItem.link &&
                            showDivider == newItem.showDivider &&
                            isAllProduct == newItem.isAllProduct
                }
            }
        }
    }

    fun submitCategories(objectList: List<CategoryItemModel>, runnable: Runnable? = null) {
        // Clearing first makes the new list replace the old one outright instead of being diffed
        // against it.
        submitList(null)
        items.clear()
        items.addAll(objectList)
        // The adapter shows copies, so currentList entries are separate objects from those kept in
        // items.
        submitList(arrayListOf<CategoryItemModel>().also { list ->
            items.forEach {
                list.add(it.copy())
            }
        }, runnable)
    }

    /**
     * Rebuilds the shown list from items with only the matching category expanded. For example,
     * items A(1), B(2), C(3) with selectCategory(2), where B has children x and y, gives A, B
     * selected, x, y, C and scrolls to 1. An id that matches nothing, such as the -1 sent by a
     * selected parent row, yields only the copied top-level rows, collapsing everything and
     * scrolling to 0.
     */
    fun selectCategory(id: Int) {
        var scrollIndex = 0
        arrayListOf<CategoryItemModel>().also { list ->
            items.forEachIndexed { index, item ->
                if (id == item.id) {
                    scrollIndex = index
                    list.add(item.copy(selected = true))
                    // When one item matches, its index in items equals its position in the new
                    // list, because inserted rows only come after it.
                    listener.invoke(item, CategoryEvent(index, CategoryLevel.SubLevel))
                    val displayType = item.categoryDisplayType
                    item.subCategories.forEachIndexed { index2, categoryItemModel ->
                        categoryItemModel.apply {
                            list.add(
                                copy(
                                    isChild = true,
                                    showDivider = item.categoryDisplayType == 2 && index2 % 3 != 2,
                                    /*consider show divider for 3 per row image*/
                                    categoryDisplayType = displayType,
                                    isFirstChild = index2 == 0
                                )
                            )
                        }
                    }
                } else {
                    list.add(item.copy())
                }
            }
        }.let { list -> submitList(list) { scrollToPosition.invoke(scrollIndex) } }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MainCategoryViewHolder -> holder.bindData(currentList[position])
            is ImageCategoryViewHolder -> holder.bindData(currentList[position])
            is TextCategoryViewHolder -> holder.bindData(currentList[position])
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            2 -> TextCategoryViewHolder(CategorySubChildBinding.inflate(inflater, parent, false))
            3 -> ImageCategoryViewHolder(CategoryImageBinding.inflate(inflater, parent, false))
            else -> MainCategoryViewHolder(CategoryParentBinding.inflate(inflater, parent, false))
        }

    /**
     * Top-level rows map to 1, children of a display type 2 parent to 3 (image tiles) and other
     * children to 2 (text rows); onCreateViewHolder must use the same numbers.
     */
    override fun getItemViewType(position: Int): Int =
        if (currentList[position].isChild) {
            when (currentList[position].categoryDisplayType) {
                2 -> 3
                else -> 2
            }
        } else {
            1
        }

    inner class MainCategoryViewHolder(private val binding: CategoryParentBinding) :
        CSViewHolder<CategoryItemModel>(binding.root) {
        override fun bindData(data: CategoryItemModel) {
            // take picks between its two arguments by the flag: semi-bold for bold items, regular
            // otherwise; the arrow and the click below use the same pattern.
            TextViewCompat.setTextAppearance(binding.title, data.isBold.take(R.style.CS_TextAppearance_SemiBold_15, R.style.CS_TextAppearance_Regular_15))
            when (data.categoryDisplayType) {
                1 -> {
                    binding.root.setBackgroundResource(R.drawable.category_sub_text_bg_color)
                }
                else -> {
                    binding.root.background = null
                }
            }

            // Rows without subcategories show no arrow and act as leaves when tapped.
            if (data.subCategories.isNullOrEmpty()) {
                binding.arrow.visibility = View.GONE
            } else {
                binding.arrow.visibility = View.VISIBLE
                binding.arrow.setImageResource(data.selected.take(R.drawable.vc_category_arrow_up, R.drawable.vc_category_arrow_down))
            }
            binding.root.isSelected = data.selected
            binding.title.text = data.name
            binding.root.setOnClickListener {
                if (data.subCategories.isNullOrEmpty()) {
                    listener.invoke(data, CategoryEvent(absoluteAdapterPosition, CategoryLevel.SubLevel))
                } else {
                    // Toggles expansion: a selected row sends -1 to collapse, which matches no
                    // category unless one has id -1; an unselected row expands itself and closes
                    // any other.
                    selectCategory(binding.root.isSelected.take(-1, data.id))
                }
            }
        }
    }

    inner class ImageCategoryViewHolder(private val binding: CategoryImageBinding) : CSViewHolder<CategoryItemModel>(binding.root) {
        override fun bindData(data: CategoryItemModel) {
            binding.title.text = data.name
            binding.image.setImageURI(data.categoryImage)
            // The all-products tile gets its own background and a grey title, while other tiles
            // get no background and black text; both branches set values because holders are
            // reused.
            if (data.isAllProduct) {
                binding.container.setBackgroundResource(R.drawable.bg_category_all_product)
            } else {
                binding.container.background = null
            }

            binding.title.setTextColor(
                data.isAllProduct.take(
                    context.color(R.color.cs_main_category_grey),
                    Color.BLACK
                )
            )

            // showDivider is computed in selectCategory from the child's place in its row of
            // three.
            binding.dividerEnd.visibility = if (data.showDivider) View.VISIBLE else View.GONE

            binding.root.setOnClickListener { listener.invoke(data, CategoryEvent(absoluteAdapterPosition, CategoryLevel.SubLevel)) }
        }
    }

    inner class TextCategoryViewHolder(private val binding: CategorySubChildBinding) : CSViewHolder<CategoryItemModel>(binding.root) {
        override fun bindData(data: CategoryItemModel) {
            binding.title.text = data.name
            binding.root.setOnClickListener {
                // Rows from this holder report SubSubLevel, unlike image tiles and leaf parent
                // rows, which report SubLevel.
                listener.invoke(data, CategoryEvent(absoluteAdapterPosition, CategoryLevel.SubSubLevel))
            }
        }
    }

    /**
     * Payload handed to listener: the tapped row's position and the level it belongs to.
     */
    data class CategoryEvent(
        val adapterPosition: Int,
        val CategoryLevel: CategoriesViewModel.CategoryLevel
    )
}
