/*
 * Asks the customer service API whether the given customer is a member. It emits the unwrapped
 * CheckCustomerModel on the main thread, retries failed host lookups and reports errors through
 * ApiHandler.
 */
package com.rallemex.rallemex.network.usecases.customer

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.apiResult
import com.seltavel.codex.models.CheckCustomerModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import unnamed.UseCase

class CheckCustomerIsMemberUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
) : UseCase<String, CheckCustomerModel>() {

    /**
     * The retryWhen sits upstream of map(apiResult()), so only failures of the raw call can
     * trigger the retry dialog. A failure raised while unwrapping the result goes straight to
     * doOnError. Any error other than UnknownHostException ends the retry flow and is passed on
     * downstream.
     */
    override fun execute(request: String): Observable<CheckCustomerModel> =
        csApi.checkCustomer(request)
            .toObservable()
            // On UnknownHostException, shows the retry dialog and resubscribes once it emits
            .compose { observable ->
                observable.retryWhen { flow ->
                    flow.flatMap { error ->
                        if (error is UnknownHostException) apiHandler.triggerRetryDialog().toObservable()
                        else Observable.error<Any>(error)
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { e -> apiHandler.handleError(e) }
}
