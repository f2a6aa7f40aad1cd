/*
 * Wraps a single required uuId string; equality and hashing come from the data class.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class CustomerTrackingRequest(
    val uuId: String
)
