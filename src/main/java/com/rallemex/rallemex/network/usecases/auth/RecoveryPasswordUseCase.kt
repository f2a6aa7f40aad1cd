/*
 * Sends a password recovery request through CSApi on the io scheduler and delivers the apiResult()
 * mapping to subscribers on the main thread. An UnknownHostException resubscribes to the request
 * through the retry dialog, and other errors go to apiHandler. The main loader shows on
 * subscription and hides on a result, an error or termination.
 */
package com.rallemex.rallemex.network.usecases.auth

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.seltavel.codex.models.RecoverPasswordModel
import com.seltavel.codex.models.RecoverPasswordViewModel
import java.net.UnknownHostException
import unnamed.UseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RecoveryPasswordUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
) : UseCase<RecoverPasswordModel, RecoverPasswordViewModel>() {

    override fun execute(request: RecoverPasswordModel): Observable<RecoverPasswordViewModel> {
        return csApi.recoverPasswordPost(request)
            .toObservable()
            .compose {
                // Retry after the user confirms the dialog when the host cannot be resolved
                it.retryWhen {
                    // Each failure arrives here, and anything but UnknownHostException is
                    // re-emitted as an error, which stops retrying and passes the error
                    // downstream.
                    it.flatMap { throwable ->
                        if (throwable is UnknownHostException)
                            apiHandler.triggerRetryDialog().toObservable()
                        else
                            Observable.error(throwable)
                    }
                }
            }
            .map(apiResult())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(::handleError)
            .compose { observable ->
                observable
                    .doOnSubscribe { apiHandler.showLoader(LoadingState.Type.MAIN) }
                    .doOnNext { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                    .doOnError { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                    .doOnTerminate { apiHandler.hideLoader(LoadingState.Type.MAIN) }
            }
    }

    /**
     * Runs on the main thread because it sits after observeOn, and it runs before the loader is
     * hidden.
     */
    private fun handleError(e: Throwable) {
        apiHandler.handleError(e)
    }

}
