/*
 * Creates a reminder through CSApi and returns the success message as an Observable wired to
 * ApiHandler for retries, error reporting and the MAIN loader. The call is subscribed on the IO
 * scheduler, passes a host-lookup retry, is unwrapped by apiResult, reports errors to handleError
 * and is delivered on the main thread.
 */
package com.rallemex.rallemex.network.usecases.reminder

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.data.models.SuccessMessageModel
import com.seltavel.codex.models.ReminderPostModel
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import unnamed.UseCase

class ReminderPostUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
) : UseCase<ReminderPostModel, SuccessMessageModel>() {

    /**
     * Nothing is sent until subscription; showLoader then runs on the subscribing thread, while
     * each hideLoader call runs on the main thread after observeOn.
     */
    override fun execute(request: ReminderPostModel): Observable<SuccessMessageModel> {
        // With retryWhen above map(apiResult()), errors thrown by apiResult are not retried but
        // still reach handleError, and the MAIN loader stays shown while the retry dialog is
        // pending, since retries never reach the loader stage.
        return csApi.reminderPost(request)
            .compose(ObservableTransformer { upstream ->
                // An unresolved host waits for the retry dialog; any other error is passed on
                upstream.retryWhen { errors -> errors.flatMap { error ->
                    when (error) {
                        is UnknownHostException -> apiHandler.triggerRetryDialog().toObservable()
                        else -> Observable.error(error)
                    }
                }}
            })
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            .compose(ObservableTransformer { upstream ->
                upstream.doOnError { error -> apiHandler.handleError(error) }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .compose(ObservableTransformer { upstream ->
                upstream
                    .doOnSubscribe { apiHandler.showLoader(LoadingState.Type.MAIN) }
                    .doOnNext { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                    .doOnError { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                    .doOnTerminate { apiHandler.hideLoader(LoadingState.Type.MAIN) }
            })
    }
}
