/*
 * Result that tells whether a collection is followed and whether it holds a favorite product.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class CollectionDetail(
 val isFollowedCollection: Boolean,
 val haveFavoriteProduct: Boolean
) : BaseResult()
