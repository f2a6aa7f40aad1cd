/*
 * Holds city, district, region list and address, all as non-null strings.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class LocationModel(
    val cityName: String,
    val districtName: String,
    val regionList: String,
    val address: String
)
