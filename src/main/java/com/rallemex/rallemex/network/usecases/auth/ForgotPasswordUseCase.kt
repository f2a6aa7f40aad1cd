/*
 * Sends a forgot-password request for the given string and returns it as an Observable. The
 * request is retried via RetryTransformer, mapped with apiResult, run on io and delivered on the
 * main thread. Errors go to apiHandler, and LoaderTransformer drives the loader.
 */
package com.rallemex.rallemex.network.usecases.auth

import com.rallemex.rallemex.network.CSApi
import com.rallemex.rallemex.network.model.ForgotPasswordRequest
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.data.models.SuccessMessageModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class ForgotPasswordUseCase constructor(
        private val csApi: CSApi,
        private val apiHandler: ApiHandler
) : UseCase<String, SuccessMessageModel>() {

    override fun execute(request: String): Observable<SuccessMessageModel> {
        // Retry sits before the map and the loader transformer is outermost, so a retry
        // resubscribes the request while the loader stays shown.
        return csApi.forgotPasswordPost(ForgotPasswordRequest(request)).toObservable()
                .compose(RetryTransformer(apiHandler))
                .map(apiResult<SuccessMessageModel>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { apiHandler.handleError(it) }
                .compose(LoaderTransformer(apiHandler, LoadingState.Type.MAIN))
    }
}
