/*
 * Runs the checkout step where the user picks a delivery date, a time slot, an optional quick
 * order and a delivery mode. The mode is either the receiver's address or an easy point chosen
 * from a list. LiveData from DatePickerViewModel is observed in onViewCreated and drawn into the
 * calendar, the date header strip, the time chips and the quick order card. User actions go back
 * through submitSelection to viewModel.selectDate, or straight to checkout. The screen shares
 * state with CartHolder.instance.cartItem, the quick order card's selected flag, the time group's
 * checked chip id and scrollView's visibility. onResume reads viewModel, so onViewCreated must
 * assign it first or the lateinit access throws.
 */
package com.rallemex.rallemex.datepicker

import java.util.Date
import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.base.adapter.ItemListAdapter
import com.base.extensions.isInRange
import com.base.extensions.toDate
import com.base.extensions.toLocalDate
import com.rallemex.rallemex.PreCheckoutFragment
import com.rallemex.rallemex.datepicker.DatePickerViewModel.TimeItemModel
import com.rallemex.rallemex.datepicker.adapter.EasyPointViewHolder
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.BoldTextModel
import com.seltavel.codex.models.DatePickerDateItems
import com.seltavel.codex.models.EasyPointViewModel
import com.seltavel.codex.models.ProductDetailRegionDeliveryViewModel
import com.seltavel.codex.models.RealtimeViewModel
import com.seltavel.util.alert
import com.seltavel.util.highlight
import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.haibin.calendarview.CalendarView
import kotlinx.android.synthetic.main.datepicker_fragment.*
import com.haibin.calendarview.Calendar
import java.time.Month
import unnamed.CartHolder
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import unnamed.CrashReporter
import unnamed.DatePickerAdapter
import unnamed.DensityUtils
import unnamed.DialogHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.time.format.TextStyle
import unnamed.OrderStepHelper
import unnamed.SharedViewModel
import unnamed.formatPriceParts
import unnamed.formatTwoDecimalPlace
import unnamed.highlight
import unnamed.navigateHome
import kotlin.math.roundToInt

class DatePickerFragment : PreCheckoutFragment() {
    companion object {
        fun newInstance(): DatePickerFragment {
            return DatePickerFragment()
        }
    }

    override fun screenName(): String = "Delivery Date List"

    override fun layout(): Int = R.layout.datepicker_fragment

    /**
     * Built on the first easy point list and reused afterwards, so the RecyclerView is set up only
     * once.
     */
    private var easyPointAdapter : ItemListAdapter? = null
    private var easyPoints: List<EasyPointViewModel>? = null
    private lateinit var viewModel: DatePickerViewModel
    private lateinit var sharedViewModel: SharedViewModel
    /**
     * Lazy, so it is first built when onViewCreated assigns it to the header. The first callback
     * passes the item's parseDate() result to onDateChanged, and does nothing when that result is
     * null. The second callback highlights the calendar root view.
     */
    private val dateAdapter by lazy {
        DatePickerAdapter({
            it.parseDate()?.let(::onDateChanged)
        }, {
            calendarRootView.highlight()
        })
    }

    override fun onViewCreated() {
        viewModel = viewModel(DatePickerViewModel::class, viewModelFactory)
        sharedViewModel = viewModelFromActivity(SharedViewModel::class, viewModelFactory)
        datePickerHeader.adapter = dateAdapter

        // Keeps each chip's TimeItemModel.isSelected in step with the group, so re-rendering the
        // same list restores the checked chip.
        datePickerTimeGroup.setOnCheckedChangeListener { group, checkedId ->
            // Clear all states first
            val childCount = group.childCount
            // Every chip's tag must be a TimeItemModel, as showTimeItems sets it; any other tag
            // makes the cast throw.
            for (index in 0 until childCount) {
                group.getChildAt(index).isClickable = true
                (group.getChildAt(index).tag as DatePickerViewModel.TimeItemModel).isSelected = false
            }

            // -1 means no chip is checked, for example right after clearCheck in showTimeItems.
            // All chips stay unselected and the special message is left as it was.
            if (checkedId == -1) {
                return@setOnCheckedChangeListener
            }

            // This works because showTimeItems gives each chip an id equal to its index and adds
            // the chips in that order.
            val chip = group.getChildAt(checkedId) as Chip
            // The checked chip cannot be clicked, so a second tap cannot uncheck it and leave no
            // time chosen.
            chip.isClickable = false
            (chip.tag as DatePickerViewModel.TimeItemModel).isSelected = true

            // Only a null message hides the text here. An empty message makes it visible with
            // empty text, while showTimeItems also hides it for an empty message.
            chip.tag?.let {
                if ((it as? DatePickerViewModel.TimeItemModel)?.message != null) {
                    datepicker_special_time_message.visibility = View.VISIBLE
                    datepicker_special_time_message.text = (chip.tag as? DatePickerViewModel.TimeItemModel)?.message
                    return@setOnCheckedChangeListener
                }
            }
            datepicker_special_time_message.visibility = View.GONE
        }

        contentQuickOrderLayout.setOnClickListener {
            toggleQuickOrder()
        }
        datepicker_btn_apply.setOnClickListener {
            onDeliveryConfirm()
        }
        // Mode 1 is the receiver's address; selectDeliveryMode treats any other value, here 2, as
        // the delivery point.
        dp_receiver_address.setOnClickListener {
            selectDeliveryMode(1)
        }
        dp_delivery_point.setOnClickListener {
            selectDeliveryMode(2)
        }

        // With the same-day option, the date section (scrollView) is shown only while the checkbox
        // is on. Turning it off clears viewModel.selectedDate, and the choice is written to the
        // cart.
        observe(viewModel.regionDelivery) {
            if (it?.showSameDay == true) {
                isSameDayContainer.visibility = View.VISIBLE
                productdetail_tv_warning_date.text = it.deliveryEstimation
                it.warningMessage?.let { warningMessage ->
                    productdetail_tv_warning_message.text = warningMessage.message
                    productdetail_tv_warning_message.setOnClickListener {
                        NavHostFragment.findNavController(this@DatePickerFragment).navigateHome(warningMessage.link)
                    }
                }
                useSameDay.text = it.sameDayText
                useSameDay.setOnCheckedChangeListener { _, isChecked ->
                    CartHolder.instance.cartItem?.isSameDay = isChecked
                    if (isChecked) {
                        productdetail_tv_warning_date.visibility = View.GONE
                        productdetail_tv_warning_message.visibility = View.GONE
                        scrollView.visibility  = View.VISIBLE
                    } else {
                        viewModel.selectedDate = null
                        scrollView.visibility  = View.GONE
                    }
                    viewModel.refreshSelection(isChecked)
                }
                // Restores the cart's choice after the listener is attached. A checkbox only fires
                // when its value changes, so the visibility logic runs only when the stored value
                // differs from the current state. A missing cart counts as false.
                useSameDay.isChecked = CartHolder.instance.cartItem?.isSameDay ?: false
            } else {
                // With no same-day option the date section is always visible, so submitSelection
                // always takes its selectDate branch.
                scrollView.visibility = View.VISIBLE
                isSameDayContainer.visibility = View.GONE
            }
        }
        viewModel.refreshOrderState()
        // The non-null assertion throws if dateLive ever emits null.
        observe(viewModel.dateLive) { onDateChanged(it!!) }
        // Pair of warning message and proposed date; showWarningDialog applies the date only if
        // the user confirms.
        observe(viewModel.dateRangeMessage) {
            it?.let {
                showWarningDialog(it.first, it.second)
            }
        }
        // Any emission, whatever its value, moves on to checkout.
        observe(viewModel.messageLive) {
            onCheckoutRequested()
        }
        // A null list is treated as empty, which removes every chip and hides the times title.
        observe(viewModel.timeItems) { showTimeItems(it ?: listOf()) }
        observe(viewModel.quickOrderState) { onQuickOrderChanged(it) }
        // A null state hides the whole delivery mode row, so the address and easy point choice
        // disappears.
        observe(viewModel.easyPointsState) {
            it?.let {
                onEasyPointsChanged(it.first, it.second)
            } ?: run { datepicker_ll_delivery.visibility = View.GONE }
        }
        observe(viewModel.dateRangeLive) {
            it?.let { setupCalendar(it.first, it.second) }
        }
        observe(viewModel.productAvailable) {
            sharedViewModel.productAvailability.value = it
        }
        observe(viewModel.isUploadPictureText, ::observeIsUploadPictureText)
        observe(viewModel.dateItemsLive, ::observeDatePickerDateItems)
        observe(viewModel.realtimeLive, ::observeRealtimeWidget)
        observe(viewModel.regionLive, ::observeRegion)
    }

    /**
     * Keeps the header strip's highlighted item in step with the calendar's current selection. The
     * realtime widget is only toggled here when showRemainingTime is true, and then it is shown
     * only if the selected item is today.
     */
    private fun observeDatePickerDateItems(dateItems : List<DatePickerDateItems>?) {
        dateAdapter.submitList((dateItems ?: listOf()).toMutableList())
        dateAdapter.onCalendarDateSelected(calendarView.selectedCalendar)
            dateAdapter.getSelectedItem()?.apply {
            if (viewModel.realtimeLive.value?.showRemainingTime == true) {
                contentRealtimeWidget.visibility = if (isToday) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * With no model the visual confirmation block is hidden; otherwise the boldText part of the
     * text is highlighted.
     */
    private fun observeIsUploadPictureText(boldTextModel : BoldTextModel?) {
        contentVisualConfirmationLayout.visibility = if (boldTextModel == null) View.GONE else View.VISIBLE
        boldTextModel?.let {
            contentVisualConfirmationLayout.findViewById<AppCompatTextView>(R.id.visualConfirmationText).text =
                    SpannableStringBuilder(it.text).highlight(it.boldText)
        }
    }

    /**
     * A null region leaves the warning views as they were. A missing link passes an empty string
     * to openRedirectUrl.
     */
    private fun observeRegion(regionViewModel: ProductDetailRegionDeliveryViewModel?) {
        regionViewModel?.let {
            productdetail_tv_warning_date.visibility = View.VISIBLE
            productdetail_tv_warning_date.text = it.deliveryEstimation
            productdetail_tv_warning_message.visibility = View.VISIBLE
            productdetail_tv_warning_message.text = it.warningMessage?.message
            productdetail_tv_warning_message.setOnClickListener { _ ->
                coreFragmentActivity?.openRedirectUrl(it.warningMessage?.link ?: "")
            }
        }
    }

    /**
     * Picks the card's selected state. An empty delivery state without a special time selects it.
     * Otherwise, without a special time it follows deliveryQuickOrder. With a special time it is
     * selected only if the cart's order state is already a quick order, and is otherwise left
     * unchanged. A null state hides the card, shows the times and deselects it.
     */
    private fun onQuickOrderChanged(quickOrderState: DatePickerViewModel.QuickOrderState?) {
        if (quickOrderState != null) {
            if (contentQuickOrderLayout.visibility == View.GONE) {
                contentQuickOrderLayout.visibility = View.VISIBLE
            }
            if (viewModel.isEmptyDeliveryState() && !quickOrderState.specialTime) {
                setQuickOrderSelected(true)
            }
            else if (!quickOrderState.specialTime) {
                setQuickOrderSelected(quickOrderState.deliveryQuickOrder)
            } else if (CartHolder.instance.cartItem?.orderState?.isQuickOrder == true) {
                // Restore the quick order choice kept in the cart
                setQuickOrderSelected(true)
            }
            contentQuickOrderLayout.findViewById<AppCompatTextView>(R.id.txtQuickOrderButton).text =
                    quickOrderState.quickOrder?.mainText
            contentQuickOrderLayout.findViewById<AppCompatTextView>(R.id.txtFree).text =
                    quickOrderState.quickOrder?.freeText
            contentQuickOrderLayout.findViewById<AppCompatTextView>(R.id.txtFree).visibility =
                    if (quickOrderState.quickOrder?.isFree == true) View.VISIBLE else View.GONE
            quickOrderState.quickOrder?.price?.let { price ->
                val priceParts = price.total.formatTwoDecimalPlace().split(".")
                val isFree = quickOrderState.quickOrder?.isFree ?: false
                val priceView = contentQuickOrderLayout.findViewById<AppCompatTextView>(R.id.priceView)
                priceView.setTextColor(ContextCompat.getColor(requireContext(),
                        if (isFree) R.color.cs_line else R.color.color_black))
                // A free quick order shows its regular price struck through
                if (isFree) {
                    priceView.paintFlags = priceView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                } else {
                    // Only the strike-through flag is cleared; other paint flags are kept.
                    priceView.paintFlags = priceView.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                }
                // The "+" shows the quick order price as an extra on top of the order.
                priceView.text = "+" + formatPriceParts(priceParts, price)
            }
        } else {
            datePickerTimes.visibility = View.VISIBLE
            contentQuickOrderLayout.visibility = View.GONE
            setQuickOrderSelected(false)
        }
    }

    /**
     * The mode is chosen by a simulated click, so selectDeliveryMode runs just as for a tap. The
     * delivery point is picked when isPopupShow is true and the cart's deliveryModeId is not -1. A
     * missing cart gives null, which also counts as not -1. Otherwise the receiver address is
     * picked.
     */
    private fun onEasyPointsChanged(easyPoints: List<EasyPointViewModel>, isPopupShow: Boolean) {
        this.easyPoints = easyPoints
        if (easyPointAdapter == null) {
            easyPointAdapter = ItemListAdapter(EasyPointViewHolder::class.java, R.layout.datepicker_easy_point_item)
            setupEasyPointList()
        }
        datepicker_ll_delivery.visibility = View.VISIBLE
        if (CartHolder.instance.cartItem?.orderState?.deliveryModeId != -1 && isPopupShow) {
            dp_delivery_point.performClick()
        }
        else dp_receiver_address.performClick()
        EventBus.getDefault().post(-2)

        // The list is handed over after the mode click, so the adapter shows the latest points
        // whichever mode was picked.
        easyPointAdapter!!.changeListReference(easyPoints)
    }

    /**
     * Receives easy point events only between onResume and onPause. It resets the validation text
     * from the red that onDeliveryConfirm sets when no point is chosen.
     */
    @Subscribe
    fun onEasyPointClick(pModel : EasyPointViewModel) {
        datepicker_tv_validation.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_gray_pressed))
    }

   /**
    * Unregistering here pairs with registering in onResume, so the fragment is registered at most
    * once and gets no events while paused.
    */
   override fun onPause() {
       EventBus.getDefault().unregister(this)
       super.onPause()
   }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
        // Reapplies the remembered date on return, scrolling the calendar and submitting the
        // selection again.
        viewModel.selectedDate?.let { onDateChanged(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Branches on the state before the flip. Turning the card off shows the times and, with an
     * empty delivery state, a warning. The warning stays visible until the card is turned on
     * again, and while it shows onDeliveryConfirm does nothing. Turning the card on hides the
     * times, and the warning too when the delivery state is empty.
     */
    private fun toggleQuickOrder() {
        if (contentQuickOrderLayout.findViewById<MaterialCardView>(R.id.rootCardView).isSelected) {
            if (viewModel.isEmptyDeliveryState()) {
                datepicker_tv_quickorder_warning.visibility = View.VISIBLE

                // The format string gets the card's button text for both of its arguments.
                datepicker_tv_quickorder_warning.text = getString(R.string.datepicker_quickorder_warning,
                        contentQuickOrderLayout.findViewById<AppCompatTextView>(R.id.txtQuickOrderButton).text,
                        contentQuickOrderLayout.findViewById<AppCompatTextView>(R.id.txtQuickOrderButton).text)
            }
            datePickerTimes.visibility = View.VISIBLE
        }
        else {
            datePickerTimes.visibility = View.GONE
            if (viewModel.isEmptyDeliveryState()) {
                datepicker_tv_quickorder_warning.visibility = View.GONE
            }
        }
        setQuickOrderSelected(!contentQuickOrderLayout.findViewById<MaterialCardView>(R.id.rootCardView).isSelected)
    }

    /**
     * The card's isSelected is the flag read by toggleQuickOrder, selectDeliveryMode and
     * submitSelection; the text's flag only mirrors it for styling.
     */
    private fun setQuickOrderSelected(selected: Boolean) {
        contentQuickOrderLayout.findViewById<MaterialCardView>(R.id.rootCardView).isSelected = selected
        contentQuickOrderLayout.findViewById<AppCompatTextView>(R.id.txtQuickOrderButton).isSelected = selected
    }

    /**
     * Acts only when calendarView exists and the date lies within the calendar's set min and max
     * range. It then scrolls the calendar to that day and submits with quickOrder true; a date
     * outside the range is only logged.
     */
    private fun onDateChanged(date: Date) {
        val calendarDate = (date).toLocalDate()
        calendarView?.let {
            val startDate = it.minRangeCalendar.toLocalDate()
            val endDate = it.maxRangeCalendar.toLocalDate()

            if (calendarDate.isInRange(startDate, endDate)) {
                it.scrollToCalendar(calendarDate.year, calendarDate.monthValue, calendarDate.dayOfMonth)
                submitSelection(true)
            } else
            {
                CrashReporter.getInstance().logError(Throwable("Date picker wrong date between"))
            }
        }
    }

    /**
     * One-shot flag: only the first time list drawn can auto-scroll to its selected chip.
     */
    private var isAutoScrollPending = true

    /**
     * Rebuilds the chips from scratch. Each chip's id and tag are its index and model, which the
     * checked-change listener and getCheckedTimeItem depend on. Only the first item's message
     * decides the special time message.
     */
    private fun showTimeItems(timeItems: List<TimeItemModel>) {
        datePickerTimeGroup.removeAllViews()
        datePickerTimeGroup.clearCheck()

        datePickerTimesTitle.visibility = if (timeItems.isEmpty()) View.GONE else View.VISIBLE

        if (!timeItems.isNullOrEmpty()) {
            datePickerTimesTitle.visibility = View.VISIBLE
            val layoutInflater = LayoutInflater.from(requireContext())
            // Ends up as the index of the last selected item, or 0 when none is selected.
            var checkedChipOrder = 0
            for ((index, item) in timeItems.withIndex()) {
                if (index == 0) {
                    if (!item.message.isNullOrEmpty()) {
                        datepicker_special_time_message.visibility = View.VISIBLE
                        datepicker_special_time_message.text = item.message
                    } else {
                        datepicker_special_time_message.visibility = View.GONE
                    }
                }
                val chip = layoutInflater.inflate(R.layout.list_item_date_picker_time,
                        datePickerTimeGroup, false) as Chip
                chip.apply {
                    id = index
                    text = item.text
                    tag = item
                    datePickerTimeGroup.addView(this)
                    if (item.isSelected) {
                        isChecked = true
                        datePickerTimeGroup.check(index)
                        checkedChipOrder = index
                    }
                }
            }

            // Example: with items A, B and C and C selected, checkedChipOrder is 2. After layout
            // the row scrolls so C starts 20dp plus its left padding from the edge. An index of 0
            // needs no scroll.
            if (checkedChipOrder > 0 && isAutoScrollPending) {
                isAutoScrollPending = false
                // Posted because the chip's left position is only known after the next layout
                // pass. The time group's parent must be a HorizontalScrollView or the cast throws.
                datePickerTimeGroup.post {
                    // Scroll the selected chip into view
                    val checkedChip = datePickerTimeGroup.getChildAt(checkedChipOrder) as Chip
                    val parent = datePickerTimeGroup.parent as HorizontalScrollView
                    parent.smoothScrollTo(checkedChip.left - checkedChip.paddingLeft
                            - DensityUtils.dpToPx(requireActivity(), 20), 0)
                }
            }
            // Cleared even when nothing was scrolled, so later lists never auto-scroll.
            isAutoScrollPending = false
        } else {
            datePickerTimeGroup.removeAllViews()
        }
    }

    /**
     * Both dates must be non-null or the assertions throw. The range set here is what
     * onDateChanged and the intercept listener check dates against.
     */
    private fun setupCalendar(minRangeDate: Date?, maxRangeDate: Date?) {
        val minDate = minRangeDate!!.toLocalDate()
        val maxDate = maxRangeDate!!.toLocalDate()
        val calendar = calendarView

        previousMonth.setOnClickListener {
            calendarView.scrollToPre(true)
        }
        nextMonth.setOnClickListener {
            calendarView.scrollToNext(true)
        }
        // Disables the previous arrow on the first month page and the next arrow on the last,
        // swapping each arrow's icon to match.
        calendarView.setOnMonthChangeListener { year, month ->
            monthText.text = formatMonthTitle(month, year)
            if (calendarView.monthViewPager.currentItem !=0) {
                previousMonth.isEnabled = true
                previousMonth.setImageResource(R.drawable.vc_rounded_left)
            }
            else {
                previousMonth.isEnabled = false
                previousMonth.setImageResource(R.drawable.vc_rounded_left_gray_light)
            }
            if((calendarView.monthViewPager.adapter!!.count - 1) != calendarView.monthViewPager.currentItem) {
                nextMonth.isEnabled = true
                nextMonth.setImageResource(R.drawable.vc_rounded_right)
            }
            else {
                nextMonth.isEnabled = false
                nextMonth.setImageResource(R.drawable.vc_rounded_right_gray)
            }
            previousMonth.isEnabled = calendarView.monthViewPager.currentItem != 0
            nextMonth.isEnabled = (calendarView.monthViewPager.adapter!!.count - 1) != calendarView.monthViewPager.currentItem
        }
        // Month.value is 1 to 12, the numbering the range call is given here.
        calendarView.setRange(minDate.year, minDate.month.value, minDate.dayOfMonth,
                maxDate.year, maxDate.month.value, maxDate.dayOfMonth)

        // Only user clicks (isClick) submit and update the header strip, so programmatic scrolls
        // from onDateChanged do not submit twice.
        calendar.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                if (isClick) {
                    submitSelection(true)
                    dateAdapter.onCalendarDateSelected(calendar)
                }
            }
            override fun onCalendarOutOfRange(calendarDate: Calendar) {}
        })
        // Refreshes the calendar after the range and select listener are set, so the new range is
        // drawn.
        calendar.update()

        calendar.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
            override fun onCalendarInterceptClick(calendarDate: Calendar, isClick: Boolean) {}

            // Returning true blocks selection of any day outside the min to max range.
            override fun onCalendarIntercept(calendarDate: Calendar): Boolean {
                return !calendarDate.toLocalDate().isInRange(minDate, maxDate)
            }
        })
    }

    /**
     * For example, month 3 in an English locale gives "March" followed by a space and the year.
     * Month.of needs a value from 1 to 12.
     */
    @SuppressLint("SetTextI18n")
    private fun formatMonthTitle(month: Int, year: Int): String {
        val monthName = Month.of(month)
                .getDisplayName(TextStyle.FULL, requireContext().resources.configuration.locale)
        return "$monthName $year"
    }

    /**
     * Holds the open warning dialog; it is set back to null by either button.
     */
    private var dialog: Dialog? = null

    /**
     * While a dialog is open, new warnings are dropped. Confirming applies the proposed date, and
     * cancelling clears the date in the view model. Because the dialog cannot be cancelled, only
     * its buttons reset the field.
     */
    private fun showWarningDialog(message: String, date: Date) {
        if (dialog != null) {
            return
        }
        dialog = alert(message, getString(R.string.warning_info)) {
            positiveButton(R.string.warning_okay) {
                dialog = null
                onDateChanged(date)
            }
            negativeButton(com.rallemex.corev2.R.string.warning_cancel) {
                dialog = null
                viewModel.clearDate()
            }
            isCancelable = false
        }.show() as Dialog
    }

    /**
     * With smart checkout enabled in the cart it goes to smartCheckout; otherwise it leaves the
     * screen with pressBack.
     */
    private fun onCheckoutRequested() {
        if (CartHolder.instance.cartItem?.isSmartCheckoutEnabled == true) {
            smartCheckout()
        }
        else {
            pressBack()
        }
    }

    /**
     * The date branch runs when the date section is visible or same-day is checked, and does
     * nothing if the calendar has no selection. haveSpecialTime gets the quick order card's
     * selected state. sameDay is true only when the checked chip has a specialTime. Otherwise it
     * goes straight to checkout, first showing the cargo popup when the region has a message.
     */
    private fun submitSelection(quickOrder: Boolean) {
        if (scrollView.visibility == View.VISIBLE || useSameDay.isChecked) {
            val checkedTimeItem = getCheckedTimeItem()
            val hour = checkedTimeItem?.specialTime
            calendarView.selectedCalendar?.let {
                viewModel.selectDate(
                    quickOrder = quickOrder,
                    haveSpecialTime = contentQuickOrderLayout.findViewById<MaterialCardView>(R.id.rootCardView).isSelected,
                    sameDay = hour != null,
                    easyPoints = dp_delivery_point.isSelected,
                    date = it.toLocalDate().toDate()
                )
            }
        } else {
            if (viewModel.regionDelivery.value?.addToCartCargoPopupMessage.isNullOrEmpty()) {
                onCheckoutRequested()
            } else {
                DialogHelper.showPopup(requireContext(), viewModel.regionDelivery.value?.addToCartCargoPopupMessage, null) {
                    onCheckoutRequested()
                }
            }
        }
    }

    /**
     * The chip id equals its index, so the item is looked up by position in the same list that
     * built the chips; -1 means no chip is checked.
     */
    private fun getCheckedTimeItem(): TimeItemModel? {
        return if (datePickerTimeGroup.checkedChipId == -1) {
            null
        } else {
            viewModel.timeItems.value?.get(datePickerTimeGroup.checkedChipId)
        }
    }

    /**
     * A null model leaves the widget as it was.
     */
    private fun observeRealtimeWidget(realtimeViewModel: RealtimeViewModel?) {
        if (realtimeViewModel == null) {
            return
        }
        setRealTimeWidget(realtimeViewModel)
    }

    private fun setRealTimeWidget(realtimeViewModel: RealtimeViewModel) {
        realtimeViewModel.let {
            if (it.showRemainingTime) {
                contentRealtimeWidget.visibility = View.VISIBLE
                val title: String = it.remainingTimeModel?.line1 ?: ""
                val message = it.remainingTimeModel?.line2 ?: ""

                contentRealtimeWidget.findViewById<AppCompatTextView>(R.id.productdetail_tv_real_time_title).text = title
                contentRealtimeWidget.findViewById<TextView>(R.id.productdetail_tv_real_time_message).text = message

                // Example: range 60 with 15 minutes remaining gives elapsed 45, ratio 0.75 and
                // progress 75.
                val total = it.remainingTimeModel.range
                val elapsed = total - it.remainingTimeModel.remainingMinutes
                val ratio = elapsed / total.toDouble()
                contentRealtimeWidget.findViewById<ProgressBar>(R.id.productdetail_progressBar).progress = (ratio * 100).roundToInt()
            } else {
                contentRealtimeWidget.visibility = View.GONE
            }
        }
    }

    /**
     * Easy points are listed vertically with the adapter created in onEasyPointsChanged.
     */
    private fun setupEasyPointList(){
        datepicker_rv_easy_point.layoutManager = LinearLayoutManager(context)
        datepicker_rv_easy_point.adapter = easyPointAdapter
    }

    /**
     * Mode 1 selects the receiver address; any other value selects the delivery point. The times
     * row is shown only for the address mode with the quick order card off, and the easy point
     * list only for the delivery point.
     */
    private fun selectDeliveryMode(index: Int) {
        dp_delivery_point.isSelected = index != 1
        dp_receiver_address.isSelected = index == 1
        datePickerTimes.visibility = View.GONE
        datepicker_ll_easypoint.visibility = if (index == 1) View.GONE else View.VISIBLE
        if(index == 1) {
            if (!contentQuickOrderLayout.findViewById<MaterialCardView>(R.id.rootCardView).isSelected) {
                datePickerTimes.visibility =  View.VISIBLE
            }
        }
        else {
            datePickerTimes.visibility = View.GONE
        }
    }

    /**
     * Runs only when the product is available and no quick order warning is showing. With the
     * delivery point mode and a selected point id of 0, it marks the validation text red and
     * stops. Otherwise it writes the chosen time into the cart's order state before submitting.
     */
    private fun onDeliveryConfirm() {
        if (viewModel.isProductAvailable() && datepicker_tv_quickorder_warning.visibility == View.GONE) {
            OrderStepHelper.setFlagged(dp_delivery_point.isSelected)
            if (dp_delivery_point.isSelected) {
                if (viewModel.getSelectedPointId() == 0) {
                    datepicker_tv_validation.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_red))
                    return
                }
            }

            val hour = getCheckedTimeItem()
            val cart = CartHolder.instance.cartItem

            // A special time stores its hour and minute ids; a regular slot stores its
            // deliveryTimeId, which must be non-null. Either way the quick order flag in the order
            // state is then cleared.
            if (hour != null) {
                CartHolder.instance.cartItem?.orderState?.clearTimes()
                if (hour.specialTime != null) {
                    cart?.orderState?.apply {
                        hourId = hour.specialTime.hourId
                        timeText = hour.text
                        minId = hour.specialTime.minId
                    }
                } else {
                    cart?.orderState?.apply {
                        timeText = hour.text
                        deliveryTimeId = hour.timeId!!
                    }
                }
                cart?.orderState?.updateQuickOrder(false)
            }
            else {
                // With no chip checked, every time field is reset to -1 or null.
                cart?.orderState?.apply {
                    hourId = -1
                    timeText = null
                    minId = -1
                    deliveryTimeId = -1
                }
            }

            // quickOrder false here, unlike the true passed from calendar clicks and
            // onDateChanged.
            submitSelection(false)
        }
    }
}
