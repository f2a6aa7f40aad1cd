/*
 * Displays the popUp content carried in this sheet's navigation arguments: a title, an optional
 * message and product title, and an optional product list. onViewCreated first attaches the list
 * to the lazily created adapter, layout manager and divider, then fills the views from popUp.
 * Releasing the binding detaches the list again.
 */
package com.rallemex.rallemex.checkout

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.rallemex.corev2.extension.attach
import com.rallemex.corev2.extension.detach
import com.rallemex.corev2.extension.dividerDecoration
import com.rallemex.corev2.extension.linearLayoutManager
import com.rallemex.databinding.SheetOrderSummaryDetailBinding
import com.rallemex.lolaflora.R
import unnamed.BaseSheetFragment
import unnamed.OrderSummaryAdapter
import unnamed.OrderSummaryDetailSheetArgs
import unnamed.viewBinding

class OrderSummaryDetailSheet : BaseSheetFragment(R.layout.sheet_order_summary_detail) {

    // The product list is detached from its adapter when the binding is released.
    private val binding by viewBinding(
        { sheet: androidx.fragment.app.Fragment -> SheetOrderSummaryDetailBinding.bind(sheet.requireView()) },
        { it.products.detach() }
    )

    /**
     * Holds the navigation arguments rather than a ViewModel; popUp is read from them.
     */
    private val viewModel by navArgs<OrderSummaryDetailSheetArgs>()

    private val adapter by lazy { OrderSummaryAdapter() }

    private val dividerDecoration by lazy { dividerDecoration() }

    val layoutManager by lazy { linearLayoutManager() }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        with(binding) {
            products.attach(adapter, layoutManager, listOf(dividerDecoration))
            with(viewModel.popUp) {
                binding.title.text = title
                // A null message or product title leaves the text from the layout in place.
                contentMessage?.let { binding.contentMessage.text = it }
                productTitle?.let { binding.productTitle.text = it }
                products?.let { adapter.submitList(it) }

                // A null or empty list hides both the list and its title, so a set productTitle
                // stays hidden when there are no products.
                val areProductsVisible = !products.isNullOrEmpty()
                binding.products.isVisible = areProductsVisible
                binding.productTitle.isVisible = areProductsVisible
            }
        }
    }

}
