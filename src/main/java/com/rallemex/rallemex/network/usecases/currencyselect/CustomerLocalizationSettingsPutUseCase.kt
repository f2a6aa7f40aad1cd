/*
 * Sends a currency code and country ID to the customer localization settings endpoint and returns
 * the resulting message as an Observable. The call runs through singleRetry on io, errors go to
 * the ApiHandler, and results arrive on the main thread, with a loader around the whole run.
 */
package com.rallemex.rallemex.network.usecases.currencyselect

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.singleRetry
import com.seltavel.codex.models.CustomerLocalizationSettingsModel
import com.seltavel.codex.models.MessageViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class CustomerLocalizationSettingsPutUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
) : UseCase<CustomerLocalizationSettingsPutUseCase.Request, MessageViewModel>() {

    override fun execute(request: Request): Observable<MessageViewModel> {
        // Without defer, the model and the csApi call are built when execute is called, not when
        // the result is subscribed.
        return csApi.customerLocalizationSettingsPut(
            CustomerLocalizationSettingsModel(request.currencyCode, countryId = request.countryId)
        )
            .compose(singleRetry(apiHandler))
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            .toObservable()
            .doOnError(::handleError)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(CustomerLocalizationSettingsPutLoaderTransformer<MessageViewModel>(apiHandler, LoadingState.Type.MAIN))
    }

    /**
     * Fields are var, but execute copies them into the model at call time, so later changes miss
     * an Observable already returned.
     */
    data class Request(var currencyCode: String?, var countryId: Int)

    /**
     * It runs upstream of observeOn, so the error reaches apiHandler on the thread where it was
     * raised.
     */
    private fun handleError(e: Throwable) {
        apiHandler.handleError(e)
    }

}
