/*
 * Fetches the resources model from the API, doing the request on the IO scheduler and delivering
 * the result on the Android main thread.
 */
package com.rallemex.rallemex.network.usecases

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.singleRetry
import com.seltavel.codex.models.ResourcesViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class ResourcesUseCase (
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
): UseCase<Unit, ResourcesViewModel>() {

    override fun execute(request:Unit): Observable<ResourcesViewModel> {
        // handleError runs before observeOn, so off the main thread; the error still reaches the
        // subscriber afterwards.
        return csApi.resourcesGet()
            .compose(singleRetry(apiHandler))
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            .doOnError { apiHandler.handleError(it) }
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
    }
}
