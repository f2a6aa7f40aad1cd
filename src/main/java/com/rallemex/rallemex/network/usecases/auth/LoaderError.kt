/*
 * LoaderTransformer uses this as its error callback and ignores the Throwable; LoaderTerminate
 * then calls hideLoader again for the same type.
 */
package com.rallemex.rallemex.network.usecases.auth

import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import io.reactivex.functions.Consumer

/**
 * Hides the loader.
 */
class LoaderError<T> constructor(
        private val apiHandler: ApiHandler,
        private val type: LoadingState.Type
) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        apiHandler.hideLoader(type)
    }
}
