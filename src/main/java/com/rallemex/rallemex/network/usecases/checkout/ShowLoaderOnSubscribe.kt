/*
 * Subscription callback that shows the loader of the given type; the disposable it receives is not
 * used.
 */
package com.rallemex.rallemex.network.usecases.checkout

import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ShowLoaderOnSubscribe(private val apiHandler: ApiHandler, private val type: LoadingState.Type) : Consumer<Disposable> {
    override fun accept(disposable: Disposable) {
        apiHandler.showLoader(type)
    }
}
