/*
 * Toggles whether a product is in a collection. It picks ADD or DELETE from the current
 * isProductExistInCollection flag and emits the caller's CollectionState twice. The first emission
 * comes before the request, with isLoading set to true. The second comes after a blocking API
 * call, with isLoading false and the flag flipped if the result reports success. Both emissions
 * are the same object, changed in place, so the caller's state is updated directly. The work runs
 * on the io scheduler and is observed on the Android main thread.
 */
package com.rallemex.rallemex.network.usecases.collection

import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.rallemex.network.CSApi
import com.rallemex.rallemex.network.CollectionAndFavoriteState
import com.rallemex.rallemex.network.mapper.singleTransformerAlert
import com.rallemex.rallemex.network.model.BaseResult
import com.rallemex.rallemex.network.model.CollectionRequestProductOperation
import com.rallemex.rallemex.network.model.CollectionState
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.apiResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class CollectionProductUpdateUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler,
    private val appBehaviour: AppBehaviour
) : UseCase<CollectionProductUpdateUseCase.Request, CollectionState>() {

    fun createRequest(request: Request): CollectionRequestProductOperation {
        // The request is chosen from the current state. If the product is not in the collection
        // the type is ADD, and if it is the type is DELETE.
        val type =
            if (!request.collectionState.collection.isProductExistInCollection) CollectionRequestProductOperation.Type.ADD
            else CollectionRequestProductOperation.Type.DELETE

        // The type is sent as its enum ordinal.
        return CollectionRequestProductOperation(
            request.collectionState.collection.guid,
            type.ordinal, request.productId
        )
    }

    private fun mapToCollectionState(request: Request, result: BaseResult): CollectionState {

        // The membership flag flips only on success, so a failed result leaves it as it was. The
        // change event is also published only on success.
        if (result.success) {
            request.collectionState.collection.isProductExistInCollection =
                !request.collectionState.collection.isProductExistInCollection

            appBehaviour.collectionAndFavoriteState.accept(
                CollectionAndFavoriteState.OwnCollectionChanged(
                    request.collectionState.collection.guid, false
                )
            )
        }

        // isLoading is cleared on both success and failure.
        request.collectionState.isLoading = false
        return request.collectionState
    }

    override fun execute(request: Request): Observable<CollectionState> {
        // blockingGet below runs on the io thread because of subscribeOn, so it does not block the
        // main thread.
        return Observable.create { emitter ->
            request.collectionState.isLoading = true
            // This first emission lets the UI show loading before the network call starts.
            emitter.onNext(request.collectionState)

            // Call errors are reported to apiHandler.handleError and then replaced with the
            // unchanged state, so the observable emits two items and completes.
            emitter.onNext(
                csApi.collectionAddOrDeleteProduct(createRequest(request))
                    .doOnError { apiHandler.handleError(it) }
                    .map(apiResult())
                    .compose(singleTransformerAlert(apiHandler, false, true))
                    .flatMap { Single.just(mapToCollectionState(request, it)) }
                    .onErrorReturn {
                        // On error, only isLoading is reset. Membership is left untouched.
                        request.collectionState.isLoading = false
                        return@onErrorReturn request.collectionState
                    }
                    .blockingGet()
            )

            emitter.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * collectionState is changed in place by execute, so callers share that instance.
     */
    data class Request(val collectionState: CollectionState, val productId : Int)
}
