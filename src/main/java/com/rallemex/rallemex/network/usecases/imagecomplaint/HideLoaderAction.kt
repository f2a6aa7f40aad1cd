/*
 * Hides the handler's loader of one type; the loader transformer runs it when the stream completes
 * or fails.
 */
package com.rallemex.rallemex.network.usecases.imagecomplaint

import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import io.reactivex.functions.Action

class HideLoaderAction(
    private val apiHandler: ApiHandler,
    private val type: LoadingState.Type
) : Action {

    override fun run() {
        apiHandler.hideLoader(type)
    }
}
