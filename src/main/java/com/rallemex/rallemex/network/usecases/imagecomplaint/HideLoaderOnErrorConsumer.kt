/*
 * Hides the loader of its type when given an error; the throwable is ignored, so reporting it is
 * left to other operators.
 */
package com.rallemex.rallemex.network.usecases.imagecomplaint

import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import io.reactivex.functions.Consumer

class HideLoaderOnErrorConsumer(
    private val apiHandler: ApiHandler,
    private val type: LoadingState.Type
) : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
        apiHandler.hideLoader(type)
    }
}
