/*
 * Wraps a stream so that the loader of one type shows on subscribe and hides on each item, on
 * error and on termination.
 */
package com.rallemex.rallemex.network.usecases.checkout

import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

class LoaderTransformer<Upstream : Any>(private val apiHandler: ApiHandler, private val type: LoadingState.Type) : ObservableTransformer<Upstream, Upstream> {
    override fun apply(observable: Observable<Upstream>): Observable<Upstream> {
        // An error hides the loader twice, through doOnError and then doOnTerminate, while a
        // completion hides it once.
        return observable
            .doOnSubscribe(ShowLoaderOnSubscribe(apiHandler, type))
            .doOnNext(HideLoaderOnNext(apiHandler, type))
            .doOnError(HideLoaderOnError(apiHandler, type))
            .doOnTerminate(HideLoaderOnTerminate(apiHandler, type))
    }
}
