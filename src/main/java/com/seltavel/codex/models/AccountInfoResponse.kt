/*
 * Wraps a required customer record with an optional success message.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

@Keep
data class AccountInfoResponse(
    var customer: AccountInfoModel,
    var successMessage: String? = null)
