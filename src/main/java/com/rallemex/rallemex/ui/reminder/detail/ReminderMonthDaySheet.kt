/*
 * A bottom sheet where the user picks a month and then a day of that month, and hands the pick
 * back as a ReminderDate under REQUEST_KEY. onViewCreated fills both pickers from the navigation
 * arguments, publishes the starting date (or null) right away, and only then attaches the
 * listeners. Changing the month rebuilds the day list and shows or hides a covering view that
 * blocks the day picker. Confirm outlines any picker still at index 0, which means "not chosen",
 * and posts the date only when both are set.
 */
package com.rallemex.rallemex.ui.reminder.detail

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.rallemex.corev2.extension.dip
import com.rallemex.databinding.SheetReminderMonthDayPickerBinding
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.ReminderDate
import unnamed.ModalBottomSheetFragment
import unnamed.ReminderMonthDaySheetArgs
import unnamed.viewBinding

class ReminderMonthDaySheet : ModalBottomSheetFragment(R.layout.sheet_reminder_month_day_picker) {

    /**
     * The second lambda detaches both value listeners from the binding.
     */
    private val binding by viewBinding(
        { fragment: Fragment -> SheetReminderMonthDayPickerBinding.bind(fragment.requireView()) },
        {
            it.monthPicker.setOnValueChangedListener(null)
            it.dayPicker.setOnValueChangedListener(null)
        }
    )
    private val viewModel by navArgs<ReminderMonthDaySheetArgs>()

    override val iconRes: Int?
        get() = null

    override val titleRes: Int?
        get() = R.string.reminder_detail_special_date

    private val dayNames by lazy { resources.getStringArray(R.array.days) }
    private val monthNames by lazy { resources.getStringArray(R.array.monthNames) }

    private val typeface by lazy {
        ResourcesCompat.getFont(requireContext(), R.font.open_sans_regular)
    }


    private fun onMonthPickerChanged(
        picker: NumberPickerView,
        oldVal: Int,
        newVal: Int
    ) {
        if (oldVal == newVal) return
        // The covering view stays over the day picker while the month is at index 0.
        binding.dayPickerDisabler.isVisible = newVal == 0
        // Going back to index 0 leaves the day list and the stroke as they are.
        if (newVal != 0) {
            updateDayPicker(newVal)
            updateCardStroke(binding.monthPicker)
        }
    }

    private fun onDayPickerChanged(
        picker: NumberPickerView,
        oldVal: Int,
        newVal: Int
    ) {
        // Returning to index 0 does not restore the stroke; only onConfirmClicked does that.
        if (newVal > 0) updateCardStroke(binding.dayPicker)
    }

    fun onConfirmClicked(it: View) {
        // The strokes are refreshed before validation, so an unset picker is outlined even when
        // the method returns early.
        updateCardStroke(binding.dayPicker)
        updateCardStroke(binding.monthPicker)

        if (binding.dayPicker.value == 0 || binding.monthPicker.value == 0) return

        getFragmentResult().setResult(
            REQUEST_KEY,
            RESULT_KEY to buildReminderDate(binding.dayPicker.value, binding.monthPicker.value)
        )
        findNavController().popBackStack()
    }

    private fun buildReminderDate(day: Int, month: Int): ReminderDate {
        val dayName = dayNames[day]
        val monthName = monthNames[month]
        return ReminderDate(day, dayName, month, monthName)
    }

    private fun updateDayPicker(month: Int) {
        val days = ArrayList<String>().apply {
            add(dayNames[0])
            // The table is zero-based while months are one-based. For month 4, index 3 gives 30,
            // so the list holds the placeholder plus "1".."30", which is 31 entries.
            addAll((1..MONTH_DAYS_COUNT[month - 1]).map { it.toString() })
        }.toTypedArray()

        // The chosen day is kept unless it no longer exists. For example, day 31 on a 31-entry
        // list (last index 30) resets to 0.
        val index = when {
            binding.dayPicker.value > days.size - 1 -> 0
            else -> binding.dayPicker.value
        }

        binding.dayPicker.setDisplayedValuesAndPickedIndex(days, index, true)
    }


    private fun updateCardStroke(np: NumberPickerView) {
        val card = if (np.id == R.id.dayPicker) binding.dayPickerCard else binding.monthPickerCard
        // A 1dp stroke marks a picker that is still unset.
        card.strokeWidth = if (np.value == 0) 1.dip() else 0
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        with(binding) {
            dayPickerDisabler.setOnClickListener(this@ReminderMonthDaySheet::onDisablerClicked)

            dayPicker.setContentTextTypeface(typeface)
            monthPicker.setContentTextTypeface(typeface)

            // The day picker starts with the plain dayNames list at the argument day.
            dayPicker.setDisplayedValuesAndPickedIndex(dayNames, viewModel.day, true)
            // With no month argument, the month picker keeps its layout defaults.
            if (viewModel.month != 0) {
                monthPicker.setDisplayedValuesAndPickedIndex(monthNames, viewModel.month, false)
            }

            if (viewModel.day != 0) {
                dayPickerDisabler.isVisible = false
                updateDayPicker(viewModel.month)
                // The range is resized to the rebuilt list before the argument day is applied
                // again.
                dayPicker.maxValue = dayPicker.displayedValues.size - 1
                dayPicker.value = viewModel.day
            }

            // The listeners are attached after the initial values, so setup never runs the change
            // handlers.
            monthPicker.setOnValueChangedListener(this@ReminderMonthDaySheet::onMonthPickerChanged)
            dayPicker.setOnValueChangedListener(this@ReminderMonthDaySheet::onDayPickerChanged)
            confirmButton.setOnClickListener(this@ReminderMonthDaySheet::onConfirmClicked)
        }

        // The starting date is published before any confirmation. If either part is 0 the value is
        // null, and registerResultListener turns that into ReminderDate().
        getFragmentResult().setResult(
            REQUEST_KEY,
            RESULT_KEY to if (viewModel.day != 0 && viewModel.month != 0) {
                buildReminderDate(viewModel.day, viewModel.month)
            }
            else null
        )
    }

    private fun onDisablerClicked(it: View) {
        // Only consumes the click
    }

    override fun isCancelable(): Boolean = true

    override fun isResizeable(): Boolean = false

    override fun useFullHeight(): Boolean = false

    companion object {

        /**
         * February counts 29 days, so the 29th can be picked in any year.
         */
        private val MONTH_DAYS_COUNT = intArrayOf(31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)

        fun registerResultListener(
            fragment: Fragment,
            selectedMonthDay: (ReminderDate) -> Unit
        ) {
            // A missing or null parcel is delivered as a default ReminderDate().
            fragment.setFragmentResultListener(REQUEST_KEY) { key: String, bundle: Bundle ->
                if (key == REQUEST_KEY) {
                    selectedMonthDay(bundle.getParcelable<ReminderDate>(RESULT_KEY) ?: ReminderDate())
                }
            }
        }

        private const val REQUEST_KEY = "ReminderMonthDaySheet_Request"
        private const val RESULT_KEY = "ReminderMonthDaySheet_Data"
    }
}
