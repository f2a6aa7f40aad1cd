/*
 * Fetches search keyword suggestions for the home screen based on the stored recent product ids.
 * On subscription the stored id list is emitted once, and concatMap then asks the API for
 * suggestions for it. Errors from either step go to handleError before results are observed on the
 * main thread.
 */
package com.rallemex.rallemex.network.usecases.home

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.apiResult
import com.seltavel.codex.models.SearchSuggestItem
import com.seltavel.codex.models.SearchSuggestModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.net.UnknownHostException
import io.reactivex.ObservableEmitter
import unnamed.PreferenceKey
import unnamed.PreferenceStore
import unnamed.UseCase

class HomeSearchKeywordUseCase(
    private val localRepo: PreferenceStore,
    private val csApi: CSApi,
    private val apiHandler: ApiHandler) : UseCase<Unit, List<SearchSuggestItem>>() {

    override fun execute(request: Unit): Observable<List<SearchSuggestItem>> {
        return Observable
            .create(::loadRecentKeywords)
            .concatMap { suggestKeywords(this, it) }
            .doOnError(apiHandler::handleError)
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * This runs on the subscribing thread, since no subscribeOn precedes it. A missing preference
     * becomes an empty list rather than an error.
     */
    private fun loadRecentKeywords(emitter: ObservableEmitter<List<Int>>) {
        val recentProducts = localRepo.getObject<List<Int>>(PreferenceKey.CS_RECENT_PRODUCTS) ?: emptyList()
        emitter.onNext(recentProducts)
        emitter.onComplete()
    }

    private fun suggestKeywords(
        useCase: HomeSearchKeywordUseCase,
        items: List<Int>
    ): Observable<List<SearchSuggestItem>> {
        // An empty history short-circuits to an empty suggestion list with no API call.
        return if (items.isEmpty()) {
            Observable.just(emptyList())
        } else {
            // Only the first stored id is sent: for [42, 7] the request uses 42.
            useCase.csApi.homeSuggestKeywordGet(items.first())
                .compose { observable ->
                    // An unknown host shows the retry dialog and resubscribes once it completes
                    observable.retryWhen { throwable ->
                        throwable.flatMap { exception ->
                            if (exception is UnknownHostException) {
                                useCase.apiHandler.triggerRetryDialog().toObservable()
                            } else {
                                Observable.error(exception)
                            }
                        }
                    }
                }
                .subscribeOn(Schedulers.io())
                .map(apiResult())
                .map(::toSuggestionItems)
        }
    }

    /**
     * A null suggestion list in the response becomes an empty list, so callers never receive null.
     */
    private fun toSuggestionItems(model: SearchSuggestModel): List<SearchSuggestItem> {
        return model.searchSuggestionItems ?: emptyList()
    }
}
