/*
 * Fetches one collection's detail by its guid, retrying through DetailRetryTransformer on an
 * unknown host and unwrapping the response with apiResult. Errors go to apiHandler on the main
 * thread, and DetailLoaderTransformer drives the LIST loader.
 */
package com.rallemex.rallemex.network.usecases.collection

import com.rallemex.rallemex.network.CSApi
import com.rallemex.rallemex.network.model.CollectionDetail
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class CollectionDetailGetUseCase(private val csApi: CSApi, private val apiHandler: ApiHandler) : UseCase<String, CollectionDetail>() {

    override fun execute(request: String): Observable<CollectionDetail> {
        // subscribeOn sits below the retry, but it still applies to the whole upstream, so each
        // resubscribed call runs on the io scheduler.
        return csApi.collectionDetailGet(request).toObservable()
                .compose(DetailRetryTransformer(apiHandler))
                .subscribeOn(Schedulers.io())
                .map(apiResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { apiHandler.handleError(it) }
                .compose(DetailLoaderTransformer(apiHandler, LoadingState.Type.LIST))
    }

}
