package com.rallemex.rallemex.network.usecases.checkout

import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import unnamed.ThrowingConsumer

/**
 * Hides the loader on any emitted value; the value itself is ignored.
 */
class HideLoaderOnNext<Downstream>(private val apiHandler: ApiHandler, private val type: LoadingState.Type) : ThrowingConsumer<Downstream> {
    override fun accept(value: Downstream) {
        apiHandler.hideLoader(type)
    }
}
