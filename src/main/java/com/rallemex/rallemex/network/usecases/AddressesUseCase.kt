/*
 * Fetches the saved addresses from the API as an Observable for the UI. A failed host lookup is
 * retried through the retry dialog, and other errors go to the api handler. The response is
 * unwrapped with apiResult and reduced to its address list. Results arrive on the main thread, and
 * the main loader is shown while the subscription is active.
 */
package com.rallemex.rallemex.network.usecases

import com.rallemex.rallemex.network.CSApi
import com.rallemex.rallemex.network.model.Address
import com.rallemex.rallemex.network.model.AddressesModel
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.usecases.UseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException

/**
 * Takes no input (Unit request) and reports both errors and loading through the shared ApiHandler.
 */
internal class AddressesUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
) : UseCase<Unit, List<Address>>() {

    /**
     * Nothing runs until the returned Observable is subscribed. subscribeOn puts the call on the
     * io scheduler wherever it sits in the chain. handleError sits before observeOn, so it runs on
     * whichever thread the error arrives on.
     */
    override fun execute(request: Unit): Observable<List<Address>> {
        return csApi.addressGet()
            // Retries through the retry dialog when the host can't be resolved.
            .compose { con ->
                con.retryWhen { observable: Observable<Throwable> ->
                    observable
                        .flatMap { e: Throwable ->
                            if (e is UnknownHostException) {
                                // Each item emitted by the dialog's observable resubscribes to
                                // addressGet. If it ends without emitting, no retry is made.
                                return@flatMap apiHandler.triggerRetryDialog().toObservable()
                            }
                            // Any other error ends the retry stream, so it flows on to handleError
                            // and to the loader's error hook.
                            Observable.error<Throwable>(e)
                        }
                }
            }
            .subscribeOn(Schedulers.io())
            .map(apiResult<AddressesModel>())
            .map { responseWrapper: AddressesModel -> responseWrapper.addresses }
            .doOnError { e -> apiHandler.handleError(e) }
            .observeOn(AndroidSchedulers.mainThread())
            // Shows the main loader while subscribed and hides it on the first item or on termination.
            .compose { o ->
                o.doOnSubscribe { t: Disposable? ->
                    apiHandler.showLoader(
                        LoadingState.Type.MAIN
                    )
                }
                    .doOnNext { e: List<Address>? ->
                        apiHandler.hideLoader(
                            LoadingState.Type.MAIN
                        )
                    }
                    .doOnError { e: Throwable? ->
                        apiHandler.hideLoader(
                            LoadingState.Type.MAIN
                        )
                    }
                    .doOnTerminate { apiHandler.hideLoader(LoadingState.Type.MAIN) }
            }
    }
}
