/*
 * Carries login credentials plus tracking data; orderId defaults to null when omitted.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class LoginRequest(

    val email: String,
    val password: String,
    val customerTracking: CustomerTrackingRequest,
    val orderId: Int? = null

)
