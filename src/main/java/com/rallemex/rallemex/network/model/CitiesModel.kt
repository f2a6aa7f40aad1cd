/*
 * Cities as KeyValue entries; constructing without arguments gives an empty list.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep
import com.rallemex.data.models.KeyValue

@Keep
data class CitiesModel(
    val cities: List<KeyValue> = emptyList()
)
