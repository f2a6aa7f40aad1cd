/*
 * Resubscribes to the upstream whenever RetryWhenFunction's stream emits, so only errors it turns
 * into retries restart the work.
 */
package com.rallemex.rallemex.network.usecases.imagecomplaint

import com.rallemex.corev2.managers.ApiHandler
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

class ObservableRetryTransformer<T>(
    private val apiHandler: ApiHandler
) : ObservableTransformer<T, T> {

    override fun apply(observable: Observable<T>): Observable<T> {
        return observable.retryWhen(RetryWhenFunction(apiHandler))
    }
}
