/*
 * Checks a card registration for an order token and external payment identifier through CSApi. The
 * call goes through ApiHandler for retry, error handling and the MAIN loading state. The result is
 * emitted on the Android main thread.
 */
package com.rallemex.rallemex.network.usecases.storedcards

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.observableLoader
import com.rallemex.corev2.transformers.singleRetry
import com.seltavel.codex.models.CheckRegisterCardResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class CheckRegisterCardGetUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
) : UseCase<CheckRegisterCardGetUseCase.Request, CheckRegisterCardResponse>() {

    /**
     * doOnError comes after map(apiResult()), so errors that get past singleRetry and errors
     * raised by apiResult both reach apiHandler.handleError. The error still travels on to the
     * subscriber. toObservable is needed because observableLoader can only be composed onto an
     * Observable. The loader is composed last, so it wraps the whole chain, including the retries.
     */
    override fun execute(request: Request): Observable<CheckRegisterCardResponse> {
        return csApi.getCheckRegisterCard(
            request.orderToken,
            request.externalPaymentIdentifier
        )
                .compose(singleRetry(apiHandler))
                .subscribeOn(Schedulers.io())
                .map(apiResult())
                .doOnError { apiHandler.handleError(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .compose(
                    observableLoader(
                        apiHandler,
                        LoadingState.Type.MAIN
                    )
                )
    }

    data class Request(
        val orderToken: String,
        val externalPaymentIdentifier: String
    )
}
