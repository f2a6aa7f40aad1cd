/*
 * Fetches coupons for one product by branch, category and product id, with no login check.
 */
package com.rallemex.rallemex.productdetail

import com.seltavel.codex.models.CouponModel
import retrofit2.awaitResponse

internal suspend fun ProductDetailViewModel.productCoupons(branchId: Int, categoryId: Int, productId: Int): List<CouponModel> {
    val model = api.getProductCoupons(branchId, categoryId, productId, true).awaitResponse()
    val response = model.body()
    // A missing body or data gives an empty list.
    return response?.data?.coupons ?: emptyList()
}
