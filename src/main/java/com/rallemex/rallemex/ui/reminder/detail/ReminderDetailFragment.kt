/*
 * Shows a form for adding or editing a reminder and saves it through ReminderDetailViewModel once
 * validation passes. The navigation args drive the screen: they pick the title and button text,
 * decide whether the delete menu appears, and choose whether the fields are prefilled from the
 * passed ReminderModel or from the view model's phone info. Reminder types and countries load once
 * the fragment starts, and their LiveData then fill the spinners. The date comes back from
 * ReminderMonthDaySheet as a fragment result. Any message from the view model posts a refresh
 * result, which callers receive through setRefreshListener, and then the screen navigates up.
 */
package com.rallemex.rallemex.ui.reminder.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.base.extensions.modalDialog
import com.base.extensions.showSuccessAlert
import com.rallemex.corev2.R as CoreR
import com.rallemex.corev2.extension.debounceClick
import com.rallemex.corev2.extension.isFalse
import com.rallemex.corev2.extension.isTrue
import com.rallemex.data.models.KeyValue
import com.rallemex.databinding.FragmentReminderDetailBinding
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.ReminderDate
import com.seltavel.codex.models.ReminderModel
import com.seltavel.util.hideKeyboard
import unnamed.BaseFragment
import unnamed.GlobalDirections
import unnamed.MinLengthValidator
import unnamed.PendingAction
import unnamed.ReminderDetailArgs
import unnamed.ReminderDetailViewModel
import unnamed.RequiredTextValidator
import unnamed.LazyValidation
import unnamed.ValidationErrorHandler
import unnamed.ValidationSuccessViewHandler
import unnamed.CountryPhoneFieldBinder
import unnamed.viewBinding

class ReminderDetailFragment : BaseFragment(R.layout.fragment_reminder_detail) {

    private val binding by viewBinding(FragmentReminderDetailBinding::bind)

    /**
     * The owner lambda returns this fragment, so the view model lives as long as this screen and
     * is built by the viewModelFactory from BaseFragment.
     */
    private val viewModel by viewModels<ReminderDetailViewModel>({ this }) { viewModelFactory }

    /**
     * Lazy because resources are only reachable once the fragment is attached.
     */
    private val months by lazy { resources.getStringArray(R.array.monthNames) }

    // Saves the reminder once every field passes validation.
    private val validator by
        LazyValidation(
            {
                // When there is no reminder, reminderId falls back to 0; when no country is
                // selected, the country id falls back to 0. The two !! reads rely on the rules
                // added in onViewCreated: the special day must be selected, and the date field
                // must hold text, which only updateDateLabel writes after selectedDate is set.
                // isUpdate takes args.isNew as it stands.
                viewModel.saveReminder(
                    reminderId = args.reminder?.id ?: 0,
                    name = binding.nameSurname.text.toString(),
                    phone = binding.countryWithPhone.phone.text.toString(),
                    senderPhoneCountryId = binding.countryWithPhone.countryCode.selectedItem?.key ?: 0,
                    reminderType = binding.specialDay.selectedItem!!,
                    dayMonth = selectedDate!!,
                    isAllowNotification = binding.sendEmailOrSms.isChecked,
                    isUpdate = args.isNew,
                    eventType = args.reminder?.orderProductToken
                )
            },
            ValidationSuccessViewHandler,
            ValidationErrorHandler
        )

    private val args by navArgs<ReminderDetailArgs>()

    private var pendingAction: PendingAction? = null

    /**
     * Set either from the passed reminder or from the month/day sheet result, and read by save,
     * the label and the sheet's starting position.
     */
    private var selectedDate: ReminderDate? = null

    /**
     * Survives view recreation because it lives on the fragment, so the default special-day choice
     * is applied only once.
     */
    private var isSelectionApplied: Boolean = false

    override fun screenName() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The delete menu is offered only for an existing reminder that the isFalse check on
        // isFromThanks lets through.
        setHasOptionsMenu(args.reminder != null && args.reminder?.isFromThanks.isFalse())
        // Customer info is fetched only when no reminder was passed, because that is the case
        // where the phone is filled from the view model.
        lifecycleScope.launchWhenStarted {
            viewModel.loadReminderTypes()
            viewModel.loadCountries()
            if (args.reminder == null) {
                viewModel.loadCustomerInfo()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_delete_icon, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_delete) {
            // Disabled while the dialog is open so repeated taps cannot stack dialogs; the dismiss
            // listener turns it back on for both cancel and confirm.
            item.isEnabled = false
            modalDialog {
                setTitleRes(R.string.reminder_remove_title)
                setIconRes(R.drawable.vc_delete_red)
                setMessageRes(R.string.reminder_remove_hint)
                setNegativeButton(CoreR.string.warning_cancel, null)
                // The !! relies on the menu only existing when args.reminder is non-null, as set
                // in onCreate.
                setPositiveButton(CoreR.string.warning_yes) { viewModel.deleteReminder(args.reminder?.id!!) }
                setOnDismissListener {
                    item.isEnabled = true
                }
            }

            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateTitleAndButton()
        // The listener is registered here, before the sheet can be opened, so the picked date
        // updates both the field and the label.
        ReminderMonthDaySheet.registerResultListener(this) { reminderDate: ReminderDate ->
            selectedDate = reminderDate
            updateDateLabel()
        }
        // The phone comes from the view model unless isNew is set together with a reminder, or the
        // reminder isFromThanks; in those cases every field is copied from args.reminder.
        if ((!args.isNew || args.reminder == null) && !args.reminder?.isFromThanks.isTrue()) {
            viewModel.getPhoneInfoLiveData().observe(
                viewLifecycleOwner,
                Observer { onCountryCodeChanged(it) }
            )
        } else {
            binding.nameSurname.setText(args.reminder!!.name)
            binding.countryWithPhone.phone.setText(args.reminder!!.phoneNumber)
            binding.sendEmailOrSms.isChecked = args.reminder!!.isSendEmailOrSms
            // month is used directly as an index into monthNames, so it is treated as zero-based:
            // month 0 gives months[0]. dayName is just the day number as text.
            selectedDate =
                ReminderDate(
                    args.reminder!!.day,
                    "${args.reminder!!.day}",
                    args.reminder!!.month,
                    months[args.reminder!!.month]
                )
            updateDateLabel()
            CountryPhoneFieldBinder.handlePhoneWithCountry(
                this,
                binding.countryWithPhone,
                validator,
                viewModel.getCountriesLiveData(),
                args.reminder?.phoneCountryId
            )
        }
        // The name needs at least 3 characters. The date rule only checks that the label text is
        // non-empty.
        validator.addRule(binding.nameSurname, MinLengthValidator(3, R.string.valid_require_field, R.string.valid_min_3_required, false))
        CountryPhoneFieldBinder.setupValidation(validator, binding.countryWithPhone)
        validator.addRule(binding.specialDay, RequiredTextValidator(R.string.valid_require_field))
        validator.addRule(binding.date, MinLengthValidator(1, R.string.valid_require_field, R.string.valid_require_field, false))
        viewModel.getReminderTypesLiveData().observe(viewLifecycleOwner) { onSpecialDaysLoaded(it) }
        viewModel.getMessageLiveData().observe(viewLifecycleOwner) {
            onResultMessage(it)
        }
        binding.date.debounceClick { navigateToDateSelection() }
        binding.send.debounceClick { validator.validate() }
    }

    private fun onCountryCodeChanged(info: Pair<Int, String>) {
        binding.countryWithPhone.phone.setText(info.second)
        CountryPhoneFieldBinder.handlePhoneWithCountry(
            this,
            binding.countryWithPhone,
            validator,
            viewModel.getCountriesLiveData(),
            info.first
        )
    }

    private fun onSpecialDaysLoaded(typeList: List<KeyValue>) {
        binding.specialDay.setItems(typeList)
        // A later re-emission of the list still replaces the items, but it does not override a
        // choice the user already made.
        if (!isSelectionApplied) {
            val item =
                typeList.find { args.reminder != null && it.key == args.reminder!!.specialDayId }
            if (item != null) {
                binding.specialDay.setSelectedItem(item)
            } else {
                // Falls back to the first type when no reminder matches; an empty list makes
                // first() throw NoSuchElementException.
                binding.specialDay.setSelectedItem(typeList.first())
            }
            isSelectionApplied = true
        }
    }

    private fun onResultMessage(messageModel: String) {
        // Posts the result before navigating up, so the previous screen's listener sees refresh =
        // true.
        setFragmentResult(
            "ReminderDetailFragment_Request",
            Bundle().apply { putBoolean("ReminderDetailFragment_Refresh", true) }
        )
        showSuccessAlert(messageModel)
        findNavController().navigateUp()
    }

    private fun navigateToDateSelection() {
        hideKeyboard()
        // The sheet opens on the current month and day, or on 0/0 when nothing has been picked
        // yet.
        findNavController()
            .navigate(
                GlobalDirections.reminderMonthDaySheet(
                    selectedDate?.month ?: 0,
                    selectedDate?.day ?: 0
                )
            )
    }

    @SuppressLint("SetTextI18n")
    private fun updateDateLabel() {
        // Only called after selectedDate is assigned, so the text is "day monthName", for example
        // "5" followed by months[2].
        binding.date.setText("${selectedDate?.dayName} ${selectedDate?.monthName}")
    }

    private fun updateTitleAndButton() {
        // When isNew is true, the screen uses the update title and update button text; otherwise
        // it uses the add title and save.
        if (args.isNew) {
            setToolbarTitle(R.string.toolbar_add_update)
            binding.send.setText(getString(R.string.update))
        } else {
            setToolbarTitle(R.string.toolbar_add_reminder)
            binding.send.setText(getString(R.string.save))
        }
    }

    companion object {
        /**
         * Both defaults give an add-style screen with no reminder, which also triggers the
         * customer info load in onCreate.
         */
        fun newInstance(isNew: Boolean = false, reminder: ReminderModel? = null) =
            ReminderDetailFragment().apply {
                arguments = ReminderDetailArgs(isNew, reminder).toBundle()
            }

        /**
         * Registers on the given fragment for the request key this screen posts; a bundle without
         * the refresh flag reports false.
         */
        fun setRefreshListener(fragment: Fragment, refresh: (isRefresh: Boolean) -> Unit) {
            fragment
                .setFragmentResultListener("ReminderDetailFragment_Request") { key, bundle ->
                    if (key == "ReminderDetailFragment_Request") {
                        refresh(
                            bundle.getBoolean("ReminderDetailFragment_Refresh", false)
                        )
                    }
                }
        }
    }
}
