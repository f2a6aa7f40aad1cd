/*
 * Describes one named price line for a popup, with its sign flag, optional price, bold, subtotal
 * and total-discount flags, and an optional modal.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep
import com.seltavel.codex.models.order.PriceViewModel
import com.google.gson.annotations.SerializedName

@Keep
data class PopupPrice(
        var name: String,
        var isPositive: Boolean,
        var price: PriceViewModel? = null,
        var isBold: Boolean?,
        val isSubTotal: Boolean?,
        val isTotalDiscount: Boolean?,
        @SerializedName("popUpModal")
        val popUpModal: PopUpModal?
)
