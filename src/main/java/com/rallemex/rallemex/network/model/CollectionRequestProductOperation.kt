/*
 * Requests one operation on one product, by id, in the collection with the given guid.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class CollectionRequestProductOperation(
    val collectionGuid: String,
    val collectionProductOperationType: Int,
    val productId: Int
) {
    enum class Type {
        ADD,
        DELETE
    }
}
