package com.rallemex.rallemex.network.usecases.collection

import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState

import unnamed.BaseSingle
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * The final cast is unchecked. No items are converted, so Downstream has to be the same type as
 * Upstream, or callers fail later.
 */
class DeleteLoaderTransformer<Upstream, Downstream>(private val apiHandler: ApiHandler,
                                                  private val type: LoadingState.Type) : ObservableTransformer<Upstream, Downstream> {
    // Shows the loader on subscribe and hides it on the first item, an error or termination.
    override fun apply(observable: BaseSingle<Upstream>): ObservableSource<Downstream> =
            observable.doOnSubscribe(DeleteLoaderOnSubscribe<Upstream>(apiHandler, type))
                    .doOnNext(DeleteLoaderOnNext(apiHandler, type))
                    .doOnError(DeleteLoaderOnError<Upstream>(apiHandler, type))
                    .doOnTerminate(DeleteLoaderOnTerminate(apiHandler, type)) as ObservableSource<Downstream>
}
