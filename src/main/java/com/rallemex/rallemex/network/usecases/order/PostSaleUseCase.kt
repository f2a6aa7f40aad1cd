/*
 * Fetches post-sale segment data for one order product and delivers it on the main thread while
 * driving the main loading indicator. The single API response passes through singleRetry, is
 * unwrapped by apiResult on an io thread, and is turned into an Observable. Errors go to
 * apiHandler.handleError and still reach the subscriber.
 */
package com.rallemex.rallemex.network.usecases.order

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.singleRetry
import com.seltavel.codex.models.SegmentResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class PostSaleUseCase(private val csApi: CSApi, private val apiHandler: ApiHandler) : UseCase<PostSaleUseCase.Request, SegmentResponse>() {

    /**
     * handleError sits before observeOn, so it runs on the thread the error arrives on, not the
     * main thread. On success hideLoader runs twice, from doOnNext and then doOnTerminate, so it
     * must tolerate repeated calls.
     */
    override fun execute(request: Request): Observable<SegmentResponse> {
        return csApi.postSaleGet(request.orderToken, request.orderProductToken, request.segmentOrderType)
            .compose(singleRetry(apiHandler))
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            .toObservable()
            .doOnError { apiHandler.handleError(it) }
            .observeOn(AndroidSchedulers.mainThread())
            // Shows the main loader on subscribe and hides it on the first item, an error, termination or disposal.
            .compose { upstream ->
                upstream.doOnSubscribe { apiHandler.showLoader(LoadingState.Type.MAIN) }
                    .doOnNext { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                    .doOnError { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                    .doOnTerminate { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                    .doOnDispose { apiHandler.hideLoader(LoadingState.Type.MAIN) }
            }

    }

    /**
     * The three fields are passed to postSaleGet in this order.
     */
    data class Request(val orderToken: String, val orderProductToken: String, val segmentOrderType: Int)
}
