/*
 * Holds one variant attribute as a pair of name and value strings.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

@Keep
data class VariantDetailModel(
	var name: String,
	var value: String
)
