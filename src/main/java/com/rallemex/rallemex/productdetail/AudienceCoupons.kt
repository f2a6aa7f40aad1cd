/*
 * Fetches audience-targeted coupons for one product, sending no request and returning an empty
 * list for guests.
 */
package com.rallemex.rallemex.productdetail

import com.seltavel.codex.models.CouponModel
import retrofit2.awaitResponse

internal suspend fun ProductDetailViewModel.audienceCoupons(branchId: Int, categoryId: Int, productId: Int): List<CouponModel> = if (spHelper.isUserLogin()) {
    val model = api.getSpecificAudienceCoupons(branchId, categoryId, productId).awaitResponse()
    val response = model.body()
    // A null body, as on HTTP errors, yields an empty list.
    response?.data?.coupons ?: emptyList()
} else {
    emptyList()
}
