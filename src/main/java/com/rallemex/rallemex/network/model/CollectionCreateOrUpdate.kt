/*
 * Result of creating or updating a collection, giving its guid along with the base result fields.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class CollectionCreateOrUpdate(
    val collectionGuid: String
) : BaseResult()
