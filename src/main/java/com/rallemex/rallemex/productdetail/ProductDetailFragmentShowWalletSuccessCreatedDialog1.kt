/*
 * A shared no-op action whose invocation has no effect.
 */
package com.rallemex.rallemex.productdetail

//ProductDetailFragment$showWalletSuccessCreatedDialog$1()
internal object ProductDetailFragmentShowWalletSuccessCreatedDialog1 : () -> Unit {
    override fun invoke() {
    }
}
