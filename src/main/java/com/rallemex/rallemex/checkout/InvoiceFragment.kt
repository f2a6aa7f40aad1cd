/*
 * Runs the billing-info checkout step. It collects name, email, phone with country code, optional
 * invoice details and consent checkboxes, and checks them with a Saripaar Validator when a payment
 * button is tapped. The tapped button's tag is stored in selectedPaymentType before validation.
 * That value picks the branch in onValidationSucceeded, which saves the form into OrderStepHelper
 * and calls viewModel.save(). It is read again in onHandleCreateOrderResult, which posts a sticky
 * InvoiceToPaymentEvent and opens OtherPaymentFragment. The shared invoiceInfoRequest is
 * pre-filled from OrderStepHelper, replaced by EventBus events while resumed, and written back on
 * save or back press.
 */
package com.rallemex.rallemex.checkout

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.ViewModelProvider
import com.base.WebviewDialog
import com.base.validation.CsEmail
import com.base.validation.PhoneNumberRule
import com.base.validation.Required
import com.base.validation.RfcQuickRule
import com.base.validation.SurnameQuickRule
import com.base.widget.ClickableEditText
import com.base.widget.MonitoringEditText
import com.rallemex.rallemex.basket.BasketFragment
import com.rallemex.rallemex.checkout.event.InvoiceToPaymentEvent
import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.corev2.extension.isTrue
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.CountryViewModel
import com.seltavel.codex.models.InvoiceInfoRequest
import com.seltavel.codex.models.PaymentTypeItem
import com.seltavel.codex.models.SegmentCheckoutStep
import com.seltavel.codex.models.ShoppingCartDetailViewModel
import com.seltavel.codex.models.ShoppingCartViewModel
import com.seltavel.codex.models.UseOfInvoiceModel
import com.seltavel.core.CoreFragment
import com.seltavel.util.hideKeyboard
import com.seltavel.util.showListDialog
import com.google.android.material.card.MaterialCardView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.Order
import com.mobsandgeeks.saripaar.annotation.Select
import javax.inject.Inject
import kotlinx.android.synthetic.main.invoice_fragment.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.BackPressDispatcher
import unnamed.CheckoutTracker
import unnamed.ClonableClickableSpan
import unnamed.CountryAndLanguagePreferences
import unnamed.CountryIds
import unnamed.DropdownAdapter
import unnamed.InvoiceViewModel
import unnamed.OrderStepHelper
import unnamed.PaymentTypeProvider
import unnamed.ValidationConfig
import unnamed.CheckoutSteps
import unnamed.getDefaultFragmentAnimation

class InvoiceFragment : CoreFragment(), Validator.ValidationListener, Validator.ViewValidatedAction, View.OnFocusChangeListener, BackPressDispatcher.BackPressHandler, View.OnTouchListener {
    private lateinit var invoiceLlPersonalInfo: LinearLayout
    private lateinit var invoiceCbSecretPolicy: AppCompatCheckBox
    private lateinit var invoiceCbPersonalInfoContract: AppCompatCheckBox
    private lateinit var invoiceTvPersonalInfoContract: ClickableEditText
    private lateinit var invoiceTvSecretPolicy: ClickableEditText
    /**
     * Request object shared with the edit screen and OrderStepHelper. It stays null until
     * pre-fill, the view-model observer, an edit event, openInvoiceEdit, a save or a back press
     * sets it.
     */
    private var invoiceInfoRequest: InvoiceInfoRequest? = null
    private var countryAdapter: DropdownAdapter? = null
    private var useOfInvoiceAdapter: DropdownAdapter? = null
    /**
     * Set when the personal contract link is tapped, so the next customerContract emission reopens
     * the dialog with the received URL and then clears the flag.
     */
    private var personalContractShown = false
    /**
     * Checked only when personalContractShown is false; when true, the next customerContract
     * emission opens the secret-policy dialog and clears it.
     */
    private var secretPolicyShown = false
    /**
     * Overwritten with the tapped button's tag just before validation, so the default only matters
     * if validation finishes without a tap.
     */
    private var selectedPaymentType = PaymentTypeProvider.ButtonTag.CREDIT_CARD
    /**
     * 0 means no country chosen, matching the hint row's id. saveInvoiceRequest skips 0, and
     * onBackPressed writes only values above 0.
     */
    private var selectedCountryCodeId = 0
    /**
     * Kept non-null; an empty value makes showSecretPolicyDialog fall back to
     * viewModel.showFallback().
     */
    private var secretPolicyUrl = ""
    private var personalContractUrl: String? = null
    /**
     * Filled by the paymentTypes observer; the OTHER branch of onValidationSucceeded lists its
     * names.
     */
    private var paymentTypes: List<PaymentTypeItem>? = null
    /**
     * Copy of the loaded countries with a hint row inserted at index 0, so spinner positions equal
     * list indices.
     */
    private var countryList: ArrayList<CountryViewModel>? = null
    /**
     * Keeps PhoneNumberRule from being put on the validator more than once across country changes.
     */
    private var phoneRuleAdded: Boolean = false

    companion object {
        fun newInstance(): InvoiceFragment {
            return InvoiceFragment()
        }
    }

    @Required(
        min = 5,
        messageResId = R.string.valid_min_5_required,
        emptyTextResId = R.string.valid_require_field
    )
    @Order(1)
    private lateinit var mInvoiceEtName: TextInputEditText // Name Content

    @CsEmail(messageResId = com.rallemex.corev2.R.string.valid_email)
    @Order(2)
    private lateinit var mInvoiceEtMail: TextInputEditText // Email Content

    /**
     * Position 0 is the hint row added in the countries observer, so defaultSelection 0 treats an
     * unchanged spinner as nothing chosen.
     */
    @Select(defaultSelection = 0, messageResId = R.string.valid_require_field)
    @Order(3)
    private lateinit var mCountryCodeSp: AppCompatSpinner

    @Required(
        isPhone = false,
        min = 6,
        messageResId = R.string.valid_phonenumber,
        emptyTextResId = R.string.valid_require_field
    )
    @Order(4)
    private lateinit var mInvoiceEtPhone: MonitoringEditText // Phone Content

    @Required(
        min = 3,
        messageResId = R.string.valid_min_3_required,
        emptyTextResId = R.string.valid_require_field
    )
    @Order(5)
    private lateinit var mInvoiceRequestEtCompany: TextInputEditText // Company Content

    /**
     * Carries no rule annotation; RfcQuickRule is added at runtime only when isShowUseOfInvoice is
     * true.
     */
    @Order(6)
    private lateinit var mInvoiceRequestEtTaxNo: TextInputEditText // Tax No Content

    @Required(
        min = 10,
        messageResId = R.string.valid_min_address,
        emptyTextResId = R.string.valid_require_field
    )
    @Order(7)
    private lateinit var mInvoiceRequestEtAddress: TextInputEditText // Address Content

    @Required(
        min = 5,
        messageResId = R.string.valid_zipcode,
        emptyTextResId = R.string.valid_require_field
    )
    @Order(8)
    private lateinit var mUserInfoEtZipcode: TextInputEditText // Zip code content

    /**
     * Position 0 holds the hint row that setupUseOfInvoiceSpinner inserts before the loaded
     * options.
     */
    @Select(messageResId = R.string.valid_require_field)
    @Order(9)
    private lateinit var mInvoiceRequestSpUseOfInvoice: AppCompatSpinner // Spinner for UseOfInvoice Content

    private lateinit var mInvoiceRequestSwitchRequest: SwitchMaterial // Invoice Request Switch
    private lateinit var mInvoiceRequestTilCompany: TextInputLayout
    private lateinit var mInvoiceRequestTilTaxNo: TextInputLayout
    private lateinit var mInvoiceRequestTilAddress: TextInputLayout
    private lateinit var mUserInfoTilZipCode: TextInputLayout  // TextInputLayout for zip code
    private lateinit var mInvoiceEditBill: MaterialCardView
    private lateinit var validator: Validator
    private lateinit var mPersonalInfoWebViewDialog: WebviewDialog
    private lateinit var mSecretPolicyWebViewDialog: WebviewDialog

    private lateinit var viewModel: InvoiceViewModel

    /**
     * Assigned only when an item is picked in the OTHER payment list dialog; read by the OTHER
     * branch of onHandleCreateOrderResult.
     */
    private lateinit var mHandlePaymentType: PaymentTypeItem

    private lateinit var clickablePermission: LinearLayout
    private lateinit var countryCodeDigitInfo: LinearLayout
    private lateinit var mTvDigitInfo: TextView

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var spHelper: CountryAndLanguagePreferences

    @Inject
    lateinit var appBehaviour: AppBehaviour

    override fun screenName() = "Billing Info"

    override fun layout(): Int {
        return R.layout.invoice_fragment
    }

    /**
     * Each view is looked up in the inflated layout and cast, so this needs the fragment view to
     * exist. Observers are registered before the loads at the end, so their results always reach
     * an observer.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated() {
        viewModel = viewModel(InvoiceViewModel::class, viewModelFactory)

        clickablePermission = view?.findViewById<View>(R.id.clickablePermission) as LinearLayout
        invoiceLlPersonalInfo = view?.findViewById<View>(R.id.invoice_ll_personel_info) as LinearLayout
        mInvoiceEtName = view?.findViewById<View>(R.id.invoice_et_name) as TextInputEditText
        mInvoiceEtMail = view?.findViewById<View>(R.id.invoice_et_mail) as TextInputEditText
        mCountryCodeSp = view?.findViewById<View>(R.id.invoice_sp_country_code) as AppCompatSpinner
        mInvoiceEtPhone = view?.findViewById<View>(R.id.invoice_et_phone) as MonitoringEditText
        countryCodeDigitInfo = view?.findViewById<View>(R.id.country_code_digit_info) as LinearLayout
        mTvDigitInfo = view?.findViewById<View>(R.id.contry_code_digit_info_tv) as TextView
        invoiceCbSecretPolicy = view?.findViewById<View>(R.id.invoice_cb_secret_policy) as AppCompatCheckBox
        invoiceCbPersonalInfoContract = view?.findViewById<View>(R.id.invoice_cb_personalinfo_contract) as AppCompatCheckBox
        invoiceTvPersonalInfoContract = view?.findViewById<View>(R.id.invoice_tv_personalinfo_contract) as ClickableEditText
        invoiceTvSecretPolicy = view?.findViewById<View>(R.id.invoice_tv_secret_policy) as ClickableEditText
        mInvoiceRequestSwitchRequest = view?.findViewById<View>(R.id.invoicerequest_sw_request) as SwitchMaterial
        mInvoiceRequestTilCompany = view?.findViewById<View>(R.id.invoicerequest_til_company) as TextInputLayout
        mInvoiceRequestEtCompany = view?.findViewById<View>(R.id.invoicerequest_et_company) as TextInputEditText
        mInvoiceRequestTilTaxNo = view?.findViewById<View>(R.id.invoicerequest_til_tax_no) as TextInputLayout
        mInvoiceRequestEtTaxNo = view?.findViewById<View>(R.id.invoicerequest_et_tax_no) as TextInputEditText
        mInvoiceRequestTilAddress = view?.findViewById<View>(R.id.invoicerequest_til_address) as TextInputLayout
        mInvoiceRequestEtAddress = view?.findViewById<View>(R.id.invoicerequest_et_address) as TextInputEditText
        mUserInfoTilZipCode =
            view?.findViewById<View>(R.id.invoicerequest_til_zip_code) as TextInputLayout
        mUserInfoEtZipcode =
            view?.findViewById<View>(R.id.invoicerequest_et_zip_code) as TextInputEditText
        mInvoiceRequestSpUseOfInvoice = view?.findViewById<View>(R.id.invoicerequest_sp_use_of_invoice) as AppCompatSpinner
        mInvoiceEditBill = view?.findViewById<View>(R.id.invoice_cv_edit_bill) as MaterialCardView

        // Touching either spinner hides the keyboard through onTouch; losing focus on the mail
        // field triggers onFocusChange.
        mCountryCodeSp.setOnTouchListener(this@InvoiceFragment)
        mInvoiceRequestSpUseOfInvoice.setOnTouchListener(this@InvoiceFragment)
        mInvoiceEtMail.onFocusChangeListener = this@InvoiceFragment

        // setViewValidatedAction makes Saripaar call onAllRulesPassed for each view that passes,
        // which clears that view's error.
        validator = Validator(this).apply {
            setValidationListener(this@InvoiceFragment)
            setViewValidatedAction(this@InvoiceFragment)
            setValidationMode(Validator.Mode.IMMEDIATE)
            // Validations come from app settings and may be null when settings are not loaded;
            // SurnameQuickRule then gets a null regex.
            val validations = appBehaviour.generalSettings.value?.validations
            // For name
            val surnameRegex = validations?.surnameRegex
            put(
                mInvoiceEtName,
                SurnameQuickRule(
                    R.string.valid_require_field,
                    R.string.valid_min_5_required,
                    R.string.valid_surname,
                    surnameRegex
                )
            )
        }

        setupStepView()
        mPersonalInfoWebViewDialog = WebviewDialog(context)
        mSecretPolicyWebViewDialog = WebviewDialog(context)

        // Restores earlier input, e.g. after going back from payment. Only non-empty values
        // overwrite the fields, while the zip code is set unconditionally.
        invoiceInfoRequest = OrderStepHelper.getInvoiceInfo()
        if (invoiceInfoRequest != null) {
            if (!TextUtils.isEmpty(invoiceInfoRequest!!.name)) {
                mInvoiceEtName.setText(invoiceInfoRequest!!.name)
            }
            if (!TextUtils.isEmpty(invoiceInfoRequest!!.phone)) {
                mInvoiceEtPhone.setText(invoiceInfoRequest!!.phone)
            }

            if (!TextUtils.isEmpty(invoiceInfoRequest!!.email)) {
                mInvoiceEtMail.setText(invoiceInfoRequest!!.email)
            }

            // Only the id is kept here; selectCountryCode selects it later, once the country list
            // arrives.
            if (invoiceInfoRequest!!.phoneCountryCodeId != null) {
                selectedCountryCodeId = invoiceInfoRequest!!.phoneCountryCodeId!!
            }

            if (!invoiceInfoRequest!!.companyName.isNullOrEmpty()) {
                mInvoiceRequestEtCompany.setText(invoiceInfoRequest!!.companyName)
            }
            if (!invoiceInfoRequest!!.taxNumber.isNullOrEmpty()) {
                mInvoiceRequestEtTaxNo.setText(invoiceInfoRequest!!.taxNumber)
            }
            if (!invoiceInfoRequest!!.address.isNullOrEmpty()) {
                mInvoiceRequestEtAddress.setText(invoiceInfoRequest!!.address)
            }
            mUserInfoEtZipcode.setText(invoiceInfoRequest!!.senderPostalCode)
        }

        // Logged-in users see the email field, and the permission block follows the cart option
        // isInvoicePermissionVisible.
        if (!spHelper.isGuest()) {
            invoice_til_email.visibility = View.VISIBLE
            val detailViewModel = OrderStepHelper.getCartDetail()
            if (detailViewModel?.options?.isInvoicePermissionVisible == true) {
                clickablePermission.visibility = View.VISIBLE
            } else clickablePermission.visibility = View.GONE
            if (OrderStepHelper.getCartDetail().options?.isPermittedPersonalData != null) {
                updatePersonalDataPermission(OrderStepHelper.getCartDetail())
            }
        } else {
            // Guests get no email, permission or personal-info block; an empty name field makes
            // the view model clear personal data.
            clickablePermission.visibility = View.GONE
            invoiceLlPersonalInfo.visibility = View.GONE
            invoice_til_email.visibility = View.GONE
            val name = mInvoiceEtName.text
            if (name == null || name.isEmpty()) {
                viewModel.clearPersonalData()
            }
        }

        mInvoiceEditBill.visibility = View.GONE

        // The invoice-request switch appears only when the showInvoiceRequest setting is true.
        mInvoiceRequestSwitchRequest.visibility =
            if (spHelper.generalSettings?.settings?.showInvoiceRequest.isTrue) View.VISIBLE else View.GONE


        //Check if show use of invoice switch is on.

        if (spHelper.generalSettings.settings.isShowUseOfInvoice == true) {
            mInvoiceRequestTilTaxNo.hint =
                getString(R.string.userinfo_edit_hint_rfc_tax_no_registration_id)
            validator.put(mInvoiceRequestEtTaxNo, RfcQuickRule(true))

            // Filters are appended with +, so any filters already on the field are kept rather
            // than replaced.
            mInvoiceRequestEtTaxNo.filters = mInvoiceRequestEtTaxNo.filters +
                InputFilter.LengthFilter(
                    resources.getInteger(R.integer.rfcTaxNoRegistrationIdMax)
                )
            mInvoiceRequestEtTaxNo.filters =
                mInvoiceRequestEtTaxNo.filters + InputFilter.AllCaps()
        } else {
            mInvoiceRequestEtTaxNo.filters = mInvoiceRequestEtTaxNo.filters +
                InputFilter.LengthFilter(resources.getInteger(R.integer.taxNumberMax))
        }

        // The first toggle builds the use-of-invoice spinner lazily, since useOfInvoiceAdapter is
        // still null. Checking the switch shows company, address and tax fields. The zip field
        // also needs showPostalCode on the stored invoice info.
        mInvoiceRequestSwitchRequest.setOnCheckedChangeListener { _, isChecked ->
            if (spHelper.generalSettings.settings.isShowUseOfInvoice == true && useOfInvoiceAdapter == null) {
                setupUseOfInvoiceSpinner()
            }

            if (isChecked) {
                mInvoiceRequestTilCompany.visibility = View.VISIBLE
                mInvoiceRequestTilAddress.visibility = View.VISIBLE
                mUserInfoTilZipCode.visibility =
                    if (OrderStepHelper.getInvoiceInfo()?.showPostalCode == true) View.VISIBLE
                    else View.GONE
                mInvoiceRequestTilTaxNo.visibility = View.VISIBLE
            } else {
                mInvoiceRequestTilCompany.visibility = View.GONE
                mInvoiceRequestTilAddress.visibility = View.GONE
                mUserInfoTilZipCode.visibility = View.GONE
                mInvoiceRequestTilTaxNo.visibility = View.GONE
            }

            if (spHelper.generalSettings.settings.isShowUseOfInvoice == true) {
                mInvoiceRequestSpUseOfInvoice.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
        }

        // Returning false lets the switch still handle the touch and toggle after the keyboard is
        // hidden.
        mInvoiceRequestSwitchRequest.setOnTouchListener { v, _ ->
            hideKeyboard()
            return@setOnTouchListener false
        }

        setupPersonalInfoContract()

        setupSecretPolicy()

        invoice_sp_country_code
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Position 0 is the hint row and is ignored, so picking it leaves the previous country
            // id, phone rule and digit info in place.
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (position != 0) {
                    val country = countryAdapter?.getItem(position) as CountryViewModel

                    // A country with a null id maps to 0, which skips the phone-length rule.
                    selectedCountryCodeId = country.id ?: 0
                    if (selectedCountryCodeId != 0) {
                        setPhoneNumberRule(mInvoiceEtPhone, country.phoneMaxLength)
                    }

                    // Extra digit guidance appears only for countries flagged
                    // showPhoneCodeInfoText whose id matches the Mexico, Russia or Ukraine ids.
                    if (country.showPhoneCodeInfoText) {
                        when {
                            selectedCountryCodeId == CountryIds.getMexicoId() -> {
                                countryCodeDigitInfo.visibility = View.VISIBLE
                                mTvDigitInfo.text = getString(R.string.digit_info_for_mexico)
                            }
                            selectedCountryCodeId == CountryIds.getRussiaId() || selectedCountryCodeId == CountryIds.getUkraineId() -> {
                                countryCodeDigitInfo.visibility = View.VISIBLE
                                mTvDigitInfo.text = getString(R.string.digit_info_for_russia_or_ukraine)
                            }
                            else -> {
                                countryCodeDigitInfo.visibility = View.GONE
                            }
                        }
                    } else {
                        countryCodeDigitInfo.visibility = View.GONE
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // The button's tag decides the branch later taken in onValidationSucceeded and
        // onHandleCreateOrderResult; validate() then calls onValidationSucceeded or
        // onValidationFailed.
        invoice_pay_with_card.setOnClickListener {
            selectedPaymentType =
                invoice_pay_with_card.tag as PaymentTypeProvider.ButtonTag
            validator.validate()
        }

        invoice_other_pay.setOnClickListener {
            selectedPaymentType =
                invoice_other_pay.tag as PaymentTypeProvider.ButtonTag
            validator.validate()
        }

        edit_invoice_ll.setOnClickListener {
            openInvoiceEdit()
        }

        with(viewModel) {
            // Stores both URLs, then reopens whichever dialog a pending flag asks for. The
            // personal contract takes priority when both flags are set.
            observe(customerContract) {
                if (it != null) {
                    this@InvoiceFragment.secretPolicyUrl = it.secretPolicyUrl ?: ""
                    this@InvoiceFragment.personalContractUrl = it.personalContractUrl

                    if (this@InvoiceFragment.personalContractShown) {
                        this@InvoiceFragment.personalContractShown = false
                        showPersonalInfoDialog(this@InvoiceFragment.personalContractUrl)
                    } else if (this@InvoiceFragment.secretPolicyShown) {
                        this@InvoiceFragment.secretPolicyShown = false
                        showSecretPolicyDialog(this@InvoiceFragment.secretPolicyUrl)
                    }
                }
            }

            // Builds the spinner rows with a hint of id 0 at index 0. For example, 3 loaded
            // countries give 4 rows, with the second country at position 2. The stored code is
            // then re-selected.
            observe(countries) { countryList ->
                if (countryList != null) {
                    val hintCountry = CountryViewModel().apply {
                        phoneCode = getString(R.string.sp_general_choose)
                        text = ""
                        id = 0
                    }

                    this@InvoiceFragment.countryList = ArrayList()
                    this@InvoiceFragment.countryList!!.addAll(countryList)
                    this@InvoiceFragment.countryList!!.add(0, hintCountry)
                    mCountryCodeSp.visibility = View.VISIBLE
                    countryAdapter = DropdownAdapter(context, this@InvoiceFragment.countryList)
                    countryAdapter!!.hintEnabled = true

                    mCountryCodeSp.adapter = countryAdapter
                    selectCountryCode(this@InvoiceFragment.countryList!!)
                }
            }

            // The permission block is shown when the general permission is false and hidden when
            // it is true; a null permissions object leaves visibility as is.
            observe(permissions) {
                if (it != null) {
                    if (it.permissions != null) {

                        if (!it.permissions?.general!!) {

                            clickablePermission.visibility = View.VISIBLE

                        } else clickablePermission.visibility = View.GONE

                    }
                }
            }

            // Each new list rebuilds the spinner; this is also the second step after
            // setupUseOfInvoiceSpinner triggered a load and returned.
            observe(useOfInvoiceList) {
                setupUseOfInvoiceSpinner()
            }

            // A non-null pop-up sends the user to the basket, popping back to and including
            // productDetailFragment. A null value resends the current request, which then must be
            // non-null.
            observe(shoppingCartPopUp) {
                if (it != null) {
                    val navOptions = getDefaultFragmentAnimation()
                        .setPopUpTo(R.id.productDetailFragment, true)
                        .build()

                    putFragmentToBackStack(BasketFragment.newInstance(), navOptions, null)
                } else {
                    viewModel.updateInvoiceInfo(this@InvoiceFragment.invoiceInfoRequest!!)
                }
            }

            observe(createOrderResult, ::onHandleCreateOrderResult)

            // The card button's text is set once; the other button is bound to the loaded payment
            // types, and its callback stores the list used by the OTHER dialog.
            PaymentTypeProvider.INSTANCE.setupButtonText(invoice_pay_with_card)

            observe(paymentTypes) { list ->
                val other = invoice_other_pay
                PaymentTypeProvider.INSTANCE.bindButton(other, list) {
                    this@InvoiceFragment.paymentTypes = it
                }
            }

            // The view model's data is applied only while this fragment holds no request, so
            // OrderStepHelper pre-fill or an edit event takes precedence. append adds to any
            // existing text.
            observe(invoiceInfoRequest) { result ->
                if (result != null && this@InvoiceFragment.invoiceInfoRequest == null) {
                    this@InvoiceFragment.invoiceInfoRequest = result

                    if (!TextUtils.isEmpty(result.name)) {
                        mInvoiceEtName.append(result.name)
                    }

                    if (!TextUtils.isEmpty(result.phone)) {
                        // Non-digits are stripped before appending, e.g. "+52 (55) 1234" becomes
                        // "52551234".
                        val text = result.phone!!.replace("[^0-9]".toRegex(), "")
                        mInvoiceEtPhone.append(text)
                    }

                    if (result.phoneCountryCodeId != null) {
                        selectedCountryCodeId = result.phoneCountryCodeId!!
                        if (this@InvoiceFragment.countryList != null) {
                            // -1 means the spinner has no adapter or selection yet, so selection
                            // is left to the countries observer.
                            if (mCountryCodeSp.selectedItemPosition != -1) {
                                selectCountryCode(this@InvoiceFragment.countryList ?: listOf())
                            }
                        }
                    }

                    // A known name without a phone moves focus to the phone field; a guest with
                    // both filled gets the keyboard hidden.
                    if (!TextUtils.isEmpty(result.name) && TextUtils.isEmpty(result.phone)) {
                        mInvoiceEtPhone.requestFocus()
                    } else if (!TextUtils.isEmpty(result.name) && !TextUtils.isEmpty(result.phone) && spHelper.isGuest()
                    ) {
                        hideKeyboard()
                    }

                }
            }

        }

        viewModel.loadPermissions()
        viewModel.loadCountries()
    }

    /**
     * The length lives in the shared ValidationConfig, so picking another country only
     * updates the holder. The rule itself is registered once, guarded by phoneRuleAdded. A length
     * of 0 or less turns the check off without removing the rule.
     */
    private fun setPhoneNumberRule(text: TextInputEditText, length: Int) {
        if (length > 0) {
            ValidationConfig.setPhoneRuleEnabled(true)
            ValidationConfig.setPhoneLength(length)
            if (!phoneRuleAdded) {
                // Registered once only; later calls change ValidationConfig, which this rule
                // reads, instead of adding another rule.
                validator.put(text, PhoneNumberRule(1))
                phoneRuleAdded = true
            }
        } else {
            ValidationConfig.setPhoneRuleEnabled(false)
        }
    }

    /**
     * A new empty request is created if none exists, so the edit screen always receives a non-null
     * object over EventBus. It is sticky since the edit screen registers only when it resumes; the
     * edit screen saves into this same object.
     */
    private fun openInvoiceEdit() {
        if (invoiceInfoRequest == null) {
            invoiceInfoRequest = InvoiceInfoRequest()
        }
        EventBus.getDefault().postSticky(invoiceInfoRequest)
        putFragmentToBackStack(
            InvoiceEditFragment.newInstance(), null, null
        )
    }

    /**
     * Formats the link word into the checkbox text and passes one word with two spans to
     * setClickableText. The first span marks personalContractShown and opens the contract dialog
     * with the URL loaded so far, falling back if it is null. The second span toggles the consent
     * checkbox.
     */
    private fun setupPersonalInfoContract() {

        val boldWords: Array<String> = arrayOf(
            resources.getString(R.string.other_payment_personel_info_link)
        )

        val fullCheckBoxWithContractString = resources.getString(
            R.string.other_payment_personel_info_text, boldWords[0]
        )


        val contractClickableSpan: ClonableClickableSpan = object : ClonableClickableSpan() {
            override fun onClick(widget: View) {
                personalContractShown = true
                showPersonalInfoDialog(personalContractUrl)
            }

        }

        invoiceTvPersonalInfoContract.setClickableText(
            fullCheckBoxWithContractString, boldWords, *arrayOf(
                contractClickableSpan, createPersonalInfoSpan(
                    invoiceCbPersonalInfoContract,
                    requireContext()
                )
            )
        )
    }

    /**
     * Unlike the personal contract, the secret-policy text gets no span, so tapping it opens
     * nothing.
     */
    private fun setupSecretPolicy() {
        val secretPolicyStr = resources.getString(R.string.prompt_secret_text)
        invoiceTvSecretPolicy.text = secretPolicyStr
    }

    /**
     * Copies the form into the shared request, stores it in OrderStepHelper, then calls
     * viewModel.save(); onHandleCreateOrderResult continues from the createOrderResult observer.
     */
    private fun saveInvoiceRequest() {
        if (invoiceInfoRequest == null) {
            invoiceInfoRequest = InvoiceInfoRequest()
        }
        invoiceInfoRequest!!.setName(mInvoiceEtName.text.toString())

        invoiceInfoRequest!!.setPhone(mInvoiceEtPhone.text.toString())

        // A zero id, meaning no country picked, leaves any earlier stored country id in place.
        if (selectedCountryCodeId != 0) {
            invoiceInfoRequest!!.setPhoneCountryCodeId(selectedCountryCodeId)
        }

        if (!TextUtils.isEmpty(mInvoiceEtMail.text)) {
            invoiceInfoRequest!!.setEmail(mInvoiceEtMail.text.toString())
        }
        // Consent values are written only when their controls are visible, so hidden checkboxes
        // never overwrite stored flags.
        if (clickablePermission.visibility == View.VISIBLE)
            invoiceInfoRequest!!.isPermitted = invoiceCbSecretPolicy.isChecked
        if (invoiceCbPersonalInfoContract.visibility == View.VISIBLE)
            invoiceInfoRequest!!.setIsPermittedData(invoiceCbPersonalInfoContract.isChecked)
        // Invoice fields are copied only while the switch is on; when it is off, earlier invoice
        // values in the request are left untouched.
        if (mInvoiceRequestSwitchRequest.isChecked) {
            invoiceInfoRequest!!.isInvoiceRequested = true
            invoiceInfoRequest!!.setCompanyName(mInvoiceRequestEtCompany.text?.toString())
            invoiceInfoRequest!!.setTaxNumber(mInvoiceRequestEtTaxNo.text?.toString())
            invoiceInfoRequest!!.setAddress(mInvoiceRequestEtAddress.text?.toString())
            invoiceInfoRequest!!.setSenderPostalCode(mUserInfoEtZipcode.text?.toString())
            // selectedItem may be null when the spinner has no adapter; the hint row yields key 0.
            val userOfInvoiceModel = mInvoiceRequestSpUseOfInvoice.selectedItem as UseOfInvoiceModel?
            invoiceInfoRequest!!.setUseOfInvoice(userOfInvoiceModel?.key)
        }
        OrderStepHelper.setInvoiceInfo(invoiceInfoRequest)
        viewModel.save()
    }

    /**
     * Every payment type ends up in OtherPaymentFragment; the sticky event lets that screen read
     * the item and cart after it is created.
     */
    private fun navigateToPayment(
        paymentTypeItem: PaymentTypeItem,
        shoppingCartDetail: ShoppingCartDetailViewModel
    ) {
        CheckoutTracker.trackCheckoutStep(SegmentCheckoutStep.Billing, shoppingCartDetail)


        val paymentEvent = InvoiceToPaymentEvent(paymentTypeItem, shoppingCartDetail).apply {
            isHandleWithBilling = false
            isOrderCreated = true
        }

        EventBus.getDefault().postSticky(paymentEvent)

        putFragmentToBackStack(
            OtherPaymentFragment.Companion.create(), null, null
        )
    }

    /**
     * The step bar is shown only when the flow includes the card message page, with BILLING marked
     * as current.
     */
    private fun setupStepView() {
        if (OrderStepHelper.hasCardMessagePage()) {
            step_view.visibility = View.VISIBLE
            step_view.setSteps(CheckoutSteps.stepTitles(requireContext()), CheckoutSteps.indexOf(CheckoutSteps.Step.BILLING))
        }
    }

    /**
     * Works in two passes when use-of-invoice is enabled. With no list loaded it only starts
     * loading and returns, and the useOfInvoiceList observer calls it again with data. A hint with
     * key 0 goes to index 0, and the row whose key matches the stored useOfInvoice is selected.
     * For example, a match at index 2 selects 2, and no match selects the hint.
     */
    private fun setupUseOfInvoiceSpinner() {
        // Load the use of invoice options first if they are missing
        if (spHelper.generalSettings.settings.isShowUseOfInvoice == true) {
            if (viewModel.useOfInvoiceList.value == null) {
                viewModel.loadUseOfInvoice()
                return
            }
        }

        val lst = viewModel.useOfInvoiceList.value?.toMutableList() ?: mutableListOf()
        lst.add(0, UseOfInvoiceModel(0, getString(R.string.userinfo_edit_hint_use_of_invoice)))

        var selectedIndex = -1
        for ((index, model) in lst.withIndex()) {
            if (OrderStepHelper.getInvoiceInfo()?.let { model.key == it.useOfInvoice } == true) {
                selectedIndex = index
                break
            }
        }

        useOfInvoiceAdapter = DropdownAdapter(context, lst)

        // Initialize data with adapter
        mInvoiceRequestSpUseOfInvoice.adapter = useOfInvoiceAdapter
        mInvoiceRequestSpUseOfInvoice.setSelection(if (selectedIndex != -1) selectedIndex else 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    /**
     * Receives an InvoiceInfoRequest posted while this fragment is registered, that is between
     * onResume and onPause, and adopts it as the shared request.
     */
    @Subscribe
    fun onInvoiceEditEvent(event: InvoiceInfoRequest) {
        invoiceInfoRequest = event
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Unregistering on pause pairs with the register in onResume, so events arrive only while the
     * screen is in front.
     */
    override fun onPause() {
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
        // Logged-in users get a non-empty email re-checked each time the screen resumes; guests
        // have the view model's invoice info cleared.
        if (spHelper.isGuest().not()) {
            if (!TextUtils.isEmpty(mInvoiceEtMail.text.toString()))
                viewModel.validateEmail(mInvoiceEtMail.text.toString())
        } else {
            viewModel.clearInvoiceInfo()
        }
    }

    /**
     * Framework overload, separate from the parameterless onViewCreated above; it only records the
     * billing step view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CheckoutTracker.trackStepView(SegmentCheckoutStep.Billing)
    }

    // Validation
    override fun onValidationSucceeded() {
        hideKeyboard()

        when (selectedPaymentType) {
            PaymentTypeProvider.ButtonTag.CREDIT_CARD,
            PaymentTypeProvider.ButtonTag.WALLET -> {
                saveInvoiceRequest()
            }
            PaymentTypeProvider.ButtonTag.OTHER -> {
                paymentTypes?.let { list ->
                    val names = list.map { it.name }
                    showListDialog(items = names, onClick = { _, position ->
                        mHandlePaymentType = paymentTypes!![position]
                        saveInvoiceRequest()
                    })
                }
            }

        }
    }

    override fun onValidationFailed(errors: MutableList<ValidationError>) {
        showValidationError(errors)
    }

    override fun onAllRulesPassed(view: View) {
        hideValidationError(view)
    }

    /**
     * Keeps non-empty contact fields and a positive country id in OrderStepHelper, so returning to
     * this screen restores them. Always returns false.
     */
    override fun onBackPressed(): Boolean {
        if (invoiceInfoRequest == null) {
            invoiceInfoRequest = InvoiceInfoRequest()
        }
        if (!TextUtils.isEmpty(mInvoiceEtMail.text))
            invoiceInfoRequest!!.setEmail(mInvoiceEtMail.text.toString())
        if (!TextUtils.isEmpty(mInvoiceEtPhone.text))
            invoiceInfoRequest!!.setPhone(mInvoiceEtPhone.text.toString())
        if (!TextUtils.isEmpty(mInvoiceEtName.text))
            invoiceInfoRequest!!.setName(mInvoiceEtName.text.toString())
        if (selectedCountryCodeId > 0) {
            invoiceInfoRequest!!.setPhoneCountryCodeId(selectedCountryCodeId)
        }
        OrderStepHelper.setInvoiceInfo(invoiceInfoRequest)
        return false
    }

    /**
     * Returns false so the touched spinner still handles the event and opens.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        hideKeyboard()
        return false
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when {
            !hasFocus -> {
                val email = mInvoiceEtMail.text!!

                if (email.isEmpty()) return

                if (android.util.Patterns.EMAIL_ADDRESS.matcher(mInvoiceEtMail.text.toString())
                        .matches()
                ) {
                    viewModel.validateEmail(mInvoiceEtMail.text.toString())
                }
            }
        }
    }

    /**
     * A null result is ignored. Card and wallet build their item from PaymentTypeProvider, while
     * OTHER reuses mHandlePaymentType, which must already be set by the list dialog.
     */
    private fun onHandleCreateOrderResult(model: ShoppingCartViewModel?) {
        if (model != null) {
            val shoppingCartDetailViewModel = model.shoppingCart

            when (selectedPaymentType) {
                PaymentTypeProvider.ButtonTag.CREDIT_CARD -> {
                    val item = PaymentTypeProvider.INSTANCE.createCreditCardItem(requireContext())
                    navigateToPayment(item, shoppingCartDetailViewModel!!)
                }
                PaymentTypeProvider.ButtonTag.WALLET -> {
                    val item = PaymentTypeProvider.INSTANCE.createWalletItem(requireContext())
                    navigateToPayment(item, shoppingCartDetailViewModel!!)
                }
                PaymentTypeProvider.ButtonTag.OTHER -> {
                    val item = mHandlePaymentType
                    navigateToPayment(item, shoppingCartDetailViewModel!!)
                }
            }
        }
    }

    /**
     * Selects the row whose id equals the stored phone country id; a null id or no match leaves
     * the spinner selection unchanged.
     */
    private fun selectCountryCode(countryList: List<CountryViewModel>) {
        val phoneCountryCodeId = invoiceInfoRequest?.phoneCountryCodeId
        if (phoneCountryCodeId != null) {
            for ((pos, item) in countryList.withIndex()) {
                if (item.id == phoneCountryCodeId) {
                    mCountryCodeSp.setSelection(pos)
                    break
                }
            }
        }
    }

    /**
     * A null or empty URL shows the view model's fallback instead of an empty dialog.
     */
    private fun showSecretPolicyDialog(secretPolicy: String?) {
        if (secretPolicy.isNullOrEmpty()) {
            viewModel.showFallback()
        } else {
            mSecretPolicyWebViewDialog.loadHtmlContent(secretPolicy, getString(R.string.secret_policy))
            mSecretPolicyWebViewDialog.show()
        }
    }

    private fun showPersonalInfoDialog(personalInfo: String?) {
        if (personalInfo.isNullOrEmpty()) {
            viewModel.showFallback()
        } else {
            mPersonalInfoWebViewDialog.loadHtmlContent(personalInfo, getString(R.string.personal_contract))
            mPersonalInfoWebViewDialog.show()
        }
    }

    private fun createPersonalInfoSpan(
        checkBox: AppCompatCheckBox,
        context: Context
    ): ClonableClickableSpan {
        return PersonalInfoClickableSpan(checkBox, context)
    }

    private fun updatePersonalDataPermission(detailViewModel: ShoppingCartDetailViewModel) {
    }
}
