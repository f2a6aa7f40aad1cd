package com.rallemex.rallemex.network.usecases.checkout

import com.rallemex.corev2.managers.ApiHandler
import io.reactivex.Observable
import io.reactivex.functions.Function
import unnamed.SourceObservable

class RetryWhenFunction(private val apiHandler: ApiHandler) : Function<Observable<Throwable>, SourceObservable<*>> {

    /**
     * Each failure goes through RetryOnUnknownHost, which decides between asking the user and
     * failing.
     */
    override fun apply(flow: Observable<Throwable>): SourceObservable<*> {
        return flow
            .flatMap(RetryOnUnknownHost(apiHandler))
    }
}
