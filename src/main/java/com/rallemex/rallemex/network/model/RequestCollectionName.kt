/*
 * Wraps one non-null collection name as a request model.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class RequestCollectionName(
    val collectionName: String
)
