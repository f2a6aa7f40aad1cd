/*
 * Holds one customer's required identity fields and nullable contact, location, tax and company
 * fields; shouldSendCompanyName defaults to null, so constructor calls may omit it.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class CustomerModel(
    val id: Int,
    val name: String,
    val email: String,
    val guid: String,
    val permission: Boolean,
    val tax: TaxInfoModel?,
    val address: String?,
    val phone: String?,
    val phoneCountryId: Int?,
    val city: Int?,
    val district: Int?,
    val country: Int?,
    val companyName: String?,
    val isNewCustomer: Boolean,
    val shouldSendCompanyName: Boolean? = null
)
