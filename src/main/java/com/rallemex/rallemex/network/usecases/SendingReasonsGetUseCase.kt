/*
 * Loads sending reasons from the API, retrying missing-host failures through a dialog, maps them
 * through apiResult and delivers them on the main thread. The main loader is shown while the
 * request is pending. Any error goes to handleError before it reaches the subscriber.
 */
package com.rallemex.rallemex.network.usecases

import com.rallemex.rallemex.network.CSApi
import com.rallemex.rallemex.network.model.SendingReasons
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import java.net.UnknownHostException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class SendingReasonsGetUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
) : UseCase<Unit, SendingReasons>() {

    override fun execute(request: Unit): Observable<SendingReasons> {
        return csApi.sendingReasonGet()
            // On a missing host, retry once the retry dialog emits; other errors pass through
            .compose { x ->
                x.retryWhen { t ->
                    t.flatMap {
                        when (it) {
                            is UnknownHostException -> apiHandler.triggerRetryDialog().toObservable()
                            else -> Observable.error(it)
                        }
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            .doOnError {
                // This runs before the switch to the main thread and also sees errors thrown by
                // apiResult.
                apiHandler.handleError(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            // Shows the main loader on subscribe and hides it on the first item, error or termination
            .compose {
                val type = LoadingState.Type.MAIN
                // This compose sits after observeOn, so the hide calls run on the main thread,
                // while doOnSubscribe runs on whatever thread subscribes.
                it.doOnSubscribe { apiHandler.showLoader(type) }
                    .doOnNext { apiHandler.hideLoader(type) }
                    .doOnError { apiHandler.hideLoader(type) }
                    .doOnTerminate { apiHandler.hideLoader(type) }
            }
    }
}
