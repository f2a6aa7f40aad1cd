/*
 * Requests deep-link data for a string through the API. It returns a rebuilt response model whose
 * fifth property is the requested string, delivered on the main thread, and hands errors to
 * handleError.
 */
package com.rallemex.rallemex.network.usecases

import com.rallemex.rallemex.network.CSApi
import com.rallemex.rallemex.network.model.SeoToDeepLinkModel
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.singleRetry
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class SeoToDeepLinkUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
) : UseCase<String, SeoToDeepLinkModel>() {

    override fun execute(request: String): Observable<SeoToDeepLinkModel> {
        // In the later map, for request "/shop" the emitted model holds the response's first four
        // values and "/shop", whatever fifth value the response carried.
        return csApi.deepLinkGet(request)
            .compose(singleRetry(apiHandler))
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            // Keeps the first four properties and stores the requested path in the fifth
            .map { SeoToDeepLinkModel(it.component1(), it.component2(), it.component3(), it.component4(), request) }
            .doOnError {
                apiHandler.handleError(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
    }
}
