/*
 * Loads the campaign promotions from CSApi and returns only the promotions list. The call passes
 * through singleRetry and apiResult with the shared ApiHandler. Errors are reported to that
 * handler and still propagate. Results arrive on the main thread, and the MAIN loader is shown
 * while the request runs.
 */
package com.rallemex.rallemex.network.usecases.campaigns

import androidx.annotation.Keep
import com.rallemex.rallemex.network.CSApi
import com.rallemex.rallemex.network.model.Promotion
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.singleRetry
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class CampaignsGetUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
) : UseCase<CampaignsGetUseCase.Request, List<Promotion>>() {
    @Keep
    class Request
    override fun execute(request: Request): Observable<List<Promotion>> {
        // Order matters here. subscribeOn moves the network call onto the IO scheduler. doOnError
        // reports the failure before it reaches subscribers. observeOn switches the loader
        // callbacks and downstream delivery to the main thread.
        return csApi.getCampaigns()
            .compose(singleRetry(apiHandler))
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            .map { campaignsResponse -> campaignsResponse.promotions }
            .doOnError { apiHandler.handleError(it) }
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            // Shows the loader on subscribe and hides it on the first item, an error or termination.
            .compose(ObservableTransformer<List<Promotion>, List<Promotion>> { upstream ->
                upstream
                    .doOnSubscribe { apiHandler.showLoader(LoadingState.Type.MAIN) }
                    .doOnNext { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                    .doOnError { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                    .doOnTerminate { apiHandler.hideLoader(LoadingState.Type.MAIN) }
            })
    }
}
