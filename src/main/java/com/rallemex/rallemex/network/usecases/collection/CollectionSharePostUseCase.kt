/*
 * Posts a collection GUID to CSApi and emits the returned CollectionShare on the Android main
 * thread. The GUID is wrapped in RequestCollectionGuid, and the response passes through apiResult
 * and then catchError before errors reach ApiHandler.
 */
package com.rallemex.rallemex.network.usecases.collection

import com.rallemex.rallemex.network.CSApi
import com.rallemex.rallemex.network.mapper.catchError
import com.rallemex.rallemex.network.model.CollectionShare
import com.rallemex.rallemex.network.model.RequestCollectionGuid
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.observableLoader
import com.rallemex.corev2.transformers.observableRetry
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class CollectionSharePostUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
) : UseCase<CollectionSharePostUseCase.Request, CollectionShare>() {

    /**
     * The only input is the GUID string of the collection to share, passed to the API unchanged.
     */
    data class Request(val collectionGuid: String)

    override fun execute(request: Request): Observable<CollectionShare> {
        return csApi
            .collectionsSharePost(RequestCollectionGuid(request.collectionGuid))
            .toObservable()
            .compose(observableRetry(apiHandler))
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            .map { it.catchError() }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(apiHandler::handleError)
            .compose(observableLoader(apiHandler))
    }
}
