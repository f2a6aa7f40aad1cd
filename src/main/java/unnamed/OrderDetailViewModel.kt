/*
 * Holds an order's tracking result for a detail screen and turns it into a flat `OrderDetailModel`
 * that the UI reads, along with several LiveData values that API calls fill. `setOrderData` stores
 * the raw result and calls `rebuildModel`, and `rebuildModel` runs the summary, add-on and
 * editable-row builders, so any method that changes the raw result must rebuild afterwards. The AR
 * and digital message updaters only edit the built model, so the next rebuild replaces their
 * changes with whatever the raw result holds. A single-thread scheduler polls the route between
 * the driver and the receiver until the order is delivered, and `onCleared` stops it.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallemex.rallemex.order.event.OrderProductInfoEvent
import com.rallemex.rallemex.order.model.CVM
import com.rallemex.rallemex.order.model.CustomLineViewModel
import com.rallemex.corev2.extension.isTrue
import com.rallemex.lolaflora.R
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.ClapRequest
import com.seltavel.codex.models.ContractModel
import com.seltavel.codex.models.DeliveryRequest
import com.seltavel.codex.models.DigitalMessageDetail
import com.seltavel.codex.models.OrderProductCancelReason
import com.seltavel.codex.models.OrderTrackingRequest
import com.seltavel.codex.models.WalletShowPayment
import com.seltavel.codex.models.order.ArMessageDetailViewModel
import com.seltavel.codex.models.order.MapDetailView
import com.seltavel.codex.models.order.OrderClap
import com.seltavel.codex.models.order.OrderProductArMessageView
import com.seltavel.codex.models.order.OrderProductCardView
import com.seltavel.codex.models.order.OrderProductCommentUrlView
import com.seltavel.codex.models.order.OrderProductDigitalMessageView
import com.seltavel.codex.models.order.OrderProductInvoiceView
import com.seltavel.codex.models.order.OrderProductPriceView
import com.seltavel.codex.models.order.OrderProductReceiverView
import com.seltavel.codex.models.order.OrderProductSenderView
import com.seltavel.codex.models.order.OrderProductStatusView
import com.seltavel.codex.models.order.OrderTrackingResultViewModel
import com.seltavel.codex.models.order.QuickRegisterViewModel
import com.seltavel.codex.models.order.WalletTrackingData
import com.google.android.gms.maps.model.LatLng
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

class OrderDetailViewModel(private val apiService: Api, private val spHelper: CountryAndLanguagePreferences) : CoreViewModel() {

    /**
     * The raw server result that every builder reads. Most methods dereference it with `!!`, so
     * `setOrderData` must run before any of them, or they throw.
     */
    private var orderTrackingResult: OrderTrackingResultViewModel? = null
    var quickRegister: QuickRegisterViewModel? = null
    var customerToken: String? = null
    var email: String? = null
    /**
     * Filled only by `checkWalletPaymentType`, and exposed to observers through the read-only view
     * below.
     */
    private val queryParams = MutableLiveData<Array<Pair<String, Any?>>>()
    val queryParamsLiveData: LiveData<Array<Pair<String, Any?>>>
        get() = queryParams

    /**
     * Set on the first `rebuildModel`. Reading it earlier, for example in `updateArMessage` or in
     * the map refresh task, throws `UninitializedPropertyAccessException`.
     */
    lateinit var orderModel: OrderDetailModel
    /**
     * The first value of the pair is the driver's position and the second is the receiver's
     * position, both built in `refreshMapRoute`.
     */
    val mapRoute = MutableLiveData<Pair<LatLng, LatLng>>()
    val contracts = MutableLiveData<List<ContractModel>>()
    val contractText = MutableLiveData<String>()
    val trackingLoaded = MutableLiveData<Boolean>()
    val etaText = MutableLiveData<String>()
    val deliveryDateText = MutableLiveData<String>()

    /**
     * The handle of the current periodic refresh, so that rescheduling, delivery and `onCleared`
     * can each cancel it.
     */
    private var refreshFuture: ScheduledFuture<*>? = null
    /**
     * One worker thread, so map refreshes run one at a time and never overlap.
     */
    private val refreshExecutor = ScheduledThreadPoolExecutor(1)
    private val refreshTask = Runnable {
        refreshMapRoute()
    }

    /**
     * Runs on the scheduler's thread and asks for the map state of the product identified by
     * `orderModel.p1Token`. A delivered order cancels all further polling and shows the result's
     * message as the ETA text. Otherwise the route is published only when both coordinate sets are
     * present, so a response missing either end leaves the previous route in place.
     */
    private fun refreshMapRoute() {
        apiService.googleMapsDirectionsOrderTrackingMapGet(orderModel.p1Token).call {
            it?.orderMap?.let { result ->
                if (result.isDelivered) {
                    refreshFuture?.cancel(true)
                    etaText.value = result.message
                } else if(result.driver != null && result.receiver != null) {
                    val driver = LatLng(result.driver!!.latitude.toDouble(), result.driver!!.longitude.toDouble())
                    val receiver = LatLng(result.receiver!!.latitude.toDouble(), result.receiver!!.longitude.toDouble())
                    mapRoute.value = Pair(driver, receiver)
                }
            }
        }
    }

    /**
     * A flattened, mostly defaulted snapshot of the tracking result, shaped for the detail screen.
     * It is replaced as a whole by `rebuildModel`, and the AR and digital message updaters edit it
     * through `copy`.
     */
    data class OrderDetailModel(
            var orderNumber: Int,
            var image: String,
            var name: String,
            var email: String,
            var price: OrderProductPriceView,
            var barcode: String?,
            var canMessagingBranch: Boolean?,
            var messagingButtonName: String?,
            var cancelReasonText: String,
            var canReserve: Boolean?,
            var canCancel: Boolean?,
            var canRefund: Boolean?,
            var cancelReasons: List<OrderProductCancelReason>?,
            var infoList: List<CustomLineViewModel>,
            var additionalProduct: String,
            var updateInfo: List<CVM>,
            var arMessage: OrderProductArMessageView,
            var digitalMessage: OrderProductDigitalMessageView,
            var orderToken: String,
            var orderProductToken: String,
            var p1Token: String,
            var receiver: OrderProductReceiverView,
            var sender: OrderProductSenderView,
            var comment: OrderProductCommentUrlView?,
            var shipmentUrl: String?,
            var invoiceNew: OrderProductInvoiceView?,
            var status: OrderProductStatusView,
            var map: MapDetailView?,
            var quickRegister: QuickRegisterViewModel?,
            var showReminder: Boolean?,
            var redirectLink: String?,
            var isFranchise: Boolean,
            var isSubscription: Boolean,
            var isClap: Boolean,
            var clap: OrderClap?,
            var walletTrackingData: WalletTrackingData?,
            val showOrderReminderIssueButton: Boolean,
            val orderReminderIssueButtonText: String,
            val orderReminderIssueButtonType: Int
    )

    /**
     * Cancels the pending refresh before shutting down the executor, so no route request starts
     * once the ViewModel is gone. `shutdownNow` also interrupts a run that is already in progress.
     */
    override fun onCleared() {
        refreshFuture?.cancel(true)
        refreshExecutor.shutdownNow()
        super.onCleared()
    }

    /**
     * The entry point for fresh data, used both by the screen and by `refreshOrderTracking`. It
     * replaces all four stored values before rebuilding, so the new model never mixes old and new
     * fields.
     */
    fun setOrderData(orderTrackingResult: OrderTrackingResultViewModel?, quickRegister: QuickRegisterViewModel?, email: String, customerToken: String) {
        this.orderTrackingResult = orderTrackingResult
        this.quickRegister = quickRegister
        this.email = email
        this.customerToken = customerToken

        rebuildModel()
    }

    /**
     * Changes the card in place on the raw result. A null `card` clears both its message and its
     * name. If the result has no card, nothing changes, but the model is still rebuilt.
     */
    fun updateCardMessage(card: OrderProductCardView?) {
        orderTrackingResult?.card?.apply {
            message = card?.message
            name = card?.name
        }
        rebuildModel()
    }

    /**
     * Swaps in a copy of the clap details that keeps `role` and `responseTimeText` and takes every
     * other field from the request. The arguments are passed by position, so they must stay in the
     * order of the constructor. No rebuild follows, so the clap text in `updateInfo` stays stale
     * until the next `rebuildModel`.
     */
    fun updateClap(clap: ClapRequest) {
        orderTrackingResult?.clap?.details?.let {
            orderTrackingResult?.clap?.details = it.copy(
                it.role,
                it.responseTimeText,
                clap.hideCelebrityProfilePage,
                clap.isGift,
                clap.senderName,
                clap.receiverName,
                clap.message,
                clap.receiverMail,
                clap.receiverPhone,
                clap.sendingReasonId,
                clap.sendingReasonText
            )
        }
    }

    /**
     * Edits only `orderModel` and keeps the existing `showDigitalMessage` flag. The raw result is
     * not touched, so a later `rebuildModel` restores the server's digital message.
     */
    fun updateDigitalMessage(messageDetail: DigitalMessageDetail?) {
        val digitalMessage = orderModel.digitalMessage.copy(orderModel.digitalMessage.showDigitalMessage, messageDetail)
        orderModel = orderModel.copy(digitalMessage = digitalMessage)
    }

    /**
     * The address and the name are always overwritten, and become null when the event or its field
     * is null. The location name is only set when the event supplies one, so a null value keeps
     * the old name.
     */
    fun updateReceiver(orderInfoEvent: OrderProductInfoEvent?) {

        orderTrackingResult?.receiver?.apply {
            address = orderInfoEvent?.receiverAddress
            name = orderInfoEvent?.receiverName
            orderInfoEvent?.receiverLocationName?.let {
                setLocationName(it)
            }
        }

        rebuildModel()
    }

    /**
     * Like `updateReceiver`, but for the sender. A null event clears both the address and the
     * name.
     */
    fun updateSender(orderInfoEvent: OrderProductInfoEvent?) {
        orderTrackingResult?.sender?.apply {
            address = orderInfoEvent?.senderAddress
            name = orderInfoEvent?.senderName
        }
        rebuildModel()
    }

    /**
     * Works the same way as `updateDigitalMessage`: it keeps `showArMessage`, and a later
     * `rebuildModel` discards the change.
     */
    fun updateArMessage(messageDetail: ArMessageDetailViewModel?) {
        val arMessage = orderModel.arMessage.copy(orderModel.arMessage.showArMessage, messageDetail)
        orderModel = orderModel.copy(arMessage = arMessage)
    }

    /**
     * Rebuilds the whole model from `orderTrackingResult`, which must be non-null and must have a
     * non-null `orderProductToken`, or the `!!` throws. Missing optional flags fall back to fixed
     * defaults: `canCancel` and `canRefund` become false, the reminder button is hidden with empty
     * text, and its type becomes -1.
     */
    fun rebuildModel() {
        orderModel = OrderDetailModel(
                orderNumber = orderTrackingResult!!.trackingNumber,
                image = orderTrackingResult!!.product.image,
                name = orderTrackingResult!!.product.name,
                email = email ?: "",
                price = orderTrackingResult!!.price,
                barcode = orderTrackingResult!!.rawImage?.rawImage,
                canMessagingBranch = orderTrackingResult!!.status.canMessagingBranch,
                messagingButtonName = orderTrackingResult!!.status.messagingButtonName,
                cancelReasonText = orderTrackingResult!!.cancel?.reasonText ?: "",
                canReserve = orderTrackingResult!!.cancel?.canReserveOrderItem,
                canCancel = orderTrackingResult!!.cancel?.canCancelItem ?: false,
                canRefund = orderTrackingResult!!.refund?.canRefundItem ?: false,
                cancelReasons = orderTrackingResult!!.cancel?.reasonList,
                infoList = buildSummaryLines(),
                additionalProduct = buildAdditionalProducts(),
                updateInfo = buildCvmList(),
                arMessage = orderTrackingResult!!.arMessage,
                digitalMessage = orderTrackingResult!!.digitalMessage,
                orderToken = orderTrackingResult!!.orderToken,
                orderProductToken = orderTrackingResult!!.orderProductToken!!,
                p1Token = orderTrackingResult!!.product.p1,
                receiver = orderTrackingResult!!.receiver,
                sender = orderTrackingResult!!.sender,
                comment = orderTrackingResult!!.commentUrl,
                shipmentUrl = orderTrackingResult!!.shipmentUrl,
                invoiceNew = orderTrackingResult!!.invoiceNew,
                status = orderTrackingResult!!.status,
                map = orderTrackingResult!!.product.map,
                quickRegister = quickRegister,
                showReminder = orderTrackingResult!!.status.isShowReminder,
                redirectLink = orderTrackingResult!!.product.link,
                isFranchise = orderTrackingResult!!.isFranchise,
                isSubscription = orderTrackingResult!!.isSubscription,
                isClap = orderTrackingResult!!.isClap,
                clap = orderTrackingResult!!.clap,
                walletTrackingData = orderTrackingResult!!.walletTrackingData,
                showOrderReminderIssueButton = orderTrackingResult!!.showOrderReminderIssueButton ?: false,
                orderReminderIssueButtonText = orderTrackingResult!!.conektaOrderBarcodeButtonText ?: "",
                orderReminderIssueButtonType = orderTrackingResult!!.orderReminderIssueButtonType ?: -1
        )
    }

    /**
     * Builds the label and value rows in a fixed display order: tracking number, dates and
     * quantity, payment, a price breakdown, the total, delivery times, and the receiver. Rows with
     * an empty value are dropped by `addSummaryLine`. When the result is null, the list is empty.
     */
    fun buildSummaryLines() : ArrayList<CustomLineViewModel> {
        val result = ArrayList<CustomLineViewModel>()
        orderTrackingResult?.let {
            val price = it.price

            result.addSummaryLine(R.string.ordertrackdetail_trackno, it.trackingNumber.toString())

            // Clap orders have no delivery dates or quantity, so these rows are skipped for them.
            if(!it.isClap) {
                result.addSummaryLine(R.string.ordertrackdetail_wanteddeliverydate, it.time.intendedDeliveryDetailPage ?: "")
                result.addSummaryLine(R.string.ordertrackdetail_shipmentProcessTime, it.time.shipmentProcessTime ?: "")
                result.addSummaryLine(R.string.ordertrackdetail_financialconfirm, it.financialConfirm ?: "")

                // The count row is added only for more than one item. For example, a quantity of 1
                // adds nothing and a quantity of 3 adds the row "3".
                if (it.product.quantity > 1) {
                    result.addSummaryLine(R.string.ordertrackdetail_count, it.product.quantity.toString())
                }
            }

            // Franchise orders never show the payment method, even when one is present.
            if(!it.paymentType.isNullOrEmpty() && !it.isFranchise) {
                result.addSummaryLine(R.string.ordertrackdetail_paymentmethod, it.paymentType)
            }

            // The product price and the total are always listed. Each extra amount below is listed
            // only when it is above zero, and all of them use the same currency and formatting
            // flags.
            result.addSummaryLine(R.string.ordertrackdetail_productprice, PriceFormatter3.format(price.displayCurrency, price.current, price.showDecimalPart, price.showDot))

            if(price.additionalProduct > 0) {
                result.addSummaryLine(R.string.ordertrackdetail_additional_total_price, PriceFormatter3.format(price.displayCurrency, price.additionalProduct, price.showDecimalPart, price.showDot))
            }

            if(price.cardTotal > 0) {
                result.addSummaryLine(R.string.ordertrackdetail_card_total_price, PriceFormatter3.format(price.displayCurrency, price.cardTotal, price.showDecimalPart, price.showDot))
            }

            if(price.discountAmount > 0) {
                result.addSummaryLine(R.string.ordertrackdetail_discount, PriceFormatter3.format(price.displayCurrency, price.discountAmount, price.showDecimalPart, price.showDot))
            }
            if(price.branchVoucherDiscountAmount > 0) {
                result.addSummaryLine(R.string.coupons_branch_discount_amount, PriceFormatter3.format(price.displayCurrency, price.branchVoucherDiscountAmount, price.showDecimalPart, price.showDot))
            }
            if(price.csVoucherDiscountAmount > 0) {
                result.addSummaryLine(R.string.coupons_cs_discount_amount, PriceFormatter3.format(price.displayCurrency, price.csVoucherDiscountAmount, price.showDecimalPart, price.showDot))
            }
            if(price.way > 0) {
                result.addSummaryLine(R.string.ordertrackdetail_way_price, PriceFormatter3.format(price.displayCurrency, price.way, price.showDecimalPart, price.showDot))
            }

            if(price.serviceDelivery > 0) {
                result.addSummaryLine(R.string.same_day_delivery_price, PriceFormatter3.format(price.displayCurrency, price.serviceDelivery, price.showDecimalPart, price.showDot))
            }

            if (price.quickOrderDelivery > 0) {
                result.addSummaryLine(R.string.ordertrackdetail_quick_delivery_price,
                        PriceFormatter3.format(
                                price.displayCurrency,
                                price.quickOrderDelivery,
                                price.showDecimalPart,
                                price.showDot
                        )
                )
            }

            if (price.cargoDelivery > 0) {
                result.addSummaryLine(R.string.ordertrackdetail_cargo_delivery_price,
                        PriceFormatter3.format(
                                price.displayCurrency,
                                price.cargoDelivery,
                                price.showDecimalPart,
                                price.showDot
                        )
                )
            }
            // Installment rows appear only when the order is split, that is, when `creditCount` is
            // 2 or more. They show the count and the extra amount `credit`.
            if(price.creditCount > 1) {
                result.addSummaryLine(R.string.ordertrackdetail_installment_count, price.creditCount.toString())
                result.addSummaryLine(R.string.ordertrackdetail_installment_difference, PriceFormatter3.format(price.displayCurrency, price.credit, price.showDecimalPart, price.showDot))
            }

            result.addSummaryLine(R.string.ordertrackdetail_total_price, PriceFormatter3.format(price.displayCurrency, price.total, price.showDecimalPart, price.showDot))

            // Null times turn into "" and are then skipped, so a row appears only once its event
            // has happened and has a time.
            result.addSummaryLine(R.string.ordertrackdetail_atcouriercar, it.time.loaded ?: "")
            result.addSummaryLine(R.string.ordertrackdetail_delivered, it.time.delivered ?: "")

            // Franchise orders also hide the name of the person who received the delivery.
            if(!it.isFranchise) {
                result.addSummaryLine(R.string.ordertrackdetail_receivername, it.receiver.deliverName ?: "")
            }
        }
        return result
    }

    /**
     * The single filter for summary rows: both null and empty values are skipped, so callers can
     * pass `?: ""` without creating blank rows.
     */
    private fun ArrayList<CustomLineViewModel>.addSummaryLine(description: Int, value: String?) {
        if(!value.isNullOrEmpty()) {
            add(CustomLineViewModel(description, value))
        }
    }

    /**
     * Puts each add-on on a new line, led by a space. For example, one add-on named Vase with
     * quantity 2 gives "\n Vase ( 2 )". It returns "" when there are no add-ons or no result.
     */
    fun buildAdditionalProducts(): String {
        val builder = StringBuilder()

        orderTrackingResult?.additionalProducts?.forEach { additionalProduct ->
            builder.append("\n ${additionalProduct.name} ( ${additionalProduct.quantity} )")
        }

        return builder.toString()
    }

    /**
     * Builds the rows the user may view or edit. Each `CVM` takes a title, a main text, a second
     * text, an editable flag and a distinct trailing integer per row kind. Clap orders get only
     * the clap row and, when the invoice setting is on, the sender row. Other orders get variant,
     * customization, cargo, date, card, receiver, sender and reserve rows, each added only when
     * its condition holds.
     */
    fun buildCvmList(): ArrayList<CVM> {

        return ArrayList<CVM>().apply {
            // Clap orders must have a non-null `clap`, or the `!!` throws.
            if(orderTrackingResult!!.isClap){
                val isClapSenderInfoUpdatable = orderTrackingResult?.status?.isSenderInfoUpdatable ?: false

                val clap = orderTrackingResult!!.clap!!
                val clapData = clap.details
                // Joins the clap fields with newlines, putting the sender first for gifts only and
                // the reason only when it is non-empty. For example, a gift from A to B with no
                // reason and the message Hi gives "A\nB\nHi".
                var clapText = ""
                if(clapData.isGift == true){
                    clapText += clapData.senderName+"\n"
                }
                clapText += clapData.receiverName+"\n"
                if(!clapData.sendingReasonText.isNullOrEmpty()){
                    clapText += clapData.sendingReasonText + "\n"
                }
                clapText += clapData.message

                add(CVM(R.string.clap_order_detail_update_title, clapText, "", clap.showUpdateClapButton, 8))

                // The sender row depends on a global setting, not on the order, and its
                // editability comes from `isSenderInfoUpdatable`.
                if(spHelper.generalSettings?.settings?.showInvoiceRequest.isTrue()) {
                    add(CVM(R.string.ordertrackdetail_sender_data, orderTrackingResult?.sender?.address ?: "", orderTrackingResult?.sender?.name
                        ?: "", isClapSenderInfoUpdatable, 2))
                }
            }else{
                // Missing status flags count as not editable.
                val isUpdatable = orderTrackingResult?.status?.isUpdatable ?: false
                val isSenderInfoUpdatable = orderTrackingResult?.status?.isSenderInfoUpdatable ?: false
                val isDeliveryDateUpdatable = orderTrackingResult?.status?.isDeliveryDateUpdatable ?: false
                val isCargoUpdatable = orderTrackingResult?.status?.isUpdatableForCargo ?: false

                orderTrackingResult?.variantDetails?.let { variantDetails ->
                    if (variantDetails.isNotEmpty()) {
                        // Writes one "name : value" pair per line with no trailing newline. For
                        // example, Color=Red and Size=L give "Color : Red\nSize : L". This row is
                        // never editable.
                        var detailInfo = StringBuilder()
                        for (i in 0 until variantDetails.size) {
                            if (variantDetails.size == i + 1) {
                                detailInfo.append("${variantDetails[i].name} : ${variantDetails[i].value}")
                            } else {
                                detailInfo.appendLine("${variantDetails[i].name} : ${variantDetails[i].value}")
                            }
                        }

                        val variantDetailChangeableData = CVM(
                                R.string.ordertrackdetail_variant,
                                detailInfo.toString(), "",
                                false, 4)
                        add(variantDetailChangeableData)
                    }
                }

                val productTexts = orderTrackingResult?.texts
                    // Only whether any customization texts exist matters here. The texts
                    // themselves are read through `getCustomizeProducts`.
                    if (!productTexts.isNullOrEmpty()) {
                        add(CVM(R.string.toolbar_preview_customize_product, "", "", true, 3))
                    }

                // The row is added only when the cargo flag is true, so its editable flag is
                // always true when it appears. The date row below works the same way.
                if (orderTrackingResult?.status?.isUpdatableForCargo == true) {
                    add(CVM(R.string.ordertrack_detail_cargo_title, orderTrackingResult?.status?.updatableCargoText, "", isCargoUpdatable, 7))
                }

                if (orderTrackingResult?.status?.isDeliveryDateUpdatable == true) {
                    add(CVM(R.string.ordertrack_detail_date_time, orderTrackingResult?.time?.deliveryDateUpdateInfo
                            ?: "", "", isDeliveryDateUpdatable, 5))
                }

                if(orderTrackingResult?.showMessageCard.isTrue()) {
                    add(CVM(R.string.ordertrackdetail_card_message, orderTrackingResult?.card?.message ?: "", orderTrackingResult?.card?.name
                        ?: "", isUpdatable, 0))
                }

                // The title also mentions the address only when the receiver's address can be
                // changed.
                val receiverTitle = if (orderTrackingResult?.receiver?.isAddressUpdatable.isTrue()) {
                    R.string.ordertrackdetail_receiver_and_address_data
                } else {
                    R.string.ordertrackdetail_receiver_data
                }

                // The address and the interior or exterior number are joined by a space. If both
                // are missing, the text is a single space.
                add(CVM(receiverTitle, "${orderTrackingResult?.receiver?.address
                        ?: ""} ${orderTrackingResult?.receiver?.extIntNo ?: ""}", orderTrackingResult?.receiver?.name
                        ?: "", isUpdatable, 1))

                if(spHelper.generalSettings?.settings?.showInvoiceRequest.isTrue()) {
                    add(CVM(R.string.ordertrackdetail_sender_data, orderTrackingResult?.sender?.address ?: "", orderTrackingResult?.sender?.name
                        ?: "", isSenderInfoUpdatable, 2))
                }

                // The reserve row is always editable. Its explanation goes in the second text
                // slot, and the main text is empty.
                if (orderTrackingResult?.cancel?.canReserveOrderItem == true) {
                    add(CVM(R.string.ordertrack_reserve_title, "", orderTrackingResult?.cancel?.reserveOrderItemText
                            ?: "", true, 6))
                }
            }
        }
    }

    /**
     * The interval comes from general settings and defaults to 20 seconds. The first run happens
     * after one full interval, not right away, and each later run starts that long after the
     * previous one ends. Cancelling first keeps at most one schedule active. This must only be
     * called after `orderModel` exists, because the task reads it.
     */
    fun rescheduleRefresh() {
        val refreshTime = spHelper.generalSettings?.settings?.googleMapRefreshTime ?: 20
        refreshFuture?.cancel(true)
        refreshFuture = refreshExecutor.scheduleWithFixedDelay(refreshTask, refreshTime.toLong(), refreshTime.toLong(), TimeUnit.SECONDS)
    }

    fun reload() {
        refreshOrderTracking()
    }

    /**
     * Requests tracking again for the current order token, so an earlier `setOrderData` is needed.
     * Only the first product result is used, and all stored state is replaced before
     * `trackingLoaded` is raised.
     */
    private fun refreshOrderTracking() {
        val orderTrackingRequest = OrderTrackingRequest().apply {
            setCustomerInfo(customerToken)
            setOrderNumber(orderTrackingResult!!.orderToken)
        }
        apiService.customerOrderTrackingPost(orderTrackingRequest).call(showLoading = true) {
            setOrderData(it.orderProductTrackingResult!![0], it.quickRegister, it.email ?: "", it.customerToken ?: "")
            trackingLoaded.value = true
        }
    }

    /**
     * Wallet users first trigger the checkout-pay request, then wait for the wallet payment data
     * and pass it to `OrderStepHelper`. Whether or not the user has a wallet, `queryParams` is
     * published at the end, so observers always get the parameters once this finishes.
     */
    fun checkWalletPaymentType() {
        launchAsync {
            if (spHelper.isUserHasWallet()) {
                apiService.checkoutPayGet(orderTrackingResult!!.orderToken, customerToken ?: "")
                val response = CallAwaiter.await(apiService.getShowWalletPayment(orderTrackingResult?.orderNumber)) as ApiResult<WalletShowPayment>
                OrderStepHelper.setWalletPayment(response.data)
            }
            queryParams.value = buildQueryParams()
        }
    }

    /**
     * Clap orders show the distance sales contract. All other orders show the subscription
     * contract.
     */
    fun loadContracts() {
        apiService.contentsCustomerContractsGetCh().call(showLoading = true) {
            if(orderTrackingResult?.isClap == true){
                contractText.value = it.contracts.distanceSalesContract
            }else{
                contractText.value = it.contracts.subscriptionContract
            }
        }
    }

    /**
     * Only the two tokens are sent, and the other four request fields are null. The message from
     * `dateInformation` wins when it is non-empty. Otherwise the popup message is used, and "" if
     * neither exists.
     */
    fun loadDeliveryDate(cToken: String, opToken: String) {
        val requestModel = DeliveryRequest(cToken, opToken, null, null, null, null)
        apiService.putOrderDeliveryDateInfo(requestModel).call(showLoading = true) { result ->
            deliveryDateText.value = if (!result.dateInformation?.message.isNullOrEmpty()) {
                result.dateInformation?.message
            } else {
                result.popupInfo?.message
            } ?: ""
        }
    }

    /**
     * A null customer token is sent as "". The order token and the group id are read from the raw
     * result, which must be set.
     */
    fun buildQueryParams(): Array<Pair<String, Any?>> {
        return arrayOf(
                "CID" to (customerToken ?: ""),
                "OID" to orderTrackingResult!!.orderToken,
                "GROUP_ID" to orderTrackingResult!!.product.groupId
        )
    }

    /**
     * Joins the four contract lists in a fixed order: disclaimer, distance sales contract,
     * subscription contract, distance sales agreement. The LiveData is updated only when at least
     * one list had items, so an empty response leaves the earlier value unchanged.
     */
    fun loadSalesContracts() {
        apiService.checkoutSalesContractGet(orderTrackingResult!!.orderToken, orderTrackingResult!!.orderProductToken).call {
            val result = ArrayList<ContractModel>()

            it.disclaimer?.let { dis ->
                if (dis.isNotEmpty()) {
                    result.addAll(dis)
                }
            }

            it.distanceSalesContract?.let { dis ->
                if (dis.isNotEmpty()) {
                    result.addAll(dis)
                }
            }

            it.subscriptionContract?.let { dis ->
                if (dis.isNotEmpty()) {
                    result.addAll(dis)
                }
            }

            it.distanceSalesAgreement?.let { dis ->
                if (dis.isNotEmpty()) {
                    result.addAll(dis)
                }
            }
            if (result.isNotEmpty()) {
                contracts.value = result
            }
        }
    }

    /**
     * Hands the server's current time to `OrderStepHelper.setGiftNote`. Nothing in this class is
     * updated.
     */
    fun loadServerTime() {
        apiService.commonServerTimeGet().call {
            OrderStepHelper.setGiftNote(it.serverTime)
        }
    }

    /**
     * Returns the same texts that decide whether `buildCvmList` adds the customization row, or
     * null before any data is set.
     */
    fun getCustomizeProducts() =
        orderTrackingResult?.texts
}
