/*
 * Fetches the story list for a page type from CSApi and delivers it on the main thread while the
 * main loader is shown. The request first goes through singleRetry with apiHandler, and the
 * subscription runs on the io scheduler. apiResult() unwraps the response and the stories field is
 * extracted. Errors reach apiHandler.handleError before the switch to the main thread.
 */
package com.rallemex.rallemex.network.usecases.videcard

import androidx.annotation.Keep
import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.managers.LoadingState
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.singleRetry
import com.seltavel.codex.models.StoryModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class StoriesGetUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
) : UseCase<StoriesGetUseCase.Request, List<StoryModel>>() {

    @Keep
    data class Request(
        val pageType: Int
    )

    /**
     * Nothing runs until subscription; the mapped result is converted with toObservable to fit the
     * UseCase return type.
     */
    override fun execute(request: Request): Observable<List<StoryModel>> {
        return csApi.getStories(request.pageType)
            .compose(singleRetry(apiHandler))
            .subscribeOn(Schedulers.io())
            .map(apiResult())
            .map { it.stories }
            .toObservable()
            .doOnError {
                // This sits before observeOn, so it runs on the thread that delivered the error
                // and before the loader is hidden below.
                apiHandler.handleError(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            // Shows the main loader on subscribe and hides it on the first item, an error or termination
            .compose { observable ->
                observable
                    .doOnSubscribe { apiHandler.showLoader(LoadingState.Type.MAIN) }
                    .doOnNext { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                    .doOnError { apiHandler.hideLoader(LoadingState.Type.MAIN) }
                    .doOnTerminate { apiHandler.hideLoader(LoadingState.Type.MAIN) }
            }
    }
}
