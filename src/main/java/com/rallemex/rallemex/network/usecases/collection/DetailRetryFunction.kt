/*
 * Builds the retryWhen handler: each upstream error is flatMapped through DetailRetryFlatMap, and
 * every item that produces makes retryWhen resubscribe the request.
 */
package com.rallemex.rallemex.network.usecases.collection

import com.rallemex.corev2.managers.ApiHandler

import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.ObservableSource

class DetailRetryFunction<T, R>(private val apiHandler: ApiHandler) : Function<Observable<Throwable>, ObservableSource<*>> {
    override fun apply(flow: Observable<Throwable>): ObservableSource<*> {
        return flow.flatMap(DetailRetryFlatMap<T, R>(apiHandler))
    }
}
