/*
 * Keeps a paged list of the user's own collections and toggles one product's membership in a
 * chosen collection. Paging state lives in a CollectionPaging instance: resetPaging returns to
 * page 1, and loadCollectionPage moves to a later page. onCollectionsLoaded then either replaces
 * or appends the loaded list. Membership changes go out as events through getCollectionEvents. A
 * finished change that flips membership also fetches the product for a tracking event.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallemex.rallemex.network.model.CollectionListRequestType
import com.rallemex.rallemex.network.model.CollectionState
import com.rallemex.rallemex.network.usecases.collection.CollectionGetUseCase
import com.rallemex.rallemex.network.usecases.collection.CollectionProductUpdateUseCase
import com.rallemex.rallemex.network.usecases.collection.CollectionUpdateProductCollectionsUseCase
import com.rallemex.rallemex.network.usecases.segment.SegmentCollectionProductGetUseCase
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toLiveData
import com.rallemex.corev2.extension.toSingleEvent
import com.rallemex.corev2.ui.CSViewModel
import com.seltavel.codex.models.WishlistCollectionEventPage

class CollectionUpdateProductViewModel(
    private val segmentManager: SegmentEventTracker,
    private val collectionsUseCase: CollectionUpdateProductCollectionsUseCase,
    private val collectionProductUpdateUseCase: CollectionProductUpdateUseCase,
    private val segmentProductUseCase: SegmentCollectionProductGetUseCase
) :
    CSViewModel() {
    /**
     * The value stored here as the sort type is also the value sent as productId in every request
     * of this class.
     */
    private val paging = CollectionPaging()

    private val mutableCollections = MutableLiveData(CollectionListState())
    private val collections = mutableCollections.toLiveData()

    private val mutableCollectionState = MutableLiveData<CollectionState>()
    private val collectionState = mutableCollectionState.toSingleEvent()

    fun getCollectionEvents(): LiveData<CollectionState> {
        return collectionState
    }

    val currentCollections: List<CollectionState>
        get() {
            return mutableCollections.value?.collections ?: listOf()
        }

    fun getCollectionsLiveData(): LiveData<CollectionListState> = collections

    /**
     * Call this before reloading from the start. Page 1 makes onCollectionsLoaded replace the
     * list, and clearing the flag lets loadCollectionPage run again.
     */
    fun resetPaging() {
        paging.setPage(1)
        paging.updateLastPage(false)
    }

    fun loadCollections() {
        val request = CollectionGetUseCase.Request(
            pageIndex = paging.getPage(),
            collectionListRequestType = CollectionListRequestType.OnlyOwnCollections,
            productId = paging.getSortType(),
            pageSize = paging.getPageSize()
        )

        attach(collectionsUseCase.execute(request) { result ->
            onCollectionsLoaded(result)
        })
    }

    fun setSortType(sortType: Int) {
        paging.setSortType(sortType)
    }

    /**
     * Does nothing once the last page has been reached, until resetPaging clears the flag.
     */
    fun loadCollectionPage(page: Int) {
        if (!paging.isLastPage()) {
            paging.setPage(page)
            loadCollections()
        }
    }

    fun toggleProductInCollection(
        collection: CollectionState,
        fromEventPage: WishlistCollectionEventPage
    ) {
        val sortType = paging.getSortType()
        // Captured before the request so the result can be compared against the membership at the
        // moment of the tap.
        val isExist = collection.collection.isProductExistInCollection

        val request = CollectionProductUpdateUseCase.Request(
            collection,
            sortType
        )

        attach(collectionProductUpdateUseCase.execute(request) { state ->
            val statusChanged = isExist != state.collection.isProductExistInCollection
            // Tracking runs only for a finished state whose membership differs from the captured
            // one, so loading states and unchanged results skip it. isAdded receives the flag
            // captured before the request.
            if (!state.isLoading && statusChanged) {
                updateSegmentProduct(
                    collection.collection.isProductExistInCollection,
                    collection.collection.guid,
                    sortType,
                    fromEventPage
                )
            }

            // Every state is posted, loading ones included; postValue keeps only the latest value
            // if several arrive before the main thread handles them.
            mutableCollectionState.postValue(state)
        })
    }

    private fun onCollectionsLoaded(result: CollectionUpdateProductCollectionsUseCase.Result) {
        val combinedCollections =
            if (paging.getPage() > 1) currentCollections + result.collections else result.collections

        paging.updateLastPage(result.isLastPage)

        // The value is non-null here because the LiveData starts with a CollectionListState and
        // this class never sets it to null.
        mutableCollections.setThreadingValue(
            mutableCollections.value!!.withCollections(
                combinedCollections,
                combinedCollections.isEmpty(),
                result.emptyText,
                result.emptyLogo,
                result.fullCollectionMessage,
            )
        )
    }

    fun updateSegmentProduct(
        isAdded: Boolean,
        collectionGuid: String,
        sortType: Int,
        fromEventPage: WishlistCollectionEventPage
    ) {
        val request = SegmentCollectionProductGetUseCase.Request(
            productId = sortType,
        )
        attach(segmentProductUseCase.execute(request) { product ->
            if (isAdded) {
                segmentManager.trackProductAddedToCollection(
                    collectionGuid, product, fromEventPage
                )
            } else {
                segmentManager.trackProductRemovedFromCollection(
                    collectionGuid, product
                )
            }
        })
    }
}
