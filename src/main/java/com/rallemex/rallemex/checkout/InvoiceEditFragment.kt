/*
 * Lets the user edit billing details (name, phone country code, phone, address, company name, tax
 * office and tax number) and returns them as an InvoiceInfoRequest. onViewCreated wires the views,
 * a Saripaar Validator driven by the annotated fields, the person and company tabs and the save
 * button. A boolean fragment argument decides whether the name, phone and country-code fields are
 * shown, prefilled from OrderStepHelper and validated. Country data arrives through the view
 * model's countryList, gets a placeholder entry and feeds the spinner. Saving runs the validator;
 * on success the form is merged into the current request, stored in OrderStepHelper and posted as
 * a sticky EventBus event, and the fragment goes back, while a sticky InvoiceInfoRequest received
 * during resume refills the form.
 */
package com.rallemex.rallemex.checkout

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.ViewModelProvider

import com.base.validation.AllowEmpty
import com.base.validation.PhoneNumberRule
import com.base.validation.Required
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.CountryViewModel
import com.seltavel.codex.models.InvoiceInfoRequest
import com.seltavel.core.CoreFragment
import com.seltavel.util.hideKeyboard
import com.seltavel.util.setNextActionText
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.Order
import com.mobsandgeeks.saripaar.annotation.Select

import org.greenrobot.eventbus.ThreadMode

import unnamed.CountryAdapter
import unnamed.CountryIds
import unnamed.FragmentArgumentsUtils
import unnamed.InvoiceEditViewModel
import unnamed.OrderStepHelper
import unnamed.ValidationConfig
import kotlin.Pair
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus

/**
 * Acts as its own whole-form validation listener, as the per-view action run when a field passes,
 * and as the touch listener of the country spinner.
 */
class InvoiceEditFragment : CoreFragment(), Validator.ValidationListener, Validator.ViewValidatedAction, View.OnTouchListener {


    /**
     * Must be assigned before onViewCreated runs, since the InvoiceEditViewModel is built from it
     * there.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Order(1)
    @Required(messageResId = R.string.valid_min_5_required, emptyTextResId = R.string.valid_require_field, min = 5)
    private lateinit var userNameInput: TextInputEditText

    @Order(2)
    @Select(messageResId = R.string.valid_require_field, defaultSelection = 0)
    private lateinit var countryCodeSpinner: AppCompatSpinner

    @Order(3)
    @AllowEmpty(messageResId = R.string.valid_phonenumber, min = 6)
    private lateinit var phoneInput: TextInputEditText

    @Order(4)
    @Required(messageResId = R.string.valid_min_address, emptyTextResId = R.string.valid_require_field, min = 10)
    private lateinit var addressInput: TextInputEditText

    @Order(5)
    @Required(messageResId = R.string.valid_min_3_required, emptyTextResId = R.string.valid_require_field, min = 3)
    private lateinit var companyNameInput: TextInputEditText

    @Order(6)
    @Required(messageResId = R.string.valid_min_3_required, emptyTextResId = R.string.valid_require_field, min = 3)
    private lateinit var taxOfficeInput: TextInputEditText

    @Order(7)
    @Required(messageResId = R.string.valid_min_10_required, emptyTextResId = R.string.valid_require_field, min = 10)
    private lateinit var taxNoInput: TextInputEditText

    private lateinit var digitInfoLayout: LinearLayout
    private lateinit var digitInfoText: TextView
    private lateinit var validator: Validator
    override fun layout() = R.layout.invoice_edit_fragment


    override fun onViewCreated() {
        viewModel = viewModel(InvoiceEditViewModel::class, viewModelFactory)
        digitInfoLayout = view!!.findViewById(R.id.country_code_digit_info)
        digitInfoText = view!!.findViewById(R.id.contry_code_digit_info_tv)
        userNameInput = view!!.findViewById(R.id.userinfo_et_name)
        phoneInput = view!!.findViewById(R.id.userinfo_et_phone)
        addressInput = view!!.findViewById(R.id.invoice_et_address)
        companyNameInput = view!!.findViewById(R.id.invoice_et_company_name)
        taxOfficeInput = view!!.findViewById(R.id.invoice_et_sender_tax_office)
        taxNoInput = view!!.findViewById(R.id.invoice_et_sender_tax_no)
        countryCodeSpinner = view!!.findViewById(R.id.invoice_sp_country_code)
        // Touching the spinner closes the keyboard through onTouch before the dropdown opens.
        countryCodeSpinner.setOnTouchListener(this)
        validator = Validator(this)
        validator.setValidationListener(this)
        validator.setViewValidatedAction(this)
        validator.validationMode = Validator.Mode.IMMEDIATE
        addressInput.setNextActionText()
        addressInput.setOnEditorActionListener { v, actionId, event -> handleEditorAction(v, actionId, event) }

        setupTabs()
        // Tab 0 is the person tab, the position that updateTaxFieldsVisibility treats as hiding
        // the company and tax fields.
        val tabDefault = view!!.findViewById<TabLayout>(R.id.invoice_row_tabl).getTabAt(0)!!
        tabDefault.select()

        view!!.findViewById<MaterialButton>(R.id.invoice_btn_form_save).setOnClickListener {
            onSaveClick(it)
        }


        // newInstance stores showUserDataTextBox under this same key; when it is true, the name,
        // phone and country-code fields are shown and prefilled, and countries are fetched for the
        // spinner.
        if (arguments?.getBoolean("", false) == true) {
            invoiceInfo = OrderStepHelper.getInvoiceInfo()
            // The !! requires OrderStepHelper to already hold invoice info whenever the user
            // fields are shown.
            fillForm(invoiceInfo!!)
            userNameInput.visibility = View.VISIBLE
            phoneInput.visibility = View.VISIBLE
            digitInfoLayout.visibility = View.VISIBLE
            digitInfoText.visibility = View.VISIBLE
            countryCodeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Position 0 is the placeholder with id 0, so picking it leaves the stored
                    // code, phone rule and hint text unchanged.
                    if (position != 0) {
                        val country = countryAdapter?.getItem(position) as CountryViewModel
                        // A country with a null id yields 0, which skips applyPhoneRule below and
                        // is left out of the request by buildInvoiceRequest.
                        phoneCountryCodeId = country.id ?: 0
                        selectedCountry = country
                        prepareCountryList()
                        if (phoneCountryCodeId != 0)
                            applyPhoneRule(phoneInput, country.phoneMaxLength)
                        // Only countries flagged showPhoneCodeInfoText can show a hint, and only
                        // the ids named in CountryIds have a text; any other flagged country hides
                        // the hint.
                        if (country.showPhoneCodeInfoText) {
                            when (phoneCountryCodeId) {
                                CountryIds.mexicoId -> {
                                    digitInfoLayout.visibility = View.VISIBLE
                                    digitInfoText.text = getString(R.string.digit_info_for_mexico)
                                }
                                CountryIds.russiaId, CountryIds.ukraineId -> {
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
                    }

                    if (position != 0) {
                        countryCodeSpinner.setSelection(1)
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {
                }
            }
            viewModel.fetchCountries()
        } else {
            view!!.findViewById<TextInputLayout>(R.id.userinfo_til_name).visibility = View.GONE
            view!!.findViewById<TextInputLayout>(R.id.userinfo_til_phone).visibility = View.GONE

            userNameInput.visibility = View.GONE
            phoneInput.visibility = View.GONE
            digitInfoLayout.visibility = View.GONE
            digitInfoText.visibility = View.GONE
            // Removing these rules keeps the hidden name, phone and country fields out of
            // validation when saving.
            validator.removeRules(userNameInput)
            validator.removeRules(phoneInput)
            validator.removeRules(countryCodeSpinner)
        }


        // Each emitted list rebuilds countries from scratch: the placeholder, whose phoneCode
        // shows the choose prompt and whose id 0 marks no choice, is inserted at index 0 before
        // sorting, deduplication, a new adapter and reselection of the stored phoneCountryCodeId.
        observe(viewModel.countryList) { countryOverview ->
            countryOverview?.let {
                countries = mutableListOf()
                val defaultCountryItem = CountryViewModel()
                countries!!.addAll(it)
                defaultCountryItem.phoneCode = getString(R.string.sp_general_choose)
                defaultCountryItem.text = ""
                defaultCountryItem.id = 0
                countries!!.add(0, defaultCountryItem)

                countryCodeSpinner.visibility = View.VISIBLE
                prepareCountryList()
                setupCountryAdapter()
                selectCountryCode(countries!!)
            }

        }
    }

    private lateinit var viewModel: InvoiceEditViewModel
    private var selectedCountry: CountryViewModel? = null

    private var invoiceInfo: InvoiceInfoRequest? = null
    private var countries: MutableList<CountryViewModel>? = null
    private var countryAdapter: CountryAdapter? = null
    /**
     * Holds the request's countryId as read by fillForm and is written back to countryId in
     * buildInvoiceRequest; 0 means none, so nothing is written.
     */
    private var personTypeId: Int = 0
    /**
     * Id of the picked phone country; 0 means none, so it is neither used for the phone rule nor
     * sent.
     */
    private var phoneCountryCodeId: Int = 0

    private var phoneRuleAdded = false

    private fun handleEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // On tab 0 the tax fields are hidden, so Next
        // on the address field only closes the keyboard and consumes the action. On other tabs it
        // returns false and the default handling runs.
        return if (actionId == EditorInfo.IME_ACTION_NEXT) {
            val tabPosition = view!!.findViewById<TabLayout>(R.id.invoice_row_tabl).selectedTabPosition
            if (tabPosition == 0) {
                hideKeyboard()
                return true
            }
            false
        } else {
            false
        }

    }

    private fun onSaveClick(v: View?) {
        // Results arrive through onValidationSucceeded or onValidationFailed, and per field
        // through onAllRulesPassed.
        validator.validate()
    }

    /**
     * A positive length turns on ValidationConfig's fixed phone length. The PhoneNumberRule is added only
     * once per fragment, so later countries only change the stored length. A length of 0 or less
     * turns the fixed length off.
     */
    private fun applyPhoneRule(et: TextInputEditText, fixedLenght: Int) {
        if (fixedLenght > 0) {
            ValidationConfig.setPhoneRuleEnabled(true)
            ValidationConfig.setPhoneLength(fixedLenght)
            if (!phoneRuleAdded) {
                validator.put(et, PhoneNumberRule(1))
                phoneRuleAdded = true
            }
        } else ValidationConfig.setPhoneRuleEnabled(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.clear -> {
                clearForm()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is not called and the clear item never appears.
        setHasOptionsMenu(true)
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_clear, menu)
    }

    /**
     * Name, phone and the country selection are left as they are.
     */
    private fun clearForm() {
        addressInput.setText("")
        taxOfficeInput.setText("")
        taxNoInput.setText("")
        companyNameInput.setText("")

    }

    private fun setupTabs() {
        val invoiceTab = view!!.findViewById<TabLayout>(R.id.invoice_row_tabl)
        val person: TabLayout.Tab = invoiceTab.newTab()
        person.text = getString(R.string.invoice_tab_person)
        val company: TabLayout.Tab = invoiceTab.newTab()
        company.text = getString(R.string.invoice_tab_company)
        invoiceTab.addTab(person)
        invoiceTab.addTab(company)
        // Only onTabSelected reacts, so reselecting the current tab does not update field
        // visibility.
        invoiceTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTaxFieldsVisibility(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

    }


    override fun onValidationSucceeded() {
        hideKeyboard()
        // A sticky post stays in EventBus, so subscribers that register only after this fragment
        // returns still receive the request.
        EventBus.getDefault().postSticky(buildInvoiceRequest())
        pressBack()
    }

    private fun buildInvoiceRequest(): InvoiceInfoRequest {
        // Reuses the loaded or received request so fields left empty here keep their earlier
        // values; a newly made request is stored in invoiceInfo, so a second save edits the same
        // object.
        val saveInvoiceRequest = invoiceInfo ?: InvoiceInfoRequest().also {
            invoiceInfo = it
        }
        // Each field overwrites only when non-empty: if the request already has an address and the
        // user clears the field, the old address stays in the request. Ids of 0 are skipped the
        // same way.
        if (!TextUtils.isEmpty(phoneInput.text)) {
            saveInvoiceRequest.phone = phoneInput.text.toString()
        }
        if (!TextUtils.isEmpty(userNameInput.text)) {
            saveInvoiceRequest.name = userNameInput.text.toString()
        }

        if (personTypeId != 0) {
            saveInvoiceRequest.countryId = personTypeId
        }
        if (phoneCountryCodeId != 0) {
            saveInvoiceRequest.phoneCountryCodeId = phoneCountryCodeId
        }
        if (!TextUtils.isEmpty(addressInput.text)) {
            saveInvoiceRequest.address = addressInput.text.toString()
        }
        if (!TextUtils.isEmpty(taxOfficeInput.text)) {
            saveInvoiceRequest.taxOffice = taxOfficeInput.text.toString()
        }
        if (!TextUtils.isEmpty(taxNoInput.text)) {
            saveInvoiceRequest.taxNumber = taxNoInput.text.toString()
        }
        if (!TextUtils.isEmpty(companyNameInput.text)) {
            saveInvoiceRequest.companyName = companyNameInput.text.toString()
        }

        if (!TextUtils.isEmpty(saveInvoiceRequest.email))
            saveInvoiceRequest.email = saveInvoiceRequest.email

        // Storing in OrderStepHelper as well means the next opening with user fields shown starts
        // from this data.
        OrderStepHelper.setInvoiceInfo(saveInvoiceRequest)
        return saveInvoiceRequest
    }

    /**
     * Sorts the countries, puts the selected country right after the placeholder item and removes duplicates
     */
    private fun prepareCountryList() {
        countries?.apply {
            if (size > 1)
                sortWith(CountryCodeComparator())
        }
        // Until a country is picked, selectedCountry is null and nothing is inserted.
        selectedCountry?.let {
            countries?.add(1, it)
        }
        // toSet keeps the first occurrence of each item in order, judged by CountryViewModel's
        // equals: [placeholder, B, A, B, C] after inserting B at 1 becomes [placeholder, B, A, C].
        countries = countries?.toSet()?.toMutableList()
    }

    private fun setupCountryAdapter() {
        countries?.let {
            // A new adapter is built over the current list each time; the item listener reads
            // countries from it by position.
            countryAdapter = CountryAdapter(context, it).also {
                it.setShowPhoneCode(true)
            }
            countryCodeSpinner.adapter = countryAdapter
        }

    }

    /**
     * Selects the first item whose id equals phoneCountryCodeId and stops; with no match the
     * spinner keeps its position. With phoneCountryCodeId still 0, the match is the first item
     * with id 0, such as the placeholder.
     */
    private fun selectCountryCode(countries: List<CountryViewModel>) {
        val countryCode = phoneCountryCodeId
        countries.forEachIndexed { index, countryData ->
            countryData.id?.let {
                if (countryCode == it) {
                    countryCodeSpinner.setSelection(index)
                    return
                }
            }
        }

    }

    /**
     * Only non-empty texts and a non-null, non-zero phone code replace what is already there, so
     * an empty incoming value never clears a field.
     */
    private fun fillForm(info: InvoiceInfoRequest) {
        info.let {
            if (!TextUtils.isEmpty(it.name)) {
                userNameInput.setText(it.name)
            }
            if (!TextUtils.isEmpty(it.phone)) {
                phoneInput.setText(it.phone)
            }
            if (!TextUtils.isEmpty(it.address)) {
                addressInput.setText(it.address)
            }
            if (!TextUtils.isEmpty(it.taxOffice)) {
                taxOfficeInput.setText(it.taxOffice)
            }
            if (!TextUtils.isEmpty(it.taxNumber)) {
                taxNoInput.setText(it.taxNumber)
            }
            if (!TextUtils.isEmpty(it.companyName)) {
                companyNameInput.setText(it.companyName)
            }

            val phoneCodeId = it.phoneCountryCodeId
            if (phoneCodeId != null && phoneCodeId != 0) {
                phoneCountryCodeId = phoneCodeId
            }
            it.countryId?.let {
                personTypeId = it
            }
        }
    }


    override fun onValidationFailed(errors: List<ValidationError>) {
        showValidationError(errors)
    }

    /**
     * Saripaar calls this for each view whose rules all pass and hands that view to
     * hideValidationError.
     */
    override fun onAllRulesPassed(view: View) {
        hideValidationError(view)
    }

    private fun updateTaxFieldsVisibility(position: Int) {
        // Position 0 (person) hides company name, tax office and tax number, and any other
        // position shows them; the ?. calls do nothing when the fragment has no view.
        val visibility = if (position == 0) View.GONE else View.VISIBLE
        view?.findViewById<TextInputLayout>(R.id.invoice_til_tax_office)?.visibility = visibility
        view?.findViewById<TextInputLayout>(R.id.invoice_til_tax_no)?.visibility = visibility
        view?.findViewById<TextInputLayout>(R.id.invoice_til_company_name)?.visibility = visibility
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class CountryCodeComparator : Comparator<CountryViewModel> {
        override fun compare(first: CountryViewModel?, second: CountryViewModel?): Int {
            // compareValues puts a null phoneCodeSequence before any non-null one; both items must
            // be non-null because of the !!.
            return compareValues(first!!.phoneCodeSequence, second!!.phoneCodeSequence)
        }

    }


    override fun onPause() {
        // Being registered only between onResume and onPause means sticky events are delivered on
        // resume, including ones posted while the fragment was paused.
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    /**
     * Runs on the main thread because it touches views; removing the sticky event first means this
     * request is applied once and not again at the next registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun userInfoEvent(userInfo: InvoiceInfoRequest) {
        EventBus.getDefault().removeStickyEvent(userInfo)
        invoiceInfo = userInfo
        fillForm(userInfo)
    }

    companion object {
        /**
         * The default false gives the short form, with name, phone and country code hidden and not
         * validated.
         */
        fun newInstance(showUserDataTextBox: Boolean = false) = InvoiceEditFragment()
                .let { FragmentArgumentsUtils.withArgs(it, Pair("", showUserDataTextBox)) }
    }

    /**
     * Returning false lets the spinner handle the touch as usual, so the dropdown still opens
     * after the keyboard is hidden.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        hideKeyboard()
        return false
    }

    override fun screenName() = "Billing Info"
}
