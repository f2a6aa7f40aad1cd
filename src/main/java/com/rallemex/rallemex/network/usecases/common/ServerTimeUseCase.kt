/*
 * Fetches the server time and emits it as a String. The Single from serverTimeGet gets retry
 * handling, runs on IO, is unwrapped by apiResult and reduced to its serverTime field, then
 * becomes an Observable to fit the UseCase return type.
 */
package com.rallemex.rallemex.network.usecases.common

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.singleRetry
import unnamed.UseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.Unit
import io.reactivex.schedulers.Schedulers

class ServerTimeUseCase(private val csApi: CSApi, private val apiHandler: ApiHandler) : UseCase<Unit, String>() {

    override fun execute(request: Unit): Observable<String> {

        return csApi.serverTimeGet()
                .compose(singleRetry(apiHandler))
                .subscribeOn(Schedulers.io())
                .map(apiResult())
                .map { it.serverTime }
                .doOnError(apiHandler::handleError)
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable()
    }
}
