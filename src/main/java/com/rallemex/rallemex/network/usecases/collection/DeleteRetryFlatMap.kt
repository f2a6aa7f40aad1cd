package com.rallemex.rallemex.network.usecases.collection

import com.rallemex.corev2.managers.ApiHandler

import io.reactivex.Observable
import java.net.UnknownHostException

import io.reactivex.functions.Function
import io.reactivex.ObservableSource

class DeleteRetryFlatMap<T, R>(private val apiHandler: ApiHandler) : Function<Throwable, ObservableSource<*>> {
    // A missing host triggers the retry dialog; any other error is passed on.
    override fun apply(it: Throwable): ObservableSource<*> {
        return if (it is UnknownHostException)
            // An item from the dialog makes retryWhen resubscribe the request. If the dialog
            // completes or fails, the whole chain ends that way.
            apiHandler.triggerRetryDialog().toObservable()
        else
            Observable.error<Any>(it)
    }
}
