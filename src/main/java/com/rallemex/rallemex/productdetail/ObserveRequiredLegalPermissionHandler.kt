/*
 * Hands a product details model to the fragment's observeRequiredLegalPermission; the handler
 * itself only delegates.
 */
package com.rallemex.rallemex.productdetail

import com.seltavel.codex.models.ProductDetailsViewModel

internal class ObserveRequiredLegalPermissionHandler(private val fragment: ProductDetailFragment) : (ProductDetailsViewModel) -> Unit {
    override fun invoke(model: ProductDetailsViewModel) = fragment.observeRequiredLegalPermission(model)
}
