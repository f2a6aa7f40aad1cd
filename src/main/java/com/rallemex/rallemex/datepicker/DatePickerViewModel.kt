/*
 * Drives a delivery date picker: it builds request models from the first order in
 * RealtimeSelectionStoreHolder, posts them through Api, and turns the responses into LiveData for
 * date ranges, date chips, time slots, quick-order state, easy points, region and availability.
 * The store's order state is both read and written: selectDate and clearDate change it, while
 * buildTimeItems, prepareDeliveryTimes and setEasyPointsState read it back to mark which item is
 * selected. One requestModel instance is reused by every post, so fillRequestModel or fillRequest
 * has to run before it is sent. postChangeDate remembers its latest call so that only that call's
 * response updates state.
 */
package com.rallemex.rallemex.datepicker

import android.text.TextUtils
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import com.base.extensions.toLocalDate
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toLiveData
import com.rallemex.corev2.extension.toSingleEvent
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.BaseItemModel
import com.seltavel.codex.models.BoldTextModel
import com.seltavel.codex.models.DatePickerDateItems
import com.seltavel.codex.models.EasyPointViewModel
import com.seltavel.codex.models.ProductAddToCartViewModel
import com.seltavel.codex.models.ProductDetailDateViewModel
import com.seltavel.codex.models.ProductDetailDeliveryTimesViewModel
import com.seltavel.codex.models.ProductDetailRegionDeliveryViewModel
import com.seltavel.codex.models.ProductDetailSelectionRequestModel
import com.seltavel.codex.models.ProductSelectionViewModel
import com.seltavel.codex.models.QuickOrder
import com.seltavel.codex.models.RealtimeViewModel
import retrofit2.awaitResponse
import unnamed.ApiResponse
import unnamed.Call2
import unnamed.CoreViewModel
import unnamed.BaseViewModel
import unnamed.DateFormatUtils
import unnamed.AppLogger
import unnamed.ErrorLogger
import com.google.gson.Gson
import unnamed.MutableLiveValue
import unnamed.CartHolder.RealtimeSelectionStoreHolder
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Every read of order state goes through
 * RealtimeSelectionStoreHolder.getInstance().getFirstOrder(), so each method acts on whichever
 * order is first in that store at the moment it runs.
 */
class DatePickerViewModel(private val api: Api) : BaseViewModel() {

    /**
     * Overwritten by each postChangeDate and never reset after a response; it exists for the
     * identity check in that method's callback.
     */
    private var pendingCall: Call2<ApiResponse<ProductSelectionViewModel>>? = null
    /**
     * Shared by fillRequest, fillRequestModel, refreshSelection and selectDate; a field not
     * written by the latest fill keeps the value from an earlier one.
     */
    private val requestModel = ProductDetailSelectionRequestModel()
    val dateLive = MutableLiveValue<Date>()
    val dateRangeLive = MutableLiveValue<Pair<Date, Date>>()
    /**
     * Set when the product is unavailable but the server returns a next available date: the server
     * message paired with that date.
     */
    val dateRangeMessage = MutableLiveValue<Pair<String, Date>>()
    /**
     * Receives an empty string each time an availability check passes.
     */
    val messageLive = MutableLiveValue<Any>()

    val timeItems = MutableLiveValue<List<TimeItemModel>>()
    val quickOrderState = MutableLiveValue<QuickOrderState>()

    /**
     * The published point list paired with whether a point from the stored order state was marked
     * selected in it; null when there are no points.
     */
    val easyPointsState = MutableLiveValue<Pair<List<EasyPointViewModel>, Boolean>>()
    val regionDelivery = MutableLiveValue<ProductDetailRegionDeliveryViewModel>()
    val productAvailable = MutableLiveValue<Boolean>()

    private val boldText = MutableLiveValue<BoldTextModel>()
    val isUploadPictureText: LiveData<BoldTextModel> = boldText.toLiveData()
    private val dateItems = MutableLiveValue<List<DatePickerDateItems>>()
    val dateItemsLive: LiveData<List<DatePickerDateItems>> = dateItems.toLiveData()

    private val realtime = MutableLiveValue<RealtimeViewModel>()
    val realtimeLive: LiveData<RealtimeViewModel> = realtime.toLiveData()

    private val regionLiveEvent = MutableLiveValue<ProductDetailRegionDeliveryViewModel>()
    /**
     * Fed solely from refreshSelection when sameDay is false, and exposed through toSingleEvent.
     */
    val regionLive: LiveData<ProductDetailRegionDeliveryViewModel> = regionLiveEvent.toSingleEvent()

    /**
     * Last change-date response that passed handleAvailability; getSelectedPointId and
     * isEmptyDeliveryState read it.
     */
    private var productSelection: ProductSelectionViewModel? = null
    /**
     * Set by selectDate and cleared by clearDate; isSelectedDateMatchingOrder compares it by
     * calendar day with the order's date.
     */
    var selectedDate: Date? = null

    /**
     * Returns the id of the first point flagged selected in the last accepted selection, or 0 when
     * none is flagged or nothing has loaded. As a side effect it also writes that id into the
     * order state.
     */
    fun getSelectedPointId(): Int {
        val point = productSelection?.date?.deliveryPoints?.firstOrNull { it.selected }
        if (point != null) {
            RealtimeSelectionStoreHolder.getInstance().getFirstOrder()
                ?.orderState
                ?.selectPoint(point.id)
        }
        return point?.id ?: 0
    }

    /**
     * Builds the cross product of hours and minutes as "hour:minute" slots, labelled from value
     * and compared by key. In the first hour only minutes whose key is at least minSpecialMinute
     * are kept. For example, hour keys 10 and 11, minute keys 0 and 30, and minSpecialMinute 30
     * give three slots: 10:30, 11:00 and 11:30.
     */
    private fun buildTimeItems(
        hours: List<BaseItemModel>?,
        minutes: List<BaseItemModel>?,
        minSpecialMinute: Int?,
        specialTimeMessage: String?
    ): ArrayList<TimeItemModel> {
        val itemList = ArrayList<TimeItemModel>()
        // An empty result makes applyDate fall back to the plain delivery times.
        if (hours.isNullOrEmpty() || minutes.isNullOrEmpty()) {
            return itemList
        }

        hours.forEachIndexed { hourIndex, hour ->
            minutes.forEach { min ->
                val addedItem = if (hourIndex == 0) {//if first item of the hours
                    // Precondition: when hours and minutes are present, minSpecialMinute must be
                    // non-null and every key must parse as an Int, otherwise this throws.
                    if (min.key.toInt() >= minSpecialMinute!!) {
                        TimeItemModel(
                            text = "${hour.value}:${min.value}",
                            message = specialTimeMessage,
                            specialTime = SpecialTime(hour.key.toInt(), min.key.toInt())
                        )
                    } else {
                        null
                    }
                } else {
                    TimeItemModel(
                        text = "${hour.value}:${min.value}",
                        message = specialTimeMessage,
                        specialTime = SpecialTime(hour.key.toInt(), min.key.toInt())
                    )
                }

                // Requires a first order that has an order state; the lookup repeats for every
                // hour-minute pair.
                val orderSelection = RealtimeSelectionStoreHolder.getInstance().getFirstOrder()!!
                val orderState = orderSelection.orderState!!
                if (addedItem != null) {
                    // A stored time is highlighted only when the picker shows the same day the
                    // order already holds, so it does not carry over to another date.
                    if (isSelectedDateMatchingOrder()) {
                        addedItem.specialTime?.let { specialTime ->
                            if (specialTime.hourId == orderState.hourId && specialTime.minId == orderState.minId) {
                                addedItem.isSelected = true
                            }
                        }
                    }
                    itemList.add(addedItem)
                }

            }
        }
        return itemList
    }

    /**
     * Maps server delivery times to slot items. For a non-empty list, exactly one item ends up
     * selected: the one matching the stored deliveryTimeId, or else the first.
     */
    private fun prepareDeliveryTimes(
        times: List<ProductDetailDeliveryTimesViewModel>?,
        deliveryQuickOrder: Boolean
    ): List<TimeItemModel> {
        val deliveryTimes = times?.map { time ->
            TimeItemModel(time.getText(), timeId = time.getValue())
        }

        val orderSelection = RealtimeSelectionStoreHolder.getInstance().getFirstOrder()
        val orderState = orderSelection?.orderState
        val selectedTimeId = orderState?.deliveryTimeId

        // A quick order or a stored id of 0 skips the lookup and selects the first time. A null
        // id, as when there is no order, goes into the lookup, finds no match and also ends on the
        // first.
        if (selectedTimeId != 0 && !deliveryQuickOrder) {

            val selectedDelivery = deliveryTimes?.firstOrNull { it.timeId == selectedTimeId }
                ?: deliveryTimes?.firstOrNull()
            selectedDelivery?.isSelected = true
        } else {
            deliveryTimes?.firstOrNull()?.isSelected = true
        }

        return deliveryTimes ?: emptyList()
    }

    /**
     * True only when the quick-order text is non-empty and the order state is flagged as a quick
     * order; it is false when there is no order.
     */
    fun hasDeliveryQuickOrder(mainText: String?): Boolean {
        if (TextUtils.isEmpty(mainText)) {
            return false
        }
        val selection = RealtimeSelectionStoreHolder.getInstance().getFirstOrder()
        val state = selection?.orderState
        return state?.isQuickOrder ?: false
    }


    /**
     * Reloads request fields from the store, which also starts the realtime widget fetch. The date
     * range is recomputed only when the order's selection has a start date, and the stored region
     * is republished when present.
     */
    fun refreshOrderState() {
        val order = RealtimeSelectionStoreHolder.getInstance().getFirstOrder()
        fillRequestModel()
        if (order?.productSelection?.date?.startDate != null) {
            updateDateRange()
        }

        if (order?.productSelection?.regionModel != null)
            regionDelivery.value = order?.productSelection?.regionModel
    }


    /**
     * Turns one date response into UI state. Special hour/minute slots take priority over plain
     * delivery times, and timeItems becomes null when both are empty. Quick-order state is
     * published only when the date carries a quick order; otherwise it is cleared.
     */
    private fun applyDate(date: ProductDetailDateViewModel?) {
        date ?: return

        val activeOrder = RealtimeSelectionStoreHolder.getInstance().getFirstOrder()

        val specialTimeMessage = date.specialTimeMessage
        val timeItemModels = buildTimeItems(
            date.specialHours,
            date.specialMinutes,
            date.minSpecialMinute,
            specialTimeMessage
        )


        val deliveryTimes = prepareDeliveryTimes(
            date.times,
            hasDeliveryQuickOrder(date.quickOrder?.mainText.orEmpty())
        )

        if (date.quickOrder != null) {
            val deliveryQuickOrder = date.quickOrder!!
            val state = activeOrder?.orderState
            // Quick delivery counts as selected if the order already chose it, or if there are no
            // delivery times to pick instead.
            val deliveryQuickOrderSelected = state?.isQuickOrder == true || deliveryTimes.isEmpty()
            val specialTimeSelected = !timeItemModels.isNullOrEmpty()
            val quickOrderState = QuickOrderState(
                deliveryQuickOrder,
                deliveryQuickOrderSelected,
                specialTimeSelected
            )
            this.quickOrderState.value = quickOrderState
        } else {
            this.quickOrderState.value = null
        }

        this.timeItems.value = when {
            !timeItemModels.isNullOrEmpty() -> {
                timeItemModels
            }
            else -> {
                // An empty list is published as null rather than as an empty list.
                deliveryTimes.takeIf { it.isNotEmpty() }
            }
        }

        setEasyPointsState(date.deliveryPoints)
    }

    /**
     * Publishes null for a missing or empty list. Otherwise, when selectedDate falls on the
     * order's day, it marks the point whose id equals the stored pointId directly on the passed
     * list and reports true in the pair. The list is published in either case.
     */
    private fun setEasyPointsState(easyPointsList: List<EasyPointViewModel>?) {
        if (easyPointsList.isNullOrEmpty()) {
            easyPointsState.value = null
            return
        }

        var selected = false
        if (isSelectedDateMatchingOrder()) {
            val selectedId = RealtimeSelectionStoreHolder.getInstance().getFirstOrder()
                ?.orderState
                ?.pointId
            val pointToSelect = easyPointsList.firstOrNull { it.id == selectedId }
            if (pointToSelect != null) {
                pointToSelect.selected = true
                selected = true
            }
        }
        easyPointsState.value = Pair(easyPointsList, selected)
    }

    /**
     * Compares year, month and day after toLocalDate, so 10:00 and 18:00 on the same day match.
     * Returns false when there is no state, no order date or no selectedDate, and unless
     * isQuickOrder is exactly false.
     */
    private fun isSelectedDateMatchingOrder(): Boolean {
        val selection = RealtimeSelectionStoreHolder.getInstance().getFirstOrder()
        val state = selection?.orderState
        state?.date?.let { orderDate ->
            selectedDate?.let { selectedDate ->
                if (state?.isQuickOrder == false) {
                    val selectedLocalDate = selectedDate.toLocalDate()
                    val orderLocalDate = orderDate.toLocalDate()
                    return selectedLocalDate.year == orderLocalDate.year
                        && selectedLocalDate.monthValue == orderLocalDate.monthValue
                        && selectedLocalDate.dayOfMonth == orderLocalDate.dayOfMonth
                }
            }
        }
        return false
    }

    /**
     * Records the chosen day and rebuilds the request. A quick order goes straight to the
     * change-date post. Otherwise the order state is updated locally with the date, special-time
     * flag, time id and point, and only availability is checked with the server.
     */
    fun selectDate(quickOrder: Boolean, haveSpecialTime: Boolean, sameDay: Boolean, easyPoints: Boolean, date: Date) {
        selectedDate = date
        // With easy points the request carries time id 0. Otherwise it carries the stored time id,
        // or 0 when there is no order.
        val deliveryTimeId = if (!easyPoints) RealtimeSelectionStoreHolder.getInstance().getFirstOrder()?.orderState?.deliveryTimeId ?: 0 else 0
        fillRequest(quickOrder, haveSpecialTime, deliveryTimeId, date)

        if (quickOrder) {
            postChangeDate(requestModel)
        } else {
            val orderModel = RealtimeSelectionStoreHolder.getInstance().getFirstOrder()?.orderState
            orderModel?.date = date
            orderModel?.hasSpecialTime = !easyPoints && haveSpecialTime
            orderModel?.deliveryTimeId = requestModel.deliveryTimeId
            // getSelectedPointId reads the previously accepted selection, so the point comes from
            // the last change-date response and not from this date.
            orderModel?.selectPoint(if (easyPoints) getSelectedPointId() else 0)
            // Stored times are cleared only for dates that have special time.
            if (haveSpecialTime)
                orderModel?.clearTimes()
            checkProductAvailable(requestModel)
        }
    }

    /**
     * Writes the chosen date (formatted by DateFormatUtils), time id, and quick-order and
     * special-time flags into the shared requestModel. It also writes the order's product, variant
     * (0 when none), quantity, same-day and subscription flags, with false when there is no order.
     */
    private fun fillRequest(quickOrder: Boolean, haveSpecialTime: Boolean, timeId: Int, date: Date) {
        val order = RealtimeSelectionStoreHolder.getInstance().getFirstOrder()
        requestModel.setDeliveryDate(DateFormatUtils.formatDate(date))
        requestModel.setDeliveryTimeId(timeId)
        requestModel.setQuickOrder(quickOrder)
        requestModel.setHaveSpecialTime(haveSpecialTime)
        requestModel.setProductId(order?.productId)
        requestModel.setVariantId(if (order?.selectedVariant == null) 0 else order?.selectedVariant?.id!!)
        requestModel.setQuantity(order?.quantity)
        requestModel.setSameDay(order?.isSameDay() ?: false)
        requestModel.setSubscription(order?.isSubscription ?: false)
    }

    /**
     * Posts an availability check. When the result is available, handleAvailability stores it on
     * the order and messageLive gets an empty string; a null result changes nothing.
     */
    fun checkProductAvailable(requestModel: ProductDetailSelectionRequestModel) {
        val productSelectionPost = api.productProductAvailablePost(requestModel)
        productSelectionPost.call(true) {
            if (it != null && handleAvailability(it)) {
                messageLive.value = ""
            }
        }
    }

    /**
     * Returns true when the product is available, after saving the result on the order's
     * selection, or only logging if that selection is null. When unavailable with a next date, it
     * publishes the message and that date and clears time slots, quick order and easy points.
     * Without a next date it emits a redirect event with the message, or an empty message when
     * that is null. isAvailable must be non-null.
     */
    private fun handleAvailability(productAddToCartViewModel: ProductAddToCartViewModel): Boolean {
        return if (productAddToCartViewModel.isAvailable!!) {
            val order = RealtimeSelectionStoreHolder.getInstance().getFirstOrder()
            if (order?.productSelection != null) {
                order?.productSelection?.productAvailable = productAddToCartViewModel
            } else {
                AppLogger.log("Selection Model is NULL")
            }
            true
        } else {
            when {
                productAddToCartViewModel.nextAvailableDate != null -> {
                    dateRangeMessage.value = Pair(productAddToCartViewModel.message, productAddToCartViewModel.nextAvailableDate)
                    timeItems.value = null
                    quickOrderState.value = null
                    easyPointsState.value = null
                }
                else -> {
                    val message = productAddToCartViewModel.message ?: ""
                    coreInteractor.value = CoreViewModel.CoreInteractor(
                        CoreViewModel.EventType.SHOW_REDIRECT,
                        message = message,
                        redirectLink = productAddToCartViewModel.redirectLink
                    )
                }
            }
            false
        }
    }

    /**
     * True only when a selection has loaded, its quick-order text is non-empty, and it has neither
     * delivery times nor special hours.
     */
    fun isEmptyDeliveryState(): Boolean {
        val date = productSelection?.date ?: return false
        val mainText = date.quickOrder?.mainText
        val showQuickOrder = !TextUtils.isEmpty(mainText)
        if (!showQuickOrder) {
            return false
        }
        return date.times.isNullOrEmpty() && date.specialHours.isNullOrEmpty()
    }

    /**
     * Appends one CALENDAR view-type entry after the server's dates. The append happens on a copy,
     * so the caller's list is left unchanged.
     */
    private fun addCalendarItem(datePickerDateItems: List<DatePickerDateItems>) {
        val actual = datePickerDateItems.toMutableList()
        actual.add(
            DatePickerDateItems(
                "", null, false, false, "", "", DatePickerDateItems.ViewType.CALENDAR, false
            )
        )
        dateItems.value = actual
    }


    /**
     * Special slots carry specialTime and server delivery times carry timeId. isSelected is
     * mutable so the builders can flag the stored choice after the item is created.
     */
    @Keep
    data class TimeItemModel(
        val text: String,
        val message: String? = null,
        val specialTime: SpecialTime? = null,
        val timeId: Int? = null,
        var isSelected: Boolean = false
    )

    @Keep
    data class SpecialTime(val hourId: Int, val minId: Int)

    /**
     * deliveryQuickOrder tells whether quick delivery is already selected; specialTime tells
     * whether special slots exist for the date.
     */
    data class QuickOrderState(
        val quickOrder: QuickOrder?, val deliveryQuickOrder: Boolean, val specialTime: Boolean
    ) {
        override fun toString(): String =
            "QuickOrder(quickOrder=$quickOrder, deliveryQuickOrder=$deliveryQuickOrder, specialTime=$specialTime)"
    }

    /**
     * Publishes a range of one calendar month from the selection's start date, then sets dateLive
     * to the order's chosen date, or to the start date if there is none. Calendar.add clamps the
     * day, so a start on the 31st followed by a 30-day month ends on the 30th.
     */
    private fun updateDateRange() {
        val activeOrder = RealtimeSelectionStoreHolder.getInstance().getFirstOrder()
        val availableDate = activeOrder?.productSelection?.date?.startDate
        if (availableDate == null) {
            // A null start date is reported together with the order serialized as JSON. If
            // serialization throws, a plain message is reported instead.
            try {
                val json = Gson().toJson(activeOrder)
                ErrorLogger.getInstance().report(Throwable("Active Order startdate is null! $json"))
            } catch (e: Exception) {
                ErrorLogger.getInstance().report(Throwable("Active Order startdate is null!"))
            }
            return
        }
        val startDate = availableDate
        val endDate = addOneMonth(availableDate)
        postDateRange(startDate, endDate)

        val orderDate = activeOrder?.orderState?.date
        dateLive.value = orderDate ?: startDate
    }

    private fun addOneMonth(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.MONTH, 1)
        return calendar.time
    }

    /**
     * Reads the cached availability on the order's selection; false when any link in the chain is
     * missing.
     */
    fun isProductAvailable(): Boolean {
        return RealtimeSelectionStoreHolder.getInstance().getFirstOrder()
            ?.productSelection
            ?.productAvailable
            ?.isAvailable == true
    }

    /**
     * Copies product, variant (0 when none), same-day and quantity into requestModel, then starts
     * the realtime widget fetch for that product. With no order it only reports an error.
     */
    fun fillRequestModel() {
        val activeOrder = RealtimeSelectionStoreHolder.getInstance().getFirstOrder()
        activeOrder?.let {
            requestModel.setProductId(it.productId)
            val variantId = if (activeOrder.selectedVariant == null) 0 else activeOrder.selectedVariant?.id!!
            requestModel.setVariantId(variantId)
            requestModel.setSameDay(it.isSameDay() ?: false)
            requestModel.setQuantity(it.quantity)

            fetchRealtimeWidget(requestModel.productId, variantId)
        } ?: ErrorLogger.getInstance().report(Throwable("DatePickerViewModel active order is : $activeOrder"))
    }

    fun postDateRange(startDate: Date, endDate: Date) {
        dateRangeLive.value = Pair(startDate, endDate)
    }

    /**
     * Posts the request and, for the current call's response, always applies date chips and date
     * data. The selection, region, bold text and availability flag are stored only when
     * handleAvailability passes. onResult runs afterwards in both cases.
     */
    fun postChangeDate(request: ProductDetailSelectionRequestModel, onResult: (ProductSelectionViewModel) -> Unit = {}) {
        val productSelectionPost = api.productChangeDatePost(request)
        pendingCall = productSelectionPost
        productSelectionPost.call(true) {
            // Only the latest request's response is applied; an earlier one that comes late is
            // dropped.
            if (pendingCall !== productSelectionPost) return@call
            it.datePickerDateItems?.let(::addCalendarItem)
            // Runs before the availability check, so slots built here are cleared again if the
            // product turns out unavailable with a next date.
            applyDate(it.date)
            if (handleAvailability(it.productAvailable)) {
                this.productSelection = it
                regionDelivery.value = it.regionModel
                boldText.value = it.isUploadPictureText
                productAvailable.value = it.productAvailable?.isAvailable == true
            }
            onResult(it)
        }
    }

    fun clearDate() {
        selectedDate = null
        RealtimeSelectionStoreHolder.getInstance().getFirstOrder()?.orderState?.clearDate()
    }

    /**
     * Rebuilds the request for the current time with the stored time id and posts it. Both
     * branches copy the returned date into the order's selection. The same-day branch then
     * recomputes the date range, and the other branch emits a one-time region event.
     */
    fun refreshSelection(sameDay: Boolean) {
        requestModel.setSameDay(sameDay)
        val activeOrder = RealtimeSelectionStoreHolder.getInstance().getFirstOrder()

        val deliveryTimeId = activeOrder?.orderState?.deliveryTimeId ?: 0
        fillRequest(false, false, deliveryTimeId, Date(System.currentTimeMillis()))

        if (sameDay) {
            postChangeDate(requestModel) {
                activeOrder?.productSelection?.date = it.date
                updateDateRange()
            }
        } else {
            postChangeDate(requestModel) {
                activeOrder?.productSelection?.date = it.date
                regionLiveEvent.setThreadingValue(it.regionModel)
            }
        }

        // Set right after posting, before either callback has run.
        activeOrder?.productSelection?.commonModel?.sameDay = sameDay
    }

    /**
     * Inside launchAsync it awaits the Retrofit response and publishes its data. A null body or
     * null data leaves realtime unchanged.
     */
    private fun fetchRealtimeWidget(productId: Int, variantId: Int) {
        launchAsync {
            val call = api.realtimeWidgetGet(productId, variantId)
            val apiResults = call.awaitResponse()
            val realtime = apiResults.body()?.data
            if (realtime != null)
                this@DatePickerViewModel.realtime.value = realtime
        }
    }
}
