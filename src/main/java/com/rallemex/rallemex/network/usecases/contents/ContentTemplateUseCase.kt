/*
 * Fetches a content template of the requested type from the API and returns it as an Observable.
 * The chain does five things in turn: a missing host opens the retry dialog, the call runs on the
 * IO scheduler, apiResult maps the raw response, errors go to the ApiHandler, and results are
 * delivered on the main thread. The main loader is shown and hidden around the whole request.
 */
package com.rallemex.rallemex.network.usecases.contents

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.usecases.UseCase
import com.seltavel.codex.models.ContentTemplate
import com.seltavel.codex.models.ContentTemplateType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException

/**
 * Usecase for getting content data from the ContentTemplate endpoint.
 */

class ContentTemplateUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
) : UseCase<ContentTemplateUseCase.Request, ContentTemplate>() {

    override fun execute(request: Request) = csApi.getContentTemplate(request.type.value)
        .compose {
            // With retryWhen, an UnknownHostException waits on the retry dialog, and each item the
            // dialog emits resubscribes to the request; any other error ends the stream unchanged.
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
        .doOnError(::handleError)
        .observeOn(AndroidSchedulers.mainThread())
        // Show the main loader on subscribe, hide it on the first item, error or termination
        .compose {
            it.doOnSubscribe { apiHandler.showLoader(LoadingState.Type.MAIN) }
                .doOnNext { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                .doOnError { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                .doOnTerminate { apiHandler.hideLoader(LoadingState.Type.MAIN) }
        }


    /**
     * Because doOnError sits before observeOn, this can run off the main thread, and it runs
     * before the loader's error hook hides the loader.
     */
    private fun handleError(err: Throwable) {
        apiHandler.handleError(err)
    }

    data class Request(
        val type: ContentTemplateType
    )
}
