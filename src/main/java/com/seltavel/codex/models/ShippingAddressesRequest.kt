/*
 * Groups an optional address and delivery option id with a list of identifiers that defaults to
 * empty.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

@Keep
data class ShippingAddressesRequest(
    var address: ShippingAddressRequest? = null,
    var deliveryOptionId: Int? = null,
    var shoppingCartIdentifierList: List<String> = ArrayList()
)
