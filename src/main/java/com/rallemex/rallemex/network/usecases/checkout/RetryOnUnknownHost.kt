/*
 * Maps a failure to a retry signal: an unknown-host error shows the retry dialog, and any other
 * error passes on unchanged.
 */
package com.rallemex.rallemex.network.usecases.checkout

import com.rallemex.corev2.managers.ApiHandler
import io.reactivex.Observable
import java.net.UnknownHostException
import io.reactivex.functions.Function

class RetryOnUnknownHost(private val apiHandler: ApiHandler) : Function<Throwable, Observable<*>> {

    override fun apply(it: Throwable): Observable<*> {
        return if (it is UnknownHostException) {
            apiHandler.triggerRetryDialog().toObservable()
        } else {
            // Any other error ends the stream with that same error.
            Observable.error<Any>(it)
        }
    }
}
