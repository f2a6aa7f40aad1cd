/*
 * Subscribe callback for DetailLoaderTransformer: calls showLoader with the given type when the
 * stream is subscribed, ignoring the Disposable it receives.
 */
package com.rallemex.rallemex.network.usecases.collection

import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class DetailLoaderOnSubscribe<T>(private val apiHandler: ApiHandler,
                               private val type: LoadingState.Type) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) = apiHandler.showLoader(type)
}
