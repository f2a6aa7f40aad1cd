package com.rallemex.rallemex.checkout

import com.seltavel.codex.models.ShoppingCartItemViewModel

/**
 * Maps a cart item to its product's productName, or null when it has no product.
 */
object ProductIdSelector : (ShoppingCartItemViewModel) -> String? {

    override fun invoke(product: ShoppingCartItemViewModel): String? {
        return product.product?.productName
    }
}
