/*
 * Wraps a list of Country entries; unlike Collections, this list is non-null.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class Countries(
    val countries: List<Country>
)
