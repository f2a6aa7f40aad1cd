/*
 * Forwards a wallet gift banner to the fragment's observeWalletGiftBanner as a named argument,
 * adding no logic.
 */
package com.rallemex.rallemex.productdetail

import com.rallemex.rallemex.network.model.WalletGiftBanner

internal class ObserveWalletGiftBannerHandler(private val fragment: ProductDetailFragment) : (WalletGiftBanner) -> Unit {
    override fun invoke(banner: WalletGiftBanner) = fragment.observeWalletGiftBanner(banner = banner)
}
