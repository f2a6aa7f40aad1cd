/*
 * Adds retryWhen with RetryFlowFunction, so failures go to RetryErrorHandler and the upstream is
 * resubscribed each time the retry dialog's Observable emits.
 */
package com.rallemex.rallemex.network.usecases.auth

import com.rallemex.corev2.managers.ApiHandler
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

class RetryTransformer<Upstream>(
        private val apiHandler: ApiHandler
) : ObservableTransformer<Upstream, Upstream> {

    override fun apply(observable: Observable<Upstream>): Observable<Upstream> {
        return observable.retryWhen(RetryFlowFunction<Any, Any>(apiHandler))
    }
}
