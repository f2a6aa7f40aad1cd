/*
 * Pages through wallet transactions and fetches order tracking via the Api, publishing each result
 * through single-event LiveData. Three counters hold the paging state: each successful page
 * advances currentPage, and later calls stop once the loaded item count reaches the total the
 * server reports. trackOrder builds its request from stored customer info and the order number as
 * text.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.rallemex.corev2.extension.toSingleEvent
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.OrderTrackingRequest
import com.seltavel.codex.models.WalletTransactionsResponse
import com.seltavel.codex.models.order.OrdersModel

class WalletSummaryViewModel(
    private val api: Api,
    private val spHelper: PreferenceHelper
) : BaseViewModel() {

    private val transactionsMutable = MutableLiveData<WalletTransactionsResponse>()
    val transactions = transactionsMutable.toSingleEvent()

    private val ordersMutable = MutableLiveData<OrdersModel>()
    val orders = ordersMutable.toSingleEvent()

    private var totalPages = 0
    private var loadedCount = 0
    private var currentPage = 1

    fun loadWalletTransactions() {
        // The first page always loads. totalPages actually holds totalRecordCount; e.g. with 25
        // records, pages of 10, 10 and 5 make loadedCount 25 and stop further calls.
        if (currentPage != 1 && loadedCount >= totalPages) return
        // The loading indicator is shown only for the first page.
        launchAsync(showLoading = currentPage == 1) {
            val response = api.getWalletTransactions(currentPage).await()
            when (response.status) {
                ResultStatus.SUCCESS -> {
                    response.data!!.run {
                        totalPages = totalRecordCount
                        loadedCount += items.size
                        transactionsMutable.value = this
                        // The page advances only on success, so a failed page is requested again
                        // on the next call.
                        currentPage += 1
                    }
                }
                else -> showError(response.error)
            }
        }
    }

    fun trackOrder(id: Int) {
        val request = OrderTrackingRequest()
        request.setCustomerInfo(spHelper.customerInfo)
        request.setOrderNumber(id.toString())
        launchAsync(true) {
            val response = api.customerOrderTrackingPost(request).await()
            when (response.status) {
                ResultStatus.SUCCESS -> {
                    ordersMutable.value = response.data!!
                }
                else -> showError(response.error)
            }
        }
    }
}
