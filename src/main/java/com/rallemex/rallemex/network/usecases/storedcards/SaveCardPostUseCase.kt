package com.rallemex.rallemex.network.usecases.storedcards

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.observableLoader
import com.rallemex.corev2.transformers.observableRetry
import com.seltavel.codex.models.CheckRegisterCardResponse
import com.seltavel.codex.models.PayResponseViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.schedulers.Schedulers.io
import unnamed.UseCase

/**
 * Posts a new card to be saved.
 *
 * If the response requires 3DS, the 3DS data is returned as [Response.ThreeDsRequired]; otherwise
 * [checkRegisterCardGetUseCase] is called to get the final registration result as [Response.Success].
 *
 */
class SaveCardPostUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler,
    private val checkRegisterCardGetUseCase: CheckRegisterCardGetUseCase
) : UseCase<SaveCardPostUseCase.Request, SaveCardPostUseCase.Response>() {

    /**
     * The network call runs on the io scheduler because subscribeOn applies to the upstream
     * source, while emissions and errors reach the subscriber on the main thread. handleError sees
     * failures from both branches before that thread switch.
     */
    override fun execute(request: Request): Observable<Response> {
        return csApi.postSaveCard(request)
            .observableRetry(apiHandler)
            .subscribeOn(io())
            .map(apiResult<PayResponseViewModel>())
            .concatMap { result: PayResponseViewModel ->
                if(result.threeDsRequired) {
                    // Emits one ThreeDsRequired and completes without checking the registration,
                    // so the caller must finish 3DS using the returned order token and identifier.
                    Observable.just(Response.ThreeDsRequired(result.orderToken,
                                                             result.externalPaymentIdetifier,
                                                             result.content,
                                                             result.redirectType))
                } else {
                    // concatMap keeps emissions in order, and each item the inner use case emits
                    // becomes one Success, so the outer stream emits as many Success values as the
                    // check does.
                    checkRegisterCardGetUseCase.execute(CheckRegisterCardGetUseCase.Request(result.orderToken, result.externalPaymentIdetifier))
                     .map { Response.Success(it) }
                }
            }
            .doOnError(apiHandler::handleError)
            .observeOn(mainThread())
            .observableLoader(apiHandler, LoadingState.Type.MAIN)
    }

    /**
     * Card fields are sent to postSaveCard as they are given; cvv may be omitted and defaults to
     * null.
     */
    data class Request(val name: String,
                       val number: String,
                       val month: String,
                       val year: String,
                       val cvv: String? = null)

    /**
     * Sealed, so a when expression over both outcomes is exhaustive without an else branch.
     */
    sealed class Response {

        data class Success(val data: CheckRegisterCardResponse) : Response()
        data class ThreeDsRequired(val orderToken: String,
                                   val externalPaymentIdentifier: String,
                                   val payContent: String,
                                   val redirectType: Int) : Response()

    }


}
