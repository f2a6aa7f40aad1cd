/*
 * Bundles three nullable payloads with a non-null success flag and message string.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

@Keep
data class SegmentResponse(
    val segment: SegmentModel?,
    val orderCompleted: SegmentOrderCompletedModel?,
    val postSale: SegmentPostSale?,
    val isSuccess: Boolean,
    val message: String
)
