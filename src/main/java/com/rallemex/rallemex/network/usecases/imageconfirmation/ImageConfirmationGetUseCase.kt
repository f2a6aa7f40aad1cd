/*
 * Fetches an image confirmation model for two string parameters and shows the main loader while
 * the request runs. Unknown-host failures go to the retry dialog, and any other error ends the
 * stream. The request runs on the io scheduler and results are delivered on the main thread.
 */
package com.rallemex.rallemex.network.usecases.imageconfirmation

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.seltavel.codex.models.ImageConfirmationModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase
import java.net.UnknownHostException

class ImageConfirmationGetUseCase(private val csApi: CSApi, private val apiHandler: ApiHandler) :
    UseCase<ImageConfirmationGetUseCase.Request, ImageConfirmationModel>() {

    data class Request(val p1: String, val p2: String)

    override fun execute(request: Request): Observable<ImageConfirmationModel> {
        val loaderType = LoadingState.Type.MAIN
        return csApi.imageConfirmationGet(request.p1, request.p2)
            // Connection failures ask the user to retry; other errors pass through
            .retryWhen { errors ->
                errors.flatMap {
                    if (it is UnknownHostException) {
                        apiHandler.triggerRetryDialog().toObservable()
                    } else {
                        Observable.error<Any>(it)
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            .doOnError { apiHandler.handleError(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { apiHandler.showLoader(loaderType) }
            .doOnNext { apiHandler.hideLoader(loaderType) }
            .doOnError { apiHandler.hideLoader(loaderType) }
            .doOnTerminate { apiHandler.hideLoader(loaderType) }
    }
}
