package com.rallemex.rallemex.network.usecases.collection

import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState

import unnamed.Disposable
import unnamed.ThrowingConsumer

class DetailLoaderOnSubscribe<T>(private val apiHandler: ApiHandler,
                               private val type: LoadingState.Type) : ThrowingConsumer<Disposable> {
    /**
     * Shows the loader of this type on subscribe. The disposable is not used.
     */
    override fun accept(disposable: Disposable) = apiHandler.showLoader(type)
}
