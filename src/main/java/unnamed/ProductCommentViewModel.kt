/*
 * Loads a product's star-rated comments page by page and posts each page to commentResult, paired
 * with a flag telling whether it came from a next-page load. page and totalPages track progress:
 * loadNextPage stops once page passes totalPages, and reset cancels any running job, rewinds both
 * counters and loads page one again.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.CommentWithStarViewModel
import kotlinx.coroutines.Job

class ProductCommentViewModel(private val api: Api) : BaseViewModel() {

    //params
    var productId: Int = 0
    var filterQuery: String? = null
    var brand: String? = null
    var averageRating: Double? = null
    var sortValue: String? = null
    var pageSize: Int = 0
    var productGroupId: Int = 0
    var keyword: String = ""
    var sortType: String = ""

    private var job: Job? = null

    val commentResult = MutableLiveData<Pair<Boolean, CommentWithStarViewModel>>()

    /**
     * Starts at 2 so a next-page call is allowed before the first response sets the real count.
     */
    private var totalPages: Int = 2
    private var page = 1

    fun loadComment(isLoading: Boolean = false) {
        // A new request starts only when there is no earlier job or it has completed; otherwise
        // the call is dropped.
        job?.let {
            if (!it.isCompleted) {
                return
            }
        }
        job = launchAsync(true) {
            api.commentWithStarGet(
                productId,
                pageSize,
                sortType,
                productGroupId,
                page
            ).await().run {
                if (status == ResultStatus.SUCCESS) {
                    val successData = data!!
                    totalPages = successData.informationModelList.totalPageCount
                    commentResult.postValue(Pair(isLoading, data!!))
                    // Advanced only on success, so a failed page is requested again next time;
                    // after page 3 of 3 loads, page becomes 4 and loadNextPage returns early.
                    page++
                }
            }

        }
    }

    fun loadNextPage() {
        if (!(page <= totalPages)) return
        loadComment(true)

    }

    fun reset() {
        job?.cancel()
        job = null
        totalPages = 2
        page = 1
        loadComment()
    }
}
