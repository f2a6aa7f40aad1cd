package com.rallemex.rallemex.network.usecases.widget

import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.observableRetry
import unnamed.BaseSingle
import unnamed.SchedulerProvider

/**
 * The shop-server part of the widget use cases: the request runs on the IO scheduler and, when the
 * host cannot be reached, is sent again once the retry dialog is answered. Other errors pass on to
 * the caller's own error handling.
 */
fun <T> BaseSingle<T>.withBackendLogic(apiHandler: ApiHandler): BaseSingle<T> =
    observableRetry(apiHandler)
        .subscribeOn(SchedulerProvider.io())
