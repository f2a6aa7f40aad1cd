package com.rallemex.rallemex.network.usecases.checkout

import com.rallemex.corev2.managers.ApiHandler
import unnamed.BaseSingle
import io.reactivex.functions.Function
import unnamed.SourceObservable

class RetryWhenFunction(private val apiHandler: ApiHandler) : Function<BaseSingle<Throwable>, SourceObservable<*>> {

    /**
     * Each failure goes through RetryOnUnknownHost, which decides between asking the user and
     * failing.
     */
    override fun apply(flow: BaseSingle<Throwable>): SourceObservable<*> {
        return flow
            .flatMap(RetryOnUnknownHost(apiHandler))
    }
}
