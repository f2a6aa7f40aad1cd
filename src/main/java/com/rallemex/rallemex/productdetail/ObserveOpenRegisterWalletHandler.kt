/*
 * Forwards a Unit signal to the fragment's observeOpenRegisterWallet; carries no data.
 */
package com.rallemex.rallemex.productdetail

internal class ObserveOpenRegisterWalletHandler(private val fragment: ProductDetailFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) = fragment.observeOpenRegisterWallet(unit)
}
