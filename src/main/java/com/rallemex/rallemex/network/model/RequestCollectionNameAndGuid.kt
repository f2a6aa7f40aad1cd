/*
 * Pairs one collection name with its GUID in a request.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class RequestCollectionNameAndGuid(
    val collectionName: String,
    val collectionGuid: String
)
