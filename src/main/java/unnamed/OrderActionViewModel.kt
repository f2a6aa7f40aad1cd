/*
 * Turns taps on an order's action buttons and its more menu into navigation, dialog, message and
 * refund events that a screen observes, and sends the needed order requests through the use cases
 * passed to the constructor, each call wrapped in attach. Cancelling runs in two steps:
 * showCancelReasons prepares a WalletRefundOrCancelArgs and keeps it in pendingRefundRequest, then
 * requestRefund sends it once a reason or refund type is chosen. Refund screens report back
 * through the fragment results that registerResultListeners listens for, so a fragment must call
 * it before those screens return. A success in cancel, hide or reserve is shown through the
 * message or walletRefundSuccess events, and a cancel is then followed by a post-sale analytics
 * request.
 */
package unnamed

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import com.rallemex.rallemex.asktoseller.AskToSellerActivity
import com.rallemex.rallemex.checkout.OtherPaymentFragment
import com.rallemex.rallemex.network.usecases.order.OrderCancelUseCase
import com.rallemex.rallemex.network.usecases.order.OrderHideUseCase
import com.rallemex.rallemex.network.usecases.order.OrderPayUseCase
import com.rallemex.rallemex.network.usecases.order.OrderReminderIssueGetUseCase
import com.rallemex.rallemex.network.usecases.order.OrderReminderIssuePostUseCase
import com.rallemex.rallemex.network.usecases.order.OrderReserveUseCase
import com.rallemex.rallemex.network.usecases.order.PostSaleUseCase
import com.rallemex.rallemex.order.OrderRefundFragment
import com.rallemex.rallemex.oxxo.OxxoTicketFragment
import com.rallemex.rallemex.ui.reminder.detail.ReminderDetailFragment
import com.rallemex.rallemex.wallet.refund.WalletFastRefundAndCancelSheet
import com.rallemex.corev2.extension.isTrue
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toSingleEvent
import com.rallemex.corev2.ui.CSViewModel
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.AnalyticsIvrPage
import com.seltavel.codex.models.CheckOrderReminderIssueRequest
import com.seltavel.codex.models.CreateOrderReminderIssueRequest
import com.seltavel.codex.models.OrderProductCancelReason
import com.seltavel.codex.models.ReminderModel
import com.seltavel.codex.models.SegmentOrderType
import com.seltavel.codex.models.WalletRefundType
import com.seltavel.codex.models.WalletShowPayment
import com.seltavel.codex.models.order.ActionType
import com.seltavel.codex.models.order.ActiveOrder
import com.seltavel.codex.models.order.CancelOrderRequest
import com.seltavel.codex.models.order.HideOrderRequest
import com.seltavel.codex.models.order.MoreActionType
import com.seltavel.codex.models.order.OrderReminderIssueButtonType
import com.seltavel.codex.models.order.OrdersAdapterModel
import com.seltavel.codex.models.order.RefundType
import com.seltavel.codex.models.order.WalletRefundSuccessModel
import com.seltavel.codex.models.order.WalletTrackingData

class OrderActionViewModel(
    private val application: Application,
    private val spHelper: CountryAndLanguagePreferences,
    private val orderCancelUseCase: OrderCancelUseCase,
    private val orderHideUseCase: OrderHideUseCase,
    private val orderReserveUseCase: OrderReserveUseCase,
    private val orderReminderIssueGetUseCase: OrderReminderIssueGetUseCase,
    private val orderReminderIssuePostUseCase: OrderReminderIssuePostUseCase,
    private val postSaleUseCase: PostSaleUseCase,
    private val orderPayUseCase: OrderPayUseCase,
    private val analyticsManager: AnalyticsHub
) : CSViewModel() {

    /**
     * Each event pair keeps its mutable holder private so that only this class can write it, while
     * screens observe the public view made by toSingleEvent.
     */
    private val navigationEvents = MutableLiveData<NavDirections>()
    val navigation: LiveData<NavDirections> = navigationEvents.toSingleEvent()

    /**
     * Holds the reasons to list, the string resource id for the dialog text, and the callback the
     * screen calls with the index the user picked.
     */
    private val cancelReasonsEvents = MutableLiveData<Triple<List<OrderProductCancelReason>, Int, (Int) -> Unit>>()
    val cancelReasons: LiveData<Triple<List<OrderProductCancelReason>, Int, (Int) -> Unit>> = cancelReasonsEvents.toSingleEvent()

    /**
     * Holds the hide request itself as a function, not its result, so nothing is sent until the
     * observer calls it.
     */
    private val hideOrderEvents = MutableLiveData<() -> Unit>()
    val hideOrder: LiveData<() -> Unit> = hideOrderEvents.toSingleEvent()

    private val messageEvents = MutableLiveData<String>()
    val message: LiveData<String> = messageEvents.toSingleEvent()

    private val dialogEvents = MutableLiveData<IssueDialogFactory.IssueDialog>()
    val dialog: LiveData<IssueDialogFactory.IssueDialog> = dialogEvents.toSingleEvent()

    private val walletRefundSuccessEvents = MutableLiveData<WalletRefundSuccessModel>()
    val walletRefundSuccess: LiveData<WalletRefundSuccessModel> = walletRefundSuccessEvents.toSingleEvent()

    /**
     * Set by showCancelReasons and by a Wallet result from the fast refund sheet, and read by
     * requestRefund whenever it gets no explicit args; it keeps its value after the request is
     * sent.
     */
    private var pendingRefundRequest: WalletRefundOrCancelArgs? = null

    /**
     * Dispatches a button from the order list to its flow; action types with no branch do nothing.
     * Missing tokens and links become empty strings rather than stopping the action.
     */
    fun handleOrderAction(actionType: ActionType, model: OrdersAdapterModel) {
        val orderModel = model.orderModel
        when (actionType) {
            ActionType.REMINDER -> {
                // The reminder is built from the order's wanted delivery day and month, receiver
                // phone, sender name, sender phone country and product token, with fixed values in
                // the other positions; only the fragment's arguments bundle is kept and passed to
                // the navigation destination.
                val args = ReminderDetailFragment.newInstance(
                    reminder = ReminderModel(
                        0,
                        orderModel.time.wantedDeliveryDay,
                        orderModel.time.wantedDeliveryMonth,
                        "",
                        orderModel.receiver.phone.orEmpty(),
                        orderModel.sender.name.orEmpty(),
                        0,
                        true,
                        0,
                        "",
                        orderModel.sender.phoneCountryId,
                        orderModel.orderProductToken,
                        true
                    )
                )
                    .arguments
                navigationEvents.value = DeepLinkDirections.plainDestination(R.id.reminderDetailFragment, args)
            }

            // With no clap data the link is empty, and openShareLink then navigates only if the
            // link resolves.
            ActionType.CLAP -> openShareLink(orderModel.clap?.shareLink.orEmpty())
            // A missing button type becomes -1, which no enum ordinal can equal, so a failed check
            // for such an order opens the dialog instead of creating an issue.
            ActionType.ORDER_REMINDER -> {
                checkReminderIssue(
                    orderModel.orderProductToken.orEmpty(),
                    orderModel.orderReminderIssueButtonType ?: -1,
                    orderModel.shipmentUrl
                )
            }

            ActionType.CANCEL -> showCancelReasons(
                orderModel.cancel?.reasonList.orEmpty(),
                orderModel.orderToken,
                orderModel.orderNumber,
                orderModel.orderProductToken.orEmpty(),
                orderModel.price.total,
                orderModel.price.currencyCode.orEmpty(),
                orderModel.walletTrackingData
            )

            // Nothing happens when the order has no comment URL.
            ActionType.COMMENT -> orderModel.commentUrl?.let {
                openComments(
                    it.oid,
                    it.cid,
                    orderModel.isClap
                )
            }

            ActionType.ASK_SELLER -> openAskToSeller(orderModel.orderProductToken.orEmpty())
            // Opens the browser straight away instead of emitting a navigation event.
            ActionType.DELIVERY_DETAIL -> NavigationHelper.openInBrowser(application, orderModel.shipmentUrl.orEmpty())
            ActionType.REFUND -> {
                // The customer token and order number come from the adapter model, while the
                // tokens and price come from its nested order model.
                val args = OrderRefundFragment.Companion().createInstance(
                    orderModel.orderProductToken.orEmpty(),
                    orderModel.orderToken,
                    model.customerToken,
                    model.orderNumber,
                    orderModel.price.total,
                    orderModel.price.currencyCode,
                    WalletTrackingDataMapper.map(orderModel.walletTrackingData)
                )
                    .arguments
                navigationEvents.value = DeepLinkDirections.plainDestination(R.id.orderRefundFragment, args)
            }

            ActionType.PAY -> {
                pay(orderModel.orderNumber, orderModel.orderToken, model.customerToken)
            }

            ActionType.OXXO_PAY -> {
                openOxxoPayment(orderModel.orderTokenForConekta)
            }

            // Only queues the hide action; the request waits until the observer runs it.
            ActionType.REMOVE -> hideOrder(orderModel.orderToken, model.customerToken)
            else -> {}
        }
    }

    /**
     * Same dispatch for a detailed ActiveOrder, whose id is used as the order number and whose
     * missing customer token becomes an empty string.
     */
    fun handleMoreAction(moreAction: MoreActionType, order: ActiveOrder) {
        when (moreAction) {
            MoreActionType.REMOVE -> hideOrder(order.orderToken, order.customerToken.orEmpty())
            MoreActionType.CANCEL -> showCancelReasons(
                order.cancelReasons.orEmpty(),
                order.orderToken,
                order.id,
                order.orderProductToken.orEmpty(),
                order.orderPrice.total,
                order.orderPrice.currencyCode.orEmpty(),
                order.walletTrackingData
            )
            MoreActionType.ASK_SELLER -> openAskToSeller(order.orderProductToken.orEmpty())
            MoreActionType.REFUND -> {
                val args = OrderRefundFragment.Companion().createInstance(
                    order.orderProductToken.orEmpty(),
                    order.orderToken,
                    order.customerToken.orEmpty(),
                    order.id,
                    order.orderPrice.total,
                    order.orderPrice.currencyCode,
                    WalletTrackingDataMapper.map(order.walletTrackingData)
                )
                    .arguments
                navigationEvents.value = DeepLinkDirections.plainDestination(R.id.orderRefundFragment, args)
            }
            else -> {}
        }
    }

    /**
     * The IVR page is tracked before the screen is opened, so each call counts once.
     */
    fun openSupportIvr() {
        analyticsManager.trackIvrPage(AnalyticsIvrPage.Support)
        navigationEvents.value = DeepLinkDirections.plainDestination(R.id.ivrFragment, null)
    }

    fun openOxxoPayment(orderTokenForConekta: String?) {
        val args = OxxoTicketFragment.newInstance(orderTokenForConekta ?: "").arguments
        navigationEvents.value = DeepLinkDirections.plainDestination(R.id.paymentOxxoFragment, args)
    }

    /**
     * A logged-out user goes straight to the payment screen with no request and no wallet payment
     * stored; a logged-in user first fetches the wallet payment data from the server.
     */
    fun pay(orderNumber: Int, orderToken: String, customerToken: String) {
        if (!spHelper.isLoggedIn()) {
            val args = OtherPaymentFragment.Companion.newInstanceWithPaymentType(
                orderToken,
                customerToken,
                PaymentTypeProvider.INSTANCE.createDefaultItem(application)
            ).arguments
            navigationEvents.value = DeepLinkDirections.plainDestination(R.id.otherPaymentFragment, args)
            return
        }

        attach(orderPayUseCase.execute(OrderPayUseCase.Request(orderNumber, orderToken, customerToken)) { walletShowPayment ->
            navigateToOtherPayment(orderToken, customerToken, walletShowPayment)
        })
    }

    private fun navigateToOtherPayment(
        orderToken: String,
        customerToken: String,
        walletShowPayment: WalletShowPayment
    ) {
        // Stores the server's wallet payment in OrderStepHelper before the payment screen opens.
        OrderStepHelper.setWalletPayment(walletShowPayment)
        val args = OtherPaymentFragment.Companion.newInstanceWithPaymentType(
            orderToken,
            customerToken,
            PaymentTypeProvider.INSTANCE.createDefaultItem(application)
        ).arguments
        navigationEvents.value = DeepLinkDirections.plainDestination(R.id.otherPaymentFragment, args)
    }

    fun hideOrder(orderToken: String, customerToken: String) {
        // The trailing Unit makes the lambda a () -> Unit whatever attach returns, which the
        // LiveData type requires.
        val action = {
            attach(orderHideUseCase.execute(HideOrderRequest(orderToken, customerToken)) {
                messageEvents.value = it.successMessage.orEmpty()
            })
            Unit
        }
        hideOrderEvents.value = action
    }

    /**
     * Asks the shop to hold the order item instead of cancelling it; the server's success message
     * is shown.
     */
    fun reserveOrder(orderProductToken: String, customerToken: String) {
        // A missing success message is shown as an empty string.
        attach(orderReserveUseCase.execute(OrderReserveUseCase.Request(orderProductToken, customerToken)) {
            messageEvents.value = it.successMessage.orEmpty()
        })
    }

    /**
     * Every reminder event uses the same fixed category and "click" action; only the label varies.
     */
    fun trackReminderAction(action: String) {
        analyticsManager.trackEventValue(action, "click", "siparishatirlatma", null)
    }

    /**
     * The tracking token goes into the bundle under the key that AskToSellerActivity defines.
     */
    fun openAskToSeller(trackingToken: String) {
        val arguments = Bundle().apply {
            putString(AskToSellerActivity.trackingTokenKey, trackingToken)
        }
        navigationEvents.value = DeepLinkDirections.plainDestination(R.id.askToSellerActivity, arguments)
    }

    /**
     * Shared by both dispatchers to start a cancel. The empty string and -1 are positional
     * defaults in the args; reasonInt is replaced before any request is sent.
     */
    fun showCancelReasons(
        reasons: List<OrderProductCancelReason>,
        orderToken: String,
        orderNumber: Int,
        orderProductToken: String,
        totalPrice: Double,
        currencyCode: String,
        walletTrackingData: WalletTrackingData?
    ) {
        // The mapped refund type decides which of the three paths below runs.
        val mappedWallet = WalletTrackingDataMapper.map(walletTrackingData)
        val pendingArgs = WalletRefundOrCancelArgs(
            orderProductToken,
            orderToken,
            "",
            -1,
            orderNumber,
            totalPrice,
            currencyCode,
            mappedWallet,
            true
        )

        // Captures pendingArgs, so it sends whatever reasonInt holds when it runs.
        fun openRefundSheet() {
            navigationEvents.value = DeepLinkDirections.plainDestination(
                R.id.walletFastRefundBSDialog,
                WalletFastRefundAndCancelSheet.Companion.create(pendingArgs).arguments
            )
        }

        // Multiple refund options skip the reason dialog and go straight to the refund sheet
        if (mappedWallet.refundType == RefundType.MULTIPLE_REFUND) {
            // No reason is asked for on this path, so the fixed value 1 is sent as the reason.
            pendingArgs.reasonInt = 1
            pendingRefundRequest = pendingArgs
            openRefundSheet()
            return
        }

        // Chooses the dialog text: any reasons give the general text, no reasons with a wallet
        // refund gives the wallet text, and no reasons with any other refund type gives the third
        // text.
        val content = when {
            reasons.isNotEmpty() -> R.string.order_track_cancel_content
            mappedWallet.refundType == RefundType.WALLET -> R.string.order_track_cancel_wallet_order
            else -> R.string.order_track_cancel_logout_order
        }

        // This runs with the index the user picked; the picked reason's key is sent. Card and
        // wallet refunds send the cancel request immediately. Any other refund type only stores
        // the pending request.
        val handler = { reasonIndex: Int ->
            pendingArgs.reasonInt = reasons.getOrNull(reasonIndex)?.key ?: reasonIndex
            pendingRefundRequest = pendingArgs
            when (mappedWallet.refundType) {
                // Called without args, so requestRefund reads pendingRefundRequest, which was set
                // just above.
                RefundType.CREDIT_CARD -> requestRefund(WalletRefundType.CREDIT_CARD)

                RefundType.WALLET -> requestRefund(WalletRefundType.WALLET)

                RefundType.MULTIPLE_REFUND -> openRefundSheet()

                else -> {}
            }
        }

        // Example: with reasons whose keys are 5 and 9, picking index 1 sends 9; picking index 2,
        // or any index when the list is empty, sends the index itself.
        cancelReasonsEvents.value = Triple(reasons, content, handler)
    }

    /**
     * Sends the refunds chosen in the fast refund sheet, and the wallet refunds confirmed by the
     * wallet and SMS verification screens, opened over [fragment]. The latter two carry no order
     * and use the pending request of the last cancel flow.
     */
    fun registerResultListeners(fragment: Fragment) {
        // A Wallet result also replaces the pending request, so later Wallet or SMS confirmations
        // reuse its payload; a CreditCard result is sent without changing it, and a missing or
        // other result is ignored.
        fragment.setFragmentResultListener("WalletFastRefundBSDialog") { _, bundle ->
            when (val result = bundle.getParcelable<WalletFastRefundResult>("WalletFastRefundBSDialog")) {
                is WalletFastRefundResult.Wallet -> {
                    pendingRefundRequest = result.payload
                    requestRefund(WalletRefundType.WALLET, result.payload)
                }
                is WalletFastRefundResult.CreditCard -> requestRefund(WalletRefundType.CREDIT_CARD, result.payload)
                else -> {}
            }
        }
        // These results carry no payload, so without a pending request requestRefund returns and
        // nothing is sent.
        fragment.setFragmentResultListener("Wallet") { _, _ -> requestRefund(WalletRefundType.WALLET) }
        fragment.setFragmentResultListener("WalletSmsVerifyFragment") { _, _ -> requestRefund(WalletRefundType.WALLET) }
    }

    /**
     * The enum ordinal is what the server receives, so reordering the WalletRefundType constants
     * changes the value sent.
     */
    fun requestRefund(refundType: WalletRefundType, args: WalletRefundOrCancelArgs? = null) {
        // Falls back to the request prepared by the last cancel flow
        val requestArgs = args ?: pendingRefundRequest ?: return
        // The analytics values use toString, so a missing analytic model sends the text "null",
        // and a missing order number sends -1.
        attach(orderCancelUseCase.execute(
            CancelOrderRequest(
                orderItemToken = requestArgs.orderProductToken,
                selectedReasonValue = requestArgs.reasonInt,
                walletRefundType = refundType.ordinal
            )
        ) { response ->
            // Days after purchase, branch, category, order id, total price, currency code.
            analyticsManager.trackPurchaseCategory(
                response.analyticModel?.amountOfDaysAfterPurchase.toString(),
                response.analyticModel?.branchId.toString(),
                response.analyticModel?.categoryName.orEmpty(),
                requestArgs.orderNumber ?: -1,
                requestArgs.totalPrice,
                requestArgs.currencyCode
            )
            // A success model marked to be shown replaces the plain message; otherwise the
            // server's message, or an empty string, is posted.
            if (response.walletRefundSuccessModel?.isShow.isTrue()) {
                walletRefundSuccessEvents.value = response.walletRefundSuccessModel!!
            } else {
                messageEvents.value = response.successMessage.orEmpty()
            }
            // Runs only inside the cancel callback, so the post-sale request follows a successful
            // cancel, and completion is tracked only when the server returns post-sale data.
            attach(postSaleUseCase.execute(
                PostSaleUseCase.Request(
                    orderToken = requestArgs.orderToken,
                    orderProductToken = requestArgs.orderProductToken,
                    segmentOrderType = SegmentOrderType.PRODUCT_CANCELLED.value
                )
            ) { result ->
                result.postSale?.let { analyticsManager.trackSaleCompleted(it) }
            })
        })
    }

    /**
     * Checks for an existing reminder issue and picks one of three outcomes from the result and
     * the button type.
     */
    fun checkReminderIssue(
        orderItemToken: String,
        orderReminderIssueButtonType: Int,
        shipmentUrl: String?
    ) {
        // Example: if the check fails and the type equals the DelayedCargo or ReadyForCargo
        // ordinal, an issue is created with no dialog; if it fails for another type, the dialog
        // gets the token, type and shipment URL.
        attach(orderReminderIssueGetUseCase.execute(
            CheckOrderReminderIssueRequest(orderItemToken, orderReminderIssueButtonType)
        ) { result ->
            val createGuiltMessage =
                orderReminderIssueButtonType == OrderReminderIssueButtonType.DelayedCargo.ordinal ||
                    orderReminderIssueButtonType == OrderReminderIssueButtonType.ReadyForCargo.ordinal

            // On success only the server message is shown, with no order data attached.
            if (result.success) {
                dialogEvents.setThreadingValue(
                    IssueDialogFactory.IssueDialog(result.message.orEmpty(), false, null, null, null)
                )
            } else if (createGuiltMessage) {
                createReminderIssue(orderItemToken, orderReminderIssueButtonType)
            } else {
                // Tracked only on the path that opens the dialog with order data.
                trackReminderAction("siparishizlandir")
                dialogEvents.setThreadingValue(
                    IssueDialogFactory.IssueDialog(
                        result.message.orEmpty(), true, orderItemToken, orderReminderIssueButtonType, shipmentUrl
                    )
                )
            }
        })
    }

    /**
     * Links that do not resolve, such as an empty one, cause no navigation.
     */
    fun openShareLink(shareLink: String) {
        DeepLinkDirections.resolveUrl(shareLink)?.let {
            navigationEvents.value = it
        }
    }

    /**
     * Navigation goes through GlobalDirections instead of a plain destination with a bundle.
     */
    fun openComments(oid: String, cid: String, isClap: Boolean) {
        navigationEvents.value = GlobalDirections.comments(oid, cid, isClap)
    }

    /**
     * The click is tracked before the request, so it is counted even when creating the issue
     * fails.
     */
    fun createReminderIssue(orderItemToken: String, orderReminderIssueButtonType: Int) {
        trackReminderAction("gecikmeyibildir")
        attach(orderReminderIssuePostUseCase.execute(
            CreateOrderReminderIssueRequest(orderItemToken, orderReminderIssueButtonType)
        ) {
            // Success opens the plain dialog; failure posts the server message through
            // messageEvents instead.
            if (it.success) {
                dialogEvents.setThreadingValue(
                    IssueDialogFactory.IssueDialog(it.message.orEmpty(), false, null, null, null)
                )
            } else {
                messageEvents.setThreadingValue(it.message.orEmpty())
            }
        })
    }
}
