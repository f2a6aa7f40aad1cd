/*
 * Fetches checkout payment info for an order and customer token pair as an Observable, on the io
 * scheduler. Connection failures defer to the handler's retry dialog, other errors reach the
 * handler, and results arrive on the main thread with the main loader shown while subscribed.
 */
package com.rallemex.rallemex.network.usecases.checkout

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.seltavel.codex.models.PayInfoViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import unnamed.UseCase

class CheckoutPayGetUseCase constructor(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
) :
    UseCase<CheckoutPayGetUseCase.Request, PayInfoViewModel>() {
    override fun execute(request: Request): Observable<PayInfoViewModel> {
        // retryWhen sits before map(apiResult()), so only UnknownHostException from the raw call
        // is retried; errors from apiResult skip retry and go straight to handleError, which runs
        // before the switch to the main thread.
        return csApi.checkoutPayGet(request.orderToken, request.customerToken)
            .compose { upstream ->
                // Connection failures are retried through the retry dialog; other errors pass through
                upstream.retryWhen { throwable ->
                    throwable.flatMap { error ->
                        when (error) {
                            is UnknownHostException -> apiHandler.triggerRetryDialog().toObservable()
                            else -> Observable.error(error)
                        }
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            .doOnError { error -> handleError(apiHandler, error) }
            .observeOn(AndroidSchedulers.mainThread())
            .compose   {
                // An error triggers both doOnError and doOnTerminate, so hideLoader is called
                // twice then.
                obs->obs.doOnSubscribe { apiHandler.showLoader(LoadingState.Type.MAIN) }
                    .doOnNext { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                    .doOnError { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                    .doOnTerminate { apiHandler.hideLoader(LoadingState.Type.MAIN) }
        }
    }

    private fun handleError(handler: ApiHandler, e: Throwable) {
        handler.handleError(e)
    }

    /**
     * Tokens are passed to checkoutPayGet as order first, then customer.
     */
    data class Request(
        val orderToken: String,
        val customerToken: String
    )
}
