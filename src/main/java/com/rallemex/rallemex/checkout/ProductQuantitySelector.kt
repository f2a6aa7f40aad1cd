package com.rallemex.rallemex.checkout

import com.seltavel.codex.models.ShoppingCartItemViewModel

/**
 * Maps a cart item to its product's quantity, or null when it has no product.
 */
object ProductQuantitySelector : (ShoppingCartItemViewModel) -> Int? {

    override fun invoke(product: ShoppingCartItemViewModel): Int? {
        return product.product?.quantity
    }
}
