/*
 * Error callback that tells the ApiHandler to hide the loader of the given type and ignores the
 * throwable. The loader transformer attaches it with doOnError.
 */
package com.rallemex.rallemex.network.usecases.currencyselect

import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import io.reactivex.functions.Consumer

class CommonGlobalizationHideLoaderOnError<T>(
        private val apiHandler: ApiHandler,
        private val type: LoadingState.Type
) : Consumer<Throwable> {

    @Throws(Exception::class)
    override fun accept(e: Throwable) { apiHandler.hideLoader(type) }
}
