package com.seltavel.codex.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * A receiver's shipping address as the checkout posts it (ShippingAddressesRequest.address) and
 * as it comes back in ReceiverModel and RecommendationModel. Every field starts null, so the
 * form fills in only what it shows; an id is sent only for a saved address.
 */
@Keep
@Parcelize
data class ShippingAddressRequest(
    var id: Int? = null,
    var contactName: String? = null,
    var phone: String? = null,
    var phoneCountryId: Int? = null,
    var addressLine: String? = null,
    var searchAddressLine: String? = null,
    var postalCode: String? = null,
    var extIntNo: String? = null,
    var cityId: Int? = null,
    var regionId: Int? = null,
    var districtId: Int? = null,
    var sendingPlaceId: Int? = null,
    var sendingPlaceValue: String? = null,
    var receiverPhoneAllow: Boolean? = null
) : Parcelable
