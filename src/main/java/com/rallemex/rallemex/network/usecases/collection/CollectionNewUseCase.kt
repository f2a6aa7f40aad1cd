/*
 * Creates a named collection through the API and emits the server's create-or-update result. The
 * call is retried through the api handler, unwrapped by apiResult and delivered on the Android
 * main thread, where failures go to the api handler and a success announces an own-collection
 * change.
 */
package com.rallemex.rallemex.network.usecases.collection

import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.rallemex.network.CSApi
import com.rallemex.rallemex.network.CollectionAndFavoriteState
import com.rallemex.rallemex.network.model.CollectionCreateOrUpdate
import com.rallemex.rallemex.network.model.RequestCollectionName
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.observableLoader
import com.rallemex.corev2.transformers.observableRetry
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class CollectionNewUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler,
    private val appBehaviour: AppBehaviour
) : UseCase<CollectionNewUseCase.Request, CollectionCreateOrUpdate>() {

    data class Request(
        val collectionName: String
    )

    /**
     * Because doOnError and doOnNext come after observeOn, both error handling and the state push
     * run on the main thread; the loader transformer is applied last, around the whole chain.
     */
    override fun execute(request: Request): Observable<CollectionCreateOrUpdate> {
        return csApi.collectionsPost(
            RequestCollectionName(
                collectionName = request.collectionName
            )
        )
            .toObservable()
            .compose(observableRetry(apiHandler))
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { apiHandler.handleError(it) }
            .doOnNext {
                // Keys the change by the guid the server returned, not by the requested name.
                appBehaviour.collectionAndFavoriteState.accept(
                    CollectionAndFavoriteState.OwnCollectionChanged(it.collectionGuid, false)
                )
            }
            .compose(observableLoader(apiHandler))
    }
}
