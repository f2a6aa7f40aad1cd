/*
 * Posts an approval or rejection for an encrypted id through CSApi and emits the response's
 * message as a String, on the io scheduler with apiHandler's retry, error handling and loader
 * applied, delivering results on the Android main thread.
 */
package com.rallemex.rallemex.network.usecases.imageconfirmation

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.observableLoader
import com.rallemex.corev2.transformers.observableRetry
import com.seltavel.codex.models.ImageConfirmationRequest

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class ImageConfirmationPostUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
) : UseCase<ImageConfirmationPostUseCase.Request, String>() {

    /**
     * Nothing is sent until the returned stream is subscribed; fields are passed positionally, so
     * their order must match ImageConfirmationRequest's constructor.
     */
    override fun execute(request: Request) =
        csApi.imageConfirmationPost(
            ImageConfirmationRequest(
                request.encryptedId,
                request.isApprove,
                request.isCargo,
                request.message,
                request.rejectionReasonId
            )
        )
            .compose(observableRetry(apiHandler))
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            .map {
                it.message
            }
            .doOnError {
                // The handler sees the error before the main-thread switch; the error still
                // reaches the subscriber.
                apiHandler.handleError(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(observableLoader(apiHandler))

    /**
     * Only encryptedId is required; the defaults give a non-approving, non-cargo request with no
     * message or rejection reason.
     */
    data class Request(
        val encryptedId: String,
        val isApprove: Boolean = false,
        val isCargo: Boolean = false,
        val message: String? = null,
        val rejectionReasonId: Int? = null
    )
}
