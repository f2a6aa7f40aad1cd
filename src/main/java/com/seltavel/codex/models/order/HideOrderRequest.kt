/*
 * Identifies the order to hide by its token and the customer's token.
 */
package com.seltavel.codex.models.order

import androidx.annotation.Keep

@Keep
data class HideOrderRequest(
	val orderToken: String,
	val customerToken: String
)
