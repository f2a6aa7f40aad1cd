/*
 * Holds one registration's account fields, permission flag and tracking data; both UTM values
 * default to null when omitted.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class RegisterRequest(
    val name: String,
    val email: String,
    val password: String,
    val permission: Boolean,
    val customerTracking: CustomerTrackingRequest,
    val hasFacebookCampaign: Boolean,
    val utmSource: String? = null,
    val utmCampaign: String? = null
)
