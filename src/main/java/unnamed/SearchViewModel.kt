/*
 * Drives a search screen. Typed text enters a relay and is debounced and filtered. It is then
 * switched either to history-plus-similar-product items, for two characters or fewer, or to paged
 * search suggestions, and the resulting list lands in searchResults. ViewModelState carries the
 * paging position and the keyword across calls: fetchSearchSuggestions reads it to pick the next
 * page, updates it from each result and merges pages into the current list. requestRedirect runs a
 * separate one-page search that publishes a SearchRedirect and saves the keyword. Similar products
 * are requested once, at construction, into similarRelay.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallemex.rallemex.network.usecases.search.SearchSuggestGetUseCase
import com.rallemex.rallemex.network.usecases.widget.SimilarLastVisitUseCase
import com.rallemex.rallemex.network.usecases.widget.Types
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toLiveData
import com.rallemex.corev2.extension.toSingleEvent
import com.rallemex.corev2.ui.CSViewModel
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.ListType
import com.seltavel.codex.models.ProductViewModel
import com.seltavel.codex.models.SearchAdapterViewType
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class SearchViewModel(
        private val spHelper: PreferenceHelper,
        private val searchSuggestGetUseCase: SearchSuggestGetUseCase,
        private val similarLastVisitUseCase: SimilarLastVisitUseCase,
        private val analyticsManager: AnalyticsHub
) : CSViewModel() {

    private val searchQuery = BehaviorRelay.create<String>()
    /**
     * BehaviorRelay replays its latest list to each new subscriber, so a short query typed after
     * loading still gets the products at once.
     */
    private val similarRelay = BehaviorRelay.create<List<ProductViewModel>>()

    private data class ViewModelState(
            var nextPage: Int,
            var pageCount: Int,
            var requestedKeyword: String?,
            var submittedText: String?
    ) {
        fun reset() {
            nextPage = 0
            pageCount = 0
            requestedKeyword = null
            submittedText = null
        }

        // pageCount 0 means no result has arrived yet, so the first page is always allowed. With
        // nextPage 3 and pageCount 3 this returns false.
        fun hasMorePages(): Boolean {
            return nextPage < pageCount || pageCount == 0
        }
    }

    private val state = ViewModelState(
            nextPage = 0,
            pageCount = 0,
            requestedKeyword = null,
            submittedText = null
    )

    private val searchResults = MutableLiveData<List<SearchAdapterViewType>>()
    private val searchResultsLiveData: LiveData<List<SearchAdapterViewType>> = searchResults.toLiveData()

    init {
        loadSimilarProducts()
        // Waits for 500 ms without new input and drops queries that isSameQuery treats as
        // unchanged. switchMap then abandons the previous query's stream when a new one arrives.
        // An error goes to the crash reporter and ends this subscription.
        attach(
            searchQuery
                .debounce(500, TimeUnit.MILLISECONDS)
                .distinctUntilChanged { previous, current -> isSameQuery(previous, current) }
                .switchMap { searchFor(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { searchResults.setThreadingValue(it) },
                    CrashReporter.getInstance()::recordException
                )
        )
    }


    fun submitQuery(key: String) {
        searchQuery.accept(key)
    }

    fun searchFor(text: String): Observable<List<SearchAdapterViewType>> {
        // "ab" falls back to the similar-products stream, while "abc" fetches suggestions.
        return if (text.length <= 2) {
            similarProductsStream()
        } else {
            fetchSearchSuggestions(text)
        }
    }

    fun similarProductsStream(): Observable<List<SearchAdapterViewType>> {
        // concatMap rebuilds the item list on every similarRelay emission, reading the saved
        // history keys afresh each time.
        return similarRelay.concatMap { buildSearchItems(it) }
    }

    var submittedText: String?
        get() = state.submittedText
        set(value) {
            state.submittedText = value
        }

    /**
     * Zeroing nextPage and pageCount makes the next fetch request page 1, and mergeResults then
     * replaces the list instead of appending to it.
     */
    fun resetState() = state.reset()

    fun requestRedirect(keyword: String, isFromAdapter: Boolean) {
        attach(
            searchSuggestGetUseCase
                .execute(
                    SearchSuggestGetUseCase.Request(
                        keyword = keyword,
                        page = 1,
                        sectionTitleResId = R.string.search_suggest_category_all_result,
                        isHistoryKeyword = isFromAdapter
                    )
                ) {
                   handleSearchResult(isFromAdapter, keyword, it)
                }
        )
    }

    private fun handleSearchResult(isFromAdapter: Boolean, keyword: String, result: SearchSuggestGetUseCase.Result) {
        // A list type is set only when the search found pages and the keyword was typed rather
        // than picked from the adapter.
        val listType =
            if (result.pageCount > 0 && !isFromAdapter) ListType.Keyword.name else null

        val redirect = SearchRedirect(
            redirectLink = result.link,
            keyword = result.keyword,
            listType = listType
        )
        redirectSubject.setThreadingValue(redirect)
        saveKeyword(keyword)
        
        if (result.pageCount > 0) {
            analyticsManager.trackListSearch(keyword, ListType.Keyword.name)
        }
    }

    // Returns true when the new query should be skipped as unchanged
    private fun isSameQuery(previous: String, current: String): Boolean {
        // Returns true, meaning skip, when the change stays on the short side. "a" to "ab" is
        // skipped, while "ab" to "abc" and "abc" to "ab" both pass because the longer side exceeds
        // two characters. Equal-length texts are skipped only when identical.
        return !(if (current.length > previous.length) {
            current.length > 2
        } else if (current.length < previous.length) {
            previous.length > 2
        } else {
            current != previous
        })
    }

    private fun buildSearchItems(
            productList: List<ProductViewModel>
    ): Observable<List<SearchAdapterViewType>> {
        val keywords = spHelper.searchKeys.orEmpty()
                .map { SearchAdapterViewType.SearchHistoryKeyModel(it) }

        val allItems = mutableListOf<SearchAdapterViewType>()

        // The history header is added only with at least one key, and the advice section only with
        // at least one product, so with neither the list is empty.
        if (keywords.isNotEmpty()) {
            allItems.add(SearchAdapterViewType.SearchHistoryHeaderModel())
            allItems.addAll(keywords)
        }

        if (productList.isNotEmpty()) {
            allItems.add(SearchAdapterViewType.SearchSectionModel(R.string.search_tv_advice))
            allItems.addAll(productList.map { SearchAdapterViewType.Product(it, null) })
        }

        return Observable.just(allItems)
    }

    /**
     * Requests up to 10 products and pushes them into similarRelay, from which every later
     * short-query stream reads.
     */
    private fun loadSimilarProducts() {
        attach(
            similarLastVisitUseCase.execute(
                SimilarLastVisitUseCase.Request(
                    type = Types.SEARCH,
                    regionList = OrderStepHelper.getRegionIdList().orEmpty(),
                    isCS = false,
                    count = 10
                )
            ) { it: List<ProductViewModel> ->
                similarRelay.accept(it)
            }
        )
    }

    fun getPreviousPage(): Int {
        // nextPage holds the page last received, so after page 3 loads this returns 2.
        return state.nextPage - 1
    }

    fun saveKeyword(keyword: String) {
        spHelper.addSearchKey(keyword)
    }

    private fun fetchSearchSuggestions(
            requestedKeyword: String
    ): Observable<List<SearchAdapterViewType>> {
        // There is a single element, so at most one request is made. When fetchSuggestions returns
        // empty, nothing is emitted and searchResults keeps its current value.
        return Observable.just(requestedKeyword)
                .concatMap { nextKeyword ->
                    fetchSuggestions(requestedKeyword, nextKeyword)
                }
                .doOnNext { updateStateFromResult(it) }
                .map { mergeResults(it) }
    }

    private fun fetchSuggestions(
            requestedKeyword: String,
            nextKeyword: String
    ): Observable<SearchSuggestGetUseCase.Result> {

        // Stops requesting once the last received page reaches pageCount.
        if (!state.hasMorePages()) {
            return Observable.empty()
        }

        // Asks for the page after the one last received, so nextPage 0 requests page 1.
        return searchSuggestGetUseCase.execute(
                SearchSuggestGetUseCase.Request(
                keyword = requestedKeyword,
                page = state.nextPage + 1,
                sectionTitleResId = R.string.search_suggest_category_all_result
        ))
    }

    private fun updateStateFromResult(result: SearchSuggestGetUseCase.Result) {
        state.requestedKeyword = result.keyword
        state.pageCount = result.pageCount
        // Stores the page just received, not the one to fetch next.
        state.nextPage = result.currentPage
    }

    private fun mergeResults(result: SearchSuggestGetUseCase.Result): List<SearchAdapterViewType> {

        // For page 2 or later, the new page is appended unless the current list already holds the
        // empty marker, or unless the current list is non-empty and the new page holds it. In
        // those cases the current list is kept. Current [a, b] plus page 2 [c] gives [a, b, c].
        // Page 1 always replaces the list.
        if (state.nextPage > 1 && searchResults.value?.contains(SearchAdapterViewType.SearchEmptyModel.INSTANCE) != true
            && (searchResults.value.isNullOrEmpty()
                || !result.searchList.contains(SearchAdapterViewType.SearchEmptyModel.INSTANCE))) {
            val resultList: MutableList<SearchAdapterViewType> = ArrayList()
            resultList.addAll(searchResults.value.orEmpty())
            resultList.addAll(result.searchList)
            return resultList
        } else if (state.nextPage > 1) {
            return searchResults.value.orEmpty()
        } else {
            return result.searchList
        }
    }

    fun getSearchResults(): LiveData<List<SearchAdapterViewType>> {
        return searchResultsLiveData
    }

    fun refreshSuggestions() {
        // Uses the same two-character threshold as searchFor and fetches the next page of the
        // stored keyword, not of the latest typed text.
        if (state.requestedKeyword.orEmpty().length <= 2) return

        attach(
            fetchSearchSuggestions(state.requestedKeyword.orEmpty())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { searchResults.setThreadingValue(it) },
                    CrashReporter.getInstance()::recordException
                )
        )
    }

    fun clearSearchResults() {
        // Clears the stored history keys and empties the shown list.
        spHelper.clearSearchKeys()
        searchResults.setThreadingValue(emptyList())
    }


    private val redirectSubject = MutableLiveData<SearchRedirect>()
    val redirectLiveData = redirectSubject.toSingleEvent()

    class SearchRedirect(
        val redirectLink: String,
        val keyword: String?,
        val listType: String?
    )

    companion object
}
