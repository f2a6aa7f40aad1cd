/*
 * LoaderTransformer uses this on completion or error; it does not run when the subscription is
 * disposed first.
 */
package com.rallemex.rallemex.network.usecases.auth

import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import io.reactivex.functions.Action

/**
 * Hides the loader.
 */
class LoaderTerminate(
        private val apiHandler: ApiHandler,
        private val type: LoadingState.Type
) : Action {

    override fun run() {
        apiHandler.hideLoader(type)
    }
}
