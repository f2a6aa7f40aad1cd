/*
 * Holds products, icon text and a count stored separately from the list.
 */
package com.rallemex.rallemex.network.model

import com.seltavel.codex.models.ProductViewModel

data class AdvertProduct(
    var products: List<ProductViewModel>,
    val productCount: Int,
    val advertIconText: String
)
