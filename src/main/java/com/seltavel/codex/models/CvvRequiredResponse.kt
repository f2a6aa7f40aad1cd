/*
 * Holds two flags read from a response about card verification.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

@Keep
data class CvvRequiredResponse(
    val isCvvRequired: Boolean,
    val saveCreditCardPermission: Boolean
)
