/*
 * Fetches an order's customer comment through CSApi and exposes it as an Observable of
 * OrderCustomerCommentResponse. execute passes the two Request fields to orderCustomerCommentGet
 * and wraps that call in ObservableRetry. It then unwraps the reply with apiResult(), reports
 * errors to ApiHandler and delivers on the main thread. ObservableRetry gives retryWhen a
 * RetryFlowFunction, which sends each failure through RetryErrorFunction to choose between the
 * retry dialog and failing. ObservableLoader wraps the whole chain and shares its ApiHandler and
 * loader type with the show and hide callbacks.
 */
package com.rallemex.rallemex.network.usecases.order

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.seltavel.codex.models.OrderCustomerCommentResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Consumer
import unnamed.UseCase

/**
 * Holds no state beyond its two dependencies, and each execute call builds a new chain from the
 * given Request.
 */
class OrderCustomerCommentGetUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
) : UseCase<OrderCustomerCommentGetUseCase.Request, OrderCustomerCommentResponse>() {

    /**
     * The retry wraps only the API call, so failures raised later by map(apiResult()) are never
     * retried. handleError runs before observeOn, so errors are reported before the switch to
     * AndroidSchedulers.mainThread(). The loader is composed last so its hide callbacks run after that
     * switch.
     */
    override fun execute(request: Request): Observable<OrderCustomerCommentResponse> = csApi
        .orderCustomerCommentGet(
            request.oid,
            request.cid)
        .compose(ObservableRetry(apiHandler))
        .subscribeOn(Schedulers.io())
        .map(apiResult())
        .doOnError { handleError(apiHandler, it) }
        .observeOn(AndroidSchedulers.mainThread())
        .compose(ObservableLoader(apiHandler, LoadingState.Type.MAIN))

    /**
     * Both fields go to orderCustomerCommentGet in their declared order, oid first and then cid.
     */
    data class Request(
        val oid: String,
        val cid: String
    )

    // Retries through the retry dialog when the host cannot be resolved
    private class ObservableRetry<T>(
        val apiHandler: ApiHandler
    ) : ObservableTransformer<T, T> {

        override fun apply(observable: Observable<T>): Observable<T> {
            return observable.retryWhen(RetryFlowFunction(apiHandler))
        }
    }

    private class RetryFlowFunction(
        private val apiHandler: ApiHandler
    ) : Function<Observable<Throwable>, Observable<*>> {

        /**
         * flatMap turns each upstream failure into the stream chosen by RetryErrorFunction.
         * retryWhen resubscribes to the API call whenever that stream emits an item, and ends with
         * the same error when that stream emits an error.
         */
        override fun apply(flow: Observable<Throwable>): Observable<*> {
            return flow.flatMap(RetryErrorFunction(apiHandler))
        }
    }

    private class RetryErrorFunction(
        private val apiHandler: ApiHandler
    ) : Function<Throwable, Observable<*>> {
        override fun apply(it: Throwable): Observable<*> {
            // Only an UnknownHostException opens the retry dialog, and the items from
            // triggerRetryDialog() decide when the call is repeated.
            if (it is UnknownHostException) {
                return apiHandler.triggerRetryDialog().toObservable()
            }
            // Any other error is emitted again, so retryWhen stops retrying and passes it on to
            // doOnError.
            return Observable.error<Any>(it)
        }
    }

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
         * hideLoader can run more than once per subscription. For example, one item followed by
         * completion calls it from both doOnNext and doOnTerminate.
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
     * Runs when the chain is subscribed, before any network work, so the loader stays up through
     * retry dialogs until the first item or terminal event.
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
     * The Throwable is ignored here, because reporting has already happened in handleError
     * upstream.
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
         * Runs on both completion and error, after the doOnNext or doOnError hide for that event.
         */
        override fun run() {
            apiHandler.hideLoader(type)
        }
    }
}
