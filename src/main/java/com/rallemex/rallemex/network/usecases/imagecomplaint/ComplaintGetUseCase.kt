/*
 * Fetches the image complaint for one order product token through CSApi, maps the response with
 * apiResult, and routes errors and loading through the shared ApiHandler before delivering on the
 * Android main thread.
 */
package com.rallemex.rallemex.network.usecases.imagecomplaint

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.observableLoader
import com.rallemex.corev2.transformers.observableRetry
import com.seltavel.codex.models.ImageComplaint
import unnamed.UseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ComplaintGetUseCase(
        private val csApi: CSApi,
        private val apiHandler: ApiHandler
) : UseCase<ComplaintGetUseCase.Request, ComplaintGetUseCase.Result>() {

    /**
     * The call runs on the io scheduler wherever subscribeOn sits; because observeOn precedes
     * doOnError, handleError and later operators run on the main thread, and doOnError only
     * observes the error without consuming it.
     */
    override fun execute(request: Request) = with(request) {
        csApi.customerComplaintGet(orderProductToken)
                .compose(observableRetry(apiHandler))
                .subscribeOn(Schedulers.io())
                .map(apiResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { handleError(apiHandler, it) }
                .compose(observableLoader(apiHandler))
    }

    /**
     * Delegates to the handler passed in, which execute always supplies as the injected
     * apiHandler.
     */
    private fun handleError(handler: ApiHandler, e: Throwable) {
        handler.handleError(e)
    }

    data class Request(
            val orderProductToken: String
    )

    data class Result(
            val data: ImageComplaint
    )
}
