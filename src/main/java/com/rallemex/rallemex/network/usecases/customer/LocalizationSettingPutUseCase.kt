/*
 * Sends the customer's localization settings to the server and emits the server's success message
 * once. The call from csApi goes through singleRetry, is subscribed on IO and unwrapped by
 * apiResult. Errors are reported to apiHandler before results switch to the main thread.
 */
package com.rallemex.rallemex.network.usecases.customer

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.singleRetry
import com.rallemex.data.models.SuccessMessageModel
import com.seltavel.codex.models.CustomerLocalizationSettingsModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class LocalizationSettingPutUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
) : UseCase<CustomerLocalizationSettingsModel, SuccessMessageModel>() {

    override fun execute(request: CustomerLocalizationSettingsModel): Observable<SuccessMessageModel> {
        // This runs whether or not a token is stored, and it uses no loader. doOnError sits before
        // observeOn, so handleError runs on the IO thread.
        return csApi.localizationSettingsPut(request)
            .compose(singleRetry(apiHandler))
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            .doOnError { apiHandler.handleError(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
    }
}
