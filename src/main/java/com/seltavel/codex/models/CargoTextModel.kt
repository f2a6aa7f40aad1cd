/*
 * Mutable holder for a cargo text, its link text, an optional link and a price string.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

@Keep
data class CargoTextModel(
    var text: String,
    var textLink: String,
    var link: String?,
    var price: String
)
