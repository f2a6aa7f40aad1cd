/*
 * Wraps one product with a success flag and a message.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

@Keep
data class SegmentCollectionProductResponse(
    val collectionProduct: SegmentCollectionProduct,
    val isSuccess: Boolean,
    val message: String
)
