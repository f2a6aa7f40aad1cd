/*
 * Looks up a guest's order through CSApi and returns it as an Rx stream. Unknown-host failures are
 * retried through ApiHandler's retry dialog. The response is unwrapped by apiResult, errors go to
 * ApiHandler.handleError, and a MAIN loader wraps the subscription. Requests with an empty
 * customerInfo or orderNumber never reach the network and are logged to CrashReporter instead.
 */
package com.rallemex.rallemex.network.usecases.order

import androidx.annotation.Keep
import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.seltavel.codex.models.order.OrdersModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.CrashReporter
import unnamed.UseCase
import java.net.UnknownHostException

class OrderGuestUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler,
) : UseCase<OrderGuestUseCase.Request, OrdersModel>() {
    @Keep
    data class Request(val customerInfo: String, val orderNumber: String)

    override fun execute(request: Request): Observable<OrdersModel> {
        /**
         * Both fields must be non-empty; for example, orderNumber "" takes the else branch.
         */
        if (request.customerInfo.isNotEmpty() && request.orderNumber.isNotEmpty()) {
            val type = LoadingState.Type.MAIN
            // retryWhen wraps only the raw call, so handleError sees an unknown-host error only if
            // the retry dialog's stream itself fails. handleError sits before observeOn, so it is
            // not moved to the main thread.
            return csApi.orderGuest(request)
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
                    it.doOnSubscribe {
                        apiHandler.showLoader(type)
                    }.doOnNext {
                        // On success, hideLoader runs twice, once here and once on terminate. On
                        // error, it runs from doOnError and again from doOnTerminate.
                        apiHandler.hideLoader(type)
                    }.doOnError {
                        apiHandler.hideLoader(type)
                    }.doOnTerminate {
                        apiHandler.hideLoader(type)
                    }
                }
        } else {
            // The log line includes both field values, so the empty one can be identified.
            CrashReporter.getInstance()
                .log("OrderGuestUseCase call customerInfo = ${request.customerInfo} orderNumber = ${request.orderNumber}")
            // No loader is shown and handleError is not called here. The caller gets
            // Observable.empty() instead of an error.
            return Observable.empty()
        }
    }
}
