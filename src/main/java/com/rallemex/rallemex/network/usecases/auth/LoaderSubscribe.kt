/*
 * LoaderTransformer uses this on subscription and ignores the Disposable. It runs once per
 * subscription to the transformed stream, not on resubscriptions made upstream of it.
 */
package com.rallemex.rallemex.network.usecases.auth

import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Shows the loader.
 */
class LoaderSubscribe<T> constructor(
        private val apiHandler: ApiHandler,
        private val type: LoadingState.Type
) : Consumer<Disposable> {

    override fun accept(disposable: Disposable) {
        apiHandler.showLoader(type)
    }
}
