/*
 * Fetches the active orders as a plain list, retrying through the shared ApiHandler, making the
 * call on the IO scheduler and delivering results on the Android main thread.
 */
package com.rallemex.rallemex.network.usecases.order

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.observableRetry
import com.seltavel.codex.models.order.ActiveOrder
import com.seltavel.codex.models.order.ActiveOrders
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class ActiveOrderUseCase(
        private val csApi: CSApi,
        private val apiHandler: ApiHandler) : UseCase<Unit, List<ActiveOrder>>() {

    override fun execute(request: Unit): Observable<List<ActiveOrder>> {
        // Any failure of the request or of apiResult is replaced by an empty ActiveOrders, and a
        // null item list also becomes empty, so subscribers receive an empty list instead of an
        // error.
        return csApi
                .activeOrderPost()
                .compose(observableRetry(apiHandler))
                .subscribeOn(Schedulers.io())
                .map(apiResult<ActiveOrders>())
                .onErrorReturn { ActiveOrders(emptyList()) }
                .map { it.getOrderItems() ?: emptyList() }
                .doOnError { apiHandler.handleError(it) }
                .observeOn(AndroidSchedulers.mainThread())
    }
}
