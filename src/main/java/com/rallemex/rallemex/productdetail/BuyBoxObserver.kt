/*
 * Forwards each other-seller response to the fragment's observeBuyBox unchanged, including null,
 * and holds no state of its own.
 */
package com.rallemex.rallemex.productdetail

//ProductDetailFragment$onViewCreated$9(ProductDetailFragment)
internal class BuyBoxObserver(private val receiver: ProductDetailFragment)
    : (com.seltavel.codex.models.OtherSellerResponse?) -> Unit {
    override fun invoke(p0: com.seltavel.codex.models.OtherSellerResponse?) {
        receiver.observeBuyBox(p0)
    }
}
