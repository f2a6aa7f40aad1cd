/*
 * Fetches the saved credit cards from CSApi for the given payment context and returns them as an
 * Observable. The call goes through singleRetry, runs on the io scheduler and is unwrapped with
 * apiResult. Each card then gets the response's hasSubscription value before delivery on the main
 * thread. The MAIN loading state from observableLoader is applied.
 */
package com.rallemex.rallemex.network.usecases.storedcards

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.observableLoader
import com.rallemex.corev2.transformers.singleRetry
import com.seltavel.codex.models.SavedCreditCards
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class CreditCardGetUseCase(private val csApi: CSApi, private val apiHandler: ApiHandler) : UseCase<CreditCardGetUseCase.Request, SavedCreditCards>() {
    data class Request(val isFromPayment: Boolean)

    /**
     * Both maps and the handleError call sit before observeOn, so they run on the io thread.
     * doOnError does not swallow the error; it still reaches the subscriber.
     */
    override fun execute(request: Request) =
            csApi.getCreditCards(request.isFromPayment)
                    .compose(singleRetry(apiHandler))
                    .subscribeOn(Schedulers.io())
                    .map(apiResult())
                    .map { result ->
                        // Copy the response-level subscription flag onto every card
                        result.creditCards?.forEach { card ->
                            card.hasSubscription = result.hasSubscription
                        }
                        /**
                         * When creditCards is null, the safe call skips the loop and the result
                         * passes through unchanged.
                         */
                        result
                    }
                    .doOnError { apiHandler.handleError(it) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .toObservable()
                    .compose(observableLoader(apiHandler, LoadingState.Type.MAIN))
}
