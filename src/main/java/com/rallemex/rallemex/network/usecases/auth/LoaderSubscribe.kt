package com.rallemex.rallemex.network.usecases.auth

import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import unnamed.Disposable
import unnamed.ThrowingConsumer

/**
 * Shows the loader.
 */
class LoaderSubscribe<T> constructor(
        private val apiHandler: ApiHandler,
        private val type: LoadingState.Type
) : ThrowingConsumer<Disposable> {

    /**
     * Runs on subscription, before the request starts. The Disposable is not used.
     */
    override fun accept(disposable: Disposable) {
        apiHandler.showLoader(type)
    }
}
