/*
 * Shows a list of categories in which at most one row is selected at a time. A row click goes from
 * the holder's click listener to onItemClick and selectAt, which rebuilds currentList with fresh
 * copies and submits it again. DIFF_CALLBACK matches rows by id and always returns the "CHANGE"
 * payload, so a holder that receives it restyles only the selection state. The listener gets the
 * clicked item forced to selected, plus its absolute position.
 */
package unnamed

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.rallemex.corev2.extension.color
import com.rallemex.corev2.extension.take
import com.rallemex.corev2.widget.CSListAdapter
import com.rallemex.corev2.widget.CSViewHolder
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.CategoryItemModel

class CategoryListAdapter(
    private val listener: (item: CategoryItemModel, index: Int) -> Unit
) : CSListAdapter<CategoryItemModel, CategoryListAdapter.CategoryViewHolder>(
    CategoryListAdapter.DIFF_CALLBACK
) {
    fun addItem(items: List<CategoryItemModel>) {
        submitList(items)
    }

    private fun onItemClick(position: Int) {
        selectAt(position)
    }

    /**
     * Every row is copied, with selected set to true only at the given index. An index outside the
     * list clears all selections, for example 5 in a three-item list.
     */
    fun selectAt(position: Int) {
        val categoriesCopy = currentList.mapIndexed { index, categoryItemModel ->
            categoryItemModel.copy(selected = index == position)
        }
        submitList(categoriesCopy.toMutableList())
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = currentList[position]
        holder.bindData(item)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): CategoryViewHolder {
        return CategoryViewHolder(CategoryItemBinding.inflate(inflater, parent, false))
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<CategoryItemModel> =
            object : DiffUtil.ItemCallback<CategoryItemModel>() {

                override fun areContentsTheSame(
                    oldItem: CategoryItemModel,
                    newItem: CategoryItemModel
                ): Boolean {

                    // Only selected and subCategories are compared, so two rows with the same id
                    // that differ only in name or image count as unchanged.
                    return oldItem.selected == newItem.selected
                            && oldItem.subCategories.equals(newItem.subCategories)

                }

                override fun areItemsTheSame(
                    oldItem: CategoryItemModel,
                    newItem: CategoryItemModel
                ): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun getChangePayload(
                    oldItem: CategoryItemModel,
                    newItem: CategoryItemModel
                ): Any? {
                    // Every changed row gets this payload, and CategoryViewHolder.update checks
                    // for it to skip a full rebind.
                    return "CHANGE"
                }
            }
    }


    inner class CategoryViewHolder(private val binding: CategoryItemBinding) :
        CSViewHolder<CategoryItemModel>(binding.root) {

        override fun bindData(data: CategoryItemModel) {
            binding.title.text = data.name
            updateSelection(data.selected)
            binding.image.setImageURI(data.categoryImage)
            binding.root.setOnClickListener {
                // A holder that is being removed or is not yet laid out reports NO_POSITION, so
                // the click is ignored rather than indexing currentList with it.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                onItemClick(position)
                // The copy forces selected to true whether or not currentList already holds the
                // list submitted by onItemClick.
                listener.invoke(currentList[position].copy(selected = true), absoluteAdapterPosition)
            }
        }

        private fun updateSelection(select: Boolean) {
            binding.root.isSelected = select
            binding.root.setBackgroundColor(
                select.take(
                    Color.WHITE,
                    Color.TRANSPARENT
                )
            )
            // A selected row tints the image with category_color and an unselected row with black.
            // SRC_IN keeps the image's alpha and replaces its colour.
            val tintColor = select.take(
                context.color(R.color.category_color),
                Color.BLACK
            )
            binding.image.hierarchy.setActualImageColorFilter(
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    tintColor,
                    BlendModeCompat.SRC_IN
                )
            )
        }

        override fun update(payload: List<Any>) {
            // Only the "CHANGE" marker from DIFF_CALLBACK takes the narrow path. Any other payload
            // is passed to the base holder.
            if (payload.getOrNull(0) == "CHANGE") {
                updateSelection(currentList[bindingAdapterPosition].selected)
            } else {
                super.update(payload)
            }
        }
    }

}
