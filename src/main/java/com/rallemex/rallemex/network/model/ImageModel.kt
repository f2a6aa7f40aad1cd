/*
 * Carries two image strings, both non-null, as one immutable value.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class ImageModel(
    val fbAdvertImage: String,
    val franchiseImage: String
)
