/*
 * Passes each nullable legal-permission-confirmed flag straight to the fragment's
 * observeLegalPermissionConfirmed, including null, and keeps no state.
 */
package com.rallemex.rallemex.productdetail

//ProductDetailFragment$onViewCreated$7(ProductDetailFragment)
internal class LegalPermissionConfirmedObserver(private val receiver: ProductDetailFragment)
    : (Boolean?) -> Unit {
    override fun invoke(p0: Boolean?) {
        receiver.observeLegalPermissionConfirmed(p0)
    }
}
