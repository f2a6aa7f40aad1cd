/*
 * Fetches the globalization view model for the country, culture and currency saved in preferences,
 * as an Observable. The request is built lazily inside defer, moved to io, and delivered on the
 * main thread, and a loader shows on subscribe and hides when the stream emits or ends.
 */
package com.rallemex.rallemex.network.usecases.currencyselect

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.singleRetry
import com.seltavel.codex.models.GlobalizationsViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import unnamed.PreferenceKey
import unnamed.PreferenceStore
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class CommonGlobalizationGetUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler,
    private val localRepo: PreferenceStore
) : UseCase<CommonGlobalizationGetUseCase.Request, GlobalizationsViewModel>() {

    /**
     * Preferences are read on subscribe, not when execute is called. A non-numeric stored country
     * ID makes toInt() throw inside the stream, so handleError sees it.
     */
    override fun execute(request: Request): Observable<GlobalizationsViewModel> {
        // subscribeOn sits inside defer, so the preference reads and the call that builds the
        // Single run on the subscribing thread. Only the subscription to that Single moves to io,
        // and each new subscription rereads the preferences.
        return Observable.defer {
            csApi.commonGlobalizationGet(
            countryId = localRepo.getString(PreferenceKey.CS_COUNTRY_ID, "").toInt(),
            cultureCode = localRepo.getString(PreferenceKey.CS_CULTURE_NAME, ""),
            currencyCode = localRepo.getString(PreferenceKey.CS_CURRENCY, "")
        )
            .compose(singleRetry(apiHandler))
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            .toObservable()
        }
            .doOnError(::handleError)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(CommonGlobalizationLoaderTransformer<GlobalizationsViewModel>(apiHandler, LoadingState.Type.MAIN))
    }

    /**
     * Carries no data; execute does not read it.
     */
    class Request

    /**
     * It sits upstream of observeOn, so it runs on the thread the error was raised on, not
     * necessarily the main thread.
     */
    private fun handleError(e: Throwable) {
        apiHandler.handleError(e)
    }


}
