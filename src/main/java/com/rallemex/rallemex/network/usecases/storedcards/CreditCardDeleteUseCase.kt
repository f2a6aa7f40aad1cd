/*
 * Deletes a stored credit card by id through CSApi and emits the response message on the Android
 * main thread. The chain is the same as in the card-registration check: singleRetry, apiResult
 * mapping, ApiHandler error reporting and the MAIN loading state.
 */
package com.rallemex.rallemex.network.usecases.storedcards

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.observableLoader
import com.rallemex.corev2.transformers.singleRetry
import com.seltavel.codex.models.CreditCardMessageResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class CreditCardDeleteUseCase(
        private val csApi: CSApi,
        private val apiHandler: ApiHandler
) :
        UseCase<CreditCardDeleteUseCase.Request, CreditCardMessageResponse>() {

    /**
     * The id is passed to deleteCreditCard unchanged. handleError runs as a side effect when the
     * error reaches it, and the error is still delivered to the subscriber. The MAIN loader is
     * composed last, after the switch to the main thread.
     */
    override fun execute(request: Request): Observable<CreditCardMessageResponse> {
        return csApi.deleteCreditCard(
            request.id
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
        val id: Int
    )
}
