package com.rallemex.rallemex.network.usecases.widget

import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.observableRetry
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * The shop-server part of the widget use cases: the request runs on the IO scheduler and, when the
 * host cannot be reached, is sent again once the retry dialog is answered. Other errors pass on to
 * the caller's own error handling.
 */
fun <T> Observable<T>.withBackendLogic(apiHandler: ApiHandler): Observable<T> =
    observableRetry(apiHandler)
        .subscribeOn(Schedulers.io())
