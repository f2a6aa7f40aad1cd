/*
 * Asks CSApi whether a CVV is required for a card BIN. The call goes through singleRetry, runs on
 * the io scheduler and is unwrapped with apiResult. The response is reduced to its isCvvRequired
 * Boolean, which is delivered on the main thread.
 */
package com.rallemex.rallemex.network.usecases.storedcards

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.singleRetry
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class CvvRequiredGetUseCase(private val csApi: CSApi, private val apiHandler: ApiHandler) : UseCase<CvvRequiredGetUseCase.Request, Boolean>() {
    data class Request(val cardBin: String)

    /**
     * No observableLoader is composed, so this check sets no loading state. Errors reach
     * handleError on the io thread and still propagate.
     */
    override fun execute(request: Request) =
            csApi.getCvvRequired(request.cardBin)
                    .compose(singleRetry(apiHandler))
                    .subscribeOn(Schedulers.io())
                    .map(apiResult())
                    .map { it.isCvvRequired }
                    .doOnError { apiHandler.handleError(it) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .toObservable()
}
