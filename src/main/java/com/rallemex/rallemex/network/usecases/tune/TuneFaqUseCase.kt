/*
 * Loads the FAQ from the CS API through the same pipeline as the offers and link use cases. That
 * pipeline runs the request on the IO scheduler with the retry and result transformers, reports
 * errors to the ApiHandler, delivers on the main thread and keeps the main loader up around the
 * call.
 */
package com.rallemex.rallemex.network.usecases.tune

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.singleRetry
import com.seltavel.codex.models.FaqResponse
import unnamed.UseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.Unit
import io.reactivex.schedulers.Schedulers

class TuneFaqUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
) : UseCase<Unit, FaqResponse>() {

    /**
     * The request value is ignored. subscribeOn comes after singleRetry, but it still moves the
     * faqGet subscription onto the IO scheduler, because subscribeOn applies to the whole upstream
     * chain.
     */
    override fun execute(request: Unit): Observable<FaqResponse> {
        return csApi.faqGet()
            .compose(singleRetry(apiHandler))
            .subscribeOn(Schedulers.io())
            .map(apiResult())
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
    }

}
