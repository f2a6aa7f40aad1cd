/*
 * Carries a single success message string; @Keep shields it from code shrinking.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

@Keep
data class OrderMakeCommentResponse(
        val successMessage: String
)
