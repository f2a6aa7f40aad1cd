/*
 * Sends a create-order-reminder-issue request through CSApi and returns the response as an
 * Observable. If the call fails with UnknownHostException, the retry dialog from apiHandler is
 * shown, and anything it emits makes the request run again. The result is passed through
 * apiResult, errors go to apiHandler.handleError, and subscribers receive results on the main
 * thread.
 */
package com.rallemex.rallemex.network.usecases.order

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.seltavel.codex.models.CreateOrderReminderIssueRequest
import com.seltavel.codex.models.CreateOrderReminderIssueResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import unnamed.UseCase

class OrderReminderIssuePostUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
) : UseCase<CreateOrderReminderIssueRequest, CreateOrderReminderIssueResponse>() {

    /**
     * The operator order matters. Because map and doOnError come after retryWhen, apiResult only
     * sees successful responses, and handleError sees both apiResult failures and errors that are
     * not retried.
     */
    override fun execute(request: CreateOrderReminderIssueRequest): Observable<CreateOrderReminderIssueResponse> =
        csApi.orderReminderIssuePost(request)
            .retryWhen { errors ->
                errors.flatMap { error ->
                    when (error) {
                        is UnknownHostException -> {
                            // Each item the dialog emits makes retryWhen resubscribe to
                            // orderReminderIssuePost.
                            apiHandler.triggerRetryDialog().toObservable()
                        }
                        else -> {
                            // Passing the error back out of the handler ends the chain with that
                            // error and does not retry.
                            Observable.error<Throwable>(error)
                        }
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            .doOnError(apiHandler::handleError)
            .observeOn(AndroidSchedulers.mainThread())
            // Shows the main loader while the request runs and hides it on any result
            .doOnSubscribe { apiHandler.showLoader(LoadingState.Type.MAIN) }
            .doOnNext { apiHandler.hideLoader(LoadingState.Type.MAIN) }
            .doOnError { apiHandler.hideLoader(LoadingState.Type.MAIN) }
            .doOnTerminate { apiHandler.hideLoader(LoadingState.Type.MAIN) }
}
