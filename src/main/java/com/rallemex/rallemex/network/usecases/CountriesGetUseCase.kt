/*
 * Fetches the country list through csApi and unwraps it to a List<Country>. It uses the same retry
 * dialog, error reporting and MAIN loader handling as the contact message request.
 */
package com.rallemex.rallemex.network.usecases

import com.rallemex.rallemex.network.CSApi
import com.rallemex.rallemex.network.model.Countries
import com.rallemex.rallemex.network.model.Country
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import unnamed.UseCase

class CountriesGetUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
) : UseCase<Unit, List<Country>>() {

    /**
     * Request is Unit because countriesGet takes no input. The list is read from the Countries
     * body after apiResult() has mapped it, so an error from either map still reaches
     * apiHandler.handleError.
     */
    override fun execute(request: Unit): Observable<List<Country>> {
        fun handleError(handler: ApiHandler, e: Throwable) {
            handler.handleError(e)
        }

        // Only UnknownHostException asks the retry dialog for another attempt. Each item its
        // stream emits resubscribes to countriesGet, and any other error ends the Observable.
        return csApi.countriesGet()
            .retryWhen { flowable -> flowable.flatMap { if (it is UnknownHostException) apiHandler.triggerRetryDialog().toObservable() else Observable.error<Countries>(it) } }
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            .map { it.countries }
            .doOnError { handleError(apiHandler, it) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { apiHandler.showLoader(LoadingState.Type.MAIN) }
            .doOnNext { apiHandler.hideLoader(LoadingState.Type.MAIN) }
            .doOnError { apiHandler.hideLoader(LoadingState.Type.MAIN) }
            .doOnTerminate { apiHandler.hideLoader(LoadingState.Type.MAIN) }
    }
}
