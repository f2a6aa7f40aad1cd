/*
 * Pairs a success flag with a message about the outcome.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

@Keep
data class CustomerComplaintPostResult(
    val success : Boolean,
    val message : String
)
