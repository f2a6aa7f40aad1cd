/*
 * Turns the stream of failures into retry signals; flatMap maps each error through
 * RetryOnUnknownHost and merges the results.
 */
package com.rallemex.rallemex.network.usecases.checkout

import com.rallemex.corev2.managers.ApiHandler
import io.reactivex.Observable
import io.reactivex.functions.Function

class RetryWhenFunction(private val apiHandler: ApiHandler) : Function<Observable<Throwable>, Observable<*>> {

    override fun apply(flow: Observable<Throwable>): Observable<*> {
        return flow
            .flatMap(RetryOnUnknownHost(apiHandler))
    }
}
