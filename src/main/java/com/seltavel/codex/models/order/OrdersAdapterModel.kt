/*
 * Bundles one order's display strings, its lists of action buttons, the underlying tracking model,
 * and an optional comment and customer verification into one value. Every field is a val, so
 * changing a field means building a new instance, for example with copy().
 */
package com.seltavel.codex.models.order

import androidx.annotation.Keep
import com.seltavel.codex.models.BoldTextModel
import com.seltavel.codex.models.CustomerVerify

@Keep
data class OrdersAdapterModel(
	val orderNumber: Int,
	val customerToken: String,
	val image: String,
	val name: String,
	val statusText: String,
	val remaining: String,
	val time: String,
	val price: String,
	val subscription: String,
	val btn: List<OrderActionBtn>,
	val moreActions: List<OrderActionBtn>,
	val orderModel: OrderTrackingResultViewModel,
	val commentText: BoldTextModel?,
	val customerVerify: CustomerVerify?
)
