/*
 * Keeps the customer's favorite products in LiveData and runs adding and removing favorites
 * through Api calls, mirroring each change in the shared FavoritesHolder set of variant codes.
 * getFavoritesFromNetwork fetches favorites and variant codes inside a coroutine tracked by
 * currentJob, and removeFavoriteAndNotify uses that job to decide whether to fetch again after a
 * delete. addFavorite and removeFavorite change FavoritesHolder before their request and undo the
 * change on error, then report the outcome on a LiveData made for that call and signal the
 * collection-and-favorite stream of appBehaviour. Successful changes also load product details
 * through the segment use case, whose Rx subscriptions live in compositeDisposable until
 * onCleared.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.rallemex.network.CollectionAndFavoriteState
import com.rallemex.rallemex.network.usecases.segment.SegmentCollectionProductGetUseCase
import com.rallemex.corev2.extension.setThreadingValue
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.InsertCustomerFavoriteModel
import com.seltavel.codex.models.ProductViewModel
import com.seltavel.codex.models.WishlistCollectionEventPage
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class FavoriteViewModel(
        private val api: Api,
        private val analyticsManager: AnalyticsHub,
        private val appBehaviour: AppBehaviour,
        private val spHelper: CountryAndLanguagePreferences,
        private val segmentManager: SegmentEventTracker,
        private val segmentCollectionProductGetUseCase: SegmentCollectionProductGetUseCase
) : CoreViewModel() {

    /**
     * Collects the subscriptions made by fetchSegmentProduct so onCleared can dispose of any still
     * pending.
     */
    private val compositeDisposable = CompositeDisposable()

    private val productsLiveData = MutableLiveData<List<ProductViewModel>>()

    /**
     * Set when a fetch coroutine starts and cleared when it finishes, so a non-null value tells
     * removeFavoriteAndNotify that a fetch was running.
     */
    private var currentJob: Job? = null

    /**
     * Only ever set to true, after a successful add or after a successful remove that had a
     * variantCode.
     */
    private val successLiveData: MutableLiveData<Boolean> = MutableLiveData()


    fun getProductsLiveData(): MutableLiveData<List<ProductViewModel>> {
        return productsLiveData
    }

    /**
     * Both async requests start before either is awaited, so they run at the same time. Codes
     * reach FavoritesHolder before products are published, and every returned product is marked as
     * a favorite. When the product data is null, productsLiveData keeps its old value.
     */
    fun getFavoritesFromNetwork(showLoading: Boolean = true, saveToSegment: Boolean = false) {
        launchAsync(showLoading = showLoading) {
            currentJob = launch {
                val favoriteProductsAsync = async { api.favoriteProducts.await() }
                val productVariantCodesAsync = async { api.productVariantCode.await() }

                val productResponse = favoriteProductsAsync.await()
                val variantCodesResponse = productVariantCodesAsync.await()

                variantCodesResponse.data?.let {
                    FavoritesHolder.instance.get().setCodes(it.productVariantCodes ?: emptyList())
                }
                productResponse.data?.let {
                    it.products?.forEach {
                        it.setFavorite(true)
                    }
                    if (saveToSegment) {
                        saveProductsToSegment(it.products ?: listOf())
                    }
                    productsLiveData.setThreadingValue(it.products ?: listOf())
                }
                // Clears the handle only if it still points at this coroutine, so a newer fetch
                // started in the meantime keeps its own handle.
                if (currentJob === coroutineContext[Job]) {
                    currentJob?.cancel()
                    currentJob = null
                }
            }
        }
    }

    /**
     * A null variantCode posts false without any request. Otherwise the code is added to
     * FavoritesHolder at once and taken out again on error; on success analytics and segment
     * tracking run, the latter keyed by productModelId.
     */
    fun addFavorite(variantCode: String?, name: String?, brand: String?, price: Double?, categoryName: String?, productModelId: Int, eventPage: WishlistCollectionEventPage): LiveData<Boolean> {
        val liveData: MutableLiveData<Boolean> = MutableLiveData()

        variantCode?.let { _ ->
            FavoritesHolder.instance.get().add(variantCode)

            val insertCustomerFavoriteModel = InsertCustomerFavoriteModel()
            insertCustomerFavoriteModel.variantIdList.add(variantCode)
            val call = api.insertFavoriteProducts(insertCustomerFavoriteModel)

            call.callWithError(false, false) { call ->
                val (_, e) = call

                if (e == null) {
                    successLiveData.value = true
                    liveData.value = true
                    appBehaviour.collectionAndFavoriteState.accept(CollectionAndFavoriteState.FavoriteChanged)
                    analyticsManager.trackProductSearch(variantCode, name, brand, categoryName, price)
                    fetchSegmentProduct(productModelId, true, eventPage)
                } else {
                    liveData.value = false
                    FavoritesHolder.instance.get().remove(variantCode)
                }
            }
        } ?: run {
            liveData.postValue(false)
        }
        return liveData
    }

    /**
     * position indexes the current productsLiveData list. When the delete succeeds, that row and
     * the variant code are dropped, and a cancelled fetch is run again with loading shown.
     */
    fun removeFavoriteAndNotify(variantCode: String?, id: Int, position: Int) {
        var shouldRefreshLiveData = false

        // A running fetch is cancelled here and started again once the delete succeeds
        currentJob?.let { job ->
            job.cancel()
            shouldRefreshLiveData = true
        }
        val call = api.deleteFavorite(id)

        call.call(true) { _ ->
            removeProductAt(position)
            variantCode?.let {
                FavoritesHolder.instance.get().remove(it)
            }
            if (shouldRefreshLiveData) {
                getFavoritesFromNetwork(true)
            }
            appBehaviour.collectionAndFavoriteState.accept(CollectionAndFavoriteState.FavoriteChanged)
        }
    }

    /**
     * A productId of 0 posts false without a request; the FavoritesHolder removal above still
     * happens in that case.
     */
    fun removeFavorite(variantCode: String?, productId: Int, eventPage: WishlistCollectionEventPage): LiveData<Boolean> {
        val resultLiveData = MutableLiveData<Boolean>()
        variantCode?.let {
            FavoritesHolder.instance.get().remove(it)
        }

        if (productId != 0) {
            val call = api.deleteFavorite(productId)

            call.callWithError(false, false) { payload ->
                val (_, error) = payload

                if (error === null) {
                    appBehaviour.collectionAndFavoriteState.accept(CollectionAndFavoriteState.FavoriteChanged)
                    resultLiveData.value = true
                    variantCode?.let {
                        FavoritesHolder.instance.get().remove(it)
                        successLiveData.value = true
                    }
                    fetchSegmentProduct(productId, false, eventPage)
                } else {
                    resultLiveData.value = false
                    variantCode?.let {
                        // Puts back the code removed before the request, so FavoritesHolder again
                        // matches the server.
                        FavoritesHolder.instance.get().add(it)
                    }
                }
            }
        } else {
            resultLiveData.postValue(false)
        }

        return resultLiveData
    }

    fun saveProductsToSegment(list: List<ProductViewModel>?) {
        // A null list is sent as an empty list.
        segmentManager.trackFavoritesViewed(list ?: listOf<ProductViewModel>(), 1)
    }

    /**
     * Works on a copy, so observers receive a new list instance. Example: with three items,
     * lastIndex is 2, so position 3 or -1 leaves the list unchanged.
     */
    private fun removeProductAt(position: Int) {
        productsLiveData.value?.let {
            if (position >= 0 && position <= it.lastIndex) {
                val copyList = it.toMutableList()
                copyList.removeAt(position)
                productsLiveData.value = copyList
            }
        }
    }

    fun getSuccessLiveData(): MutableLiveData<Boolean> {
        return successLiveData
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    private fun fetchSegmentProduct(
            productId: Int,
            isAdded: Boolean,
            eventPage: WishlistCollectionEventPage
    ) {
        // isAdded chooses between the added and removed wishlist events; only the added event
        // carries eventPage.
        compositeDisposable.add(segmentCollectionProductGetUseCase.execute(
                SegmentCollectionProductGetUseCase.Request(productId),
                { segmentCollectionProduct ->
                    if (isAdded) {
                        segmentManager.trackProductAddedToWishlist(segmentCollectionProduct, eventPage)
                    } else {
                        segmentManager.trackProductRemovedFromWishlist(segmentCollectionProduct)
                    }
                }))
    }
}
