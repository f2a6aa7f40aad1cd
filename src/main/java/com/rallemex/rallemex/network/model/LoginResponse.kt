/*
 * Holds the auth token and an isRegistered flag that may be null.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class LoginResponse(
    val auth: TokenModel,
    val isRegistered: Boolean?,
)
