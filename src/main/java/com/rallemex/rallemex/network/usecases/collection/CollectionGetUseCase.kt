/*
 * Loads one page of collections together with the collection settings and turns them into a
 * screen-ready result. execute zips the settings stream with the API page, takes the
 * favorite-products collection out of the list, builds thumbnail models for each collection
 * through setCollectionItemUI, and chooses an empty-state or content screen type. Work runs on the
 * io scheduler and results arrive on the Android main thread. Errors go to ApiHandler.
 */
package com.rallemex.rallemex.network.usecases.collection

import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.rallemex.network.CSApi
import com.rallemex.rallemex.network.model.Collection
import com.rallemex.rallemex.network.model.CollectionAdapterModel
import com.rallemex.rallemex.network.model.CollectionListRequestType
import com.rallemex.rallemex.network.model.CollectionSettings
import com.rallemex.rallemex.network.model.Collections
import com.rallemex.rallemex.network.model.NoDataProducts
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class CollectionGetUseCase(
        private val csApi: CSApi,
        private val apiHandler: ApiHandler,
        private val appBehaviour: AppBehaviour) : UseCase<CollectionGetUseCase.Request, CollectionGetUseCase.Result>() {

    companion object {
        /**
         * Maximum number of thumbnails per collection, except that a collection with exactly six
         * products shows all six rather than five plus a remaining-count tile.
         */
        private const val SHOW_IMAGE_LIMIT = 5
    }

    override fun execute(request: Request): Observable<Result> {
        // zip pairs emissions one to one, so the number of Results is bounded by the shorter
        // stream, and an error in either source fails the whole chain.
        return Observable.zip(appBehaviour.getCollectionSettings(), csApi.collectionsGet(request.searchText, request.pageIndex,
                request.collectionListRequestType.ordinal, request.productId, request.pageSize)
                .map(apiResult())
                .toObservable(), { collectionSettings: CollectionSettings, collectionList: Collections ->
            var favoriteCollection: Collection?
            val productCollections = collectionList.collections?.toMutableList()
            // A null list also yields -1, and only the first favorite collection is taken out; any
            // later ones stay in the regular list.
            val favoriteProductsCollectionIndex = productCollections?.indexOfFirst { it.isFavoriteProductsCollection } ?: -1

            favoriteCollection = if (favoriteProductsCollectionIndex != -1 && productCollections != null) {
                // Removing it from the mutable copy keeps the favorite from also appearing among
                // the regular collections.
                val collection = productCollections.removeAt(favoriteProductsCollectionIndex)
                collection
            } else {
                null
            }

            favoriteCollection = favoriteCollection?.let { setCollectionItemUI(it, request.collectionListRequestType) }

            // A favorite without product images counts as absent, which steers the screen type
            // below toward a NoFavorite or NoData state.
            favoriteCollection = if (favoriteCollection?.productImages.isNullOrEmpty()) null else favoriteCollection

            val isFavoriteProductExists = favoriteCollection != null

            val modifiedProductCollections = productCollections?.map { setCollectionItemUI(it, request.collectionListRequestType) }
            val isCollectionsExists = !modifiedProductCollections.isNullOrEmpty()

            // An empty list is normalised to null, so callers see null rather than an empty list
            // whenever there is nothing to show.
            val collections = if (isCollectionsExists) modifiedProductCollections else null

            val isSearchResult = !request.searchText.isNullOrEmpty()
            // Branches are checked in order. For example, no favorite, three collections and no
            // search text gives NoFavorite, while the same data with search text falls through to
            // Content.
            val collectionListScreenType: CollectionDataScreenType = when {
                !isFavoriteProductExists && isCollectionsExists && !isSearchResult ->
                    CollectionDataScreenType.NoFavorite(collectionSettings.noFavoriteProducts)
                isFavoriteProductExists && !isCollectionsExists && !isSearchResult ->
                    CollectionDataScreenType.NoCollection(collectionSettings.noCollectionsCreated
                            .apply {
                                // apply sets the URL on the settings' own noCollectionsCreated
                                // instance rather than on a copy.
                                collectionInfoUrl = collectionSettings.collectionInfoPageUrl
                            })
                !isFavoriteProductExists && !isCollectionsExists && !isSearchResult -> {
                    // The All and Own tabs share the no-favorite text, while the Following tab
                    // uses the not-followed text. The when must cover every enum value.
                    val data = when (request.collectionListRequestType) {
                        CollectionListRequestType.AllCollections -> collectionSettings.noFavoriteProducts
                        CollectionListRequestType.OnlyOwnCollections -> collectionSettings.noFavoriteProducts
                        CollectionListRequestType.OnlyFollowingCollections -> collectionSettings.noCollectionsFollowed
                    }

                    CollectionDataScreenType.NoData(data)
                }
                // Reached only for a search, because the non-search empty case is handled above. A
                // search with a favorite or any collection yields Content.
                !isFavoriteProductExists && !isCollectionsExists -> CollectionDataScreenType.NoData(collectionSettings.noCollectionFoundBySearch)
                else -> CollectionDataScreenType.Content
            }

            Result(
                    favoriteCollection,
                    collections,
                    collectionListScreenType,
                    collectionListRequestType = request.collectionListRequestType,
                    isSearchResult = isSearchResult,
                    isLastPage = collectionList.isLastPage
            )
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(apiHandler::handleError)
                // Shows the list loader on subscribe and hides it on emission, error or termination
                .compose(ObservableTransformer<Result, Result> { observable ->
                    observable.doOnSubscribe { apiHandler.showLoader(LoadingState.Type.LIST) }
                            .doOnNext { apiHandler.hideLoader(LoadingState.Type.LIST) }
                            .doOnError { apiHandler.hideLoader(LoadingState.Type.LIST) }
                            .doOnTerminate { apiHandler.hideLoader(LoadingState.Type.LIST) }
                })
    }

    /**
     * Builds the tile list from productCount and the available images. For a count of 0 it adds
     * one placeholder. For 6 it takes up to six images. For 9 it takes five images plus
     * Remaining(4). A negative count leaves the list empty. Fewer images than the count give fewer
     * Item tiles.
     */
    private fun setCollectionItemUI(collection: Collection, collectionListRequestType: CollectionListRequestType): Collection {
        val imageViewDataModels: MutableList<CollectionAdapterModel> = mutableListOf()
        if (collection.productCount == 0) {
            val emptyCollectionModel:CollectionAdapterModel = when (collectionListRequestType) {
                CollectionListRequestType.OnlyFollowingCollections -> CollectionAdapterModel.EmptyForFollowTab.INSTANCE
                else -> CollectionAdapterModel.Add.INSTANCE
            }
            imageViewDataModels.add(emptyCollectionModel)
        } else if (collection.productCount > 0) {
            val s = when {
                collection.productCount == SHOW_IMAGE_LIMIT + 1 -> collection.productImages?.take(SHOW_IMAGE_LIMIT + 1)
                else -> collection.productImages?.take(SHOW_IMAGE_LIMIT)
            }
            val items = s?.map { CollectionAdapterModel.Item(it) }
            imageViewDataModels.addAll(items.orEmpty())
            // Only counts of seven or more get a remaining tile, which reports the products beyond
            // the five shown images.
            if (collection.productCount > SHOW_IMAGE_LIMIT + 1) {
                imageViewDataModels.add(CollectionAdapterModel.Remaining(collection.productCount - SHOW_IMAGE_LIMIT))
            }
        }

        // Returns a copy with only the adapter models replaced, so the collection passed in is not
        // modified.
        return collection.copy(collectionAdapterModel = imageViewDataModels)
    }

    /**
     * The request type is sent to the API as its ordinal, so reordering CollectionListRequestType
     * changes the value the server receives.
     */
    data class Request(
            val searchText: String? = null,
            val pageIndex: Int = 1,
            val collectionListRequestType: CollectionListRequestType,
            val productId: Int? = null,
            val pageSize: Int? = null
    )

    data class Result(
            val favoriteCollection:Collection?,
            val collections: List<Collection>? = listOf(),
            val collectionAdapterDataScreenType: CollectionDataScreenType = CollectionDataScreenType.Content,
            val collectionListRequestType: CollectionListRequestType = CollectionListRequestType.OnlyOwnCollections,
            val isSearchResult:Boolean = false,
            val isLastPage:Boolean = false
    )

    /**
     * Empty-state variants carry the settings text object to display, and Content carries nothing.
     */
    sealed class CollectionDataScreenType {
        data class NoFavorite(val noFavoriteProduct: NoDataProducts? = null) : CollectionDataScreenType()
        data class NoCollection(val noCollectionsCreated: NoDataProducts? = null) : CollectionDataScreenType()
        data class NoData(val noFavoriteProductOrFollowed: NoDataProducts? = null) : CollectionDataScreenType()
        object Content : CollectionDataScreenType()
    }

}
