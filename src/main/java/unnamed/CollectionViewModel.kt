/*
 * Drives one collection screen, or the favourites list when guid is empty, with paged product
 * loading and follow, share and delete actions, each with tracking calls. When a guid is set,
 * loadCollection fetches the collection detail first. fetchProducts then sends a request carrying
 * that detail, and onProductsLoaded replaces or extends the view state depending on currentPage.
 * App-wide collection and favourite changes become refresh requests only while the screen is not
 * resumed, and later login changes are forwarded. One-shot results go out through single-event
 * LiveData, while view state and detail keep their latest value.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.rallemex.network.CollectionAndFavoriteState
import com.rallemex.rallemex.network.model.BaseResult
import com.rallemex.rallemex.network.model.CollectionDetail
import com.rallemex.rallemex.network.model.CollectionShare
import com.rallemex.rallemex.network.model.NoDataProducts
import com.rallemex.rallemex.network.usecases.collection.CollectionDeleteUseCase
import com.rallemex.rallemex.network.usecases.collection.CollectionDetailGetUseCase
import com.rallemex.rallemex.network.usecases.collection.CollectionFollowPostUseCase
import com.rallemex.rallemex.network.usecases.collection.CollectionOrFavoriteProductGetUseCase
import com.rallemex.rallemex.network.usecases.collection.CollectionProductDeleteUseCase
import com.rallemex.rallemex.network.usecases.collection.CollectionSharePostUseCase
import com.rallemex.rallemex.network.usecases.collection.CollectionUnfollowPostUseCase
import com.rallemex.rallemex.network.usecases.segment.SegmentCollectionProductGetUseCase
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toLiveData
import com.rallemex.corev2.extension.toSingleEvent
import com.rallemex.corev2.ui.CSViewModel
import com.seltavel.codex.models.ProductViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CollectionViewModel(
    private val segmentManager: SegmentEventTracker,
    private val collectionDetailUseCase: CollectionDetailGetUseCase,
    private val collectionDeleteUseCase: CollectionDeleteUseCase,
    private val productDeleteUseCase: CollectionProductDeleteUseCase,
    private val followUseCase: CollectionFollowPostUseCase,
    private val unfollowUseCase: CollectionUnfollowPostUseCase,
    private val shareUseCase: CollectionSharePostUseCase,
    private val favoriteProductsUseCase: CollectionOrFavoriteProductGetUseCase,
    private val appBehaviour: AppBehaviour,
    private val segmentProductUseCase: SegmentCollectionProductGetUseCase,
) : CSViewModel() {
    private val viewStateSource = MutableLiveData<CollectionDetailViewState>()
    val viewState: LiveData<CollectionDetailViewState> = viewStateSource.toLiveData()
    private val deleteResultSource = MutableLiveData<CollectionDeleteUseCase.Result>()
    val deleteResult: LiveData<CollectionDeleteUseCase.Result> = deleteResultSource.toSingleEvent()
    private val productDeleteResultSource = MutableLiveData<BaseResult>()
    val productDeleteResult: LiveData<BaseResult> = productDeleteResultSource.toSingleEvent()
    private val followResultSource = MutableLiveData<BaseResult>()
    val followResult: LiveData<BaseResult> = followResultSource.toSingleEvent()
    private val shareSource = MutableLiveData<CollectionShare>()
    val share: LiveData<CollectionShare> = shareSource.toSingleEvent()
    private val detailSource = MutableLiveData<CollectionDetail>()
    val detail: LiveData<CollectionDetail> = detailSource.toLiveData()
    private val refreshSource = MutableLiveData<Boolean>()
    val refreshRequested: LiveData<Boolean> = refreshSource.toSingleEvent()
    private val loginSource = MutableLiveData<Boolean>()
    val loginState: LiveData<Boolean> = loginSource.toSingleEvent()

    /**
     * filterEnabled, lifecycleState and guid are set from outside. An empty guid means the
     * favourites list, and lifecycleState gates the refresh requests raised in init.
     */
    var filterEnabled: Boolean = false
    var lifecycleState: Lifecycle.State? = null
    /**
     * Set to true by a follow request and never reset in this class; it is copied into isFirstSeen
     * of every later view state.
     */
    var isFollowPending = false
        private set
    /**
     * Page of the latest fetch. onProductsLoaded reads it when results arrive, so if fetches
     * overlap, every result is handled with the page of the last one started.
     */
    private var currentPage = 1
    var guid = ""

    init {
        val collectionAndFavoriteStateDisposable = appBehaviour.collectionAndFavoriteState
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Refresh requests are only raised while the screen is not resumed
                if (lifecycleState == Lifecycle.State.RESUMED) return@subscribe
                when (it) {
                    is CollectionAndFavoriteState.FavoriteChanged -> {
                        // Favourite changes only refresh the favourites list, not a named
                        // collection.
                        if (guid.isEmpty()) refreshSource.value = true
                    }

                    is CollectionAndFavoriteState.FollowedCollectionChanged -> {
                        if (it.guid == guid) refreshSource.value = true
                    }

                    is CollectionAndFavoriteState.OwnCollectionChanged -> {
                        // Own-collection changes refresh this collection unless they are flagged
                        // as a product delete.
                        if (it.guid == guid && !it.isProductDelete) refreshSource.value = true
                    }

                    else -> Unit
                }
            }
        attach(collectionAndFavoriteStateDisposable)

        // skip(1) drops the first login value the stream emits, so loginState only delivers the
        // values after it. Setting value needs the main thread, which observeOn provides.
        val loginStateDisposable = appBehaviour.loginState
            .skip(1)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { loginSource.value = it }
        attach(loginStateDisposable)
    }

    fun loadNextPage(
        colorFilter: String?,
        page: Int,
    ) {
        // Does nothing before the first load and once the last page has loaded. sortByType is left
        // null on this path, so the request's pageSize is null.
        val result = viewStateSource.value?.result
        if (result != null && !result.isLastPage) fetchProducts(colorFilter, page = page)
    }

    data class CollectionDetailViewState(
        val result: CollectionOrFavoriteProductGetUseCase.Result,
        val isFirstSeen: Boolean,
    ) {
        /**
         * An empty product list reads as null, so callers only need a null check.
         */
        val productList: List<ProductViewModel>?
            get() = if (!result.products.isNullOrEmpty()) result.products else null

        fun hasContent(): Boolean {
            // A search text alone counts as content, even when no products match it.
            return (!result.products.isNullOrEmpty() || !result.searchText.isNullOrEmpty())
        }

        val noDataProducts: NoDataProducts?
            get() = result.noDataProducts

        val actionType: Int?
            get() {
                // Branches are tried in order: favourites get no button, logged-out users get SAVE
                // and owners get MORE. Unfollowed collections get SAVE, and followed ones get
                // SAVED while isFirstSeen is true, otherwise MORE. For example, a logged-in user
                // who has just followed a collection here has isFollowPending true and gets SAVED.
                return when {
                    isFavoriteCollection -> null
                    !isLoggedIn -> ActionButtonType.SAVE.order

                    result.isOwnCollection -> ActionButtonType.MORE.order

                    !result.isOwnCollection && !result.isFollowedCollection -> ActionButtonType.SAVE.order

                    !result.isOwnCollection && result.isFollowedCollection -> {
                        when (isFirstSeen) {
                            true -> ActionButtonType.SAVED.order

                            false -> ActionButtonType.MORE.order
                        }
                    }

                    else -> null
                }
            }

        val isFavoriteCollection: Boolean
            get() = result.isFavoriteProductsCollection

        /**
         * Read on each access, so it reflects the token at that moment rather than when the state
         * was built.
         */
        val isLoggedIn: Boolean
            get() = ImageBinder.getInstance().hasToken()
    }

    fun onProductsLoaded(result: CollectionOrFavoriteProductGetUseCase.Result) {
        if (guid.isEmpty()) {
            // Both tracking calls report currentPage, the page of the latest fetch.
            segmentManager.trackFavoritesViewed(result.products, currentPage)
        } else {
            segmentManager.trackCollectionViewed(guid, result.ownerType, result.products, currentPage)
        }

        // Page 1 replaces the state. Later pages append their products to those held, take the new
        // isLastPage and keep every other field of the first page. With 20 products held and 20
        // more on page 2, the state holds 40. If no state exists yet, a later page is dropped.
        when (currentPage) {
            1 -> viewStateSource.setThreadingValue(CollectionDetailViewState(result, isFollowPending))
            else -> viewStateSource.value?.let {
                val newResult =
                    it.result.copy(
                        products = it.result.products + result.products,
                        isLastPage = result.isLastPage,
                    )
                viewStateSource.setThreadingValue(it.copy(result = newResult, isFirstSeen = isFollowPending))
            }
        }
    }

    fun loadCollectionIfUnset(
        colorFilter: String? = null,
        sortByType: Int? = null,
    ) {
        // Loads only when guid is empty, that is, for the favourites list.
        if (guid.isEmpty()) {
            fetchProducts(colorFilter, sortByType)
        }
    }

    /**
     * Called after a successful product delete, to track the removal with the product's details.
     */
    fun fetchSegmentProduct(productId: Int) {
        attach(
            segmentProductUseCase.execute(
                SegmentCollectionProductGetUseCase.Request(productId),
                { product ->
                    segmentManager.trackProductRemovedFromCollection(guid, product)
                },
            ),
        )
    }

    fun toggleFollow(follow: Boolean) {
        // The owner type is read before the request, so tracking uses the value shown at the
        // moment of the tap.
        val ownerType = viewStateSource.value?.result?.ownerType
        if (follow) {
            // Only a follow sets the pending flag; an unfollow leaves it as it was.
            isFollowPending = true
            attach(
                followUseCase.execute(
                    CollectionFollowPostUseCase.Request(guid),
                    { result ->
                        if (result.success) {
                            segmentManager.trackCollectionFollowed(guid, ownerType)
                        }
                        // The result is published whether or not it succeeded; only tracking
                        // depends on success.
                        followResultSource.setThreadingValue(result)
                    },
                ),
            )
        } else {
            attach(
                unfollowUseCase.execute(
                    CollectionUnfollowPostUseCase.Request(guid),
                    { result ->
                        if (result.success) {
                            segmentManager.trackCollectionUnfollowed(guid, ownerType)
                        }
                        followResultSource.setThreadingValue(result)
                    },
                ),
            )
        }
    }

    fun shareCollection() {
        attach(
            shareUseCase.execute(
                CollectionSharePostUseCase.Request(guid),
                { share ->
                    shareSource.setThreadingValue(share)
                    // Unlike toggleFollow, the owner type is read when the share result arrives.
                    val ownerType = viewStateSource.value?.result?.ownerType
                    segmentManager.trackCollectionShareClicked(guid, ownerType)
                },
            ),
        )
    }

    fun deleteCollection() {
        attach(
            collectionDeleteUseCase.execute(CollectionDeleteUseCase.Request(guid)) { result ->
                if (result.baseResult.success) {
                    segmentManager.trackCollectionRemoved(guid)
                }
                deleteResultSource.setThreadingValue(result)
            },
        )
    }

    fun deleteProduct(productId: Int) {
        attach(
            productDeleteUseCase.execute(CollectionProductDeleteUseCase.Request(guid, productId)) { result ->
                if (result.success) fetchSegmentProduct(productId)
                productDeleteResultSource.setThreadingValue(result)
            },
        )
    }

    fun loadCollection(
        colorFilter: String? = null,
        sortByType: Int? = null,
        page: Int = 1,
    ) {
        if (guid.isNotEmpty()) {
            attach(
                collectionDetailUseCase.execute(guid) { detail ->
                    detailSource.value = detail
                    fetchProducts(colorFilter, sortByType, page)
                },
            )
        } else {
            fetchProducts(colorFilter, sortByType, page)
        }
    }

    fun fetchProducts(
        colorFilter: String? = null,
        sortByType: Int? = null,
        page: Int = 1,
    ) {
        // Set before the request so onProductsLoaded knows whether to replace or append.
        currentPage = page
        val cd = detailSource.value
        attach(
            favoriteProductsUseCase.execute(
                CollectionOrFavoriteProductGetUseCase.Request(
                    searchText = colorFilter,
                    pageIndex = page,
                    pageSize = sortByType,
                    collectionGuid = guid,
                    collectionDetail = cd,
                    isFromDeepLink = filterEnabled,
                ),
                {
                    onProductsLoaded(it)
                },
            ),
        )
    }
}
