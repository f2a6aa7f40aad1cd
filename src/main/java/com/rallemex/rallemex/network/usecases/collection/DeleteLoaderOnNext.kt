/*
 * Item callback for DeleteLoaderTransformer that hides the loader of the given type as soon as any
 * item arrives.
 */
package com.rallemex.rallemex.network.usecases.collection

import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState

import io.reactivex.functions.Consumer

class DeleteLoaderOnNext<T>(private val apiHandler: ApiHandler,
                          private val type: LoadingState.Type) : Consumer<T> {
    override fun accept(o: T) = apiHandler.hideLoader(type)
}
