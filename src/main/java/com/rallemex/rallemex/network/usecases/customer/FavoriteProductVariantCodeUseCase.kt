/*
 * Fetches the customer's favorite product variant codes from csApi, but only when localRepo holds
 * a token. The request passes through observableRetry, is unwrapped by apiResult, runs on the IO
 * scheduler and delivers on the main thread. Errors are reported to apiHandler, and
 * observableLoader is applied last.
 */
package com.rallemex.rallemex.network.usecases.customer

import com.rallemex.rallemex.network.CSApi
import com.rallemex.rallemex.network.LocalDataSource
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.observableLoader
import com.rallemex.corev2.transformers.observableRetry
import com.seltavel.codex.models.FavoriteVariantCodes
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.PreferenceStore
import unnamed.UseCase
import kotlin.Unit

class FavoriteProductVariantCodeUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler,
    private val localRepo: PreferenceStore,
    private val localDataSource: LocalDataSource
) : UseCase<Unit, FavoriteVariantCodes>() {
    override fun execute(request: Unit): Observable<FavoriteVariantCodes> {
        return if (localRepo.hasToken()) {
            // doOnError comes after observeOn, so handleError runs on the main thread.
            csApi.customerFavoriteProductVariantCode()
                .compose(observableRetry(apiHandler))
                .map(apiResult())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { apiHandler.handleError(it) }
                .compose(observableLoader(apiHandler))
        } else {
            // Without a token no request is made: one empty FavoriteVariantCodes is emitted and
            // the stream completes, so subscribers get no favorites instead of an error.
            Observable.just(FavoriteVariantCodes(listOf()))
        }
    }
}
