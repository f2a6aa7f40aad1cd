/*
 * Fetches the offers list from the CS API on the IO scheduler, passes it through the shared retry
 * and result transformers, reports errors to the ApiHandler and delivers the OffersResponse on the
 * main thread while the main loader is shown.
 */
package com.rallemex.rallemex.network.usecases.tune

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.singleRetry
import com.seltavel.codex.models.OffersResponse
import unnamed.UseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.Unit
import io.reactivex.schedulers.Schedulers

class OffersUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
) : UseCase<Unit, OffersResponse>() {

    /**
     * The Unit request carries nothing, and each call builds a fresh chain. The loader callbacks
     * come after observeOn, so they run on the main thread, except doOnSubscribe, which runs on
     * whichever thread subscribes.
     */
    override fun execute(request: Unit): Observable<OffersResponse> {
        return csApi.offersGet()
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
