/*
 * Error callback for DeleteLoaderTransformer: for any Throwable, whatever its kind, it hides the
 * loader of the given type.
 */
package com.rallemex.rallemex.network.usecases.collection

import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState

import io.reactivex.functions.Consumer

class DeleteLoaderOnError<T>(private val apiHandler: ApiHandler,
                           private val type: LoadingState.Type) : Consumer<Throwable> {
    override fun accept(e: Throwable) = apiHandler.hideLoader(type)
}
