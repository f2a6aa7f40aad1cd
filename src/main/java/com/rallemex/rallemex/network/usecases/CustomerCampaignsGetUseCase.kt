/*
 * Fetches the customer's gift checks over the network and delivers them as a list on the Android
 * main thread. The request is wrapped so that an UnknownHostException opens a retry dialog through
 * the ApiHandler, and other errors go to handleError. A loader of type MAIN is shown on
 * subscription and hidden on the first item, on an error or on termination. The nested retry and
 * loader transformers hold only the ApiHandler and loader type they are built with.
 */
package com.rallemex.rallemex.network.usecases

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.seltavel.codex.models.GiftCheck
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import unnamed.UseCase

class CustomerCampaignsGetUseCase(private val csApi: CSApi, private val apiHandler: ApiHandler) : UseCase<Unit, List<GiftCheck>>() {
    /**
     * Order matters here. The retry wraps the raw call, so each retry runs the request again.
     * apiResult() must yield a model with a giftChecks field, which is read next. doOnError sits
     * after observeOn, so errors that the retry step does not absorb reach handleError on the main
     * thread.
     */
    override fun execute(request: Unit): Observable<List<GiftCheck>> =
            csApi.customerCampaignsGet()
                    .compose(ObservableRetry(apiHandler))
                    .subscribeOn(Schedulers.io())
                    .map(apiResult())
                    .map { it.giftChecks }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { apiHandler.handleError(it) }
                    .compose(ObservableLoader(apiHandler, LoadingState.Type.MAIN))

    class ObservableRetry<T>(private val apiHandler: ApiHandler) : ObservableTransformer<T, T> {
        override fun apply(observable: Observable<T>): ObservableSource<T> {
            return observable
                    .retryWhen(RetryFlow(apiHandler))
        }


        // Under retryWhen, each item this returned stream emits resubscribes to the request, and
        // an error from it ends the request with that error.
        class RetryFlow(private val apiHandler: ApiHandler) : io.reactivex.functions.Function<Observable<Throwable>, ObservableSource<*>> {
            override fun apply(flow: Observable<Throwable>): ObservableSource<*> {
                return flow.flatMap(RetryOnUnknownHost(apiHandler))
            }

            class RetryOnUnknownHost(private val apiHandler: ApiHandler) : io.reactivex.functions.Function<Throwable, ObservableSource<*>> {
                override fun apply(it: Throwable): ObservableSource<*> {
                    // Only a missing host is retried, and only once the dialog source emits. Any
                    // other throwable is handed back as an error, which stops retrying and sends
                    // the error downstream.
                    return if (it is UnknownHostException) {
                        return apiHandler.triggerRetryDialog().toObservable()
                    } else {
                        Observable.error<Any>(it)
                    }
                }
            }
        }
    }

    class ObservableLoader<Upstream>(private val apiHandler: ApiHandler, private val type: LoadingState.Type) : ObservableTransformer<Upstream, Upstream> {
        override fun apply(observable: Observable<Upstream>): ObservableSource<Upstream> {
            // This transformer is composed after observeOn, so the hide callbacks run on the main
            // thread. hideLoader can run twice per subscription, for example once for the list and
            // again on completion.
            return observable.doOnSubscribe(ShowLoader(apiHandler, type))
                    .doOnNext(HideLoaderOnNext(apiHandler, type))
                    .doOnError(HideLoaderOnError(apiHandler, type))
                    .doOnTerminate(HideLoaderOnTerminate(apiHandler, type))
        }

        class ShowLoader(private val apiHandler: ApiHandler, val type: LoadingState.Type) : Consumer<Disposable> {
            override fun accept(disposable: Disposable) {
                apiHandler.showLoader(type)
            }
        }

        class HideLoaderOnNext<T>(private val apiHandler: ApiHandler, val type: LoadingState.Type) : Consumer<T> {
            override fun accept(value: T) {
                apiHandler.hideLoader(type)
            }
        }

        class HideLoaderOnError(private val apiHandler: ApiHandler, val type: LoadingState.Type) : Consumer<Throwable> {
            override fun accept(e: Throwable) {
                apiHandler.hideLoader(type)
            }
        }

        class HideLoaderOnTerminate(private val apiHandler: ApiHandler, val type: LoadingState.Type) : Action {
            override fun run() {
                apiHandler.hideLoader(type)
            }
        }
    }
}
