/*
 * Maps each upstream error through RetryOnUnknownHostFunction; a value emitted from that result
 * triggers a resubscribe, and an error ends the stream.
 */
package com.rallemex.rallemex.network.usecases.imagecomplaint

import com.rallemex.corev2.managers.ApiHandler
import io.reactivex.Observable
import io.reactivex.functions.Function

class RetryWhenFunction(private val apiHandler: ApiHandler) :
    Function<Observable<Throwable>, Observable<*>> {

    override fun apply(flow: Observable<Throwable>) = flow.flatMap(
        RetryOnUnknownHostFunction(
            apiHandler
        )
    )
}
