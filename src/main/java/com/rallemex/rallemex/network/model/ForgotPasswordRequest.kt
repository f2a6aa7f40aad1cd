/*
 * Wraps one required email string; data-class equality compares only that field.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class ForgotPasswordRequest(
    val email: String
)
