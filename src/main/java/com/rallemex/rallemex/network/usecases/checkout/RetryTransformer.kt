/*
 * Makes a stream subscribe to its source again whenever RetryWhenFunction signals, so a failed
 * request runs again from the start.
 */
package com.rallemex.rallemex.network.usecases.checkout

import com.rallemex.corev2.managers.ApiHandler
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

class RetryTransformer<Upstream : Any>(private val apiHandler: ApiHandler) : ObservableTransformer<Upstream, Upstream> {

    override fun apply(observable: Observable<Upstream>): Observable<Upstream> {
        return observable.retryWhen(RetryWhenFunction(apiHandler))
    }
}
