/*
 * Sends a password-change request through CSApi and emits the RecoverPasswordViewModel that
 * apiResult maps from the response. The call runs on the IO scheduler and delivers results on the
 * Android main thread. An UnknownHostException is retried through ApiHandler's retry dialog, other
 * failures go to ApiHandler.handleError, and the MAIN loader is shown while the request is
 * pending.
 */
package com.rallemex.rallemex.network.usecases.auth

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.seltavel.codex.models.ChangePasswordModel
import com.seltavel.codex.models.RecoverPasswordViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import unnamed.UseCase

class ChangePasswordUseCase(private val csApi: CSApi, private val apiHandler: ApiHandler) : UseCase<ChangePasswordModel, RecoverPasswordViewModel>() {

    override fun execute(request: ChangePasswordModel): Observable<RecoverPasswordViewModel> {
        fun handleError(e: Throwable) {
            apiHandler.handleError(e)
        }

        // apiResult runs after retryWhen, so any error it raises is not retried and goes straight
        // to the error handler.
        return csApi.changePasswordPut(request).toObservable().compose {
            // Offline errors wait for the retry dialog before resubscribing; other errors pass through
            it.retryWhen {
                it.flatMap { throwable ->
                    if (throwable is UnknownHostException) {
                        apiHandler.triggerRetryDialog().toObservable()
                    } else {
                        Observable.error(throwable)
                    }
                }
            }
        }.map(apiResult()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnError { handleError(it) }
            .compose {
                // hideLoader can run twice for one request, once on the emitted item and again at
                // termination, so ApiHandler must accept repeated hides.
                it.doOnSubscribe { apiHandler.showLoader(LoadingState.Type.MAIN) }
                    .doOnNext { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                    .doOnError { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                    .doOnTerminate { apiHandler.hideLoader(LoadingState.Type.MAIN) }
            }
    }
}
