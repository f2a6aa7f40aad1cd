/*
 * Posts a comment for an order through CSApi and turns the response into a Result that carries the
 * order id, the comment text, a low/mid rating flag and the server's success message. The call
 * runs on the IO scheduler, is resubscribed after a retry dialog when the host cannot be resolved,
 * is unwrapped by apiResult, and is delivered on the Android main thread. The shared ApiHandler
 * shows the main loader on subscribe, hides it on each outcome and receives any error.
 */
package com.rallemex.rallemex.network.usecases.order

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.seltavel.codex.models.MakeCommentCommentModel
import com.seltavel.codex.models.OrderMakeCommentRequestModel
import com.seltavel.codex.models.OrderMakeCommentResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import unnamed.UseCase

class OrderMakeCommentPostUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
) : UseCase<OrderMakeCommentPostUseCase.Request, OrderMakeCommentPostUseCase.Result>() {

    /**
     * The two rate fields are inclusive upper bounds for classifying commentModel.rate; with low 2
     * and mid 3, rate 2 gives true because the first branch wins the shared bound, 3 gives false,
     * and 4 or -1 give null.
     */
    data class Request(val oid: String,
                       val cid: String,
                       val commentModel: MakeCommentCommentModel,
                       val ratingLowScoreRate: Int,
                       val ratingMidScoreRate: Int)

    data class Result(val oid: String, val comment: String, val isLowRate: Boolean?, val successMessage: String)

    override fun execute(request: Request): Observable<Result> {
        return csApi.orderMakeCommentPost(OrderMakeCommentRequestModel(request.oid,
                request.cid, request.commentModel))
                .compose { observable ->
                    observable.retryWhen { flowable ->
                        flowable.flatMap {
                            // On a host lookup failure the chain is resubscribed once the retry
                            // dialog's observable emits; any other error ends the retrying and
                            // passes downstream.
                            when(it) {
                                is UnknownHostException -> apiHandler.triggerRetryDialog().toObservable()
                                else -> Observable.error(it)
                            }
                        }
                    }
                }
                .subscribeOn(Schedulers.io())
                .map(apiResult())
                .map { response: OrderMakeCommentResponse ->
                    Result(request.oid,
                            request.commentModel.message,
                            // true for a low rating, false for a middle one, null otherwise
                            when (request.commentModel.rate) {
                                in 0..request.ratingLowScoreRate -> true
                                in request.ratingLowScoreRate..request.ratingMidScoreRate -> false
                                else -> null
                            },
                            response.successMessage)
                }.doOnError {
                    // handleError runs before the switch to the main thread, and the error still
                    // reaches the subscriber.
                    apiHandler.handleError(it)
                }.observeOn(AndroidSchedulers.mainThread())
                .compose { observable ->
                    observable
                            .doOnSubscribe { apiHandler.showLoader(LoadingState.Type.MAIN) }
                            .doOnNext { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                            .doOnError { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                            .doOnTerminate { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                }
    }
}
