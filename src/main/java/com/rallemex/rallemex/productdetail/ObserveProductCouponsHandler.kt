/*
 * Passes a product coupons model unchanged to the fragment's observeProductCoupons; the handler
 * keeps no state itself.
 */
package com.rallemex.rallemex.productdetail

import com.seltavel.codex.models.CouponsProductDetailCouponsModel

internal class ObserveProductCouponsHandler(private val fragment: ProductDetailFragment) : (CouponsProductDetailCouponsModel) -> Unit {
    override fun invoke(model: CouponsProductDetailCouponsModel) = fragment.observeProductCoupons(model)
}
