/*
 * Deletes an address through the API as an RxJava Observable. The request runs on the IO scheduler
 * and is retried when host resolution fails and the retry dialog's observable emits; apiResult
 * then converts the response. Errors go to the ApiHandler, results arrive on the main thread, and
 * a main loader shows from subscription until the first item or termination.
 */
package com.rallemex.rallemex.network.usecases

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.data.models.SuccessMessageModel
import java.net.UnknownHostException
import unnamed.UseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AddressDeleteUseCase(private val csApi: CSApi,
                           private val apiHandler: ApiHandler): UseCase<Int, SuccessMessageModel>(){
    /**
     * Nothing is sent until subscription, and data is the single address id.
     */
    override fun execute(data: Int): Observable<SuccessMessageModel> {
        // Runs before observeOn, so on whichever thread the error arrives.
        fun handleError(handler: ApiHandler, e: Throwable) {
            handler.handleError(e)
        }

        // Errors other than UnknownHostException skip the retry and reach the error handler and
        // loader hooks.
        return csApi.addressDelete(listOf(data))
                .compose { upstream ->
                    // retry after the retry dialog when the host cannot be resolved
                    upstream.retryWhen { errors ->
                        errors.flatMap { t: Throwable ->
                            if (t is UnknownHostException) apiHandler.triggerRetryDialog().toObservable()
                            else Observable.error(t)
                        }
                    }
                }
                .subscribeOn(Schedulers.io())
                .map(apiResult())
                .doOnError { handleError(apiHandler, it) }
                .observeOn(AndroidSchedulers.mainThread())
                .compose { observable ->
                    // show the loader on subscribe, hide it on the first item, an error or termination
                    observable.doOnSubscribe { apiHandler.showLoader(LoadingState.Type.MAIN) }
                            .doOnNext { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                            .doOnError { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                            .doOnTerminate { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                }
    }
}
