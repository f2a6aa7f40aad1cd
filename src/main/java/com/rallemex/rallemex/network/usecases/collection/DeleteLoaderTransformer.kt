package com.rallemex.rallemex.network.usecases.collection

import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * No items are converted: the items leave with the type they came in with.
 */
class DeleteLoaderTransformer<Upstream>(private val apiHandler: ApiHandler,
                                                  private val type: LoadingState.Type) : ObservableTransformer<Upstream, Upstream> {
    // Shows the loader on subscribe and hides it on the first item, an error or termination.
    override fun apply(observable: Observable<Upstream>): ObservableSource<Upstream> =
            observable.doOnSubscribe(DeleteLoaderOnSubscribe<Upstream>(apiHandler, type))
                    .doOnNext(DeleteLoaderOnNext(apiHandler, type))
                    .doOnError(DeleteLoaderOnError<Upstream>(apiHandler, type))
                    .doOnTerminate(DeleteLoaderOnTerminate(apiHandler, type))
}
