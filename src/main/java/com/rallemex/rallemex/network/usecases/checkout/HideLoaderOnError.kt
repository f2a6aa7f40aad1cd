/*
 * Error callback that hides the loader of the given type, whatever throwable ended the stream.
 */
package com.rallemex.rallemex.network.usecases.checkout

import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import io.reactivex.functions.Consumer

class HideLoaderOnError(private val apiHandler: ApiHandler, private val type: LoadingState.Type) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        apiHandler.hideLoader(type)
    }
}
