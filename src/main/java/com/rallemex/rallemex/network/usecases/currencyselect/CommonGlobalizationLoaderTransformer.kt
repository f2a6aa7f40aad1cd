/*
 * Wraps an Observable so the ApiHandler shows a loader of one type on subscribe and hides it on
 * each item, on error and on termination.
 */
package com.rallemex.rallemex.network.usecases.currencyselect

import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

class CommonGlobalizationLoaderTransformer<T>(
        private val apiHandler: ApiHandler,
        private val type: LoadingState.Type
) : ObservableTransformer<T, T> {

    override fun apply(observable: Observable<T>): ObservableSource<T> {
        // Hide calls repeat: one item followed by completion hides twice, and an error hides
        // through both doOnError and doOnTerminate. Disposing before the stream ends runs no hide
        // callback.
        return observable
                .doOnSubscribe(CommonGlobalizationShowLoaderOnSubscribe<Any>(apiHandler, type))
                .doOnNext(CommonGlobalizationHideLoaderOnNext<T>(apiHandler, type))
                .doOnError(CommonGlobalizationHideLoaderOnError<Any>(apiHandler, type))
                .doOnTerminate(CommonGlobalizationHideLoaderOnTerminate(apiHandler, type))
    }
}
