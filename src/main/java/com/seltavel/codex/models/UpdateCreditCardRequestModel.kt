/*
 * Pairs a credit card id with the title to update it to.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

@Keep
data class UpdateCreditCardRequestModel(
	var id: Int,
	var title: String,
)
