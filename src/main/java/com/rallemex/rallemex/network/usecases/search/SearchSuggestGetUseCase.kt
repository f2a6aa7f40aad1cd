/*
 * Fetches search suggestions for a keyword and page, and turns the response into adapter rows plus
 * a link. execute calls the API with retry, unwraps the response and maps it through searchResult.
 * The request runs on the io scheduler and results arrive on the main thread, with errors and
 * loader state reported through the shared ApiHandler. searchResult adds category rows only for
 * page 1, then appends product rows.
 */
package com.rallemex.rallemex.network.usecases.search

import com.rallemex.rallemex.network.CSApi
import com.rallemex.corev2.extension.isTrue
import com.rallemex.corev2.managers.ApiHandler
import com.rallemex.corev2.transformers.apiResult
import com.rallemex.corev2.transformers.observableLoader
import com.rallemex.corev2.transformers.observableRetry
import com.seltavel.codex.models.CategorySuggestModel
import com.seltavel.codex.models.SearchAdapterViewType
import com.seltavel.codex.models.SearchSuggestSearchViewModel
import com.seltavel.codex.models.SearchSuggestViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.UseCase

class SearchSuggestGetUseCase(
    private val csApi: CSApi,
    private val apiHandler: ApiHandler
) :
    UseCase<SearchSuggestGetUseCase.Request, SearchSuggestGetUseCase.Result>() {

    override fun execute(request: Request): Observable<Result> {
        return csApi.searchSuggestGetCh(request.keyword, request.page)
            .compose(observableRetry(apiHandler))
            .map(apiResult())
            .map { searchResult(request, it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { handleError(apiHandler, it) }
            .compose(observableLoader(apiHandler))
    }


    private fun handleError(handler: ApiHandler, e: Throwable) {
        handler.handleError(e)
    }

    private fun searchResult(request: Request, response: SearchSuggestViewModel): Result {

        val items = mutableListOf<SearchAdapterViewType>()

        // A missing search block becomes a default model, so the reads below need no null check on
        // it.
        val searchResultModel: SearchSuggestSearchViewModel =
            response.search ?: SearchSuggestSearchViewModel()

        var text = searchResultModel.redirectLink
        val products = searchResultModel.products
        val pageSize = searchResultModel.productPageCount
        val showCategorySuggestion = searchResultModel.showFirstSearchResult

        val nonEmptyKeyword = request.keyword

        val nonEmptyPage = request.page

        val nonEmptySectionTitleResId = request.sectionTitleResId

        val boolValue = request.isHistoryKeyword

        val suggestCategories = searchResultModel.nonHiddenSuggestCategory
        // Takes the mobilLink of the first category, or an empty string when there are no
        // categories.
        val nonHiddenSuggestCategory = suggestCategories.firstOrNull { true }?.mobilLink.orEmpty()

        // The category link wins only for a non-history keyword with the flag set and at least one
        // category. For example, a history keyword with categories still yields redirectLink, or
        // an empty string.
        val link = if (!boolValue &&
            showCategorySuggestion.isTrue() &&
            suggestCategories.isNotEmpty()
        )
            nonHiddenSuggestCategory
        else
            text.orEmpty()

        // Category suggestions are only added on the first page, and only when there is something to suggest
        if (nonEmptyPage == 1 &&
            (suggestCategories.isNotEmpty() || (nonEmptyKeyword.isNotEmpty() && !products.isNullOrEmpty()))
        ) {
            // Unlike link, this ignores isHistoryKeyword, so the header's text can differ from the
            // returned link.
            if (showCategorySuggestion.isTrue() && suggestCategories.isNotEmpty()) {
                text = nonHiddenSuggestCategory
            } else {
                text = text.orEmpty()
            }

            val categorySuggestModel = CategorySuggestModel(
                null, null, nonEmptyKeyword, nonEmptyKeyword, null, text, null, null, false,
                nonEmptySectionTitleResId, null
            )
            // The header row built from the keyword goes at index 0 and is flagged true. Each
            // category then follows, flagged false.
            items.add(0, SearchAdapterViewType.SuggestCategory(categorySuggestModel, true))
            suggestCategories.map {
                items.add(SearchAdapterViewType.SuggestCategory(it, false))
            }
        }

        // Products always come after any category rows, and each carries the request keyword.
        products?.map {
            items.add(SearchAdapterViewType.Product(it, request.keyword))
        }

        return Result(
            pageSize ?: 1,
            if (items.isNullOrEmpty()) listOf(SearchAdapterViewType.SearchEmptyModel.INSTANCE) else items,
            request.keyword,
            link,
            request.page
        )
    }

    data class Request(
        val keyword: String,
        var page: Int,
        val sectionTitleResId: Int,
        val isHistoryKeyword: Boolean = false
    )

    data class Result(
        val pageCount: Int,
        val searchList: List<SearchAdapterViewType> = emptyList(),
        val keyword: String,
        val link: String,
        val currentPage: Int
    )
}
