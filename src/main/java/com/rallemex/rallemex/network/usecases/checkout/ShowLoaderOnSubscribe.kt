package com.rallemex.rallemex.network.usecases.checkout

import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import unnamed.Disposable
import unnamed.ThrowingConsumer

/**
 * Shows the loader for type on subscription; the disposable is not used.
 */
class ShowLoaderOnSubscribe(private val apiHandler: ApiHandler, private val type: LoadingState.Type) : ThrowingConsumer<Disposable> {
    override fun accept(disposable: Disposable) {
        apiHandler.showLoader(type)
    }
}
