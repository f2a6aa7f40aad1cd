/*
 * Fetches an order reminder issue for an order item token and button type. A failed host lookup
 * opens the retry dialog, and each item that dialog's stream emits resubscribes to the request.
 * Any other failure, including one from the result mapping, goes to the handler's error handling
 * and then to the subscriber. Requests run on the IO scheduler, results come on the main thread,
 * and the main loader shows while the request runs.
 */
package com.rallemex.rallemex.network.usecases.order

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.usecases.UseCase
import com.seltavel.codex.models.CheckOrderReminderIssueRequest
import com.seltavel.codex.models.CheckOrderReminderIssueResponse
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException

class OrderReminderIssueGetUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
) : UseCase<CheckOrderReminderIssueRequest, CheckOrderReminderIssueResponse>() {
    override fun execute(request: CheckOrderReminderIssueRequest): Observable<CheckOrderReminderIssueResponse> {
        // Errors reach handleError before the switch to the main thread and before the loader's
        // error hook is called.
        return csApi.orderReminderIssueGet(request.orderItemToken, request.buttonType)
            .compose {
                // A missing network goes through the retry dialog; other errors pass on
                it.retryWhen { obs ->
                    obs.flatMap { throwable ->
                        when (throwable) {
                            is UnknownHostException -> apiHandler.triggerRetryDialog().toObservable()
                            else -> Observable.error<Any>(throwable)
                        }
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            .doOnError(apiHandler::handleError)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(newDefaultTransformer())
    }

    /**
     * Shows the main loader on subscribe; hides it on each item, on error and on termination.
     */
    private fun newDefaultTransformer() = ObservableTransformer<CheckOrderReminderIssueResponse, CheckOrderReminderIssueResponse> { observable ->
        observable
            .doOnSubscribe { apiHandler.showLoader(LoadingState.Type.MAIN) }
            .doOnNext { apiHandler.hideLoader(LoadingState.Type.MAIN) }
            .doOnError { apiHandler.hideLoader(LoadingState.Type.MAIN) }
            .doOnTerminate { apiHandler.hideLoader(LoadingState.Type.MAIN) }
    }
}
