/*
 * Loads the wallet response from CSApi and delivers it on the main thread while the main loader is
 * shown. An unresolvable-host error waits on apiHandler's retry dialog instead of failing. Work
 * runs on the io scheduler, and apiResult() unwraps the response. Errors go to
 * apiHandler.handleError on the main thread, then the loader is hidden.
 */
package com.rallemex.rallemex.network.usecases.wallet

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.seltavel.codex.models.WalletResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import io.reactivex.Observable
import unnamed.UseCase

class WalletGetUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
) : UseCase<Unit, WalletResponse>() {
    override fun execute(request: Unit): Observable<WalletResponse> {
        return csApi.walletGet()
            // Retries through the retry dialog when the host can't be resolved; other errors pass through
            .retryWhen { attempts ->
                attempts.flatMap {
                    // A retry happens only when the dialog's observable emits an item; any other
                    // error is re-emitted, so the chain ends with that same error.
                    if (it is UnknownHostException) apiHandler.triggerRetryDialog().toObservable()
                    else Observable.error<Any>(it)
                }
            }
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { apiHandler.handleError(it) }
            // Shows the main loader on subscribe and hides it on the first item, an error or termination
            .compose { observable ->
                observable
                    .doOnSubscribe { apiHandler.showLoader(LoadingState.Type.MAIN) }
                    .doOnNext { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                    .doOnError { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                    .doOnTerminate { apiHandler.hideLoader(LoadingState.Type.MAIN) }
            }
    }
}
