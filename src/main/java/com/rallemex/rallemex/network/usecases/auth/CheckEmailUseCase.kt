/*
 * Passes an email string to CSApi.checkEmailGet and emits the CheckEmailResponse mapped by
 * apiResult, on the main thread after the call runs on IO. An UnknownHostException waits on
 * ApiHandler's retry dialog, other errors reach handleError, and the MAIN loader covers the whole
 * call.
 */
package com.rallemex.rallemex.network.usecases.auth

import com.rallemex.rallemex.network.CSApi
import com.rallemex.rallemex.network.model.CheckEmailResponse
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import unnamed.UseCase

class CheckEmailUseCase(private val csApi: CSApi, private val apiHandler: ApiHandler) : UseCase<String, CheckEmailResponse>() {

    override fun execute(request: String): Observable<CheckEmailResponse> {
        fun handleError(e: Throwable) {
            apiHandler.handleError(e)
        }

        return csApi.checkEmailGet(request).toObservable().compose {
            // Offline errors wait for the retry dialog before resubscribing; other errors pass through
            it.retryWhen {
                it.flatMap { throwable ->
                    if (throwable is UnknownHostException) {
                        // Each item from the dialog stream resubscribes to the check, and if that
                        // stream completes or errors, the whole result completes or errors the
                        // same way.
                        apiHandler.triggerRetryDialog().toObservable()
                    } else {
                        Observable.error(throwable)
                    }
                }
            }
        }.map(apiResult()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnError { handleError(it) }
            .compose {
                it.doOnSubscribe { apiHandler.showLoader(LoadingState.Type.MAIN) }
                    .doOnNext { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                    .doOnError { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                    .doOnTerminate { apiHandler.hideLoader(LoadingState.Type.MAIN) }
            }
    }
}
