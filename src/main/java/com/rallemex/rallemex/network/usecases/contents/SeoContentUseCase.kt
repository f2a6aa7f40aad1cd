/*
 * Fetches SEO content for the request string and emits it on the main thread. An unknown-host
 * failure waits on a retry dialog and then retries the call. Other errors are mapped through
 * apiResult, reported to the ApiHandler and passed on. A main loader is shown on subscribe and
 * hidden on the result, on an error or at the end.
 */
package com.rallemex.rallemex.network.usecases.contents

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.usecases.UseCase
import com.seltavel.codex.models.SeoContentModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException

class SeoContentUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
) : UseCase<String, SeoContentModel>() {
    override fun execute(request: String): Observable<SeoContentModel> {
        return csApi.seoContentGet(request)
            .toObservable()
            // On connection errors let the user retry through a dialog
            .compose {
                // retryWhen subscribes to the API call again each time this inner stream emits,
                // and an error here ends the stream with that error.
                it.retryWhen { errorFlowable ->
                    errorFlowable.flatMap { error ->
                        if (error is UnknownHostException) {
                            apiHandler.triggerRetryDialog().toObservable()
                        } else {
                            Observable.error(error)
                        }
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            .doOnError { apiHandler.handleError(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .compose {
                it.doOnSubscribe {
                    apiHandler.showLoader(LoadingState.Type.MAIN)
                }
                    .doOnNext {
                        // For one result, hideLoader runs here and again in doOnTerminate, so it
                        // is called twice.
                        apiHandler.hideLoader(LoadingState.Type.MAIN)
                    }
                    .doOnError {
                        apiHandler.hideLoader(LoadingState.Type.MAIN)
                    }
                    .doOnTerminate { apiHandler.hideLoader(LoadingState.Type.MAIN) }
            }
    }
}
