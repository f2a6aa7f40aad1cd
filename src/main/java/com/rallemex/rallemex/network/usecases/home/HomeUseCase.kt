/*
 * Loads the home screen model from the API, showing the retry dialog on unknown-host failures.
 * Other errors are passed to handleError, and the result is delivered on the main thread.
 */
package com.rallemex.rallemex.network.usecases.home

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.apiResult
import com.seltavel.codex.models.HomeViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import unnamed.UseCase

class HomeUseCase(private val csApi: CSApi, private val apiHandler: ApiHandler) :
    UseCase<Unit, HomeViewModel>() {

    override fun execute(request: Unit): Observable<HomeViewModel> {
        return csApi
            .homeGet()
            .compose { getObservable ->
                // An unknown host shows the retry dialog and resubscribes once it completes
                getObservable.retryWhen {
                    it.flatMap { throwable ->
                        if (throwable is UnknownHostException) {
                            apiHandler.triggerRetryDialog().toObservable()
                        } else {
                            Observable.error(throwable)
                        }
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            .doOnError(apiHandler::handleError)
            .observeOn(AndroidSchedulers.mainThread())
    }
}
