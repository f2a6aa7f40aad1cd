/*
 * retryWhen hands this the stream of errors, and flatMap turns each one into RetryErrorHandler's
 * Observable. Its items trigger a resubscribe, and its error ends the stream.
 */
package com.rallemex.rallemex.network.usecases.auth

import com.rallemex.corev2.managers.ApiHandler
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * Sets up the RetryErrorHandler to be invoked.
 */
class RetryFlowFunction<T, R> constructor(
        private val apiHandler: ApiHandler
) : Function<Observable<Throwable>, Observable<*>> {

    override fun apply(flow: Observable<Throwable>): Observable<*> {
        return flow.flatMap(RetryErrorHandler<Any, Any>(apiHandler))
    }
}
