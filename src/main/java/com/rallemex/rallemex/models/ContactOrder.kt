/*
 * Wraps an active order and passes the order's id to ContactAdapterModel.
 */
package com.rallemex.rallemex.models

import androidx.annotation.Keep
import com.seltavel.codex.models.order.ActiveOrder

@Keep
data class ContactOrder(
    val order: ActiveOrder
) : ContactAdapterModel(order.id)
