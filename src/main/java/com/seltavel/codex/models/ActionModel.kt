/*
 * Mutable holder for an action's text, type, style, redirect URL and cart item identifiers.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

@Keep
data class ActionModel(
    var redirectUrl: String? = null,
    var shoppingCartItemIdentifierList: List<String> = arrayListOf(),
    var style: Int? = null,
    var text: String? = null,
    var type: Int? = null
)
