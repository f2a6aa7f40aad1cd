/*
 * Item callback that hides the loader of the given type on every emitted value, whatever the value
 * is. The loader transformer attaches it with doOnNext.
 */
package com.rallemex.rallemex.network.usecases.currencyselect

import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import io.reactivex.functions.Consumer

class CommonGlobalizationHideLoaderOnNext<T>(
        private val apiHandler: ApiHandler,
        private val type: LoadingState.Type
): Consumer<T> {

    @Throws(Exception::class)
    override fun accept(value: T) {
        apiHandler.hideLoader(type)
    }
}
