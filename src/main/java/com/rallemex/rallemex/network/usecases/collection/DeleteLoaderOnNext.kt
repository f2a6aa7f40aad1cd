package com.rallemex.rallemex.network.usecases.collection

import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState

import unnamed.ThrowingConsumer

class DeleteLoaderOnNext<T>(private val apiHandler: ApiHandler,
                          private val type: LoadingState.Type) : ThrowingConsumer<T> {
    /**
     * Hides the loader on every item. The item value is ignored.
     */
    override fun accept(o: T) = apiHandler.hideLoader(type)
}
