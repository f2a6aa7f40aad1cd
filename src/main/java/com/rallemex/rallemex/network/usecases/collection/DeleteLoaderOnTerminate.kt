/*
 * Terminate action for DeleteLoaderTransformer that hides the loader of the given type when the
 * stream completes or fails.
 */
package com.rallemex.rallemex.network.usecases.collection

import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import io.reactivex.functions.Action


class DeleteLoaderOnTerminate(private val apiHandler: ApiHandler,
                            private val type: LoadingState.Type) : Action {
    override fun run() = apiHandler.hideLoader(type)
}
