package com.rallemex.rallemex.network.usecases.common

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.singleRetry
import unnamed.UseCase
import unnamed.i84
import unnamed.mb
import unnamed.nn6
import unnamed.qn5

class ServerTimeUseCase(private val csApi: CSApi, private val apiHandler: ApiHandler) : UseCase<nn6, String>() {

    override fun execute(request: nn6): i84<String> {

        // singleRetry is applied before apiResult and the serverTime mapping, so only failures of
        // the call are retried. handleError also sees errors raised by either mapping.
        return csApi.serverTimeGet()
                .d(singleRetry(apiHandler))
                .n(qn5.b())
                .i(apiResult())
                .i { it.serverTime }
                .e(apiHandler::handleError)
                .j(mb.a())
                .p()
    }
}
