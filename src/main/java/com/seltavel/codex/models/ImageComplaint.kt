/*
 * Carries the data for one ordered product's complaint, along with a list of countries.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

@Keep
data class ImageComplaint(
    val orderProductId: Int,
    val productName: String,
    val productImageUrl: String,
    val updateCustomerComplaints: CustomerComplaints,
    val countryCodeList: List<Country>
)
