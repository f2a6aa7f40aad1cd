/*
 * Keeps a paged list of orders for display and turns each fetched order into an adapter row with
 * its action buttons. loadOrders builds a request from the paging counters and filter flag and
 * runs it through the use case. The callback updates the counters, then maps the items on a
 * background coroutine and publishes the list and UI state. buildOrderItem decides which actions
 * show inline and which go under a "more" entry, and picks the status, title and delivery text.
 * setFiltered changes both the request mode and the delivery text, so it should be called before
 * loadOrders.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.rallemex.rallemex.network.usecases.order.OrdersUseCase
import com.rallemex.corev2.extension.isTrue
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toSingleEvent
import com.rallemex.corev2.model.UIViewState
import com.rallemex.corev2.ui.CSViewModel
import com.seltavel.codex.models.CustomerVerify
import com.seltavel.codex.models.order.ActionType
import com.seltavel.codex.models.order.OrderActionBtn
import com.seltavel.codex.models.order.OrderFranchiseResultModel
import com.seltavel.codex.models.order.OrderTrackingResultViewModel
import com.seltavel.codex.models.order.OrdersAdapterModel
import com.rallemex.lolaflora.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrderListViewModel(
    private val ordersUseCase: OrdersUseCase
) : CSViewModel() {

    /**
     * Number of pages appended so far; the next normal load asks for page currentPage + 1, so 0
     * means the first page.
     */
    private var currentPage = 0
    private var totalPages = 0
    /**
     * Number of items currently loaded, used so a reload can fetch them all again in one request.
     */
    private var loadedCount = 0
    /**
     * Set by setFiltered; it selects request mode 2 instead of 1 and turns on the
     * estimated-delivery text in buildOrderItem.
     */
    private var filtered = false
    private var pageToken: String? = null
    private var pageCursor: String? = null

    /**
     * The mutable holders stay private; observers only get the single-event wrappers below.
     */
    private val ordersLiveData = MutableStateLiveData<List<OrdersAdapterModel>>()
    private val franchiseResultsLiveData = MutableStateLiveData<List<OrderFranchiseResultModel>>()
    private val uiStateLiveData = MutableStateLiveData<UIViewState<Boolean>>()
    val orders = ordersLiveData.toSingleEvent()
    val franchiseResults = franchiseResultsLiveData.toSingleEvent()
    val uiState = uiStateLiveData.toSingleEvent()

    fun setFiltered(value: Boolean) {
        this.filtered = value
    }

    fun loadOrders(relaod: Boolean = false) {
        var refresh = relaod
        // the request type depends on the filter flag
        val mode = if (filtered) 2 else 1
        // on reload, everything loaded so far is fetched again as a single page
        val partialClapCount = if (relaod && loadedCount > 0) {
            // With 40 items loaded, a reload asks for page 1 with size 40 and so replaces the list
            // without moving the paging counters.
            loadedCount
        } else {
            // With nothing loaded yet, a reload falls back to a normal page request, so the
            // counters must not be reset.
            refresh = false
            0
        }

        val request = if (partialClapCount > 0) {
            OrdersUseCase.Request(mode, 1, partialClapCount)
        } else {
            OrdersUseCase.Request(mode, currentPage + 1)
        }

        uiStateLiveData.value = UIViewState.Loading
        attach(
            ordersUseCase.execute(request) { orders ->
                pageCursor = orders.email
                pageToken = orders.customerToken
                val result = mutableListOf<OrdersAdapterModel>()

                // A refresh only recounts the reloaded items; currentPage and totalPages keep the
                // values from earlier paging.
                if (refresh) {
                    loadedCount = 0
                } else {
                    // An empty page does not advance currentPage, so the next call asks for the
                    // same page again.
                    if (!orders.orderProductTrackingResult.isNullOrEmpty()) {
                        this.totalPages = orders.pageCount
                        currentPage++
                    }
                }

                val items = orders.orderProductTrackingResult.orEmpty()
                // After a refresh this sets loadedCount to exactly the reloaded size, since it was
                // zeroed just above.
                loadedCount += items.size

                // Franchise results are replaced only on page-1 requests, which covers both the
                // first load and every partial reload.
                if (request.page == 1) {
                    franchiseResultsLiveData.setThreadingValue(orders.orderFranchiseTrackingResult
                            ?: emptyList())
                }

                // A normal load appends to the rows already shown, while a reload starts from an
                // empty list.
                if (!relaod) result.addAll(ordersLiveData.value.orEmpty())

                // Items are mapped off the main thread, so both values are published with
                // setThreadingValue from this coroutine.
                viewModelScope.launch(Dispatchers.Default) {
                    result.addAll(items.map { buildOrderItem(it, orders.customerToken.orEmpty(), orders.customerVerify) })
                    ordersLiveData.setThreadingValue(result)
                    // The flag says whether another page exists: with currentPage 2 and totalPages
                    // 3, 3 <= 3 gives true.
                    uiStateLiveData.setThreadingValue(UIViewState.Success(currentPage + 1 <= totalPages))
                }
            }
        )
    }

    /**
     * Builds one row; the order in which buttons are added is the order they appear in
     * visibleActions.
     */
    private fun buildOrderItem(order: OrderTrackingResultViewModel,
                               token: String,
                               customerVerify: CustomerVerify?): OrdersAdapterModel {

        val visibleActions = mutableListOf<OrderActionBtn>()

        if (order.status.isShowReminder) {
            visibleActions.add(OrderActionBtn(ActionType.REMINDER, R.string.thanks_reminder_btn))
        }

        if (order.commentUrl != null && !order.status.isPayable) {
            val text = if (order.isClap) R.string.clap_ordertrack_comment else R.string.ordertrack_comment
            visibleActions.add(OrderActionBtn(ActionType.COMMENT, text))
        }

        // Delivery details show only for unpayable orders whose status code is 7 and that have a
        // shipment URL.
        if (!order.status.isPayable && order.status.current == 7) {
            if (!order.shipmentUrl.isNullOrEmpty()) {
                visibleActions.add(OrderActionBtn(ActionType.DELIVERY_DETAIL, R.string.ordertrack_delivery_detail))
            }
        }

        // Ask-seller appears inline only while fewer than four buttons are visible; otherwise it
        // moves into moreActions below.
        val askSellerShown = order.status.canMessagingBranch.isTrue() && !order.isFranchise && !order.status.isPayable && visibleActions.size < 4
        if (askSellerShown) {
            visibleActions.add(OrderActionBtn(ActionType.ASK_SELLER, R.string.ordertrack_question, order.status.messagingButtonName.orEmpty()))
        }

        if (order.showOrderReminderIssueButton.isTrue()) {
            visibleActions.add(OrderActionBtn(ActionType.ORDER_REMINDER, text = order.orderReminderIssueButtonText.orEmpty()))
        }

        if (order.status.isPayable) {
            visibleActions.add(OrderActionBtn(ActionType.PAY, R.string.ordertrack_pay))
        }

        if (order.showConektaBarcodeButton.isTrue()) {
            visibleActions.add(OrderActionBtn(ActionType.OXXO_PAY, text = order.conektaOrderBarcodeButtonText.orEmpty()))
        }

        if (order.isClap && order.clap?.showWatchClapButton.isTrue()) {
            visibleActions.add(OrderActionBtn(ActionType.CLAP, R.string.clap_watch_video))
        }

        val moreActions = mutableListOf<OrderActionBtn>()
        // Payable orders get no secondary actions and therefore no MORE button.
        if (!order.status.isPayable) {
            if (order.status.canMessagingBranch.isTrue() && !order.isFranchise && !askSellerShown) {
                moreActions.add(OrderActionBtn(ActionType.ASK_SELLER, R.string.ordertrack_question, order.status.messagingButtonName.orEmpty()))
            }

            if (order.status.isRemovable) {
                moreActions.add(OrderActionBtn(ActionType.REMOVE, R.string.ordertrack_delete))
            }

            if (order.cancel?.canCancelItem.isTrue()) {
                moreActions.add(OrderActionBtn(ActionType.CANCEL, R.string.ordertrack_cancel))
            }

            if (order.refund?.canRefundItem.isTrue()) {
                moreActions.add(OrderActionBtn(ActionType.REFUND, R.string.order_track_refund))
            }

            // MORE is added only when at least one secondary action exists, so it never opens an
            // empty list.
            if (moreActions.isNotEmpty()) {
                visibleActions.add(OrderActionBtn(ActionType.MORE, R.string.options))
            }
        }

        val subscriptionDuration = if (order.isSubscription) order.subscriptionText.orEmpty() else ""
        // Clap orders take their status, title and remaining time from the clap data instead of
        // the order status and product.
        val status = if (!order.isClap) order.status.message else order.clap?.clapStatusText.orEmpty()
        val title = if (!order.isClap) order.product.name else order.clap?.celebrityName.orEmpty()
        val remainingTime = if (order.isClap && order.clap?.showRemainingTime.isTrue()) {
            order.clap?.remainingTime.orEmpty()
        } else {
            ""
        }
        val price = PriceFormatter.format(order.price.displayCurrency, order.price.total, order.price.showDecimalPart, order.price.showDot)

        var deliveryInfo = ""
        when {
            // Status 7 with a delivered time and receiver gives two lines, time then name; this
            // branch wins over the filtered one.
            order.status.current == 7 && !order.time.delivered.isNullOrEmpty() && !order.receiver.name.isNullOrEmpty() && !order.isClap -> {
                deliveryInfo = String.format("%s\n%s", order.time.delivered, order.receiver.name)
            }

            // In filtered mode the first non-empty of estimated, intended and shipment-process
            // time is shown, otherwise nothing.
            filtered && !order.isClap -> {
                deliveryInfo = when {
                    !order.time.esitmatedDelivery.isNullOrEmpty() -> order.time.esitmatedDelivery.orEmpty()
                    !order.time.intendedDelivery.isNullOrEmpty() -> order.time.intendedDelivery.orEmpty()
                    !order.time.shipmentProcessTime.isNullOrEmpty() -> order.time.shipmentProcessTime.orEmpty()
                    else -> ""
                }
            }
        }

        return OrdersAdapterModel(
            order.trackingNumber,
            token,
            order.product.image,
            title,
            status,
            remainingTime,
            deliveryInfo,
            price,
            subscriptionDuration,
            visibleActions,
            moreActions,
            order,
            order.commentText,
            customerVerify
        )
    }
}
