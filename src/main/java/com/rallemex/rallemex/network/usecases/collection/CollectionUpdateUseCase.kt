/*
 * Sends a collection's name and GUID to the API as an update and emits the server's unwrapped
 * response. The Single request becomes an Observable, gets retry handling, runs on the IO
 * scheduler and is unwrapped by apiResult, then is delivered on the main thread with errors passed
 * to apiHandler and the loader transformer applied last.
 */
package com.rallemex.rallemex.network.usecases.collection

import com.rallemex.rallemex.network.CSApi
import com.rallemex.rallemex.network.model.CollectionCreateOrUpdate
import com.rallemex.rallemex.network.model.RequestCollectionNameAndGuid
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.observableLoader
import com.rallemex.corev2.transformers.observableRetry
import unnamed.UseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CollectionUpdateUseCase(private val csApi: CSApi, private val apiHandler: ApiHandler) : UseCase<CollectionUpdateUseCase.Request, CollectionCreateOrUpdate>() {

    override fun execute(request: Request): Observable<CollectionCreateOrUpdate> {

        return csApi.collectionsPut(RequestCollectionNameAndGuid(request.collectionName, request.collectionGUID))
                .toObservable()
                // shows the retry dialog when the host cannot be resolved
                .compose(observableRetry(apiHandler))
                .subscribeOn(Schedulers.io())
                .map(apiResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(apiHandler::handleError)
                .compose(observableLoader(apiHandler))
    }

    /**
     * The name and GUID are passed into RequestCollectionNameAndGuid in this same order.
     */
    data class Request(val collectionName: String, val collectionGUID: String)
}
