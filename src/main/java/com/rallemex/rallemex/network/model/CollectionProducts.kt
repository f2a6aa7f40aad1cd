/*
 * Carries one page of a collection's products, with paging and fullness flags and owner details,
 * as a BaseResult.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep
import com.seltavel.codex.models.ProductViewModel

@Keep
data class CollectionProducts(
    val collectionName: String,
    val sharedCollectionName: String,
    val isCollectionFull: Boolean,
    val products: List<ProductViewModel>?,
    val isLastPage: Boolean,
    val ownerId: Int,
    val ownerType: Int?
) : BaseResult()
