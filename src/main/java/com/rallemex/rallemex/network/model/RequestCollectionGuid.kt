/*
 * Wraps one non-null collection GUID as a request model.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class RequestCollectionGuid(
    val collectionGuid: String
)
