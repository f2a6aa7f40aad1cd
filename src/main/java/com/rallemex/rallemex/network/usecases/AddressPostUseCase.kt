/*
 * Posts an AddressRequest through CSApi.addressPost and yields a SuccessMessageModel, retrying
 * only when the host cannot be resolved and the ApiHandler retry dialog allows it. The network
 * call and any retries run on the io scheduler, the response goes through apiResult, and errors go
 * to ApiHandler. The main loader is shown on subscribe and hidden on the main thread once an item,
 * error or termination arrives.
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

class AddressPostUseCase(private val csApi: CSApi,
                         private val apiHandler: ApiHandler) :
    UseCase<AddressRequest, SuccessMessageModel>() {

    override fun execute(request: AddressRequest): Observable<SuccessMessageModel> {
        return csApi.addressPost(request)
            .compose {
                // An unresolvable host asks the user via the retry dialog before resubscribing
                it.retryWhen {
                    // Each item emitted by the dialog's observable resubscribes to addressPost,
                    // while any other error is passed on and ends the retries.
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
