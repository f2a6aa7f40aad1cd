/*
 * Loads one page of products, either from the user's favorites or from one collection, and turns
 * the response plus the app's collection settings into a screen-ready Result. execute zips the
 * settings stream with the chosen API call: with no collection guid it calls the favorites
 * endpoint, otherwise switchCHProductApi picks an endpoint by the deep-link flag. The combined
 * values decide the title, ownership, the not-found message and the empty-state content. Work is
 * subscribed on the IO scheduler, results arrive on the Android main thread, and errors and the
 * list loading state go through ApiHandler.
 */
package com.rallemex.rallemex.network.usecases.collection

import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.rallemex.network.CSApi
import com.rallemex.rallemex.network.model.CollectionDetail
import com.rallemex.rallemex.network.model.CollectionProducts
import com.rallemex.rallemex.network.model.NoDataProducts
import com.rallemex.corev2.data.ApiResponse
import com.rallemex.corev2.extension.isFalse
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.observableLoader
import com.seltavel.codex.models.ProductViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.PreferenceKey
import unnamed.PreferenceStore
import unnamed.UseCase

/**
 * Request carries paging, search and collection context, and Result is built only inside execute's
 * zip function.
 */
class CollectionOrFavoriteProductGetUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler,
    private val appBehaviour: AppBehaviour,
    val localRepo: PreferenceStore,
) : UseCase<CollectionOrFavoriteProductGetUseCase.Request, CollectionOrFavoriteProductGetUseCase.Result>() {

    override fun execute(request: Request): Observable<Result> {
        return Observable.zip(
            appBehaviour.collectionSettings,

            // Without a collection guid the favorite products are loaded
            if (request.collectionGuid.isNullOrEmpty()) csApi.favoriteProductsGet(
                request.searchText,
                request.pageIndex,
                if (request.pageSize ?: 0 > appBehaviour.collectionSettings.value?.collectionProductListPageSize ?: 0) {
                    request.pageSize
                } else {
                    appBehaviour.collectionSettings.value?.collectionProductListPageSize ?: 0
                },
                request.collectionGuid,
            ).toObservable().map(apiResult())
            else switchCHProductApi(request).map(apiResult())
        ) { settings, result ->
            val products = result.products
            val isFavoriteProductsCollection = request.collectionGuid.isNullOrEmpty()
            // Ownership compares the response ownerId, converted to text, with the customer ID
            // saved in preferences.
            val customerId = localRepo.getString(PreferenceKey.CS_CUSTOMER_ID, "")
            val isOwnCollection = result.ownerId.toString() == customerId
            // Favorites get an empty name, own collections use collectionName and collections
            // owned by others use sharedCollectionName.
            val collectionName = when {
                isFavoriteProductsCollection -> ""
                isOwnCollection -> result.collectionName
                else -> result.sharedCollectionName
            }

            // A not-found message is passed only for a failed collection request whose ownerId is
            // 0, and favorites never get one; otherwise Result's default is replaced with null.
            val noCollectionFoundMessage = if (result.success.not() && result.ownerId == 0 && !isFavoriteProductsCollection) {
                result.message
            } else {
                null
            }

            // products is never null in Result, because a null list from the response becomes an
            // empty list.
            Result(
                products = products ?: listOf(),
                isFavoriteProductsCollection = isFavoriteProductsCollection,
                collectionName = collectionName,
                isOwnCollection = isOwnCollection,
                collectionFullAlertMessage = settings.collectionEmptyPreventShareMessage,
                isCollectionFull = result.isCollectionFull,
                isHaveFavorite = request.collectionDetail?.haveFavoriteProduct ?: false,
                fullCollectionMessage = settings.fullCollectionMessage,
                isFollowedCollection = request.collectionDetail?.isFollowedCollection ?: false,
                collectionProductListPageSize = settings.collectionProductListPageSize,
                ownerType = result.ownerType,
                isLastPage = result.isLastPage,
                searchText = request.searchText,
                noCollectionFoundMessage = noCollectionFoundMessage,
                // Empty-state content depends on search, ownership and favorites
                noDataProducts = when {
                    // Branches are checked in order, so a search with no hits shows
                    // noProductFoundBySearch for favorites and collections alike, and the later
                    // branches apply only without search text; any non-empty product list gives
                    // null.
                    !request.searchText.isNullOrEmpty() && result.products.isNullOrEmpty() ->
                        settings.noProductFoundBySearch

                    request.searchText.isNullOrEmpty() && result.products.isNullOrEmpty() &&
                        !isOwnCollection && !isFavoriteProductsCollection ->
                        settings.noProductInSharedCollection

                    // Own empty collections are split by the request's haveFavoriteProduct flag,
                    // which comes from collectionDetail and not from the response.
                    request.searchText.isNullOrEmpty() && result.products.isNullOrEmpty() && isOwnCollection &&
                        (request.collectionDetail?.haveFavoriteProduct ?: false) && !isFavoriteProductsCollection ->
                        settings.noProductsInCollectionButHaveFavoriteProduct

                    request.searchText.isNullOrEmpty() && result.products.isNullOrEmpty() && isOwnCollection &&
                        (request.collectionDetail?.haveFavoriteProduct).isFalse() && !isFavoriteProductsCollection ->
                        settings.noProductsInCollection

                    // Only empty favorites without search text reach this branch, since every
                    // earlier branch except the search one excludes favorites.
                    request.searchText.isNullOrEmpty() && result.products.isNullOrEmpty() && isFavoriteProductsCollection ->
                        settings.noFavoriteProducts

                    else -> null
                },
            )
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnError(apiHandler::handleError)
            .compose(apiHandler.observableLoader(LoadingState.Type.LIST))
    }

    /**
     * execute calls this only when collectionGuid is non-empty, which is what keeps the !! calls
     * below from throwing; the deep-link flag only chooses which endpoint is called.
     */
    private fun switchCHProductApi(request: Request): Observable<ApiResponse<CollectionProducts>> = when (request.isFromDeepLink) {
        false -> {
            // Null search text is sent as an empty string here, while the favorites call passes it
            // unchanged.
            csApi.collectionsProductsGet(
                request.collectionGuid!!,
                request.searchText ?: "",
                request.pageIndex,
                if (request.pageSize ?: 0 > appBehaviour.collectionSettings.value?.collectionProductListPageSize ?: 0) {
                    request.pageSize
                } else {
                    appBehaviour.collectionSettings.value?.collectionProductListPageSize ?: 0
                },
            ).toObservable()
        }

        true -> {
            csApi.collectionsChProductsGet(
                collectionGuid = request.collectionGuid!!,
                search = request.searchText ?: "",
                pageIndex = request.pageIndex,
                pageSize = if (request.pageSize ?: 0 > appBehaviour.collectionSettings.value?.collectionProductListPageSize ?: 0) {
                    request.pageSize
                } else {
                    appBehaviour.collectionSettings.value?.collectionProductListPageSize ?: 0
                },
            ).toObservable()
        }
    }

    /**
     * Defaults describe the first page, index 1, of the favorites list, with no search and the
     * configured page size.
     */
    data class Request(
        val searchText: String? = null,
        val pageIndex: Int = 1,
        val pageSize: Int? = null,
        val collectionGuid: String? = null,
        val collectionDetail: CollectionDetail? = null,
        val isFromDeepLink: Boolean = false,
    )

    data class Result(
        val collectionName: String,
        val isFavoriteProductsCollection: Boolean,
        val isOwnCollection: Boolean,
        val isCollectionFull: Boolean,
        val collectionFullAlertMessage: String,
        val isHaveFavorite: Boolean,
        val fullCollectionMessage: String,
        val isFollowedCollection: Boolean,
        val collectionProductListPageSize: Int,
        val products: List<ProductViewModel>,
        val ownerType: Int?,
        val isLastPage: Boolean = false,
        val searchText: String? = null,
        val noCollectionFoundMessage: String? = "",
        val noDataProducts: NoDataProducts? = null,
    )
}
