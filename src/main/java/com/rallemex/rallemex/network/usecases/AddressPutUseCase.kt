/*
 * Updates an address through CSApi.addressPut and yields a SuccessMessageModel. The request is a
 * Pair whose Int and AddressRequest become the call's first and second arguments. The network call
 * and any retries run on the io scheduler, and the call is retried only after the ApiHandler retry
 * dialog when the host cannot be resolved. Responses pass through apiResult, errors are reported
 * to ApiHandler, and the main loader is shown on subscribe and hidden on the main thread.
 */
package com.rallemex.rallemex.network.usecases

import com.rallemex.rallemex.network.CSApi
import com.rallemex.rallemex.network.model.AddressRequest
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.data.models.SuccessMessageModel
import unnamed.UseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException

class AddressPutUseCase(private val csApi: CSApi,
                        private val apiHandler: ApiHandler) :
    UseCase<Pair<Int, AddressRequest>, SuccessMessageModel>() {

    override fun execute(request: Pair<Int, AddressRequest>): Observable<SuccessMessageModel> {
        return csApi.addressPut(request.first, request.second)
            .compose {
                // An unresolvable host asks the user via the retry dialog before resubscribing
                it.retryWhen {
                    // Each item emitted by the dialog's observable resubscribes to addressPut with
                    // the same pair, while any other error is passed on and ends the retries.
                    it.flatMap {
                        if (it is UnknownHostException) {
                            apiHandler.triggerRetryDialog().toObservable()
                        } else {
                            Observable.error(it)
                        }
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            .doOnError { handleError(apiHandler, it) }
            .observeOn(AndroidSchedulers.mainThread())
            .compose { o ->
                o.doOnSubscribe {
                    apiHandler.showLoader(LoadingState.Type.MAIN)
                }.doOnNext {
                    apiHandler.hideLoader(LoadingState.Type.MAIN)
                }.doOnError {
                    apiHandler.hideLoader(LoadingState.Type.MAIN)
                }.doOnTerminate {
                    apiHandler.hideLoader(LoadingState.Type.MAIN)
                }
            }
    }

    private fun handleError(apiHandler: ApiHandler,
                            error: Throwable){
        apiHandler.handleError(error)
    }
}
