/*
 * Fetches refund details for an order product and submits a refund request. Results are published
 * through public MutableLiveData fields. A failed fetch or submit puts the API error into the
 * shared error field. A successful submit records the amount, publishes the response, and then
 * starts a separate post-sale segment request for analytics. A failed segment request is dropped
 * without touching error.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.OrderRefundMessage
import com.seltavel.codex.models.OrderRefundRequest
import com.seltavel.codex.models.RefundModel
import com.seltavel.codex.models.SegmentOrderType
import com.seltavel.codex.models.WalletRefundType

class OrderRefundViewModel(private val api: Api, private val analyticsManager: AnalyticsManager) : BaseViewModel() {

    val refund = MutableLiveData<RefundModel>()
    val orderRefundMessage = MutableLiveData<OrderRefundMessage>()
    /**
     * Shared by getRefundOrder and postRefundOrder, so an observer cannot tell which call failed.
     */
    val error = MutableLiveData<ApiError>()

    fun getRefundOrder(orderProductToken: String, customerToken: String) {
        launchAsync(showLoading = true) {
            val result = api.orderRefundGet(orderProductToken, customerToken).await()
            if (result.status == ResultStatus.SUCCESS) {
                refund.value = result.data!!.orderItemRefundViewModel
            } else {
                error.value = result.error
            }
        }
    }

    fun postRefundOrder(
        orderProductToken: String,
        orderToken: String,
        customerToken: String,
        reasonId: Int,
        cargoCompanyId: Int,
        note: String?,
        quantity: Int?,
        amount: Double?,
        currency: String?,
        walletRefundType: WalletRefundType
    ) {
        launchAsync(showLoading = true) {
            // walletRefundType is sent as its ordinal, so the order of the enum constants sets the
            // number: the first constant sends 0. quantity, amount and currency are not part of
            // the request and only feed analytics.
            val result = api.orderRefundPost(
                OrderRefundRequest(
                    orderProductToken,
                    customerToken,
                    reasonId,
                    cargoCompanyId,
                    note,
                    walletRefundType.ordinal
                )
            ).await()

            if (result.status == ResultStatus.SUCCESS) {
                // Tracking runs before the message is set, and the segment request starts last in
                // its own launch without a loading indicator.
                analyticsManager.trackAmount(quantity, amount, currency)
                orderRefundMessage.value = result.data!!
                sendProductReturnedSegment(orderToken, orderProductToken)
            } else {
                error.value = result.error
            }
        }
    }

    private fun sendProductReturnedSegment(orderToken: String, orderProductToken: String) =
        launchAsync(showLoading = false) {
            val segment = api.getSegmentPostSale(
                orderToken,
                orderProductToken,
                SegmentOrderType.PRODUCT_RETURNED.value
            ).await()

            if (segment.status == ResultStatus.SUCCESS) {
                // Both data and postSale are asserted non-null on a successful segment response.
                val postSale = segment.data!!.postSale!!
                analyticsManager.trackPostSale(postSale)
            }
        }
}
