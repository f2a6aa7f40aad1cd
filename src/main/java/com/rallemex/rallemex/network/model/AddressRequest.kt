/*
 * Carries one address with its contact details; every field is nullable and defaults to null, so
 * callers may omit any.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class AddressRequest(
    val contactName: String? = null,
    val phoneNumber: String? = null,
    val addressLine: String? = null,
    val phoneCountryId: Int? = null,
    val placeName: String? = null,
    val extIntNo: String? = null,
    val postalCode: String? = null,
    val cityId: Int? = null,
    val placeTypeId: Int? = null
)
