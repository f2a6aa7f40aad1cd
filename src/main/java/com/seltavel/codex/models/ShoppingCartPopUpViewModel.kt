/*
 * Pairs a nullable message with a mutable action list that starts empty.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

@Keep
data class ShoppingCartPopUpViewModel(
    var message: String? = null,
    var actions: MutableList<ActionModel> = ArrayList()
)
