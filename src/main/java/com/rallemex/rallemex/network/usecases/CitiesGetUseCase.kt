package com.rallemex.rallemex.network.usecases

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.singleRetry
import com.rallemex.data.models.KeyValue
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

/**
 * Loads the full city list from CSApi, with no input needed, and emits it on the main thread after
 * io-scheduler work. It applies the singleRetry and apiResult transformers and reports errors to
 * ApiHandler.handleError. The MAIN loader is shown while the request is in flight.
 */
class CitiesGetUseCase(private val csApi: CSApi, private val apiHandler: ApiHandler) : UseCase<Unit, List<KeyValue>>() {
    override fun execute(request: Unit): Observable<List<KeyValue>> {
        return csApi.citiesGet()
                .compose(singleRetry(apiHandler))
                .subscribeOn(Schedulers.io())
                .map(apiResult())
                .map { it.cities }
                .doOnError { handleError(apiHandler, it) }
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .compose {
                    it.doOnSubscribe {
                        // This runs when a subscriber attaches, before the network call starts.
                        apiHandler.showLoader(LoadingState.Type.MAIN)
                    }.doOnNext {
                        // The loader is hidden here and again in doOnTerminate, so a successful
                        // load calls hideLoader twice.
                        apiHandler.hideLoader(LoadingState.Type.MAIN)
                    }.doOnError {
                        // Hiding on error as well means a failed load never leaves the loader
                        // visible.
                        apiHandler.hideLoader(LoadingState.Type.MAIN)
                    }.doOnTerminate {
                        apiHandler.hideLoader(LoadingState.Type.MAIN)
                    }
                }
    }

    private fun handleError(apiHandler: ApiHandler, throwable: Throwable) {
        apiHandler.handleError(throwable)
    }
}
