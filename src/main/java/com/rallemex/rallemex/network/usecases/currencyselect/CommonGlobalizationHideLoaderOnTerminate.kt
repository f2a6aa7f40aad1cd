/*
 * Action that hides the loader of the given type when the stream completes or fails. The loader
 * transformer attaches it with doOnTerminate.
 */
package com.rallemex.rallemex.network.usecases.currencyselect

import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import io.reactivex.functions.Action

class CommonGlobalizationHideLoaderOnTerminate(
        private val apiHandler: ApiHandler,
        private val type: LoadingState.Type
): Action {

    @Throws(Exception::class)
    override fun run() {
        apiHandler.hideLoader(type)
    }
}
