/*
 * Loads support subjects through CSApi with singleRetry and returns them on the main thread,
 * keeping only featured subjects when the request flag is true.
 */
package com.rallemex.rallemex.network.usecases

import com.rallemex.rallemex.network.CSApi
import com.rallemex.rallemex.network.model.Subject
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.singleRetry
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class FaqUseCase(private val csApi: CSApi, private val apiHandler: ApiHandler) : UseCase<Boolean, List<Subject>>() {
    override fun execute(request: Boolean): Observable<List<Subject>> =
            csApi.supportsGet()
                    .compose(singleRetry(apiHandler))
                    .subscribeOn(Schedulers.io())
                    .map(apiResult())
                    .map { model ->
                        model.subjects.filter { if (request) it.isFeatured else true }
                    }
                    .doOnError { apiHandler.handleError(it) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .toObservable()
}
