/*
 * Routes every event from the other-seller adapter to the fragment's
 * onHandleOtherSellerAdapterEvents, so the fragment alone decides how each event is handled.
 */
package com.rallemex.rallemex.productdetail

//ProductDetailFragment$otherSellerAdapter$2$1(ProductDetailFragment)
internal class OtherSellerEventHandler(private val receiver: ProductDetailFragment)
    : (com.rallemex.rallemex.productdetail.adapter.OtherSellerAdapter.Event) -> Unit {
    override fun invoke(p0: com.rallemex.rallemex.productdetail.adapter.OtherSellerAdapter.Event) {
        receiver.onHandleOtherSellerAdapterEvents(p0)
    }
}
