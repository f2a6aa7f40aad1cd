/*
 * Wraps a stream so the handler's loader of one type is shown on subscribe and hidden again on
 * each item, on error and on termination.
 */
package com.rallemex.rallemex.network.usecases.imagecomplaint

import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

class ObservableLoaderTransformer<T>(
    private val apiHandler: ApiHandler,
    private val type: LoadingState.Type
) : ObservableTransformer<T, T> {

    override fun apply(observable: Observable<T>): Observable<T> {
        // Hiding can run more than once per subscription: a stream with one item calls hideLoader
        // on that item and again on completion.
        return observable.doOnSubscribe(
            ShowLoaderConsumer(
                apiHandler,
                type
            )
        )
            .doOnNext(
                HideLoaderConsumer(
                    apiHandler,
                    type
                )
            )
            .doOnError(
                HideLoaderOnErrorConsumer(
                    apiHandler,
                    type
                )
            )
            .doOnTerminate(
                HideLoaderAction(
                    apiHandler,
                    type
                )
            )
    }
}
