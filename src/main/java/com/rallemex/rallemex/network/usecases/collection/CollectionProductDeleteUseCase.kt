/*
 * Removes one product from a collection through CSApi and emits a BaseResult. An empty collection
 * GUID returns success right away, with no network call, loader or state event. Otherwise the call
 * is retried after a retry dialog whenever it fails with UnknownHostException. Other errors become
 * a failed BaseResult, then go through catchError and the alert transformer. Each result that gets
 * through publishes an OwnCollectionChanged event on AppBehaviour. The MAIN loader is shown on
 * subscribe and hidden when a result, an error or termination arrives.
 */
package com.rallemex.rallemex.network.usecases.collection

import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.rallemex.network.CSApi
import com.rallemex.rallemex.network.CollectionAndFavoriteState
import com.rallemex.rallemex.network.mapper.catchError
import com.rallemex.rallemex.network.mapper.observableTransformerAlert
import com.rallemex.rallemex.network.model.BaseResult
import com.rallemex.rallemex.network.model.CollectionRequestProductOperation
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase
import java.net.UnknownHostException

class CollectionProductDeleteUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler,
    private val appBehaviour: AppBehaviour
) : UseCase<CollectionProductDeleteUseCase.Request, BaseResult>() {

    override fun execute(request: Request): Observable<BaseResult> {

        // An empty GUID returns BaseResult(true, "") before any of the chain below is built, so no
        // loader appears and no change event is published.
        if (request.collectionGUID.isEmpty()) {
            return Observable.just(BaseResult(true, ""))
        }

        // DELETE is sent by its enum ordinal, so reordering CollectionRequestProductOperation.Type
        // changes the value the server receives.
        return csApi.collectionAddOrDeleteProduct(
            CollectionRequestProductOperation(
                request.collectionGUID, CollectionRequestProductOperation.Type.DELETE.ordinal,
                request.productId
            )
        )
            .toObservable()
            //On a connection error (UnknownHostException) the retry dialog is shown and the request is retried; other errors pass through
            .retryWhen { errors ->
                errors.flatMap { error ->
                    if (error is UnknownHostException) apiHandler.triggerRetryDialog().toObservable()
                    else Observable.error<Any>(error)
                }
            }
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            .onErrorReturn { e: Throwable -> BaseResult(false, e.message ?: "") }
            .map { it.catchError() }
            .compose(observableTransformerAlert(apiHandler, true))
            .doOnNext {
                // The true flag marks a delete from this use case. The toggle use case publishes
                // the same event with false.
                appBehaviour.collectionAndFavoriteState.accept(
                    CollectionAndFavoriteState.OwnCollectionChanged(
                        request.collectionGUID, true
                    )
                )
            }
            .doOnError { apiHandler.handleError(it) }
            //Main loader: shown on subscribe, hidden on result, error or termination
            .doOnSubscribe { apiHandler.showLoader(LoadingState.Type.MAIN) }
            .doOnNext { apiHandler.hideLoader(LoadingState.Type.MAIN) }
            .doOnError { apiHandler.hideLoader(LoadingState.Type.MAIN) }
            .doOnTerminate { apiHandler.hideLoader(LoadingState.Type.MAIN) }
    }

    /**
     * Identifies the target collection by GUID and the product by its numeric id.
     */
    data class Request(val collectionGUID : String, val productId : Int)
}
