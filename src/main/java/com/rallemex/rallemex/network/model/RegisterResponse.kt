/*
 * Registration reply; only orderToken and isRegistered may be null.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class RegisterResponse(
    val successMessage: String,
    val auth: TokenModel,
    val orderToken: String?,
    val isRegistered: Boolean?
)
