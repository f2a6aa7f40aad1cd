package com.rallemex.rallemex.network.usecases.collection

import com.rallemex.corev2.managers.ApiHandler

import unnamed.BaseSingle
import io.reactivex.functions.Function
import io.reactivex.ObservableSource

class DeleteRetryFunction<T, R>(private val apiHandler: ApiHandler) : Function<BaseSingle<Throwable>, ObservableSource<*>> {
    override fun apply(flow: BaseSingle<Throwable>): ObservableSource<*> {
        // Every upstream error passes through here, so each missing-host failure can prompt
        // another retry, with no count limit.
        return flow.flatMap(DeleteRetryFlatMap<T, R>(apiHandler))
    }
}
