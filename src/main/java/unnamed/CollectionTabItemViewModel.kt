/*
 * Keeps the state of a tab that lists collections. It runs collection use cases to load, page,
 * unfollow, delete and share, and publishes their results through LiveData for the screen. Loaded
 * pages build up in collectionsResult: loadCollections replaces it, and loadNextPage appends to it
 * through mergeResult. The unfollow and share handlers read that list to find an owner type for
 * tracking. observeStates connects two AppBehaviour streams and then starts the first load, and
 * every call hands its returned handle to attach.
 */
package unnamed

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.rallemex.network.CollectionAndFavoriteState
import com.rallemex.rallemex.network.model.BaseResult
import com.rallemex.rallemex.network.model.CollectionListRequestType
import com.rallemex.rallemex.network.model.CollectionShare
import com.rallemex.rallemex.network.usecases.collection.CollectionDeleteUseCase
import com.rallemex.rallemex.network.usecases.collection.CollectionGetUseCase
import com.rallemex.rallemex.network.usecases.collection.CollectionSharePostUseCase
import com.rallemex.rallemex.network.usecases.collection.CollectionUnfollowPostUseCase
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toLiveData
import com.rallemex.corev2.extension.toSingleEvent
import com.rallemex.corev2.ui.CSViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CollectionTabItemViewModel(
    private val collectionGetUseCase: CollectionGetUseCase,
    private val collectionDeleteUseCase: CollectionDeleteUseCase,
    private val collectionSharePostUseCase: CollectionSharePostUseCase,
    private val unfollowPostUseCase: CollectionUnfollowPostUseCase,
    private val appBehavior: AppBehaviour,
    private val segmentManager: SegmentEventTracker
) : CSViewModel() {

    /**
     * This is the current list state, which paging, merging and tracking all read. Every write to
     * it in this class goes through setThreadingValue.
     */
    @VisibleForTesting
    val collectionsResult = MutableLiveData<CollectionsState>()

    val collectionsLiveData: LiveData<CollectionsState> = collectionsResult.toLiveData()

    /**
     * Both unfollow and delete publish their outcome here.
     */
    @VisibleForTesting
    val baseResultResult = MutableLiveData<BaseResult>()

    val baseResultLiveData: LiveData<BaseResult> = baseResultResult.toSingleEvent()

    @VisibleForTesting
    val shareResult = MutableLiveData<CollectionShare>()

    val shareLiveData: LiveData<CollectionShare> = shareResult.toSingleEvent()

    private val stateResult = MutableLiveData<CollectionAndFavoriteState>()
    val stateLiveData: LiveData<CollectionAndFavoriteState> = stateResult.toSingleEvent()

    private val loginStateResult = MutableLiveData<Boolean>()
    val loginStateLiveData: LiveData<Boolean> = loginStateResult.toSingleEvent()

    /**
     * This is set from outside the class. Only the RESUMED value changes behaviour, and null
     * counts as not resumed, so states are forwarded until it is first set.
     */
    var lifecycleState: Lifecycle.State? = null

    fun unfollowCollection(guid: String) {
        unfollowPostUseCase.execute(CollectionUnfollowPostUseCase.Request(guid)) { result ->
                if (result.success) {
                    // The owner type is looked up in the pages already loaded. If the collection
                    // is not among them, tracking receives a null owner type.
                    val getResult = collectionsResult.value?.result?.collections?.firstOrNull {
                        it.guid == guid
                    }

                    segmentManager.trackCollectionUnfollowed(guid, getResult?.ownerType)
                }
                // The result is published whether or not the call succeeded. Only tracking depends
                // on success, and the same holds for delete below.
                baseResultResult.setThreadingValue(result)
            }.also { attach(it) }
    }

    fun deleteCollection(collectionGuid: String) {
        collectionDeleteUseCase.execute(CollectionDeleteUseCase.Request(collectionGuid)) { result ->
                if (result.baseResult.success) {
                    segmentManager.trackCollectionRemoved(collectionGuid)
                }
                baseResultResult.setThreadingValue(result.baseResult)
            }.also { attach(it) }
    }

    fun loadCollections(
        collectionListRequestType: CollectionListRequestType,
        filter: String? = null,
        pageSize: Int? = null
    ) {
        // This always asks for FIRST_PAGE and replaces the whole state, so pages merged earlier by
        // loadNextPage are dropped.
        collectionGetUseCase.execute(
            CollectionGetUseCase.Request(
                searchText = filter,
                pageIndex = FIRST_PAGE,
                collectionListRequestType = collectionListRequestType,
                pageSize = pageSize
            )
        ) { result ->
            collectionsResult.setThreadingValue(CollectionsState(result))
        }.also { attach(it) }
    }

    fun loadNextPage(
        page: Int,
        collectionListRequestType: CollectionListRequestType,
        filter: String?
    ) {
        // The request is skipped only when the stored result has isLastPage equal to true. With no
        // result yet, or a null flag, the caller's page is still requested.
        if (collectionsResult.value?.result?.isLastPage != true) {
            collectionGetUseCase.execute(
                CollectionGetUseCase.Request(
                    searchText = filter,
                    pageIndex = page,
                    collectionListRequestType = collectionListRequestType,
                )
            ) { result ->
                mergeResult(result)
            }.also { attach(it) }
        }
    }

    fun observeStates(collectionType: CollectionListRequestType) {
        appBehavior.getCollectionAndFavoriteState()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { collectionAndFavoriteState ->
                // State changes are not forwarded while the screen is resumed
                if (lifecycleState == Lifecycle.State.RESUMED) {
                    return@subscribe
                }
                stateResult.value = collectionAndFavoriteState
            }.also { attach(it) }

        appBehavior.getLoginState()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                loginStateResult.value = it
            }.also { attach(it) }
        // The first load runs after both subscriptions exist, with no filter and no page size.
        loadCollections(collectionType)
    }


    @VisibleForTesting
    fun mergeResult(result: CollectionGetUseCase.Result) {
        // With nothing loaded yet, the incoming page simply becomes the state.
        if (collectionsResult.value == null) {
            collectionsResult.setThreadingValue(CollectionsState(result))
        } else {
            // Otherwise the new items are appended and isLastPage comes from the newest page. For
            // example, 20 loaded items plus a page of 10 flagged last give 30 items and stop
            // further paging. A null list on either side counts as empty.
            collectionsResult.setThreadingValue(collectionsResult.value!!.copy(
                result = with(collectionsResult.value!!.result) {
                    copy(
                        collections = collections.orEmpty() + result.collections
                            .orEmpty(),
                        isLastPage = result.isLastPage
                    )
                }
            ))
        }
    }

    fun shareCollection(collectionGuid: String) {
        collectionSharePostUseCase.execute(
            CollectionSharePostUseCase.Request(collectionGuid)
        ) { share ->
            val getResult = collectionsResult.value?.result?.collections?.firstOrNull {
                it.guid == collectionGuid
            }

            // The share click is tracked on every response without checking it, using the owner
            // type from the loaded list or null.
            segmentManager.trackCollectionShareClicked(collectionGuid, getResult?.ownerType)
            shareResult.setThreadingValue(share)
        }.also { attach(it) }
    }

    companion object {
        const val FIRST_PAGE = 1
    }
}
