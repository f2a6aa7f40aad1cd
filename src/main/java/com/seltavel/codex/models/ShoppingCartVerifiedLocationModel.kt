/*
 * Holds four nullable location strings; regionIdList is typed as one String, not a list.
 */
package com.seltavel.codex.models

import androidx.annotation.Keep

@Keep
data class ShoppingCartVerifiedLocationModel(
    var address: String? = null,
    var regionIdList: String? = null,
    var regionName: String? = null,
    var cityName: String? = null
)
