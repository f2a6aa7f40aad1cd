/*
 * Loads contracts through contractsGet and converts the result to an Observable so the same
 * operator chain applies. An UnknownHostException opens the retry dialog, the call runs on the IO
 * scheduler, apiResult maps the response, errors go to the ApiHandler, and the main loader wraps
 * the whole request.
 */
package com.rallemex.rallemex.network.usecases.contents

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.usecases.UseCase
import com.rallemex.data.models.CsContractResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException

class CustomerContractUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
) : UseCase<Unit, CsContractResponse>() {

    override fun execute(request: Unit): Observable<CsContractResponse> = csApi.contractsGet().toObservable()
        .compose {
            // Only UnknownHostException is retried, by resubscribing each time the retry dialog
            // emits; other errors propagate as they are.
            it.retryWhen { flow ->
                flow.flatMap { err ->
                    when (err) {
                        is UnknownHostException -> {
                            apiHandler.triggerRetryDialog().toObservable()
                        }

                        else -> Observable.error(err)
                    }
                }
            }
        }
        .subscribeOn(Schedulers.io())
        .map(apiResult())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnError(::handleError)
        // Show the main loader on subscribe, hide it on the first item, error or termination
        .compose {
            it.doOnSubscribe { apiHandler.showLoader(LoadingState.Type.MAIN) }
                .doOnNext { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                .doOnError { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                .doOnTerminate { apiHandler.hideLoader(LoadingState.Type.MAIN) }
        }

    /**
     * Because doOnError sits after observeOn, this runs on the main thread, and it runs before the
     * loader's own error hook hides the loader.
     */
    private fun handleError(error: Throwable) {
        apiHandler.handleError(error)
    }
}
