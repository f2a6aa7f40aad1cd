/*
 * Fetches the card-registration message text from CSApi and emits it on the Android main thread,
 * using the ApiHandler-based transformers for retry, error handling and the loader.
 */
package com.rallemex.rallemex.network.usecases.storedcards

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.observableLoader
import com.rallemex.corev2.transformers.singleRetry
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

/**
 * The request type is Unit because the call takes no input.
 */
class RegisterCardMessageGetUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
) : UseCase<Unit, String>() {

    /**
     * doOnError runs before observeOn, so handleError gets failures on the io thread, and the
     * error still reaches subscribers.
     */
    override fun execute(request: Unit): Observable<String> =
        csApi.getRegisterCardMessage()
            .compose(singleRetry(apiHandler))
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            .map { it.message }
            .doOnError { apiHandler.handleError(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
            .compose(observableLoader(apiHandler))
}
