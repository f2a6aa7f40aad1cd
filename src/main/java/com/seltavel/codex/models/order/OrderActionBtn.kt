/*
 * Describes one order button by its action type, with an optional string resource id (default -1)
 * and optional text.
 */
package com.seltavel.codex.models.order

import androidx.annotation.Keep

@Keep
data class OrderActionBtn(
	val type: ActionType,
	val textRes: Int = -1,
	val text: String = ""
)
