/*
 * Mutable holder for a nullable message and name, both defaulting to null.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

@Keep
data class ShoppingCartCardMessageViewModel(
    var message: String? = null,
    var name: String? = null
)
