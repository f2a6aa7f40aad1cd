/*
 * Adds a product to a collection by sending an ADD operation to the API and returning the outcome
 * as a BaseResult stream. The call runs on the IO scheduler and its result is read on the main
 * thread. A successful result is announced through the shared collection-and-favorite state.
 * Errors go to the ApiHandler, and the main loader stays up for the life of the subscription.
 */
package com.rallemex.rallemex.network.usecases.collection

import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.rallemex.network.CSApi
import com.rallemex.rallemex.network.CollectionAndFavoriteState
import com.rallemex.rallemex.network.mapper.catchError
import com.rallemex.rallemex.network.model.BaseResult
import com.rallemex.rallemex.network.model.CollectionRequestProductOperation
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import unnamed.UseCase

class CollectionAddProductUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler,
    private val appBehaviour: AppBehaviour
) : UseCase<CollectionAddProductUseCase.Request, BaseResult>() {

        data class Request(val collectionGuid: String, val productId: Int)

        override fun execute(request: Request): Observable<BaseResult> {
            /**
             * The operation type is sent as the ADD constant's ordinal, so reordering the Type
             * enum changes the value the server receives.
             */
            return with(CollectionRequestProductOperation(
                request.collectionGuid,
                CollectionRequestProductOperation.Type.ADD.ordinal,
                request.productId
            )) {
                // Each UnknownHostException waits for the retry dialog's emission and then
                // resubscribes to the call; any other error ends the stream.
                with(csApi.collectionAddOrDeleteProduct(this).toObservable()) {
                    // An unreachable host is retried through the retry dialog; other errors pass on
                    compose { it.retryWhen { error -> error.flatMap { if (it is UnknownHostException) apiHandler.triggerRetryDialog().toObservable() else Observable.error<Any>(it) } } }
                        .subscribeOn(Schedulers.io())
                        .map(apiResult())
                        .map { it.catchError() }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext {
                            // Only a result flagged as success publishes OwnCollectionChanged for
                            // this collection guid, with false as its second argument.
                            if (it.success) {
                                appBehaviour.collectionAndFavoriteState.accept(
                                    CollectionAndFavoriteState.OwnCollectionChanged(
                                        request.collectionGuid,
                                        false
                                    )
                                )
                            }
                        }
                        .doOnError { ex -> apiHandler.handleError(ex) }
                        .compose {
                            // The loader is shown on subscribe and hidden on the first result, on
                            // error, or on termination.
                            it.doOnSubscribe { apiHandler.showLoader(LoadingState.Type.MAIN) }
                                .doOnNext { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                                .doOnError { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                                .doOnTerminate { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                        }
                }
            }
        }
    }
