/*
 * Asks the CS API to create an Adjust link for one offer and URL, and delivers the result on the
 * Android main thread as an Optional. The request goes through the retry and result transformers
 * on the IO scheduler, errors are reported to the ApiHandler, and the main loader is shown while
 * the call runs.
 */
package com.rallemex.rallemex.network.usecases.tune

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.singleRetry
import com.seltavel.codex.models.CreateAdjustLinkRequest
import com.seltavel.codex.models.CreateAdjustLinkResponse
import java.util.Optional
import unnamed.UseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CreateAdjustLinkUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
) : UseCase<CreateAdjustLinkUseCase.Request, Optional<CreateAdjustLinkResponse>>() {

    /**
     * Wrapping in Optional lets a null result from apiResult() pass as Optional.empty, because
     * RxJava 2 rejects null values returned from map. handleError is placed before observeOn, so
     * it is not moved to the main thread.
     */
    override fun execute(request: Request): Observable<Optional<CreateAdjustLinkResponse>> =
        csApi.createAdjustLinkPost(CreateAdjustLinkRequest(request.offerId, request.url))
            .compose(singleRetry(apiHandler))
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            .map { Optional.ofNullable(it) }
            .doOnError(apiHandler::handleError)
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
            // Shows the main loader on subscribe and hides it on the first item, on error and on termination
            .compose { observable ->
                observable
                    .doOnSubscribe { apiHandler.showLoader(LoadingState.Type.MAIN) }
                    .doOnNext { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                    .doOnError { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                    .doOnTerminate { apiHandler.hideLoader(LoadingState.Type.MAIN) }
            }

    /**
     * Its two fields are passed positionally into CreateAdjustLinkRequest.
     */
    data class Request(val offerId: Int, val url: String)
}
