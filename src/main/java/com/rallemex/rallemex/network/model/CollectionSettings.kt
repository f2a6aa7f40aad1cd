/*
 * Holds the collection limits and texts as one immutable value: caps on products and collections,
 * name-length bounds, search and paging sizes, suggested names, a NoDataProducts entry for each
 * empty-state case, and messages with a display time and an info page URL.
 */
package com.rallemex.rallemex.network.model

import androidx.annotation.Keep

@Keep
data class CollectionSettings(
    val maxProductCount: Int,
    val maxCollectionCount: Int,
    val minCollectionNameCharacterCount: Int,
    val maxCollectionNameCharacterCount: Int,
    val shownCollectionProductImagesCount: Int,
    val collectionSearchMinRequiredCharactersCount: Int,
    val collectionProductListPageSize: Int,
    val suggestCollectionNames: List<String>,
    val noFavoriteProducts: NoDataProducts,
    val noProductsInCollection: NoDataProducts,
    val noCollectionsFollowed: NoDataProducts,
    val noCollectionsCreated: NoDataProducts,
    val noCollectionsCreatedInProductDetail: NoDataProducts,
    val noProductFoundBySearch: NoDataProducts,
    val noCollectionFoundBySearch: NoDataProducts,
    val noFavoriteProductsListItem: NoDataProducts,
    val noProductInSharedCollection: NoDataProducts,
    val noFavoriteProductsNotInCollection: NoDataProducts,
    val noProductsInCollectionButHaveFavoriteProduct: NoDataProducts,
    val fullCollectionMessage: String,
    val collectionEmptyPreventShareMessage: String,
    val messageDisplayTime: Int,
    val collectionInfoPageUrl: String
)
