/*
 * Hides an order through CSApi.hideOrderPost, using the order and customer tokens, and returns the
 * CancelOrderResponse as an Rx stream. It uses the same pipeline as the guest lookup: unknown-host
 * retry, apiResult unwrapping, handleError, and a MAIN loader. Unlike that use case, the request
 * fields are not checked before the call.
 */
package com.rallemex.rallemex.network.usecases.order

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.seltavel.codex.models.order.CancelOrderResponse
import com.seltavel.codex.models.order.HideOrderRequest
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase
import java.net.UnknownHostException

class OrderHideUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler,
) : UseCase<HideOrderRequest, CancelOrderResponse>() {
    override fun execute(request: HideOrderRequest): Observable<CancelOrderResponse> {
        val type = LoadingState.Type.MAIN
        // Only orderToken and customerToken from the request are sent. Any retry after the dialog
        // resubscribes to this same call.
        return csApi.hideOrderPost(request.orderToken, request.customerToken)
            .compose {
                // Unknown host errors go through the retry dialog; other errors pass on
                it.retryWhen { throwable ->
                    throwable.flatMap { e ->
                        when (e) {
                            is UnknownHostException -> apiHandler.triggerRetryDialog().toObservable()
                            else -> Observable.error(e)
                        }
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            .doOnError { e -> apiHandler.handleError(e) }
            .observeOn(AndroidSchedulers.mainThread())
            .compose {
                // The loader is shown when the subscription starts and is hidden on the first item
                // or on any error or completion. The same type is used for both calls so that each
                // show pairs with its hides.
                it.doOnSubscribe {
                    apiHandler.showLoader(type)
                }.doOnNext {
                    apiHandler.hideLoader(type)
                }.doOnError {
                    apiHandler.hideLoader(type)
                }.doOnTerminate {
                    apiHandler.hideLoader(type)
                }
            }
    }
}
