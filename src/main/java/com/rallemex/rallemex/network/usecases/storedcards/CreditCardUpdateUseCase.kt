/*
 * Renames a stored card by sending its id and new title through CSApi.putCreditCard. The result is
 * an Observable of the message response. Only unknown-host failures are retried, and only after
 * the retry dialog emits. The request runs on the io scheduler, is unwrapped with apiResult and
 * reported to handleError on failure. It is delivered on the main thread with the MAIN loading
 * state.
 */
package com.rallemex.rallemex.network.usecases.storedcards

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.observableLoader
import com.seltavel.codex.models.CreditCardMessageResponse
import com.seltavel.codex.models.UpdateCreditCardRequestModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import unnamed.UseCase

class CreditCardUpdateUseCase(private val csApi: CSApi, private val apiHandler: ApiHandler) : UseCase<CreditCardUpdateUseCase.Request, CreditCardMessageResponse>() {
    data class Request(var id: Int, var title: String)

    /**
     * putCreditCard already yields an Observable, so unlike the get use cases no toObservable is
     * needed before observableLoader.
     */
    override fun execute(request: Request) =
            csApi.putCreditCard(UpdateCreditCardRequestModel(request.id, request.title))
                    .retryWhen { throwableObservable ->
                        // Unknown host: resubscribe once the retry dialog emits; other errors pass through
                        throwableObservable.flatMap {
                            // Each item the dialog emits resubscribes and resends the PUT, with no
                            // attempt limit. Any other error goes through Observable.error, ending
                            // the retry and reaching doOnError.
                            if (it is UnknownHostException) {
                                apiHandler.triggerRetryDialog().toObservable()
                            } else Observable.error(it)
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .map(apiResult())
                    .doOnError { apiHandler.handleError(it) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(observableLoader(apiHandler, LoadingState.Type.MAIN))
}
