/*
 * Fetches collection settings from CSApi once per execute call, unwraps the response with
 * apiResult, delivers it on the Android main thread and reports errors to ApiHandler.
 */
package com.rallemex.rallemex.network.usecases.collection

import com.rallemex.rallemex.network.CSApi
import com.rallemex.rallemex.network.model.CollectionSettings
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.observableLoader
import com.rallemex.corev2.transformers.observableRetry
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class CollectionSettingsUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
) : UseCase<Unit, CollectionSettings>() {

    /**
     * apiResult runs before observeOn, so it runs off the main thread; handleError is placed after
     * observeOn, so it sees errors on the main thread, and the loader transformer wraps everything
     * above it.
     */
    override fun execute(request: Unit): Observable<CollectionSettings> = csApi
        .collectionsSettings()
        .toObservable()
        .compose(observableRetry(apiHandler))
        .subscribeOn(Schedulers.io())
        .map(apiResult())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError(apiHandler::handleError)
        .compose(observableLoader(apiHandler))
}
