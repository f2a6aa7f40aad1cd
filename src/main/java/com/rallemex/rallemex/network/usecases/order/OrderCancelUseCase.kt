/*
 * Cancels an order item through CSApi and exposes the result as an Observable of
 * CancelOrderResponse. execute sends the item token, reason value and wallet refund type, and
 * retries the call through singleRetry. It then unwraps the reply with apiResult(), reports errors
 * to ApiHandler and delivers on the main thread. ObservableLoader wraps the finished chain. Its
 * four callback classes share one ApiHandler and loader type, so showing and hiding act on the
 * same loader.
 */
package com.rallemex.rallemex.network.usecases.order

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.singleRetry
import com.seltavel.codex.models.order.CancelOrderRequest
import com.seltavel.codex.models.order.CancelOrderResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

/**
 * Holds no state beyond its two dependencies, and each execute call builds a new chain.
 */
class OrderCancelUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
) : UseCase<CancelOrderRequest, CancelOrderResponse>() {

    /**
     * Only the API call is retried. Errors from apiResult() come after retryWhen and go straight
     * to doOnError. handleError runs before the switch to AndroidSchedulers.mainThread(). The loader is
     * composed last, so its hide callbacks run after observeOn.
     */
    override fun execute(request: CancelOrderRequest): Observable<CancelOrderResponse> = csApi
        .cancelOrderPost(
            request.orderItemToken,
            request.selectedReasonValue,
            request.walletRefundType
        )
        .compose(singleRetry(apiHandler))
        .subscribeOn(Schedulers.io())
        .map(apiResult())
        .toObservable()
        .doOnError { handleError(apiHandler, it) }
        .observeOn(AndroidSchedulers.mainThread())
        .compose(ObservableLoader(apiHandler, LoadingState.Type.MAIN))

    /**
     * Passes the error to the given handler, and execute always supplies its own apiHandler.
     */
    private fun handleError(handler: ApiHandler, e: Throwable) {
        handler.handleError(e)
    }

    // Shows the main loader on subscribe and hides it on the first item, on error and on termination
    private class ObservableLoader<T : Any>(
        val apiHandler: ApiHandler,
        val type: LoadingState.Type
    ) : ObservableTransformer<T, T> {

        /**
         * A successful one-item stream calls hideLoader twice, once from doOnNext and once from
         * doOnTerminate on completion. A failing stream also calls it twice, from doOnError and
         * then doOnTerminate.
         */
        override fun apply(observable: Observable<T>): Observable<T> {
            return observable
                .doOnSubscribe(ShowLoaderConsumer(apiHandler, type))
                .doOnNext(HideLoaderConsumer(apiHandler, type))
                .doOnError(HideLoaderErrorConsumer(apiHandler, type))
                .doOnTerminate(HideLoaderAction(apiHandler, type))
        }
    }

    /**
     * Ignores the Disposable it receives and only raises the loader of the configured type.
     */
    private class ShowLoaderConsumer(
        val apiHandler: ApiHandler,
        val type: LoadingState.Type
    ) : Consumer<Disposable> {

        override fun accept(disposable: Disposable) {
            apiHandler.showLoader(type)
        }
    }

    /**
     * Typed as Consumer<Any>, so one instance fits any element type passed to doOnNext.
     */
    private class HideLoaderConsumer(
        val apiHandler: ApiHandler,
        val type: LoadingState.Type
    ) : Consumer<Any> {

        override fun accept(item: Any) {
            apiHandler.hideLoader(type)
        }
    }

    /**
     * The Throwable is not inspected, because reporting is left to handleError earlier in the
     * chain.
     */
    private class HideLoaderErrorConsumer(
        val apiHandler: ApiHandler,
        val type: LoadingState.Type
    ) : Consumer<Throwable> {

        override fun accept(e: Throwable) {
            apiHandler.hideLoader(type)
        }
    }

    private class HideLoaderAction(
        val apiHandler: ApiHandler,
        val type: LoadingState.Type
    ) : Action {

        /**
         * Runs on both completion and error, after the doOnNext or doOnError hide for the same
         * event.
         */
        override fun run() {
            apiHandler.hideLoader(type)
        }
    }
}
