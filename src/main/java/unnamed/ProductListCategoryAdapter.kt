/*
 * Shows a single row that wraps a horizontal strip of sub-categories. The outer adapter receives a
 * ProductCategoryModel through update, inflates the row layout and builds the horizontal
 * RecyclerView in code. Each row holder owns its own SubCategoryItemsAdapter, and binding the row
 * pushes the model's sub-category list into it. That inner adapter then binds the name, image and
 * click of each sub-category.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.CategoryModel
import com.seltavel.codex.models.ProductCategoryModel

/**
 * The sub-category row above a product list: one horizontal strip of the category's
 * sub-categories (image and name; the image only where the model keeps an image path). A tap
 * opens the sub-category's link through [linkListener]. [update] with null removes the row.
 */
class ProductListCategoryAdapter(private val linkListener: (String?) -> Unit) :
    DataAdapter<ProductCategoryModel, ProductListCategoryAdapter.CategoryRowHolder>() {

    fun update(model: ProductCategoryModel?) {
        if (model == null) hide() else submit(model)
    }

    /**
     * The layout ID doubles as the view type, so onCreateViewHolder receives it as viewType and
     * inflates it directly.
     */
    override fun getItemViewType(position: Int): Int = R.layout.product_list_category_layout

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryRowHolder {
        val row = LayoutInflater.from(parent.context).inflate(viewType, parent, false) as FrameLayout
        val list = RecyclerView(parent.context).apply {
            layoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        row.addView(list)
        return CategoryRowHolder(row, list)
    }

    override fun onBindViewHolder(holder: CategoryRowHolder, position: Int) {
        // A null subCategoryList becomes an empty list, which leaves the strip blank instead of
        // failing. When there is no current item, nothing is pushed.
        item?.let { holder.items.submit(it.subCategoryList.orEmpty()) }
    }

    /**
     * It is inner so that it can create SubCategoryItemsAdapter, which is itself inner and needs
     * the outer adapter to reach linkListener.
     */
    inner class CategoryRowHolder(view: View, list: RecyclerView) : RecyclerView.ViewHolder(view) {
        val items = SubCategoryItemsAdapter()

        init {
            list.adapter = items
        }
    }

    inner class SubCategoryItemsAdapter : RecyclerView.Adapter<SubCategoryItemsAdapter.ItemHolder>() {
        private var categories: List<CategoryModel> = emptyList()

        fun submit(list: List<CategoryModel>) {
            categories = list
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = categories.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
            ItemHolder(CategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val category = categories[position]
            holder.binding.title.text = category.name
            // The view model keeps an image path only for the image shape type.
            holder.binding.image.visibility = if (category.imagePath == null) View.GONE else View.VISIBLE
            // Only a present path is loaded. For a null path, the image a recycled holder showed
            // before stays in place but is hidden by the GONE set above.
            category.imagePath?.let { holder.binding.image.setImageURI(it) }
            // The listener is set again on every bind, so a recycled holder opens the link of the
            // category now at this position. A null link is passed on unchanged.
            holder.binding.root.setOnClickListener { linkListener(category.link) }
        }

        inner class ItemHolder(val binding: CategoryItemBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
