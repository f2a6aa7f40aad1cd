/*
 * Holds a success message, whether a new customer was registered, and that customer's identifier.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class ContactMessageResponse(
    val successMessage: String,
    val isNewCustomerRegistered: Boolean,
    val customerIdentifier: String
)
