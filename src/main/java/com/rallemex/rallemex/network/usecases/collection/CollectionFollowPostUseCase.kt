/*
 * Follows a collection by sending its guid to the API and returning the result as an Rx stream. A
 * missing host is retried through the ApiHandler's retry dialog, and any other error ends the
 * stream. Responses are mapped through apiResult and catchError on the IO thread, then delivered
 * on the main thread. A successful result publishes a followed-collection change, and the main
 * loader is shown on subscribe and hidden on completion or error.
 */
package com.rallemex.rallemex.network.usecases.collection

import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.rallemex.network.CSApi
import com.rallemex.rallemex.network.CollectionAndFavoriteState
import com.rallemex.rallemex.network.mapper.catchError
import com.rallemex.rallemex.network.model.BaseResult
import com.rallemex.rallemex.network.model.RequestCollectionGuid
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.usecases.UseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException

class CollectionFollowPostUseCase (
    private val csApi: CSApi,
    private val apiHandler: ApiHandler,
    private val appBehaviour: AppBehaviour
) : UseCase<CollectionFollowPostUseCase.Request, BaseResult>() {


    /**
     * The same guid goes into the request body and into the state event published on success.
     */
    data class Request(
        val collectionGuid: String
    )


    override fun execute(request: Request): Observable<BaseResult> =
        csApi.collectionsFollow(
            RequestCollectionGuid(request.collectionGuid)
        ).toObservable()
            // On a missing network, show the retry dialog and resubscribe when it emits
            .retryWhen { errors ->
                errors.flatMap { error ->
                    if (error is UnknownHostException) {
                        // Each item the dialog emits resubscribes the whole upstream chain, which
                        // repeats the follow call.
                        apiHandler.triggerRetryDialog().toObservable()
                    } else {
                        // Any other error passes straight through, which stops the retries and
                        // reaches the error handlers below.
                        Observable.error<Any>(error)
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            .map { it.catchError() }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError {
                // This runs on the main thread because it follows observeOn. It also sees errors
                // thrown by the apiResult or catchError mappings.
                apiHandler.handleError(it)
            }
            .doOnNext {
                // This runs only after a result has passed both mappings, so listeners are never
                // told of a follow that failed.
                appBehaviour
                    .collectionAndFavoriteState
                    .accept(
                        CollectionAndFavoriteState.FollowedCollectionChanged(request.collectionGuid)
                    )
            }
            .doOnSubscribe { apiHandler.showLoader(LoadingState.Type.MAIN) }
            .doOnNext { apiHandler.hideLoader(LoadingState.Type.MAIN) }
            .doOnError { apiHandler.hideLoader(LoadingState.Type.MAIN) }
            .doOnTerminate { apiHandler.hideLoader(LoadingState.Type.MAIN) }
}
