/*
 * LoaderTransformer uses this for each emitted item and ignores the item, so several items mean
 * one hideLoader call per item.
 */
package com.rallemex.rallemex.network.usecases.auth

import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import io.reactivex.functions.Consumer

/**
 * Hides the loader.
 */
class LoaderNext<T> constructor(
        private val apiHandler: ApiHandler,
        private val type: LoadingState.Type
) : Consumer<Any> {

    override fun accept(o: Any) {
        apiHandler.hideLoader(type)
    }
}
