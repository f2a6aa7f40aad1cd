/*
 * Product item click handler that ignores the product and does nothing.
 */
package com.rallemex.rallemex.productdetail

import com.seltavel.codex.models.ProductViewModel

internal object ProductItemClickNoOp : (ProductViewModel) -> Unit {
    override fun invoke(it: ProductViewModel) = Unit
}
