package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.seltavel.codex.models.CouponCategoryModel

/**
 * The coupon categories as a row of checkable chips, one of them selected. A tap selects the chip
 * and reports the category's id to onCategorySelected. The coupons screen shows the same adapter
 * both in its list and in the floating row above it.
 */
class CouponsCategoriesAdapter(
    private val onCategorySelected: (categoryId: Int) -> Unit
) : RecyclerView.Adapter<CouponsCategoriesAdapter.CategoryHolder>() {

    private var categories: List<CouponCategoryModel> = emptyList()

    /**
     * Position of the selected chip; setting it redraws the old and the new one.
     */
    var selectedCategoryPosition: Int = 0
        set(value) {
            val old = field
            field = value
            if (old != value) {
                if (old in categories.indices) notifyItemChanged(old)
                if (value in categories.indices) notifyItemChanged(value)
            }
        }

    val selectedPosition: Int
        get() = selectedCategoryPosition

    fun setCategories(list: List<CouponCategoryModel>?) {
        categories = list.orEmpty()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHolder {
        val margin = DensityUtils.dpToPx(parent.context, 4)
        val chip = Chip(parent.context).apply {
            isCheckable = true
            isCheckedIconVisible = false
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = margin
                marginEnd = margin
            }
        }
        return CategoryHolder(chip)
    }

    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        holder.bind(categories[position], position == selectedCategoryPosition)
    }

    inner class CategoryHolder(private val chip: Chip) : RecyclerView.ViewHolder(chip) {

        init {
            chip.setOnClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                selectedCategoryPosition = position
                // Keeps the chip checked when it was the selected one already.
                chip.isChecked = true
                onCategorySelected(categories[position].id)
            }
        }

        fun bind(category: CouponCategoryModel, selected: Boolean) {
            chip.text = category.text
            chip.isChecked = selected
        }
    }
}
