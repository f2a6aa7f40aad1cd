/*
 * Runs order actions against the API and turns the responses into UI state. cancelOrder and
 * reserveOrder post a success message through reminderMessage, and cancelOrder may instead emit a
 * wallet refund model through walletRefundSuccess. The reminder-issue methods emit dialog models
 * through refundState. checkReminderIssue either opens a dialog or, for cargo button types, chains
 * straight into createReminderIssue. Analytics events are sent through analyticsManager alongside
 * these calls, and API errors go to showError.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.rallemex.corev2.extension.isTrue
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toLiveData
import com.rallemex.corev2.extension.toSingleEvent
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.CreateOrderReminderIssueRequest
import com.seltavel.codex.models.SegmentOrderType
import com.seltavel.codex.models.WalletRefundType
import com.seltavel.codex.models.order.CancelOrderResponse
import com.seltavel.codex.models.order.OrderReminderIssueButtonType
import com.seltavel.codex.models.order.WalletRefundSuccessModel

class OrderViewModel(
    private var api: Api,
    private val analyticsManager: AnalyticsHub
) : BaseViewModel() {

    val reminderMessage = MutableLiveData<String>()

    private val mutableRefundState = MutableSingleEvent<IssueDialogFactory.IssueDialog>()
    val refundState = mutableRefundState.toLiveData()

    private val mutableWalletRefund = MutableLiveData<WalletRefundSuccessModel>()
    val walletRefundSuccess = mutableWalletRefund.toSingleEvent()

    fun cancelOrder(
        orderToken: String,
        orderProductToken: String,
        reason: Int?,
        quantity: Int,
        price: Double?,
        category: String?,
        walletRefundType: WalletRefundType
    ) {
        // The enum's ordinal is sent as the refund type, so reordering the WalletRefundType
        // constants changes the value the server receives.
        val pt = api.customerCancelOrderPost(orderProductToken, null, reason, walletRefundType.ordinal)
        pt.call(showLoading = false) { response: CancelOrderResponse ->
            val model = response.analyticModel
            // Kotlin's toString on null gives the text "null", so a missing model sends "null" for
            // both the day count and the branch id.
            val amountOfDaysAfterPurchase = model?.amountOfDaysAfterPurchase.toString()
            val branchId = model?.branchId.toString()
            val categoryName = model?.categoryName ?: ""
            analyticsManager.trackPurchaseCategory(
                amountOfDaysAfterPurchase,
                branchId,
                categoryName,
                quantity,
                price,
                category
            )
            // A shown wallet refund model replaces the plain success message, so only one of the
            // two observers is fed per cancellation.
            if (response.walletRefundSuccessModel?.isShow.isTrue()) {
                mutableWalletRefund.setThreadingValue(response.walletRefundSuccessModel!!)
            } else {
                reminderMessage.postValue(response.successMessage ?: "")
            }

            // Runs only after a cancel response arrives; its result feeds analytics and nothing
            // else.
            launchAsync(showLoading = false) {
                api.getSegmentPostSale(
                    orderToken,
                    orderProductToken,
                    SegmentOrderType.PRODUCT_CANCELLED.value
                ).await().apply {
                    if (status == ResultStatus.SUCCESS) {
                        analyticsManager.trackSaleCompleted(data!!.postSale!!)
                    }
                }
            }
        }
    }

    fun checkReminderIssue(orderItemToken: String, orderReminderIssueButtonType: Int?, shipmentUrl: String?) {
        launchAsync(showLoading = true) {
            // A null button type is sent as -1.
            api.checkOrderReminderIssue(orderItemToken, orderReminderIssueButtonType ?: -1).await().also {
                // For example, a null button type matches neither ordinal and gives false, so the
                // non-null assertion in the cargo branch only runs with a real value.
                val isCargo =
                    orderReminderIssueButtonType == OrderReminderIssueButtonType.DelayedCargo.ordinal
                        || orderReminderIssueButtonType == OrderReminderIssueButtonType.ReadyForCargo.ordinal

                when (it.status) {
                    ResultStatus.SUCCESS -> {
                        val response = it.data
                        val message = response?.message ?: ""
                        // An unsuccessful check for a cargo type creates the issue at once. Other
                        // types get a dialog flagged true that carries the token, type and
                        // shipment URL. A successful or missing response shows a plain dialog with
                        // no follow-up data.
                        if (response != null && !response.success) {
                            if (isCargo) createReminderIssue(orderItemToken, orderReminderIssueButtonType!!)
                            else {
                                trackReminderAction("siparishizlandir")
                                mutableRefundState.value =
                                    IssueDialogFactory.IssueDialog(message, true, orderItemToken, orderReminderIssueButtonType, shipmentUrl)
                            }
                        } else {
                            mutableRefundState.value = IssueDialogFactory.IssueDialog(message, false, null, null, null)
                        }
                    }

                    // Errors with no ApiError object are dropped, as are all other statuses.
                    ResultStatus.ERROR -> it.error?.let { apiError -> showError(apiError) }
                    else -> return@launchAsync
                }
            }
        }
    }

    fun createReminderIssue(orderItemToken: String, buttonType: Int) {
        launchAsync(showLoading = true) {
            trackReminderAction("gecikmeyibildir")
            val request = CreateOrderReminderIssueRequest(orderItemToken, buttonType)
            api.createOrderReminderIssue(request).await().also {
                when (it.status) {
                    ResultStatus.SUCCESS -> {
                        val response = it.data
                        if (response != null && response.success) {
                            mutableRefundState.value = IssueDialogFactory.IssueDialog(response.message ?: "", false, null, null, null)
                        } else {
                            // A failed or empty response is reported as an error built from the
                            // server's message, which is null when the body is missing.
                            val apiError = ApiError()
                            apiError.message = response?.message
                            showError(apiError)
                        }
                    }

                    ResultStatus.ERROR -> it.error?.let { apiError -> showError(apiError) }
                    else -> return@launchAsync
                }
            }
        }
    }

    fun reserveOrder(orderProductToken: String, customerToken: String) {
        val pt = api.customerReserveOrderPost(orderProductToken, customerToken)
        // Reuses the cancel response type; only its success message is read.
        pt.call(showLoading = false) { response: CancelOrderResponse ->
            reminderMessage.postValue(response.successMessage ?: "")
        }
    }

    fun trackReminderAction(
        action: String
    ) {
        // Every reminder click shares the same second and third values; only the action name
        // varies.
        analyticsManager.trackEventValue(action, "click", "siparishatirlatma", null)
    }
}
