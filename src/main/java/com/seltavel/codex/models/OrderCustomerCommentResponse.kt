/*
 * Holds what comes back about commenting on one order: the order number and date, the product and
 * comment models, two rating rates, and a customerVerify value that may be null.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep
import com.seltavel.codex.models.order.AnalyticModel

@Keep
data class OrderCustomerCommentResponse(
    val analyticModel: AnalyticModel,
    val isComment: Boolean,
    val orderNumber: String,
    val date: String,
    val product: OrderCommentProductViewModel,
    val comment: OrderCommentCommentViewModel,
    val ratingLowScoreRate: Int,
    val ratingMidScoreRate: Int,
    val customerVerify: CustomerVerify?
)
