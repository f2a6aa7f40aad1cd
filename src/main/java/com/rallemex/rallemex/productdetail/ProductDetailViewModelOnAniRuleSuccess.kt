/*
 * Builds a callback that registers a product list result under a fixed list name, then publishes
 * it as the last-visited products.
 */
package com.rallemex.rallemex.productdetail

import com.seltavel.codex.models.AniProductListResponseModel

fun ProductDetailViewModelOnAniRuleSuccess(
    viewModel: ProductDetailViewModel
): (AniProductListResponseModel) -> Unit = { result ->
    val products = result.products
    viewModel.setAniList(products, "ProductDetail-LastVisitProducts")
    viewModel.getLastVisitProduct().value = products
}
