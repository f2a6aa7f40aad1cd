/*
 * Loads a paged product list for the current link and sort type and publishes the accumulated rows
 * through items. Each loadProducts call fetches currentPage and stops once loadedCount reaches
 * totalCount. Page 1 sets the total and may add a section, highlighted products and a plain
 * placeholder row, then a filter row. Later pages are appended to the rows already published.
 * refresh cancels the running job and resets the counters before loading page 1; setLink and
 * setSortType store their value and call refresh.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.Filter
import com.seltavel.codex.models.HighlightProducts
import com.seltavel.codex.models.ProductListViewModel
import com.seltavel.codex.models.Section
import kotlinx.coroutines.Job

class ClapProductsViewModel(private val api: Api) : CoreViewModel() {
    private var currentJob: Job? = null
    private val mutableItems: MutableLiveData<List<Any>> = MutableLiveData()
    val items: LiveData<List<Any>> = liveData {
        emitSource(mutableItems)
    }

    private var link: String = ""
    private var sortType: Int = 1
    private var totalCount = 0
    /**
     * Starts below totalCount (0) so the first guard check passes: -1 >= 0 is false.
     */
    private var loadedCount = -1
    private var currentPage = 1

    fun loadProducts(withHeader: Boolean = false, withFilters: Boolean = false) {
        // Example: 45 products in pages of 20 gives loadedCount 20, 40, then 45, after which calls
        // return here. With zero products the count stays 0 and paging ends.
        if (loadedCount >= totalCount) {
            return
        }

        currentJob = launchAsync {
            val result = api.clapProducts(link, sortType, currentPage).await()
            // On a non-success result no counter or page changes, so the next call requests the
            // same page again.
            if (result.status == ResultStatus.SUCCESS) {
                val productListViewModel: ProductListViewModel = result.data!!
                val model = productListViewModel.data

                val list: MutableList<Any> = mutableListOf()

                if (currentPage == 1) {
                    totalCount = model.productCount
                    loadedCount = 0

                    if (withHeader) {
                        if (!model.highlightedProducts.isNullOrEmpty()) {
                            list.add(Section(model.categoryName ?: ""))
                            list.add(HighlightProducts(model.highlightedProducts ?: emptyList()))
                        }

                        // The placeholder row is added whenever withHeader is true, even without
                        // highlights.
                        list.add(Any())
                    }

                    if (model.productCount > 0) {
                        list.add(
                            Filter(
                                model.categoryName ?: "",
                                model.mainFilter?.sort ?: emptyList(),
                                if (withFilters) model.mainFilter?.sort?.firstOrNull { it.isSelected }?.name
                                else null
                            )
                        )
                    }
                } else {
                    // Copies the published rows into a new list so observers receive a fresh list
                    // with the new page appended.
                    list.addAll(mutableItems.value ?: emptyList())
                }

                loadedCount += model.products?.size ?: 0
                list.addAll(model.products ?: emptyList())

                mutableItems.value = list
                currentPage += 1
            }
        }
    }

    fun refresh(withHeader: Boolean = false, withFilters: Boolean = false) {
        // Drops the previous load's job before counters reset, so page 1 starts from a clean
        // state.
        currentJob?.cancel()
        totalCount = 0
        loadedCount = -1
        currentPage = 1
        loadProducts(withHeader, withFilters)
    }

    fun setLink(link: String) {
        this.link = link
        refresh(true)
    }

    fun setSortType(sortType: Int) {
        this.sortType = sortType
        // Sort changes reload without header rows but mark the selected sort in the filter row.
        refresh(withFilters = true)
    }

    fun reload() {
        // Continues with the next page instead of resetting.
        loadProducts(false)
    }
}
