/*
 * Terminal action that hides the loader of the given type; it runs whether the stream completes or
 * fails.
 */
package com.rallemex.rallemex.network.usecases.checkout

import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import io.reactivex.functions.Action

class HideLoaderOnTerminate(private val apiHandler: ApiHandler, private val type: LoadingState.Type) : Action {
    override fun run() {
        apiHandler.hideLoader(type)
    }
}
