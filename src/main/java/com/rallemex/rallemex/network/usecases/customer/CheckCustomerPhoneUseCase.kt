/*
 * Checks an encrypted order code against the end of the customer's phone number. execute builds a
 * CheckCustomerPhoneRequest from the Request, unwraps the API reply with apiResult and wraps it in
 * Result, which is delivered on the main thread. Failed host lookups are retried through
 * ApiHandler's dialog, other errors are reported to ApiHandler, and the main loader is shown while
 * the call runs.
 */
package com.rallemex.rallemex.network.usecases.customer

import com.rallemex.rallemex.network.CSApi
import com.rallemex.rallemex.network.model.BaseResult
import com.rallemex.rallemex.network.model.CheckCustomerPhoneRequest
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.seltavel.codex.models.OrderCodeType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import unnamed.UseCase

class CheckCustomerPhoneUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
) : UseCase<CheckCustomerPhoneUseCase.Request, CheckCustomerPhoneUseCase.Result>() {

    /**
     * The order code type is sent as its enum ordinal, so reordering OrderCodeType constants
     * changes the value the server receives. The loader compose is downstream of retryWhen, so a
     * retry resubscribes only the upstream chain. doOnSubscribe therefore fires once, and the
     * loader stays visible while the retry dialog is shown.
     */
    override fun execute(request: Request): Observable<Result> =
        csApi.checkCustomerPhoneGet(
            CheckCustomerPhoneRequest(
                request.encryptedOrderCode,
                request.endOfPhoneNumber,
                request.orderCodeType.ordinal
            )
        )
            .map(apiResult())
            .map { Result(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // On UnknownHostException, shows the retry dialog and resubscribes once it emits
            .compose { observable ->
                observable.retryWhen { flow ->
                    flow.flatMap { error ->
                        if (error is UnknownHostException) apiHandler.triggerRetryDialog().toObservable()
                        else Observable.error<Any>(error)
                    }
                }
            }
            .doOnError { e -> apiHandler.handleError(e) }
            // Shows the main loader while subscribed and hides it on the first item, an error or termination
            .compose { observable ->
                observable
                    .doOnSubscribe { apiHandler.showLoader(LoadingState.Type.MAIN) }
                    .doOnNext { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                    .doOnError { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                    .doOnTerminate { apiHandler.hideLoader(LoadingState.Type.MAIN) }
            }

    /**
     * Input for execute: all three fields go to CheckCustomerPhoneRequest in this order, with
     * orderCodeType reduced to its ordinal.
     */
    data class Request(
        val encryptedOrderCode: String,
        val endOfPhoneNumber: String,
        val orderCodeType: OrderCodeType
    )

    /**
     * Wraps the BaseResult unwrapped by apiResult, with one Result emitted per API reply.
     */
    data class Result(
        val result: BaseResult
    )
}
