/*
 * Runs a form screen for adding or editing an address, where a non-null address in the navigation
 * arguments means edit mode. In edit mode the fields are prefilled, a delete menu is offered, and
 * the title and button text change. View model LiveData streams control which fields show, fill
 * the dropdowns and set the postal code rules. The add button runs the validator, whose callback
 * builds an AddressRequest and saves it. A save result posts a fragment result that other screens
 * subscribe to through registerRefreshListener, then navigates back.
 */
package com.rallemex.rallemex.address

import android.os.Bundle
import android.text.InputFilter
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.base.extensions.modalDialog
import com.base.extensions.showSuccessAlert
import com.rallemex.rallemex.network.model.Address
import com.rallemex.rallemex.network.model.AddressRequest
import com.rallemex.corev2.extension.clickWithDebounce
import com.rallemex.data.models.KeyValue
import com.rallemex.data.models.SuccessMessageModel
import com.rallemex.lolaflora.R
import com.seltavel.util.hideKeyboard
import unnamed.AddressDetailFragmentArgs
import unnamed.AddressFormViewModel
import unnamed.BaseFragment
import unnamed.CountryPhoneFieldBinder
import unnamed.FragmentAddressDetailBinding
import unnamed.LazyValidation
import unnamed.LengthValidator
import unnamed.MinLengthValidator
import unnamed.RequiredTextValidator
import unnamed.ValidationErrorHandler
import unnamed.ValidationSuccessViewHandler
import unnamed.viewBinding

class AddressDetailFragment :
    BaseFragment(R.layout.fragment_address_detail) {

    private val binding by viewBinding(FragmentAddressDetailBinding::bind)
    private val viewModel by viewModels<AddressFormViewModel> { viewModelFactory }
    private val addressArguments by navArgs<AddressDetailFragmentArgs>()
    /**
     * Edit mode is decided once, by whether the navigation argument carries an address; it picks
     * the toolbar title and the button label.
     */
    private val isUpdate by lazy { addressArguments.address != null }
    /**
     * submitRequest is the action this validator leads to when the add button calls validate();
     * the rules are filled in by setupValidators, and the zip code rule is replaced later by
     * postalCodeRuleLive.
     */
    private val validator by LazyValidation(
        { submitRequest() },
        ValidationSuccessViewHandler,
        ValidationErrorHandler
    )
    /**
     * Set when the user picks a state, so the next city list to arrive moves focus to the
     * city-by-state field. It is cleared when a saved state is restored, so prefilling does not
     * move focus.
     */
    private var focusCityPending: Boolean = false

    companion object {
        private const val REQUEST_KEY = "AddressDetailFragment_Request"
        private const val REFRESH_KEY = "AddressDetailFragment_Refresh"

        /**
         * The caller gets refresh(true) after a successful save, because onSaveSuccess puts
         * REFRESH_KEY as true; a bundle without the key yields false. Both the listener and
         * setFragmentResult go through the fragments' parent FragmentManager, so the caller must
         * share it with this screen.
         */
        fun registerRefreshListener(fragment: Fragment, refresh: (Boolean) -> Unit) {
            fragment.setFragmentResultListener(REQUEST_KEY) { requestKey, bundle ->
                if (requestKey == REQUEST_KEY) {
                    val caused = bundle.getBoolean(REFRESH_KEY, false)
                    refresh(caused)
                }
            }
        }
    }

    override fun screenName(): Nothing? = null

    private fun submitRequest() {
        with(binding) {
            hideKeyboard()
            // A missing country code or reason selection is sent as 0. The city key comes from
            // cityByState when the state layout is visible and from the plain city field
            // otherwise, and may be null.
            viewModel.saveAddress(
                AddressRequest(
                    addressEtName.text.toString(),
                    countryWithPhone.phone.text.toString(),
                    userinfoEtMap.text.toString(),
                    countryWithPhone.countryCode.selectedItem?.key ?: 0,
                    placeName.text.toString(),
                    extIntNo.text.toString(),
                    zipCode.text.toString(),
                    (if (cityByStateParent.isVisible) cityByState.selectedItem?.key else city.selectedItem?.key),
                    reason.selectedItem?.key ?: 0
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The delete menu exists only in edit mode, which is what makes the later address!!
        // non-null.
        setHasOptionsMenu(addressArguments.address != null)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_delete_icon, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_delete) {
            // Disabling the item keeps a second tap from opening a second dialog; the dismiss
            // listener enables it again whichever button closes the dialog.
            item.isEnabled = false
            modalDialog {
                setTitleRes(R.string.address_remove_title)
                setIconRes(R.drawable.vc_delete_red)
                setMessageRes(R.string.address_remove_hint)
                setNegativeButton(com.rallemex.corev2.R.string.warning_cancel, null)
                setPositiveButton(com.rallemex.corev2.R.string.warning_yes) {
                    viewModel.deleteAddress(addressArguments.address!!.id)
                }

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
        // Loading and prefilling happen only on first creation, so input restored after recreation
        // is not overwritten with the saved address.
        if (savedInstanceState == null) {
            viewModel.loadInitialData()
            addressArguments.address?.let { address -> populateAddress(address) }
        }
        val titleText = getString(if (isUpdate) R.string.toolbar_update_address else R.string.toolbar_add_address)
        setToolbarTitle(titleText)
        binding.addressBtnAdd.setText(if (isUpdate) R.string.address_btn_update else R.string.address_btn_add)

        // The address is passed to the view model on every view creation, unlike the one-time
        // loading above.
        viewModel.setAddress(addressArguments.address)
        setupValidators()

        // The plain city field shows only when the state fields are hidden. The zip code field shows until the country's
        // visibility rules arrive.
        binding.cityParent.isGone = true
        binding.zipCodeParent.isVisible = true
        // The pair's first value toggles the exterior or interior number field and the second
        // toggles the zip code field.
        viewModel.postalCodeVisibilityLive.observe(viewLifecycleOwner) { (optional, required) ->
            binding.extIntNoParent.isVisible = optional
            binding.zipCodeParent.isVisible = required
        }

        // For example, show = true displays the state and city-by-state fields and hides the plain
        // city field, while false does the reverse. submitRequest reads the city from whichever
        // field is visible.
        viewModel.stateVisibilityLive.observe(viewLifecycleOwner) { show ->
            binding.stateParent.isVisible = show
            binding.cityByStateParent.isVisible = show
            binding.cityParent.isGone = show
        }

        viewModel.postalKeyboardTypeLive.observe(viewLifecycleOwner) { inputType ->
            binding.zipCode.inputType = inputType
        }

        // The shared binder wires the country selector and the phone field to the validator and
        // the country list, preselecting the saved phone country id when editing.
        binding.countryWithPhone.apply {
            CountryPhoneFieldBinder.handlePhoneWithCountry(
                this@AddressDetailFragment,
                this,
                validator,
                viewModel.countryList,
                addressArguments.address?.phoneCountryId
            )
        }

        viewModel.cityList.observe(viewLifecycleOwner) { cities ->
            binding.city.apply {
                setItems(cities)
                // Reselects the saved city on every list update; when adding, the address is null
                // and so is the selection.
                setSelectedItem(addressArguments.address?.city)
            }
        }

        viewModel.stateList.observe(viewLifecycleOwner) { list ->
            binding.state.apply {
                setItems(list)
                // Choosing a state clears the chosen city, requests that state's cities by key and
                // marks focus as pending for their arrival.
                setOnItemSelectedListener {
                    focusCityPending = true
                    binding.cityByState.setSelectedItem(null)
                    viewModel.loadCitiesByState(it.key)
                }
                // The saved city is preset before its list loads. Clearing the flag afterwards
                // keeps this restore from moving focus when the cities arrive.
                if (addressArguments.address?.state != null) {
                    setSelectedItem(addressArguments.address?.state)
                    binding.cityByState.setSelectedItem(addressArguments.address?.city)
                    focusCityPending = false
                }
            }
        }

        viewModel.citiesByStateList.observe(viewLifecycleOwner) { stateCity ->
            binding.cityByState.apply {
                setItems(stateCity)
                // Focus moves only once, after a state change made by the user.
                if (focusCityPending) {
                    requestFocus()
                    focusCityPending = false
                }
            }
        }

        viewModel.sendingPlaceList.observe(viewLifecycleOwner) { list ->
            binding.placeNameParent.isVisible = list.isEmpty()
            binding.reasonParent.isVisible = list.isNotEmpty()

            if (list.isEmpty()) {
                // Set only on first creation, for the same reason as the prefill in onViewCreated.
                if (savedInstanceState == null) {
                    binding.placeName.setText(addressArguments.address?.placeName)
                }
            } else {
                binding.reason.apply {
                    setItems(list)
                    addressArguments.address?.placeType?.let {
                        setSelectedItem(KeyValue(it.key, it.value))
                    }
                }
            }
        }

        viewModel.saveResultLive.observe(viewLifecycleOwner) { data ->
            onSaveSuccess(data)
        }

        // The debounced click only runs validation; saving happens through the validator's
        // callback.
        binding.addressBtnAdd.clickWithDebounce {
            validator.validate()
        }
    }

    /**
     * Only the text fields are filled here; the dropdown selections are made when their lists
     * arrive from the view model.
     */
    private fun populateAddress(address: Address) {
        with(binding) {
            addressEtName.setText(address.contactName)
            countryWithPhone.phone.setText(address.phoneNumber)
            userinfoEtMap.setText(address.addressLine)
            zipCode.setText(address.postalCode)
            placeName.setText(address.placeName)
            extIntNo.setText(address.extIntNo)
        }
    }

    private fun onSaveSuccess(data: SuccessMessageModel) {
        val bundle = Bundle().apply { putBoolean(REFRESH_KEY, true) }
        // The result is set before navigateUp so the previous screen's listener receives
        // REFRESH_KEY = true on return.
        setFragmentResult(REQUEST_KEY, bundle)
        showSuccessAlert(data.successMessage)
        findNavController().navigateUp()
    }

    private fun setupValidators() {
        // onViewCreated runs on every view recreation, so old rules bound to a previous binding
        // are cleared before new ones are added.
        validator.clearRules()
        validator.apply {
            /* Contact Name */
            addRule(
                binding.addressEtName,
                MinLengthValidator(
                    5,
                    R.string.valid_require_field,
                    R.string.valid_min_5_required,
                    false
                )
            )

            /* Phone number country code and phone */
            CountryPhoneFieldBinder.setupValidation(this, binding.countryWithPhone)

            /* City selection */
            addRule(binding.city, RequiredTextValidator(R.string.valid_require_field))

            /* Address Line */
            addRule(
                binding.userinfoEtMap,
                MinLengthValidator(
                    10,
                    R.string.valid_require_field,
                    R.string.valid_min_10_required,
                    false
                )
            )

            /* Address Title */
            addRule(binding.placeName, LengthValidator(3, R.string.valid_min_3_required))

            /* State and City Selection */
            addRule(binding.state, RequiredTextValidator(R.string.valid_require_field))
            // Both city fields carry a required rule, although stateVisibilityLive shows only one
            // of them at a time.
            addRule(binding.cityByState, RequiredTextValidator(R.string.valid_require_field))

            /* Postal Code */
            addRule(
                binding.zipCode,
                MinLengthValidator(1, R.string.valid_require_field, R.string.valid_min_3_required, false)
            )

            /* Exterior / interior number */
            addRule(
                binding.extIntNo,
                MinLengthValidator(1, R.string.valid_require_field, R.string.valid_require_field, false)
            )

            /* Sending Places */
            addRule(binding.reason, RequiredTextValidator(R.string.valid_require_field))

        }

        /* Postal code rule and maximum length depend on the selected country */
        viewModel.postalCodeRuleLive.observe(viewLifecycleOwner) { (maxLength, rule) ->
            validator.replaceRule(binding.zipCode, rule)
            // The length filter replaces any filters already on the zip field and caps typing at
            // the country's maximum, while replaceRule swaps out the min-length rule added above.
            // A new observer is registered each time setupValidators runs.
            binding.zipCode.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
    }
}
