/*
 * Loads one wallet payment by id, re-sending the request through a retry dialog when the host
 * cannot be resolved and passing other failures to the shared error handler; the result reaches
 * subscribers on the main thread while the main loader is shown.
 */
package com.rallemex.rallemex.network.usecases.wallet

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.seltavel.codex.models.WalletShowPayment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import unnamed.UseCase

class WalletShowPaymentGetUseCase(private val csApi: CSApi, private val apiHandler: ApiHandler) : UseCase<Int, WalletShowPayment>() {
    override fun execute(id: Int): Observable<WalletShowPayment> {
        return csApi.showWalletPaymentGet(id)
                // offer a retry dialog when the host can't be resolved, pass other errors on
                .retryWhen { flowable ->
                    flowable.flatMap {
                        // Under retryWhen, each item the dialog observable emits resubscribes to
                        // showWalletPaymentGet; an error from either branch ends the stream with
                        // that error.
                        when (it) {
                            is UnknownHostException -> apiHandler.triggerRetryDialog().toObservable()
                            else -> Observable.error(it)
                        }
                    }

                }
                .subscribeOn(Schedulers.io())
                .map(apiResult())
                .doOnError(this::handleError)
                .observeOn(AndroidSchedulers.mainThread())
                // show the main loader on subscribe, hide it on each item, on error and on termination
                .doOnSubscribe { apiHandler.showLoader(LoadingState.Type.MAIN) }
                .doOnNext { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                .doOnError { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                .doOnTerminate { apiHandler.hideLoader(LoadingState.Type.MAIN) }
    }

    /**
     * Runs before observeOn, so errors from the request and from apiResult reach apiHandler before
     * the main-thread error callbacks.
     */
    private fun handleError(t: Throwable) {
        apiHandler.handleError(t)
    }
}
