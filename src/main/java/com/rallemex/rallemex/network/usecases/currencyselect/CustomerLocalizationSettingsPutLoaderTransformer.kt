/*
 * Wraps the settings-update Observable so the ApiHandler shows a loader on subscribe and hides it
 * on each item, on error and on termination.
 */
package com.rallemex.rallemex.network.usecases.currencyselect

import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

class CustomerLocalizationSettingsPutLoaderTransformer<T>(
    private val apiHandler: ApiHandler,
    private val type: LoadingState.Type
) : ObservableTransformer<T, T> {

    override fun apply(observable: Observable<T>): ObservableSource<T> {
        // With one item then completion, hide runs twice; on error, doOnError and doOnTerminate
        // both hide. Disposing early runs neither.
        return observable
            .doOnSubscribe(CustomerLocalizationSettingsPutShowLoaderOnSubscribe<Any>(apiHandler, type))
            .doOnNext(CustomerLocalizationSettingsPutHideLoaderOnNext<T>(apiHandler, type))
            .doOnError(CustomerLocalizationSettingsPutHideLoaderOnError<Any>(apiHandler, type))
            .doOnTerminate(CustomerLocalizationSettingsPutHideLoaderOnTerminate(apiHandler, type))
    }
}
