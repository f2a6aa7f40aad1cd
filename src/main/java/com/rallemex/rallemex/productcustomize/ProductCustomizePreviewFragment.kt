package com.rallemex.rallemex.productcustomize

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.adapter.ItemListAdapter
import com.rallemex.lolaflora.R
import com.rallemex.rallemex.productcustomize.viewholder.CustomizePreviewViewHolder
import com.seltavel.codex.models.order.OrderCustomizeProduct
import com.seltavel.core.CoreFragment

/**
 * Shows the customizations of an ordered product (its texts and images), as the order detail
 * screen opens it. The list is read from the arguments; an empty list shows nothing.
 */
class ProductCustomizePreviewFragment : CoreFragment() {

    override fun layout(): Int = R.layout.fragment_product_customize_preview

    override fun screenName(): String = "Customize Preview"

    override fun onViewCreated() {
        val products = arguments?.getParcelableArrayList<OrderCustomizeProduct>(ARG_PRODUCTS).orEmpty()
        val adapter = ItemListAdapter(CustomizePreviewViewHolder::class.java, R.layout.list_item_customize_preview)
        requireView().findViewById<RecyclerView>(R.id.customizePreviewList).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        adapter.addItem(products)
    }

    companion object {
        private const val ARG_PRODUCTS = "CUSTOMIZE_PRODUCTS"

        fun createInstance(products: List<OrderCustomizeProduct>): ProductCustomizePreviewFragment =
            ProductCustomizePreviewFragment().apply {
                arguments = bundleOf(ARG_PRODUCTS to ArrayList(products))
            }
    }
}
