/*
 * Per-item callback that hides the loader of the given type on every emitted value; the value
 * itself is ignored.
 */
package com.rallemex.rallemex.network.usecases.checkout

import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import io.reactivex.functions.Consumer

class HideLoaderOnNext<Downstream>(private val apiHandler: ApiHandler, private val type: LoadingState.Type) : Consumer<Downstream> {
    override fun accept(value: Downstream) {
        apiHandler.hideLoader(type)
    }
}
