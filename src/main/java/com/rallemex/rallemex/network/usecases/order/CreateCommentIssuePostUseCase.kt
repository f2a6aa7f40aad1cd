/*
 * Posts a comment for an encrypted order product code, with a flag saying whether to create an
 * issue, and emits the server's response on the main thread. The caller's Request is unpacked into
 * a CreateCommentIssueRequest. The call is retried through ApiHandler and unwrapped with
 * apiResult. Errors go to ApiHandler.handleError and then on to the subscriber.
 */
package com.rallemex.rallemex.network.usecases.order

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.observableLoader
import com.rallemex.corev2.transformers.observableRetry
import com.seltavel.codex.models.CreateCommentIssueRequest
import com.seltavel.codex.models.CreateCommentIssueResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class CreateCommentIssuePostUseCase(private val csApi: CSApi,
                                    private val apiHandler: ApiHandler)
    : UseCase<CreateCommentIssuePostUseCase.Request, CreateCommentIssueResponse>() {

    override fun execute(request: Request): Observable<CreateCommentIssueResponse> {
        // Unlike the active-order fetch, errors are not replaced here. observableLoader is applied
        // last, after the switch to the main thread.
        return csApi
                .createCommentIssuePost(CreateCommentIssueRequest(request.isCreateIssue, request.orderProductCodeEncrypted, request.comment))
                .compose(observableRetry(apiHandler))
                .subscribeOn(Schedulers.io())
                .map(apiResult<CreateCommentIssueResponse>())
                .doOnError { apiHandler.handleError(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .compose(observableLoader(apiHandler))
    }

    data class Request(
            val isCreateIssue: Boolean,
            val orderProductCodeEncrypted: String,
            val comment: String
    )
}
