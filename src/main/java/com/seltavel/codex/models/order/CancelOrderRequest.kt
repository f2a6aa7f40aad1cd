/*
 * Carries the order item token plus integer codes for the cancellation reason and wallet refund
 * type.
 */
package com.seltavel.codex.models.order

import androidx.annotation.Keep

@Keep
data class CancelOrderRequest(
	val orderItemToken: String,
	val selectedReasonValue: Int,
	val walletRefundType: Int
)
