/*
 * Pairs one CustomerModel with a message string; both are required and non-null.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class CustomerInfoResponse(
    val customer: CustomerModel,
    val successMessage: String
)
