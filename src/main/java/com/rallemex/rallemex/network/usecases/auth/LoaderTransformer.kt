/*
 * Wraps an Observable so the loader of one type shows on subscribe and hides on each item, on
 * error and on termination. An item followed by completion, or an error, therefore calls
 * hideLoader at least twice.
 */
package com.rallemex.rallemex.network.usecases.auth

import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

class LoaderTransformer<Upstream : Any> constructor(
        private val apiHandler: ApiHandler,
        private val type: LoadingState.Type
) : ObservableTransformer<Upstream, Upstream> {

    override fun apply(observable: Observable<Upstream>): Observable<Upstream> {
        return observable.doOnSubscribe(LoaderSubscribe<Any>(apiHandler, type))
                .doOnNext(LoaderNext<Any>(apiHandler, type))
                .doOnError(LoaderError<Any>(apiHandler, type))
                .doOnTerminate(LoaderTerminate(apiHandler, type))
    }
}
