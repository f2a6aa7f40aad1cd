/*
 * Fetches star-filtered product comments from CSApi as an Observable. ApiHandler supplies the
 * retry transformer, error reporting and an optional loader. Request work is subscribed on the IO
 * scheduler and later steps are observed on the Android main thread.
 */
package com.rallemex.rallemex.network.usecases

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.observableEmpty
import com.rallemex.corev2.transformers.observableLoader
import com.rallemex.corev2.transformers.observableRetry
import com.seltavel.codex.models.CommentWithStarViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class CommentsWithStarGetUseCase(private val csApi: CSApi, private val apiHandler: ApiHandler) : UseCase<CommentsWithStarGetUseCase.Request, CommentWithStarViewModel>() {

    override fun execute(request: Request): Observable<CommentWithStarViewModel> {
        // Only reports the failure to apiHandler; doOnError does not swallow it, so the error
        // still reaches the subscriber.
        fun handleError(e: Throwable) {
            apiHandler.handleError(e)
        }

        // apiResult maps on the IO scheduler, while doOnError and the loader transformer follow
        // observeOn, so they see events on the main thread.
        return csApi.getCommentsWithStar(request.productId, request.star, request.regionList, request.productGroupId,
            request.page)
                .compose(observableRetry(apiHandler))
                .subscribeOn(Schedulers.io())
                .map(apiResult())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { e -> handleError(e) }
                .compose(if (request.isShowLoading) observableLoader(apiHandler) else observableEmpty())
    }

    /**
     * Nullable filter fields are forwarded unchanged to getCommentsWithStar; isShowLoading
     * defaults to true, selecting observableLoader unless set false.
     */
    data class Request(val productId: Int?, val star: Int?, val regionList: String?, val productGroupId: Int?, val page: Int?, val isShowLoading: Boolean = true)
}
