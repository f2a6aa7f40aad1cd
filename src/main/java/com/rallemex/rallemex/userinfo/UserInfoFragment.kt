/*
 * Shows and edits either the customer's own profile or, when both the CID and OID arguments are
 * non-empty, the sender details tied to them, and saves through ProfileViewModel. onViewCreated
 * binds the views, builds a Saripaar validator from the annotated fields plus rules added at
 * runtime, picks the path with isNewUser, registers the LiveData observers and only then requests
 * the country list. Countries and profile data arrive separately, and countryId is the shared
 * value that lets whichever arrives last select the right spinner row. Tapping save runs
 * validation, and onValidationSucceeded sends the form to updateCustomerInfo or updateSenderInfo.
 * On success, the customer path stores name and email, while confirming the sender dialog posts a
 * sticky order event; both then navigate back.
 */
package com.rallemex.rallemex.userinfo

import android.content.DialogInterface
import android.text.InputFilter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.ViewModelProvider
import com.base.validation.AllowEmpty
import com.base.validation.CsEmail
import com.base.validation.PhoneNumberRule
import com.base.validation.Required
import com.base.validation.RequiredQuickRule
import com.base.validation.RfcQuickRule
import com.base.validation.SelectQuickRule
import com.base.validation.SurnameQuickRule
import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.rallemex.network.model.GeneralSettingsModel
import com.rallemex.rallemex.order.event.OrderProductInfoEvent
import com.rallemex.corev2.widget.CSTextInputEditText
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.AccountInfoModel
import com.seltavel.codex.models.AccountInfoResponse
import com.seltavel.codex.models.CountryViewModel
import com.seltavel.codex.models.SenderInfoBillDetailViewModel
import com.seltavel.codex.models.SenderInfoCustomerViewModel
import com.seltavel.codex.models.SenderInfoInfoViewModel
import com.seltavel.codex.models.UseOfInvoiceModel
import com.seltavel.core.CoreFragment
import com.seltavel.util.*
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.Order
import com.mobsandgeeks.saripaar.annotation.Select
import java.util.Collections
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import unnamed.CountryAndLanguagePreferences
import unnamed.CountryIds
import unnamed.ModelSpinnerAdapter
import unnamed.ValidationConfig
import unnamed.ProfileViewModel
import unnamed.withArguments

/**
 * Acts as its own validation listener, its per-view validated action and the touch listener for
 * both spinners.
 */
class UserInfoFragment : CoreFragment(), Validator.ValidationListener, Validator.ViewValidatedAction, View.OnTouchListener {

    @Required(emptyTextResId = R.string.valid_require_field, messageResId = R.string.valid_min_5_required, min = 5)
    @Order(value = 1)
    lateinit var nameEditText : TextInputEditText

    @CsEmail(messageResId = com.rallemex.corev2.R.string.valid_email)
    @Order(value = 2)
    lateinit var mailEditText : TextInputEditText

    @Select(messageResId = R.string.valid_require_field)
    @Order(value = 3)
    lateinit var countryCodeSpinner : AppCompatSpinner

    @Required(emptyTextResId = R.string.valid_require_field, messageResId = R.string.valid_phonenumber, min = 6, isPhone = false)
    @Order(value = 4)
    lateinit var phoneEditText : TextInputEditText

    @Required(emptyTextResId = R.string.valid_require_field, messageResId = R.string.valid_min_address, min = 10)
    @Order(value = 5)
    lateinit var mapEditText : TextInputEditText

    @Required(emptyTextResId = R.string.valid_require_field, messageResId = R.string.valid_zipcode, min = 5)
    @Order(value = 6)
    lateinit var zipCodeEditText : TextInputEditText

    /**
     * Company and tax office may stay empty; if filled, they must meet the minimum length and
     * letter-only rule.
     */
    @AllowEmpty(messageResId = R.string.valid_min_3_required, characterResId = R.string.valid_only_alpha, min = 3, isAlpha = true)
    @Order(value = 7)
    lateinit var companyEditText : TextInputEditText

    @AllowEmpty(messageResId = R.string.valid_min_3_required, characterResId = R.string.valid_only_alpha, min = 3, isAlpha = true)
    @Order(value = 8)
    lateinit var senderTaxEditText : TextInputEditText

    /**
     * No annotation rule; bindUseOfInvoice attaches RfcQuickRule here when the use-of-invoice
     * options are shown.
     */
    @Order(value = 9)
    lateinit var senderTaxNoEditText : TextInputEditText

    /**
     * No annotation rule; SelectQuickRule is added in bindUseOfInvoice, but only on the sender
     * path.
     */
    @Order(value = 10)
    lateinit var useOfInvoiceSpinner : AppCompatSpinner

    lateinit var inputsLayout : LinearLayout

    lateinit var companyLayout: TextInputLayout

    lateinit var senderTaxLayout: TextInputLayout

    lateinit var senderTaxNoLayout: TextInputLayout

    lateinit var zipCodeLayout: TextInputLayout

    lateinit var digitInfoLayout: LinearLayout
    lateinit var digitInfoText: TextView

    lateinit var validator : Validator

    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory

    @Inject
    lateinit var spHelper : CountryAndLanguagePreferences

    @Inject
    lateinit var appBehaviour: AppBehaviour

    lateinit var userInfoViewModel: ProfileViewModel

    /**
     * Placeholder plus server countries, in the same order the spinner adapter shows them; null
     * until the first countries emission.
     */
    private var countries: MutableList<CountryViewModel>? = null
    /**
     * Last country picked in the spinner; sortCountries inserts it at index 1 each time it runs.
     */
    private var selectedCountry : CountryViewModel? = null
    private var countryAdapter: ModelSpinnerAdapter? = null
    private var useOfInvoiceAdapter: ModelSpinnerAdapter? = null
    /**
     * Both ids come from the "OID" and "CID" arguments and stay null when the fragment has no
     * arguments, as with create().
     */
    private var oid : String? = null
    private var cid : String? = null
    /**
     * Ensures PhoneNumberRule is put on the phone field once; later country changes only update
     * ValidationConfig.
     */
    private var phoneRuleApplied = false

    /**
     * Id of the chosen phone country; 0 is the placeholder row's id and means nothing is chosen.
     */
    private var countryId: Int = 0

    companion object Factory {
        /**
         * Both ids non-empty make isNewUser true and open the sender-info path.
         */
        fun newInstance(cId: String, oId: String): UserInfoFragment =
            UserInfoFragment().withArguments(
                "CID" to cId,
                "OID" to oId
            )

        /**
         * Without arguments, cid and oid stay null and the customer-profile path is used.
         */
        fun create(): UserInfoFragment = UserInfoFragment()
    }

    /**
     * Called for each view that passes its rules in turn, so an earlier error on that view is
     * cleared as soon as it is valid.
     */
    override fun onAllRulesPassed(view: View) {
        hideValidationError(view)
    }

    override fun onValidationFailed(errors: List<ValidationError>) {
        showValidationError(errors)
    }

    override fun onValidationSucceeded() {
        hideKeyboard()

        // An empty or missing CID or OID selects the customer path. The sender path needs both CID and
        // OID, and cid!!/oid!! throw if either is null.
        if(!isNewUser()) {
            // isShown is false when senderTaxLayout or any other ancestor is not visible, and
            // bindUseOfInvoice always hides that layout, so the tax office is then sent as an
            // empty string. The invoice key is null only when the spinner has no selected item.
            userInfoViewModel.updateCustomerInfo(
                nameEditText.text!!.toString(),
                mailEditText.text!!.toString(),
                phoneEditText.text!!.toString(),
                mapEditText.text!!.toString(),
                zipCodeEditText.text?.toString(),
                if (senderTaxEditText.isShown) senderTaxEditText.text!!.toString() else "",
                senderTaxNoEditText.text!!.toString(),
                countryId,
                0,
                companyEditText.text!!.toString(),
                (useOfInvoiceSpinner.selectedItem as UseOfInvoiceModel?)?.key
            )
        } else {
            userInfoViewModel.updateSenderInfo(
                nameEditText.text!!.toString(),
                phoneEditText.text!!.toString(),
                mapEditText.text!!.toString(),
                zipCodeEditText.text?.toString(),
                companyEditText.text!!.toString(),
                if (senderTaxEditText.isShown) senderTaxEditText.text!!.toString() else "",
                senderTaxNoEditText.text!!.toString(),
                0,
                countryId,
                (useOfInvoiceSpinner.selectedItem as UseOfInvoiceModel?)?.key,
                cid!!,
                oid!!
            )
        }
    }

    /**
     * Order matters: bindViews must fill the lateinit views before the validator, observers or
     * listeners touch them. loadCountries runs last so its result reaches an observer that is
     * already registered.
     */
    override fun onViewCreated() {
        userInfoViewModel = viewModel(ProfileViewModel::class, viewModelFactory)

        bindViews()

        // Validator(this) reads the annotated fields of this fragment; the rules put later are
        // added on top of those annotations.
        val rulesValidator = Validator(this).apply {
            setValidationListener(this@UserInfoFragment)
            setViewValidatedAction(this@UserInfoFragment)
            validationMode = Validator.Mode.IMMEDIATE
        }

        validator = rulesValidator

        // Sets cid and oid before isNewUser is first called, so the path choice below sees the
        // arguments.
        if(arguments != null){
            cid = requireArguments().getString("CID")
            oid = requireArguments().getString("OID")
        }

        // Sender path: the mail field is hidden, the company field is shown, and the name gets an
        // extra surname rule.
        if (isNewUser()) {
            userInfoViewModel.loadSenderInfo(cid!!, oid!!)

            requireView().findViewById<TextInputLayout>(R.id.userinfo_til_mail).visibility = View.GONE
            requireView().findViewById<CSTextInputEditText>(R.id.userinfo_et_company).visibility = View.VISIBLE

            setToolbarTitle(R.string.update_sender_info)

            // Reads the current general settings once; a missing validations block gives a null
            // surname regex to SurnameQuickRule.
            val generalSettings: GeneralSettingsModel? = appBehaviour.getGeneralSettings().value
            val surnameRule = SurnameQuickRule(R.string.valid_require_field, R.string.valid_min_5_required, R.string.valid_surname, generalSettings?.validations?.surnameRegex)
            validator.put(nameEditText, surnameRule)
        }
        else {
            // Customer path: the email is displayed but cannot be edited.
            userInfoViewModel.loadCustomerInfo()

            setToolbarTitle(R.string.toolbar_userinfo)

            mailEditText.isEnabled = false
        }

        // This local shadows the mapEditText field but looks up the same view id.
        val mapEditText = requireView().findViewById<CSTextInputEditText>(R.id.userinfo_et_map)
        disableSoftInput(mapEditText)

        // Null emissions are ignored, so a failed or empty load leaves the spinner as it was.
        observe(userInfoViewModel.countries) {
            if (it != null) {
                setCountries(it)
            }
        }

        observe(userInfoViewModel.customerInfo) {
            onAccountInfo(it)
        }

        // A non-null update result means the save succeeded; saveAccountInfo stores the new values
        // and shows the message.
        observe(userInfoViewModel.customerInfoUpdates) {
            it?.let {
                saveAccountInfo(it)
            }
        }

        observe(userInfoViewModel.senderInfo) {
            if (it != null) {
                bindSenderInfo(it)
            }
        }

        observe(userInfoViewModel.updateSenderInfo) {
            it?.let {
                showMessageDialog(message = it.successMessage)
            }
        }

        // Each pick re-sorts the list so the chosen country sits at index 1, then updates the
        // phone rule and the digit hint.
        countryCodeSpinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                selectedView: View?,
                position: Int,
                id: Long
            ) {
                // Throws if the adapter is not set yet or the picked model has a null id.
                val model = countryAdapter!!.getItem(position) as CountryViewModel
                countryId = model.id!!
                selectedCountry = model
                sortCountries()
                countryAdapter?.updateItems(countries)

                // The placeholder row has id 0, so choosing it leaves the phone rule as it was.
                if (countryId != 0) {
                    applyPhoneRule(phoneEditText, model.phoneMaxLength)
                }

                // The hint shows only when the model allows it and the country is one of the three
                // handled ids; in every other case it is hidden.
                if (model.showPhoneCodeInfoText) {
                    when (countryId) {
                        CountryIds.MEXICO -> {
                            digitInfoLayout.visibility = View.VISIBLE
                            digitInfoText.text = getString(R.string.digit_info_for_mexico)
                        }
                        CountryIds.RUSSIA, CountryIds.UKRAINE -> {
                            digitInfoLayout.visibility = View.VISIBLE
                            digitInfoText.text = getString(R.string.digit_info_for_russia_or_ukraine)
                        }
                        else -> {
                            digitInfoLayout.visibility = View.GONE
                        }
                    }
                } else {
                    digitInfoLayout.visibility = View.GONE
                }

                // sortCountries has moved the chosen country to index 1, so the selection follows
                // it there. Position 0 is the placeholder, so a placeholder pick stays put.
                if (position != 0) {
                    countryCodeSpinner.setSelection(1)
                }
            }
        }

        // Validation runs only on save; a pass reaches onValidationSucceeded, and a failure
        // reaches onValidationFailed.
        requireView()
            .findViewById<MaterialButton>(R.id.userinfo_btn_save)
            .setOnClickListener { validator.validate() }

        userInfoViewModel.loadCountries()
    }

    /**
     * Sorts by phoneCodeSequence, where compareValues puts nulls first, then inserts
     * selectedCountry at index 1. Converting through a Set drops later duplicates under
     * CountryViewModel equality and keeps the first occurrences in order.
     */
    private fun sortCountries() {
        if (countries != null) {
            // Sorting is skipped for zero or one entry; the insert and dedupe still run.
            if (countries!!.size > 1) {
                Collections.sort(countries, CountryIdComparator())
            }

            selectedCountry?.let {
                countries!!.add(1, it)
            }

            countries = countries!!.toSet().toMutableList()
        }
    }

    /**
     * Selects the first row whose id equals countryId; if no row matches, the spinner keeps its
     * current selection.
     */
    private fun selectCountryInSpinner() {
        if (countries != null) {
            val count = countries!!.size

            for (i in 0 until count) {
                val id = countries!![i].id

                if (id != null && id == countryId) {
                    countryCodeSpinner.setSelection(i)
                    break
                }
            }
        }
    }

    /**
     * Copies the input so the observed list itself is not changed, then prepends the id-0
     * placeholder before sorting. The list [A, B] becomes [placeholder, A, B] before sortCountries
     * runs.
     */
    private fun setCountries(countries: List<CountryViewModel>) {
        val countryList = ArrayList<CountryViewModel>().apply {
            addAll(countries)
        }

        countryCodeSpinner.visibility = View.VISIBLE

        val chooseABC = CountryViewModel().apply {
            id = 0
            phoneCode = getString(R.string.sp_general_choose)
            text = ""
        }

        countryList.add(0, chooseABC)

        this.countries = countryList.toMutableList()

        sortCountries()

        setupCountryAdapter()

        // Applies a countryId that a profile or sender response may already have set before the
        // countries arrived.
        selectCountryInSpinner()
    }

    private fun setupCountryAdapter() {
        countries?.let {
            countryAdapter = ModelSpinnerAdapter(context, it)
            // Makes row 0 act as a hint rather than a real choice.
            countryAdapter!!.setShowFirstItemAsHint(true)
            countryCodeSpinner.adapter = countryAdapter
        }
    }

    /**
     * Fills every field unconditionally, so empty server values also clear the current text.
     */
    private fun bindSenderInfo(response: SenderInfoInfoViewModel) {
        val senderInfoCustomerViewModel: SenderInfoCustomerViewModel = response.customer
        val senderInfoBillDetailViewModel: SenderInfoBillDetailViewModel = response.billDetail

        val showPostalCode: Boolean = response.billDetail.showPostalCode

        zipCodeLayout.visibility = if (showPostalCode) View.VISIBLE else View.GONE

        nameEditText.setText(senderInfoCustomerViewModel.name)
        phoneEditText.setText(senderInfoCustomerViewModel.phoneNumber)
        mapEditText.setText(senderInfoCustomerViewModel.address)
        senderTaxEditText.setText(senderInfoBillDetailViewModel.tax.office)
        senderTaxNoEditText.setText(senderInfoBillDetailViewModel.tax.number)
        companyEditText.setText(senderInfoBillDetailViewModel.company)
        zipCodeEditText.setText(senderInfoBillDetailViewModel.senderPostalCode)

        // Converts the id and stores it. If the countries have not loaded yet, setCountries later
        // selects it through selectCountryInSpinner.
        senderInfoCustomerViewModel.phoneCountryId?.let {
            countryId = it.toInt()

            if (countries != null) {
                selectCountryInSpinner()
            }
        }

        // The tax fields, invoice options and extra rules are set up only after the text fields
        // are filled.
        bindUseOfInvoice(response.billDetail.showUseOfInvoice, response.billDetail.useOfInvoiceList, response.billDetail.useOfInvoice)
    }

    /**
     * Unlike bindSenderInfo, this writes only non-empty values, so a blank server field keeps
     * whatever the view already holds.
     */
    private fun bindAccountInfo(accountInfoModel: AccountInfoModel) {
        // A verified phone number cannot be edited.
        phoneEditText.isEnabled = !accountInfoModel.isPhoneNumberVerified

        val showPostalCode = accountInfoModel.showPostalCode
        zipCodeLayout.visibility = if (showPostalCode) View.VISIBLE else View.GONE

        if (!TextUtils.isEmpty(accountInfoModel.name)) {
            nameEditText.setText(accountInfoModel.name)
        }

        if (!TextUtils.isEmpty(accountInfoModel.phone)) {
            phoneEditText.setText(accountInfoModel.phone)
        }

        if (!TextUtils.isEmpty(accountInfoModel.email)) {
            mailEditText.setText(accountInfoModel.email)
        }

        if (!TextUtils.isEmpty(accountInfoModel.address)) {
            mapEditText.setText(accountInfoModel.address)
        }

        if (!TextUtils.isEmpty(accountInfoModel.tax?.office)) {
            senderTaxEditText.setText(accountInfoModel.tax?.office)
        }

        if (!TextUtils.isEmpty(accountInfoModel.tax?.number)) {
            senderTaxNoEditText.setText(accountInfoModel.tax?.number)
        }

        if (!TextUtils.isEmpty(accountInfoModel.companyName)) {
            companyEditText.setText(accountInfoModel.companyName)
        }

        // selectCountryInSpinner does nothing while countries is null; setCountries then selects
        // the stored countryId later.
        accountInfoModel.phoneCountryId?.let {
            countryId = it
            selectCountryInSpinner()
        }

        // The postal code is written even when empty, unlike the fields above.
        zipCodeEditText.setText(accountInfoModel.senderPostalCode)

        bindUseOfInvoice(accountInfoModel.showUseOfInvoice, accountInfoModel.useOfInvoiceList, accountInfoModel.useOfInvoice)
    }

    private fun onAccountInfo(response: AccountInfoResponse?) {
        if (response != null) {
            bindAccountInfo(response.customer)
        }
    }

    /**
     * Saves the returned email and name through spHelper before showing the message; a null
     * message shows an empty dialog text.
     */
    private fun saveAccountInfo(response: AccountInfoResponse) {
        spHelper.setEmail(response.customer.email)
        spHelper.setName(response.customer.name)

        showMessageDialog(message = response.successMessage ?: "")
    }

    private fun showMessageDialog(message: String) {
        alert(message) {
            positiveButton(R.string.warning_okay, ConfirmAlertAction(this@UserInfoFragment))
        }.show()
    }

    /**
     * Runs when the dialog's OK button is pressed and always navigates back afterwards.
     */
    private class ConfirmAlertAction(
        private val fragment: UserInfoFragment
    ) : (DialogInterface) -> Unit {
        override fun invoke(it: DialogInterface) {
            val cid = fragment.cid
            val oid = fragment.oid

            // Posts the event only when both ids are non-empty, the same condition as isNewUser.
            // postSticky keeps the event, so a subscriber registered later still receives it.
            if (!TextUtils.isEmpty(cid) && !TextUtils.isEmpty(oid)) {
                val orderInfoEvent = OrderProductInfoEvent().apply {
                    senderName = fragment.nameEditText.text!!.toString()
                    senderAddress = fragment.mapEditText.text!!.toString()
                    type = 2
                }

                EventBus.getDefault().postSticky(orderInfoEvent)
            }

            fragment.pressBack()
        }
    }

    /**
     * Each cast throws if the view is missing or of another type, so the layout must contain every
     * id used here.
     */
    private fun bindViews() {
        inputsLayout = view?.findViewById<View>(R.id.userinfo_ll_inputs) as LinearLayout
        digitInfoLayout = view?.findViewById<View>(R.id.country_code_digit_info) as LinearLayout
        digitInfoText = view?.findViewById<View>(R.id.contry_code_digit_info_tv) as TextView
        nameEditText = view?.findViewById<View>(R.id.userinfo_et_name) as TextInputEditText
        phoneEditText = view?.findViewById<View>(R.id.userinfo_et_phone) as TextInputEditText
        countryCodeSpinner = view?.findViewById<View>(R.id.userinfo_sp_country_code) as AppCompatSpinner
        mailEditText = view?.findViewById<View>(R.id.userinfo_et_mail) as TextInputEditText
        mapEditText = view?.findViewById<View>(R.id.userinfo_et_map) as TextInputEditText
        zipCodeEditText = view?.findViewById<View>(R.id.userinfo_et_zip_code) as TextInputEditText
        companyLayout = view?.findViewById<View>(R.id.userinfo_til_company) as TextInputLayout
        companyEditText = view?.findViewById<View>(R.id.userinfo_et_company) as TextInputEditText
        senderTaxLayout = view?.findViewById<View>(R.id.userinfo_til_sender_tax) as TextInputLayout
        senderTaxEditText = view?.findViewById<View>(R.id.userinfo_et_sender_tax) as TextInputEditText
        senderTaxNoLayout = view?.findViewById<View>(R.id.userinfo_til_sender_tax_no) as TextInputLayout
        senderTaxNoEditText = view?.findViewById<View>(R.id.userinfo_et_sender_tax_no) as TextInputEditText
        useOfInvoiceSpinner = view?.findViewById<View>(R.id.userinfo_sp_use_of_invoice) as AppCompatSpinner
        zipCodeLayout = view?.findViewById<View>(R.id.userinfo_til_zip_code) as TextInputLayout

        // Both spinners hide the keyboard on touch through onTouch.
        countryCodeSpinner.setOnTouchListener(this)
        useOfInvoiceSpinner.setOnTouchListener(this)
    }

    override fun layout(): Int = R.layout.userinfo_fragment

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each call appends to the existing input filters and puts rules on the validator again. The
     * tax-office layout is always hidden, and the tax-number length limit depends on whether
     * invoice options are shown.
     */
    private fun bindUseOfInvoice(show: Boolean, rawOptions: List<UseOfInvoiceModel>?, selectedKey: Int?) {
        // On the sender path, company gets an extra required rule on top of its annotation.
        if (isNewUser()) {
            validator.put(companyEditText, RequiredQuickRule(6, R.string.valid_require_field))
        }
        senderTaxLayout.visibility = View.GONE
        if (show) {
            senderTaxNoLayout.hint = getString(R.string.userinfo_edit_hint_rfc_tax_no_registration_id)

            // RfcQuickRule gets the current path flag, so its checks can differ between the sender
            // and customer paths.
            validator.put(senderTaxNoEditText,
                RfcQuickRule(isNewUser())
            )

            senderTaxNoEditText.filters += InputFilter.LengthFilter(resources.getInteger(R.integer.rfcTaxNoRegistrationIdMax))
            senderTaxNoEditText.filters += InputFilter.AllCaps()

            // Prepends a key-0 hint. For options [A(key 3), B(key 5)] and selectedKey 5 the list
            // is [hint, A, B] and index is 2; a key that matches nothing gives -1, so the hint at
            // 0 is selected.
            val options = rawOptions?.toMutableList() ?: mutableListOf()
            options.add(0, UseOfInvoiceModel(0, getString(R.string.userinfo_edit_hint_use_of_invoice)))

            var index = options.indexOfFirst { it.key == selectedKey }
            if (index == -1) {
                index = 0
            }

            useOfInvoiceAdapter = ModelSpinnerAdapter(context, options)
            useOfInvoiceSpinner.adapter = useOfInvoiceAdapter
            useOfInvoiceSpinner.setSelection(index)
            useOfInvoiceSpinner.visibility = View.VISIBLE

            // The selection rule on the invoice spinner applies only on the sender path.
            if (isNewUser()) {
                validator.put(useOfInvoiceSpinner, SelectQuickRule(2, 0))
            }
        } else {
            // Without invoice options, only the general tax-number length limit is added.
            senderTaxNoEditText.filters += InputFilter.LengthFilter(resources.getInteger(R.integer.taxNumberMax))
        }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        hideKeyboard()
        // Returning false leaves the event unconsumed, so the spinner still opens normally after
        // the keyboard is hidden.
        return false
    }

    /**
     * For a country with phoneMaxLength 10, the rule is enabled with length 10. A length of 0 or
     * less only turns the global flag off, and a rule already put on the field stays attached.
     */
    private fun applyPhoneRule(editText: TextInputEditText, digitCount: Int) {
        if (digitCount > 0) {
            ValidationConfig.setPhoneRuleEnabled(true)
            ValidationConfig.setPhoneLength(digitCount)

            if (!phoneRuleApplied) {
                validator.put(editText, PhoneNumberRule(1))
                phoneRuleApplied = true
            }
        } else {
            ValidationConfig.setPhoneRuleEnabled(false)
        }
    }

    /**
     * Orders countries by phoneCodeSequence only; ties keep their relative order because
     * Collections.sort is stable.
     */
    private class CountryIdComparator : Comparator<CountryViewModel> {
        override fun compare(countryA: CountryViewModel, countryB: CountryViewModel): Int {
            return compareValues(countryA.phoneCodeSequence, countryB.phoneCodeSequence)
        }
    }

    /**
     * True only when both ids are non-empty; null and "" count as missing.
     */
    fun isNewUser() : Boolean = !cid.isNullOrEmpty() && !oid.isNullOrEmpty()

    /**
     * Looks only at CID, so a non-empty CID with an empty OID reports "Billing Info" even though
     * isNewUser is false.
     */
    override fun screenName(): String {
        return if (!arguments?.getString("CID","").isNullOrEmpty()) {
            "Billing Info"
        }
        else {
            "Personal Info"
        }
    }
}
