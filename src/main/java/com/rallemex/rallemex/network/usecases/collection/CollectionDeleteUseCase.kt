/*
 * Deletes a collection on the server and emits the outcome as a Result. DeleteRetryTransformer
 * retries the call when the host is unknown. apiResult and catchError unwrap the response, and the
 * alert transformer then handles it. On success the shared collectionAndFavoriteState relay learns
 * of the change. Errors go to apiHandler on the main thread, and DeleteLoaderTransformer drives
 * the MAIN loader.
 */
package com.rallemex.rallemex.network.usecases.collection

import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.rallemex.network.CSApi
import com.rallemex.rallemex.network.CollectionAndFavoriteState
import com.rallemex.rallemex.network.mapper.catchError
import com.rallemex.rallemex.network.mapper.observableTransformerAlert
import com.rallemex.rallemex.network.model.BaseResult
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class CollectionDeleteUseCase(private val csApi: CSApi, private val apiHandler: ApiHandler, private val appBehaviour: AppBehaviour) : UseCase<CollectionDeleteUseCase.Request, CollectionDeleteUseCase.Result>() {

    override fun execute(request: Request): Observable<Result> {
        // subscribeOn affects the whole upstream, so every retried call also runs on the io
        // scheduler.
        return csApi.collectionsDelete(request.collectionGuid).toObservable()
                .compose(DeleteRetryTransformer(apiHandler))
                .subscribeOn(Schedulers.io())
                .map(apiResult())
                .map { it.catchError() }
                .compose(observableTransformerAlert<BaseResult>(apiHandler, true))
                .map { Result(it) }
                .doOnNext {
                    // This runs before observeOn, so the state event is published on the io
                    // thread, and only for a successful item.
                    appBehaviour.collectionAndFavoriteState.accept(CollectionAndFavoriteState.OwnCollectionChanged(request.collectionGuid, false))
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { apiHandler.handleError(it) }
                .compose(DeleteLoaderTransformer(apiHandler, LoadingState.Type.MAIN))
    }

    data class Request(val collectionGuid: String)

    data class Result(val baseResult: BaseResult)
}
