/*
 * Lets the user pick a new delivery day and, optionally, a time slot for one order product, then
 * submits the choice through DeliveryDateViewModel. onViewCreated reads the two tokens from the
 * arguments, wires the observers and starts the delivery date fetch. The returned start date sets
 * a one-month selectable range on the calendar. Clicking a day fetches that day's time slots,
 * which are rebuilt as chips. Popups from the view model either end the screen through a sticky
 * event or offer to jump to the next available date.
 */
package com.rallemex.rallemex.editdatepicker

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.base.extensions.isInRange
import com.base.extensions.toDate
import com.base.extensions.toLocalDate
import com.rallemex.rallemex.datepicker.DatePickerViewModel
import com.rallemex.rallemex.datepicker.DatePickerViewModel.TimeItemModel
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.BoldTextModel
import com.seltavel.codex.models.DateInformation
import com.seltavel.codex.models.PopupInfo
import com.seltavel.core.CoreFragment
import com.seltavel.util.highlight
import com.seltavel.util.alert
import com.google.android.material.chip.Chip
import com.haibin.calendarview.CalendarView
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.android.synthetic.main.edit_datepicker_fragment.*
import kotlinx.android.synthetic.main.edit_datepicker_fragment.view.*
import unnamed.DateFormatUtils
import com.base.extensions.DateTimeExtensionKt
import unnamed.DeliveryDateViewModel
import unnamed.ErrorLogger
import java.time.LocalDate
import org.greenrobot.eventbus.EventBus
import java.time.Month
import java.time.format.TextStyle
import unnamed.withArguments

class EditDatePickerFragment : CoreFragment() {

    /**
     * Bounds of the selectable range, set in setupCalendar; updateMonthArrows and the intercept
     * listener read them, so a month change before setupCalendar runs would hit an uninitialized
     * lateinit.
     */
    private lateinit var min: LocalDate
    private lateinit var max: LocalDate
    /**
     * Last month and year reported by the calendar's month change listener, with the month
     * numbered 1 to 12.
     */
    private var currentMonth: Int = 0
    private var currentYear: Int = 0

    /**
     * Read from the arguments under the keys written by newInstance; without arguments these stay
     * unset and the fetch at the end of onViewCreated throws.
     */
    private lateinit var customerToken: String
    private lateinit var productToken: String

    private lateinit var viewModel: DeliveryDateViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    override fun onViewCreated() {
        viewModel = viewModel(DeliveryDateViewModel::class, viewModelFactory)
        arguments?.let {
            customerToken = it.getString("CUSTOMER_TOKEN", "")
            productToken = it.getString("ORDER_PRODUCT_TOKEN", "")
        }

        edit_datepicker_btn_apply.setOnClickListener {
            submitSelection()
        }

        observe(viewModel.isUploadPictureText(), ::observeIsUploadPictureText)

        // Runs whenever the checked chip changes, including programmatic check calls from the time
        // slot observer.
        datePickerTimeGroup.setOnCheckedChangeListener { group, checkedId ->

            val chipGroup = group
            // Every chip is first made clickable and unselected, so only the newly checked chip's
            // model keeps isSelected true.
            for (i in 0 until chipGroup.childCount) {
                val chip = chipGroup.getChildAt(i)
                chip.isClickable = true
                val item = chip.tag as DatePickerViewModel.TimeItemModel
                item.isSelected = false
            }

            checkedId.let {
                // Chip ids are assigned as their positions when the chips are built, so the
                // checked id also indexes the child.
                val chip = chipGroup.getChildAt(checkedId) as Chip
                // The checked chip stops responding to taps, so tapping it again leaves it
                // checked.
                chip.isClickable = false
                val item = chip.tag as DatePickerViewModel.TimeItemModel
                item.isSelected = true

                if ((chip.tag is DatePickerViewModel.TimeItemModel)
                        && (chip.tag as DatePickerViewModel.TimeItemModel).message != null){
                    edit_datepicker_special_time_message.visibility = View.VISIBLE
                    edit_datepicker_special_time_message.text = (chip.tag as DatePickerViewModel.TimeItemModel).message
                } else
                    edit_datepicker_special_time_message.visibility = View.GONE
            }
        }

        // The start date arrives as a yyyy-MM-dd string. The range runs from that day to one
        // calendar month later.
        observe(viewModel.deliveryDateLive) {
            it?.startDate?.let { startDate ->
                val date = DateTimeExtensionKt.parseDate(startDate, "yyyy-MM-dd")
                setupCalendar(date, addMonth(date))
            }
        }

        observe(viewModel.deliveryResponseLive) {
            it?.dateInformation?.let { dateInformation ->
                showInformationDialog(dateInformation)
            }
        }

        // A popup that disables the delivery date becomes an information dialog that closes the
        // screen. Any other popup is a warning that can jump to the next available date.
        observe(viewModel.popupInfoLive) { popupInfo ->
            if (popupInfo != null) {
                popupInfo.let {
                    if (it.disableDeliveryDate)
                        showInformationDialog(DateInformation(it.message, "", true))
                    else
                        showWarningDialog(it)
                }
            }
        }

        // Each emission replaces every chip. An empty or null list hides the hour title and the
        // special time message.
        observe(viewModel.timeItemsLive) { list ->
            datePickerTimeGroup.removeAllViews()
            val timeItems = list
            if (!timeItems.isNullOrEmpty()) {
                edit_datepicker_tv_hour_title.visibility = View.VISIBLE
                datePickerTimeGroup.visibility = View.VISIBLE
                val inflater = LayoutInflater.from(requireContext())
                for ((position, item) in timeItems.withIndex()) {
                    // Only the first slot's message decides the initial special time message. The
                    // change listener replaces it once a chip is checked.
                    if (position == 0) {
                        if (item.message.isNullOrEmpty())
                            edit_datepicker_special_time_message.visibility = View.GONE
                        else {
                            edit_datepicker_special_time_message.visibility = View.VISIBLE
                            edit_datepicker_special_time_message.text = item.message
                        }
                    }

                    val chip = inflater.inflate(R.layout.list_item_date_picker_time,
                            datePickerTimeGroup, false) as Chip
                    chip.id = position
                    chip.text = item.text
                    chip.tag = item
                    datePickerTimeGroup.addView(chip)
                    // Checking the group fires the change listener, which then shows the message
                    // of the preselected slot instead of the first one.
                    if (item.isSelected) {
                        chip.isChecked = true
                        datePickerTimeGroup.check(position)
                    }
                }
            } else {
                edit_datepicker_tv_hour_title.visibility = View.GONE
                edit_datepicker_special_time_message.visibility = View.GONE
            }
        }

        // Starts the load whose results reach the deliveryDateLive observer and build the
        // calendar.
        viewModel.fetchDeliveryDate(customerToken, productToken)
    }

    /**
     * Calendar.add clamps the day when the next month is shorter, so day 31 followed by a 30-day
     * month gives day 30.
     */
    private fun addMonth(date: Date): Date {
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.MONTH, 1)
        return calendar.time
    }

    private fun submitSelection() {
        val selectedDate = editCalendarView.selectedCalendar

        if (selectedDate.year != 0 && selectedDate != null) {
            val checkedChipId = datePickerTimeGroup.checkedChipId
            // -1 means no chip is checked. The hour, minute and time ids are then all sent as
            // null.
            val selectedTime: TimeItemModel? = if (checkedChipId != -1) {
                // Chip ids are their positions in the group
                val chip = datePickerTimeGroup.getChildAt(checkedChipId)
                chip.tag as TimeItemModel
            } else
                null
            // The library calendar is converted to LocalDate, then Date, then formatted as year,
            // month and day for the request.
            val deliveryDate = DateFormatUtils.dateToYearMonthDay(selectedDate.toLocalDate().toDate())
            viewModel.putDeliveryDate(customerToken, productToken, deliveryDate,
                    selectedTime?.specialTime?.hourId, selectedTime?.specialTime?.minId, selectedTime?.timeId)

        } else {
            showError(getString(R.string.ordertrack_selection_date_validation))
        }
    }

    private fun scrollToDate(date: Date) {
        val localDateTime = date.toLocalDate()
        editCalendarView.scrollToCalendar(
                localDateTime.year,
                localDateTime.monthValue,
                localDateTime.dayOfMonth
        )

        // The target is checked against the calendar's lower range bound. A date on or before that
        // bound is only recorded as an exception.
        val selectedDate = editCalendarView.minRangeCalendar
        if (localDateTime.isAfter(selectedDate.toLocalDate())) {
            editCalendarView.scrollToCalendar(
                    localDateTime.year,
                    localDateTime.monthValue,
                    localDateTime.dayOfMonth
            )
        } else {
            ErrorLogger.getInstance().recordException(Throwable("Date picker wrong date between"))
        }
    }

    private fun setupCalendar(startDate: Date?, endDate: Date?) {
        min = startDate!!.toLocalDate()
        max = endDate!!.toLocalDate()

        // The arrows only page the calendar. Their enabled state is set in updateMonthArrows when
        // the month change listener reports the new month.
        previousMonth.setOnClickListener { editCalendarView.scrollToPre(true) }
        nextMonth.setOnClickListener { editCalendarView.scrollToNext(true) }

        editCalendarView.setOnMonthChangeListener { year: Int, month: Int -> updateMonthArrows(month, year) }
        monthText.text = formatMonthTitle(min.monthValue, min.year)
        editCalendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {}

            override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar, isClick: Boolean) {
                // Only user clicks fetch time slots. Programmatic selections do not.
                if (isClick) {
                    val deliveryDate = DateFormatUtils.dateToYearMonthDay(calendar.toLocalDate().toDate())
                    viewModel.fetchDynamicValues(customerToken, productToken, deliveryDate)
                }
            }
        })

        editCalendarView.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
            override fun onCalendarInterceptClick(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {}

            override fun onCalendarIntercept(calendar: com.haibin.calendarview.Calendar): Boolean {
                // Returning true blocks selecting the day. Days outside min to max are blocked,
                // while a calendar with year 0 is never intercepted.
                return calendar.year != 0 && !calendar.toLocalDate().isInRange(min, max)
            }

        })

        // The range is set after the listeners so the update redraws with the bounds and
        // interception in place.
        editCalendarView.setRange(min.year, min.monthValue, min.dayOfMonth, max.year, max.monthValue, max.dayOfMonth);
        editCalendarView.update()

    }

    private fun showWarningDialog(popupInfo: PopupInfo) {
        alert(popupInfo.message, getString(R.string.warning_info)) {
            positiveButton(R.string.warning_okay) {
                // A missing next available date makes OK only dismiss the dialog. Otherwise the
                // calendar scrolls there and that day's time slots are fetched.
                popupInfo.nextAvailableDate?.let {
                    scrollToDate(it)
                    val suggestedDate = DateFormatUtils.dateToYearMonthDay(popupInfo.nextAvailableDate)
                    viewModel.fetchDynamicValues(customerToken, productToken, suggestedDate)
                }
            }
            negativeButton(com.rallemex.corev2.R.string.warning_cancel) {}
            // The dialog can only be closed through its buttons.
            isCancelable = false
        }.show()
    }

    private fun showInformationDialog(information: DateInformation) {
        alert(information.message) {
            positiveButton(R.string.warning_okay) {
                // The information is posted sticky, so the order detail under this screen gets
                // it when it resumes; then the screen is popped.
                EventBus.getDefault().postSticky(information)
                pressBack()
            }
            isCancelable = false
        }.show()
    }


    @SuppressLint("SetTextI18n")
    private fun formatMonthTitle(month: Int, year: Int): String {
        // Month.of accepts 1 to 12, matching the 1-based months from LocalDate and the month
        // change listener. The title is the full month name in the device locale, a space and the
        // year.
        return Month.of(month)
                .getDisplayName(TextStyle.FULL, requireContext().resources.configuration.locale) +
                " " + year
    }

    private fun updateMonthArrows(month: Int, year: Int) {
        monthText.text = formatMonthTitle(month, year)
        currentMonth = month
        currentYear = year

        // Only month values are compared. With a range from one month into the next, the first
        // month disables the previous arrow and the second disables the next arrow.
        if (currentMonth != min.monthValue) {
            previousMonth.isEnabled = true
            previousMonth.setImageResource(R.drawable.vc_rounded_left)
        } else {
            previousMonth.isEnabled = false
            previousMonth.setImageResource(R.drawable.vc_rounded_left_gray_light)
        }
        if (currentMonth != max.monthValue) {
            nextMonth.isEnabled = true
            nextMonth.setImageResource(R.drawable.vc_rounded_right)
        } else {
            nextMonth.isEnabled = false
            nextMonth.setImageResource(R.drawable.vc_rounded_right_gray)
        }
    }

    /**
     * A null model hides the whole visual confirmation block. Otherwise its text is shown with
     * boldText highlighted.
     */
    private fun observeIsUploadPictureText(model: BoldTextModel?) {
        contentVisualConfirmationLayout.run {
            visibility = if (model != null) View.VISIBLE else View.GONE
            model?.let {
                visualConfirmationText.text =
                        SpannableStringBuilder(model.text)
                                .highlight(model.boldText)
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        /**
         * The argument keys must match the ones read in onViewCreated.
         */
        fun newInstance(customerToken: String, orderProductToken: String): EditDatePickerFragment =
                EditDatePickerFragment().withArguments(
                        Pair("CUSTOMER_TOKEN", customerToken),
                        Pair("ORDER_PRODUCT_TOKEN", orderProductToken)
                )
    }

    /**
     * Layout inflated by CoreFragment. The synthetic view references above resolve against it.
     */
    override fun layout(): Int? = R.layout.edit_datepicker_fragment

    override fun screenName(): String = "Delivery Date List"

}
