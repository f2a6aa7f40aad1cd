/*
 * Loads vouchers and paged category coupons through Api inside launchAsync and publishes them as
 * read-only LiveData. selectCategory starts a category at page 1; retryCategoryLoad and next-page
 * calls request later pages. The shared fields page, pendingRetry and loadingNextPage decide which
 * page is asked for and whether a request may start.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toLiveData
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.CouponModel
import com.seltavel.codex.models.VouchersResponse
import java.util.concurrent.atomic.AtomicBoolean

class CouponsViewModel(private var api: Api) : BaseViewModel() {
    private val mutableVouchers = MutableLiveData<VouchersResponse>()
    val vouchers = mutableVouchers.toLiveData()
    /**
     * The Boolean is true when the list came from a next-page request, and false for a first page
     * or for the empty list after a failed first page.
     */
    private val mutableCoupons = MutableLiveData<Pair<List<CouponModel>, Boolean>>()
    val coupons = mutableCoupons.toLiveData()
    /**
     * -1 means no category yet; it is set at the end of each category request that completes
     * without throwing.
     */
    var selectedCategoryId: Int = -1
    private var page = 1
    // true while the last loaded category page was not marked as the final one
    private var pendingRetry = false
    // true while a next-page request is in flight
    private val loadingNextPage = AtomicBoolean(false)

    fun fetchVouchers() {
        pendingRetry = false
        launchAsync(true) {
            val result = api.getVouchers(true).await()
            if (result.status == ResultStatus.SUCCESS) {
                mutableVouchers.setThreadingValue(result.data!!)
            } else showError(result.error)
        }
    }

    fun selectCategory(id: Int) {
        page = 1
        loadVouchersByCategory(id = id, isNextPage = false)
    }

    fun retryCategoryLoad() {
        // Only goes on after a category request has finished and its page was not marked final;
        // fetchVouchers clears this chance.
        if (pendingRetry && selectedCategoryId != -1) {
            loadVouchersByCategory(selectedCategoryId, true)
        }
    }

    fun loadVouchersByCategory(id: Int, isNextPage: Boolean) {
        // compareAndSet lets one next-page request run at a time; first-page loads skip this
        // guard.
        if (isNextPage && !loadingNextPage.compareAndSet(false, true)) return
        // The completion handler clears loadingNextPage after a next page, whether it succeeded or
        // failed, so later pages are not blocked.
        launchAsync(!isNextPage) {
            // page advances only on success (below), so a failed next page asks for the same
            // number again; with page 2, page 3 is requested and page becomes 3.
            val userPage = if (isNextPage) page.inc() else 1
            val result = api.getVouchersCategoryCoupons(userPage, id, true).await()
            if (result.status == ResultStatus.SUCCESS) {
                result.data!!.let {
                    // A null isLastPage counts as not final, so a retry stays possible.
                    pendingRetry = it.isLastPage != true
                    val list = it.coupons
                    mutableCoupons.setThreadingValue(list to isNextPage)
                    if (isNextPage) {
                        page = page.inc()
                    }
                }
            } else {
                // A failed next page leaves the shown list alone and shows no error.
                if (!isNextPage) {
                    mutableCoupons.setThreadingValue(emptyList<CouponModel>() to false)
                    showError(result.error)
                }
            }
            selectedCategoryId = id
        }.invokeOnCompletion { if (isNextPage) loadingNextPage.set(false) }
    }
}
