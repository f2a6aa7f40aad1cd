/*
 * Holds a list of state key-value pairs, and the list reference can be replaced after creation.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep
import com.rallemex.data.models.KeyValue

@Keep
data class StatesModel(
    var states: List<KeyValue>
)
