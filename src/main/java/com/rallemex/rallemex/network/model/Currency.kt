/*
 * Holds one currency's code, symbol, display text and selection flag, all non-null.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class Currency(
    val code: String,
    val symbol: String,
    val text: String,
    val selected: Boolean
)
