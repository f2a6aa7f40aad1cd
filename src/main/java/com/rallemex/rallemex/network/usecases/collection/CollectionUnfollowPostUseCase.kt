/*
 * Sends an unfollow request for one collection through CSApi, with the ApiHandler's retry and
 * loader transformers around the call. The response is mapped through apiResult and catchError
 * into a BaseResult. Errors go to the handler, and on success a FollowedCollectionChanged event
 * for the same guid is pushed into the app-wide collection state.
 */
package com.rallemex.rallemex.network.usecases.collection

import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.rallemex.network.CSApi
import com.rallemex.rallemex.network.CollectionAndFavoriteState
import com.rallemex.rallemex.network.mapper.catchError
import com.rallemex.rallemex.network.model.BaseResult
import com.rallemex.rallemex.network.model.RequestCollectionGuid
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.observableLoader
import com.rallemex.corev2.transformers.observableRetry
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class CollectionUnfollowPostUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler,
    private val appBehaviour: AppBehaviour
) : UseCase<CollectionUnfollowPostUseCase.Request, BaseResult>() {

    override fun execute(request: Request): Observable<BaseResult> {
        // The guid is wrapped in RequestCollectionGuid as the body. The network call runs on the
        // io scheduler, and observeOn comes before doOnError and doOnNext, so error handling and
        // the state event both run on the main thread.
        return csApi.collectionsUnfollow(RequestCollectionGuid(request.collectionGuid)).toObservable()
            .observableRetry(apiHandler)
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            .map { it.catchError() }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(apiHandler::handleError)
            .doOnNext {
                // Runs only for values that reach doOnNext without an error, so a failed unfollow
                // never announces a change.
                appBehaviour.collectionAndFavoriteState.accept(CollectionAndFavoriteState.FollowedCollectionChanged(
                    request.collectionGuid)
                )
            }
            .observableLoader(apiHandler)
    }

    data class Request(val collectionGuid: String)
}
