package com.rallemex.rallemex.checkout

import com.seltavel.codex.models.ShoppingCartItemViewModel

/**
 * Maps a cart item to its product's productCode, or null when it has no product.
 */
object ProductNameSelector : (ShoppingCartItemViewModel) -> String? {

    override fun invoke(product: ShoppingCartItemViewModel): String? {
        return product.product?.productCode
    }
}
