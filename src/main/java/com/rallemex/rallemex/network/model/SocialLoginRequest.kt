/*
 * Request body for a social login, carrying a token and tracking data. Order id and QR code
 * default to null.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class SocialLoginRequest(
    val token: String,
    val customerTracking: CustomerTrackingRequest,
    val orderId: String? = null,
    val qrCode: String? = null
)
