/*
 * Callback that makes the fragment recompute its prices by calling updatePrices each time it runs.
 */
package com.rallemex.rallemex.productdetail

//ProductDetailFragment$updatePrices$1$1$1(ProductDetailFragment)
internal class ProductDetailFragmentUpdatePrices111(private val receiver: ProductDetailFragment) : () -> Unit {
    override fun invoke() {
        receiver.updatePrices()
    }
}
