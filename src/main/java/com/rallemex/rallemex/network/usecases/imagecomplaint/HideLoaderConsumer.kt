/*
 * Hides the loader of its type whenever it receives any item, ignoring the value; the loader
 * transformer calls it on each emission.
 */
package com.rallemex.rallemex.network.usecases.imagecomplaint

import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import io.reactivex.functions.Consumer

class HideLoaderConsumer(
    private val apiHandler: ApiHandler,
    private val type: LoadingState.Type
) : Consumer<Any?> {

    override fun accept(item: Any?) {
        apiHandler.hideLoader(type)
    }
}
