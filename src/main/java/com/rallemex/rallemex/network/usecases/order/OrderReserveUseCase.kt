/*
 * Sends the reserve request for one order item on the IO scheduler and retries it through the
 * retry dialog when the host is unknown. It then unwraps the result with apiResult and reports
 * errors to apiHandler. The main loader is shown while the request runs.
 */
package com.rallemex.rallemex.network.usecases.order

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.seltavel.codex.models.order.CancelOrderResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase
import java.net.UnknownHostException

/**
 * Asks the shop to hold (reserve) an order item instead of cancelling it. The response reuses
 * CancelOrderResponse; callers only read its success message.
 */
class OrderReserveUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler,
) : UseCase<OrderReserveUseCase.Request, CancelOrderResponse>() {

    data class Request(
        val orderItemToken: String,
        val customerToken: String
    )

    override fun execute(request: Request): Observable<CancelOrderResponse> {
        val type = LoadingState.Type.MAIN
        /**
         * Retrying comes before map and doOnError, so handleError sees only errors that outlast
         * the retry or that apiResult raises.
         */
        return csApi.reserveOrderPost(request.orderItemToken, request.customerToken)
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
                // showLoader runs on the subscribing thread; the hide callbacks come after
                // observeOn and run on the main thread.
                it.doOnSubscribe {
                    apiHandler.showLoader(type)
                }.doOnNext {
                    apiHandler.hideLoader(type)
                }.doOnError {
                    apiHandler.hideLoader(type)
                }.doOnTerminate {
                    // On success hideLoader is called twice, once for the item and once on
                    // completion, so it must tolerate repeated calls.
                    apiHandler.hideLoader(type)
                }
            }
    }
}
