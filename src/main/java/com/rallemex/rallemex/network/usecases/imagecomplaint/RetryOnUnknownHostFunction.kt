package com.rallemex.rallemex.network.usecases.imagecomplaint

import com.rallemex.corev2.managers.ApiHandler
import io.reactivex.Observable
import java.net.UnknownHostException
import io.reactivex.functions.Function

class RetryOnUnknownHostFunction(private val apiHandler: ApiHandler) :
    Function<Throwable, Observable<*>> {

    // Host lookup failures ask the user to retry; any other error is passed on.
    override fun apply(it: Throwable): Observable<*> {
        // An emission from the dialog stream re-subscribes; the error stream ends retrying and
        // delivers it downstream.
        return if (it is UnknownHostException) apiHandler.triggerRetryDialog().toObservable()
        else Observable.error<Any>(it)
    }
}
