/*
 * Pairs a more-action type with an optional string resource id that defaults to -1.
 */
package com.seltavel.codex.models.order

import androidx.annotation.Keep

@Keep
data class OrderMoreAction(
	val type: MoreActionType,
	val textRes: Int = -1
)
