/*
 * Carries a single non-null contract text in its content property.
 */
package com.rallemex.data.models

import androidx.annotation.Keep

@Keep
data class PaymentContractModel(
    val content: String
)
