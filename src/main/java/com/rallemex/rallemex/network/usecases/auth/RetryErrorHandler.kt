package com.rallemex.rallemex.network.usecases.auth

import com.rallemex.corev2.managers.ApiHandler
import io.reactivex.Observable
import java.net.UnknownHostException
import io.reactivex.functions.Function

/**
 * On an UnknownHostException, shows the retry dialog and retries when it
 * signals. Any other error is just reactively emitted.
 */
class RetryErrorHandler<T, R> constructor(
        private val apiHandler: ApiHandler
) : Function<Throwable, Observable<*>> {

    /**
     * Only UnknownHostException opens the retry dialog, and each signal from it resubscribes
     * upstream. Other errors pass through unchanged and end the retry loop.
     */
    override fun apply(it: Throwable): Observable<*> {
        return when (it) {
            is UnknownHostException -> apiHandler.triggerRetryDialog().toObservable()
            else -> Observable.error<Any>(it)
        }
    }
}
