/*
 * Collects a delivery receiver's contact and address during checkout, and also edits the receiver
 * of an existing order. The arguments select one of three modes: CID plus OID give the
 * order-update form, an "add_address" receiver gives the single-receiver form, and neither gives a
 * list of receivers, each of which opens a new instance of this fragment. Fields are filled from
 * saved addresses, recommendations, address-search results, a picked contact or the order's stored
 * data. Saripaar validation then either builds a ShippingAddressRequest or calls the update method
 * on the view model, and that view model's LiveData results drive dialogs and navigation. Spinner
 * listeners and observers share selected ids and zip-protection flags, so a selection is applied
 * only once its item list has loaded. A sticky RefreshProductEvent posted on detach makes the next
 * instance that registers reload its receivers.
 */
package com.rallemex.rallemex.checkout

import androidx.navigation.fragment.findNavController
import androidx.fragment.app.setFragmentResultListener
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.provider.ContactsContract
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.validation.AllowEmpty
import com.base.validation.ChangeableRule
import com.base.validation.PhoneNumberRule
import com.base.validation.RequireQuickRule
import com.base.validation.Required
import com.base.validation.SurnameQuickRule
import com.base.validation.ZipCodeRule
import com.base.views.AddressSearchView
import com.base.views.MySpinner
import com.rallemex.rallemex.basket.BasketFragment
import com.rallemex.rallemex.checkout.event.InvoiceToPaymentEvent
import com.rallemex.rallemex.checkout.event.RefreshProductEvent
import com.rallemex.rallemex.checkout.model.OrderSummaryBottom
import com.rallemex.rallemex.citysearch.CitySearchFragment
import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.rallemex.network.model.GeneralSettingsModel
import com.rallemex.corev2.extension.isTrue
import com.rallemex.lolaflora.R
import com.seltavel.codex.models.AddressViewModel
import com.seltavel.codex.models.BaseItemModel
import com.seltavel.codex.models.CityModel
import com.seltavel.codex.models.CountryViewModel
import com.seltavel.codex.models.OrderReceiverInfo
import com.seltavel.codex.models.PopUpModal
import com.seltavel.codex.models.ReceiverAddressModel
import com.seltavel.codex.models.ReceiverModel
import com.seltavel.codex.models.RecommendationModel
import com.seltavel.codex.models.SearchAddressVerifyResponse
import com.seltavel.codex.models.SegmentCheckoutStep
import com.seltavel.codex.models.ShippingAddressRequest
import com.seltavel.codex.models.ShippingAddressesRequest
import com.seltavel.codex.models.ShoppingCartVerifiedLocationModel
import com.seltavel.codex.models.ShoppingCartViewModel
import com.seltavel.codex.models.UpdateOrderReceiverInfoViewModel
import com.seltavel.core.CoreFragment
import com.seltavel.util.createDialog
import com.seltavel.util.createMessageDialog
import com.seltavel.util.hideKeyboard
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.QuickRule
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.Order
import com.mobsandgeeks.saripaar.annotation.Select
import javax.inject.Inject
import kotlinx.android.synthetic.main.where_to_go_fragment.*
import org.greenrobot.eventbus.ThreadMode
import unnamed.AnalyticsBundleHelper
import unnamed.AnalyticsManager
import unnamed.BackPressHandler
import unnamed.CheckoutSession
import unnamed.SharedViewModel
import unnamed.CheckoutSteps
import unnamed.CountryIds
import unnamed.CountryType
import unnamed.PageDetailDialog
import unnamed.InfoDialog
import unnamed.GlobalDirections
import unnamed.PaymentTypeProvider
import unnamed.CheckoutSummaryAdapter
import unnamed.RecommendationAdapter
import unnamed.RecommendationViewHolder
import unnamed.SegmentCheckoutTracker
import unnamed.SegmentManager
import unnamed.PreferenceHelper
import unnamed.SpinnerItemAdapter
import unnamed.ValidationConfig
import unnamed.WhereToGoViewModel
import unnamed.withArgs
import unnamed.AppLogger
import permissions.dispatcher.PermissionRequest
import unnamed.dpToPx
import unnamed.getDefaultFragmentAnimation
import androidx.core.content.ContextCompat
import unnamed.WhereToGoFragmentPermissionsDispatcher
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import unnamed.toSegmentCart
import unnamed.toSegmentProducts

/**
 * Acts as its own Saripaar listener for overall success or failure and for each view that passes.
 * It is also the touch listener that hides the keyboard for its spinners, and the back-press
 * handler.
 */
class WhereToGoFragment : CoreFragment(), Validator.ValidationListener, Validator.ViewValidatedAction,
        View.OnTouchListener, BackPressHandler.Listener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var spHelper: PreferenceHelper

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var appBehaviour: AppBehaviour

    @Inject
    lateinit var segmentManager: SegmentManager

    @Required(emptyTextResId = R.string.valid_require_field, messageResId = R.string.valid_min_5_required, min = 5, sequence = 1)
    @Order(1)
    internal lateinit var nameEt: TextInputEditText

    @Order(2)
    @Select(defaultSelection = 0, messageResId = R.string.valid_require_field)
    private lateinit var countryCodeSp: AppCompatSpinner

    /**
     * The minimum here is 6 characters. The per-country length check is a separate
     * PhoneNumberRule, which setPhoneRule() adds once a country with a phone length is picked.
     */
    @Required(emptyTextResId = R.string.valid_require_field, isPhone = false, messageResId = R.string.valid_phonenumber, min = 6)
    @Order(3)
    private lateinit var phoneEt: TextInputEditText

    private lateinit var addressSearchView: AddressSearchView

    /**
     * The address needs at least 10 characters.
     */
    @Required(emptyTextResId = R.string.valid_require_field, messageResId = R.string.valid_min_10_required, min = 10)
    @Order(4)
    internal lateinit var addressEt: TextInputEditText

    private lateinit var addressTil: TextInputLayout

    @AllowEmpty(messageResId = R.string.valid_min_3_required, min = 3)
    @Order(6)
    private lateinit var companyEt: TextInputEditText

    private lateinit var companyTil: TextInputLayout

    @Order(7)
    @Select(defaultSelection = 0, messageResId = R.string.valid_require_field)
    private lateinit var stateSp: AppCompatSpinner

    @Order(8)
    @Select(defaultSelection = 0, messageResId = R.string.valid_require_field)
    private lateinit var cityByStateSp: AppCompatSpinner

    /**
     * The ext/int number needs at least 1 character while the field takes part in validation.
     */
    @Required(emptyTextResId = R.string.valid_require_field, messageResId = R.string.valid_require_field, min = 1)
    @Order(9)
    private lateinit var extIntNoEt: TextInputEditText

    private lateinit var extIntNoTil: TextInputLayout

    private lateinit var extIntNoSpace: Space

    /**
     * At least 1 character is required here. The per-country length is checked by the ZipCodeRule
     * that setPostalCodeRule() adds.
     */
    @Required(emptyTextResId = R.string.valid_require_field, messageResId = R.string.valid_min_3_required, min = 1)
    @Order(10)
    private lateinit var zipCodeEt: TextInputEditText

    @Order(11)
    @Select(defaultSelection = 0, messageResId = R.string.valid_require_field)
    private lateinit var citySp: MySpinner

    @Order(12)
    @Select(defaultSelection = 0, messageResId = R.string.valid_require_field)
    private lateinit var districtSp: MySpinner

    @Order(13)
    @Select(defaultSelection = 0, messageResId = R.string.valid_require_field)
    private lateinit var regionSp: MySpinner

    @Order(14)
    @Select(defaultSelection = 0, messageResId = R.string.valid_require_field)
    private lateinit var sendingPlaceSp: AppCompatSpinner

    private lateinit var countryCodeDigitInfo: LinearLayout
    private lateinit var countryCodeDigitInfoTv: TextView
    private lateinit var viewModel: WhereToGoViewModel
    private lateinit var sharedViewModel: SharedViewModel
    private lateinit var validator: Validator
    /**
     * The receiver shown in the single-receiver form. It comes from the "add_address" argument or,
     * when the list result holds exactly one receiver, from that receiver.
     */
    private var receiverModel: ReceiverModel? = null
    /**
     * All receivers from the last receiverAddress result. submitShippingAddresses() builds one
     * request for each entry.
     */
    private var receiverList: List<ReceiverModel>? = null
    /**
     * True when the list result had exactly one receiver. A saved address then moves straight on
     * to the next checkout step instead of going back to the list.
     */
    private var isSingleReceiver = false
    /**
     * Created only in list mode by initAdapter(), so it stays null in the other two modes.
     */
    private var receiverAdapter: CheckoutSummaryAdapter? = null
    /**
     * Saved addresses behind the address spinner. Spinner position p maps to index p - 1, because
     * position 0 is the prompt.
     */
    private var savedAddresses: List<AddressViewModel>? = null
    /**
     * These flags make validator.put() add each quick rule only once. Later changes only update
     * ValidationConfig or the rule's pass flag.
     */
    private var isNameRuleAdded = false
    private var isPhoneRuleAdded = false
    private var isSendingPlaceRuleAdded = false
    /**
     * The order identifiers from the arguments. An empty cid makes onValidationSucceeded() save a
     * checkout address instead of updating an order.
     */
    private var cid: String? = null
    private var oid: String? = null
    private var opid: String? = null
    /**
     * When this is true at onDetach(), a sticky RefreshProductEvent is posted. onResume() resets
     * it, so only a save made after the last resume triggers the post.
     */
    private var refreshNeeded = false
    private var isReceiverInfoUpdatable = false
    /**
     * The country list. It keeps the id -1 placeholder at index 0 and, once a country is picked,
     * holds that country at index 1 (see sortCountries()).
     */
    private var countries: MutableList<CountryViewModel>? = null
    private var selectedCountry: CountryViewModel? = null
    /**
     * Stays false until the first country spinner callback. This keeps the selection made while
     * the adapter is installed from moving focus or showing the digit hint.
     */
    private var countryCodeSpinnerUsed = false
    private var countryAdapter: SpinnerItemAdapter? = null
    private var districtAdapter: SpinnerItemAdapter? = null
    private var stateAdapter: SpinnerItemAdapter? = null
    private var regionAdapter: SpinnerItemAdapter? = null
    private var cityAdapter: SpinnerItemAdapter? = null
    private var deliveryOptionAdapter: SpinnerItemAdapter? = null
    private var cityByStateAdapter: SpinnerItemAdapter? = null
    private var sendingPlaceAdapter: SpinnerItemAdapter? = null
    /**
     * Each of these lists keeps its placeholder at index 0, so a list index equals the spinner
     * position.
     */
    private var districtItems: List<BaseItemModel>? = null
    private var regionItems: List<BaseItemModel>? = null
    private var cityItems: List<BaseItemModel>? = null
    private var cityByStateItems: List<BaseItemModel>? = null
    private var stateItems: List<BaseItemModel>? = null
    private var sendingPlaceItems: List<BaseItemModel>? = null
    /**
     * A value of 0 means nothing is chosen. These ids are applied to spinners when their lists
     * arrive, and they are sent in the requests.
     */
    private var selectedDistrictId = 0
    private var selectedRegionId = 0
    private var selectedPhoneCountryId = 0
    private var selectedCityId = 0
    private var stateId = 0
    private var selectedPlaceTypeId = 0
    /**
     * The spinner position of the chosen saved address. Position 0 is the prompt, so
     * savedAddresses[i] sits at position i + 1.
     */
    private var selectedAddressIndex = 0
    /**
     * Becomes true after the first tap on the "new" recommendation. Later taps on that entry then
     * clear the form.
     */
    private var recommendedSelected = false
    /**
     * Skips clearForm() on the first address spinner callback, so fields prefilled from the
     * receiver survive the adapter's initial selection.
     */
    private var isAddressSpinnerInitialized = false
    /**
     * Set after a first state (or city) selection. Only a later selection clears an entered zip
     * code, so programmatic preselection keeps it.
     */
    private var isStateChanged = false
    private var isCityByStateChanged = false
    /**
     * True while a zip code taken from address search must survive the state and city selections
     * that the same search result causes.
     */
    private var hasSearchZipCode = false
    private var recommendationAdapter: RecommendationAdapter? = null
    private var isLocationAreaVisible = true
    /**
     * The id of the chosen saved address, or -1 for a new one. Only values of 0 or more are put
     * into the request.
     */
    private var addressId: Int = -1
    private var zipRuleAdded = false
    /**
     * Set by an address-search result. It lets setCityList() preselect selectedCityId even while a
     * saved address is chosen.
     */
    private var isFromAddressSearch = false
    /**
     * Copied from the receiver result's showExtIntNo flag. The address search view is shown only
     * when this is true, showStateInfoFlag is true and cid is empty.
     */
    private var isAddressSearchEnabled = false
    /**
     * Read from general settings. When true, the form uses the state, city-by-state, sending-place
     * and ext/int number fields.
     */
    private var showStateInfoFlag = false

    /**
     * Receives the sticky event once this fragment registers in onResume(). Removing it first
     * stops it from being delivered again on the next registration, and then the receivers are
     * fetched again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onRefresh(state: RefreshProductEvent) {
        EventBus.getDefault().removeStickyEvent(state)
        viewModel.fetchReceiver()
    }

    /**
     * Resize mode keeps the form above the keyboard, and the keyboard starts hidden.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    /**
     * Passes the grant result to the generated dispatcher, which then runs or cancels the contact
     * pick requested through pickContactWithPermissionCheck().
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        WhereToGoFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    /**
     * The event is posted sticky so that a subscriber registering later still receives it, for
     * example the list instance of this fragment when it resumes.
     */
    override fun onDetach() {
        if (refreshNeeded) {
            EventBus.getDefault().postSticky(RefreshProductEvent())
        }
        EventBus.getDefault().unregister(this)
        super.onDetach()
    }

    override fun layout(): Int? {
        return R.layout.where_to_go_fragment
    }

    /**
     * Only the list and order forms report a screen name; the add_address form reports null.
     */
    override fun screenName(): String? {
        return if (arguments?.getParcelable<ReceiverModel>("add_address") == null) {
            "Recipient Info"
        } else {
            null
        }
    }

    override fun onPause() {
        // The EventBus subscription lasts only while the fragment is resumed.
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
        // Clearing the flag here means only a save that finishes after this resume asks the list
        // to refresh.
        refreshNeeded = false
        notifyReceiverAdapter()
        receiverAdapter?.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Checkout step tracking runs only when neither CID nor OID has a value, which means the
        // normal checkout path.
        if (arguments?.getString("CID") == null && arguments?.getString("OID") == null) {
            SegmentCheckoutTracker.onStepViewed(SegmentCheckoutStep.Address)
        }
    }

    /**
     * Both ids must be present. The update path in onValidationSucceeded() checks cid alone.
     */
    private fun isOrderUpdateFlow(): Boolean {
        return arguments?.getString("CID") != null && arguments?.getString("OID") != null
    }

    @Suppress("UNUSED_PARAMETER")
    private fun isLocationSearchEnabled(surnameRequired: Boolean? = receiverModel?.option?.isSurnameRequired): Boolean {
        return false
    }

    private fun notifyReceiverAdapter() {
        receiverAdapter?.notifyDataSetChanged()
    }

    /**
     * Builds the view models, views and validator before the arguments are read, because the mode
     * branches call validator.put() and start view-model fetches. The observers registered
     * afterwards react to those fetches.
     */
    override fun onViewCreated() {
        viewModel = viewModel(WhereToGoViewModel::class, viewModelFactory)
        sharedViewModel = viewModelFromActivity(SharedViewModel::class, viewModelFactory)
        // The user's country from preferences. setupAddressFields() uses it for postal-code,
        // phone-permission and keyboard settings.
        val countryId = spHelper.countryId.toInt()
        bindViews()
        setupStepView()
        // IMMEDIATE mode stops at the first failing view. That is why each annotated field carries
        // an @Order.
        validator = Validator(this).apply {
            setValidationMode(Validator.Mode.IMMEDIATE)
            setValidationListener(this@WhereToGoFragment)
            setViewValidatedAction(this@WhereToGoFragment)
        }
        arguments?.getParcelable<ReceiverModel>("add_address")?.let {
            receiverModel = it
        }
        // The key is spelled exactly as in newInstance() and must stay identical there. An empty
        // list shows no recommendations.
        arguments?.getParcelableArrayList<RecommendationModel>("remommend_adress")?.let { recommendations ->
            if (recommendations.isNotEmpty()) {
                showRecommendations(recommendations)
            }
        }
        // When arguments are null, no mode is set up, and only the country and state loading
        // further below runs.
        if (arguments != null) {
            val bundle = requireArguments()
            cid = bundle.getString("CID")
            oid = bundle.getString("OID")
            opid = bundle.getString("OPID")
            val isAddressUpdatable = bundle.getBoolean("is_address_updatable")
            // Order update: cid and oid are non-null here because isOrderUpdateFlow() checked
            // both. The address, zip and ext/int fields are read-only, the receiver list is
            // hidden, and the title and button text depend on is_address_updatable.
            if (isOrderUpdateFlow()) {
                viewModel.fetchOrderReceiverInfo(cid!!, oid!!, opid)
                addressEt.isEnabled = false
                zipCodeEt.isEnabled = false
                extIntNoEt.isEnabled = false
                wheretogo_iv_contact.visibility = View.GONE
                if (isAddressUpdatable) {
                    setToolbarTitle(R.string.update_receiver_info_and_address)
                    checkout_btntop_goon.setText(R.string.update)
                } else {
                    setToolbarTitle(R.string.update_receiver_info)
                    checkout_btntop_goon.setText(R.string.save)
                }
                activity?.invalidateOptionsMenu()
                adp_fl.visibility = View.GONE
            } else {
                setToolbarTitle(R.string.where_to_go_title)
                trackBeginCheckout()
                // List mode: the receivers are fetched and shown as rows. With exactly one
                // receiver, the single form opens instead.
                if (receiverModel == null) {
                    adp_fl.visibility = View.VISIBLE
                    initAdapter()
                    viewModel.fetchReceiver()
                    observe(viewModel.receiverAddress) { receiverAddressModel: ReceiverAddressModel? ->
                        receiverList = receiverAddressModel?.addressList
                        // With one receiver, the form opens directly and the adapter gets only the
                        // OrderSummaryBottom footer. With several, every receiver row comes before
                        // the footer. An empty or null list leaves the adapter untouched.
                        val items = ArrayList<Any>()
                        if (!receiverList.isNullOrEmpty()) {
                            if (receiverList!!.size == 1) {
                                isSingleReceiver = true
                                receiverModel = receiverList!![0]
                                setupAddressFields(countryId)
                            } else {
                                items.addAll(receiverList!!)
                            }
                            items.add(OrderSummaryBottom())
                            receiverAdapter?.setItems(items)
                        }
                        // The same showExtIntNo flag controls both the ext/int field and whether
                        // address search is offered.
                        setExtIntNoVisible(receiverAddressModel?.showExtIntNo ?: false)
                        isAddressSearchEnabled = receiverAddressModel?.showExtIntNo ?: false
                        if (cid.isNullOrEmpty() && showStateInfoFlag && isAddressSearchEnabled) {
                            addressSearchView.visibility = View.VISIBLE
                        } else {
                            addressSearchView.visibility = View.GONE
                        }
                    }
                } else {
                    setupAddressFields(countryId)
                }
            }
        }
        // General settings are requested only when the receiver requires a surname;
        // createNameRule() reads the surname regex from them.
        receiverModel?.let {
            if (it.option.isSurnameRequired) {
                viewModel.loadGeneralSettings()
            }
        }
        // Touching these spinners hides the keyboard through onTouch().
        wheretogo_spn_addresses.setOnTouchListener(this)
        countryCodeSp.setOnTouchListener(this)
        wheretogo_iv_contact.setOnClickListener { WhereToGoFragmentPermissionsDispatcher.pickContactWithPermissionCheck(this) }
        // The sticky button submits every receiver of the list, while the top button validates the
        // single form.
        checkout_btn_sticky_goon.setOnClickListener { submitShippingAddresses() }
        checkout_btntop_goon.setOnClickListener { validator.validate() }
        wheretogo_spn_addresses.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is the "pick from saved addresses" prompt, so position p loads
                // savedAddresses[p - 1]. For example, position 2 loads the second saved address.
                if (position > 0) {
                    val address = savedAddresses?.get(position - 1)
                    if (address != null) {
                        address.placeType?.key?.let { placeTypeKey ->
                            selectedPlaceTypeId = placeTypeKey
                            if (sendingPlaceItems != null) {
                                selectItemByKey(sendingPlaceItems, sendingPlaceSp, selectedPlaceTypeId)
                            }
                        }
                        // The postal-code length rule follows the saved address's country, not the
                        // user's.
                        setPostalCodeRule(zipCodeEt, address.country.key)
                        nameEt.setText(address.contactName)
                        companyEt.setText(address.placeName)
                        // Only digits are kept, so "+52 (55) 1234-5678" becomes "525512345678".
                        address.phoneNumber?.let { phoneNumber ->
                            phoneEt.setText(Regex("[^0-9]").replace(phoneNumber, ""))
                        }
                        // The search view is hidden because a saved address already supplies the
                        // address line.
                        addressSearchView.visibility = View.GONE
                        addressEt.setText(address.addressLine)
                        // The location selection is cleared only when a different saved address is
                        // picked.
                        if (addressId != address.id) {
                            clearLocationSelection()
                        }
                        addressId = address.id
                        selectedAddressIndex = position
                        address.phoneCountryId?.let { selectedPhoneCountryId = it }
                        // A zip code is written only into a visible field, and hidden fields are
                        // also left out of the request.
                        if (zipCodeEt.visibility == View.VISIBLE) {
                            zipCodeEt.setText(address.postalCode)
                        }
                        // These flags are reset before the state is selected from code. The state
                        // and city listeners then treat the coming selection as the first one and
                        // keep the zip code just loaded.
                        isStateChanged = false
                        hasSearchZipCode = false
                        isCityByStateChanged = false
                        // showState is nullable: true shows and fills the state fields, false
                        // hides them, and null leaves their visibility as it was.
                        if (address.showState == true) {
                            stateSp.visibility = View.VISIBLE
                            cityByStateSp.visibility = View.VISIBLE
                            sendingPlaceSp.visibility = View.VISIBLE
                            if (address.state != null) {
                                stateId = address.state.key
                                selectedCityId = address.city.key ?: 0
                                // If the states have not loaded yet, they are fetched, and the
                                // states observer selects stateId when the list arrives.
                                if (stateItems != null) {
                                    selectItemByKey(stateItems, stateSp, stateId)
                                } else {
                                    loadStatesAndSendingPlaces()
                                }
                            }
                        } else if (address.showState == false) {
                            stateSp.visibility = View.GONE
                            cityByStateSp.visibility = View.GONE
                            sendingPlaceSp.visibility = View.GONE
                        }
                        setExtIntNoVisible(address.showExtIntNo == true)
                        extIntNoEt.setText(address.extIntNo)
                        // Moves the country spinner to the phone country taken from the address
                        // above.
                        selectCountryById()
                        hideKeyboard()
                    }
                } else {
                    // Picking the prompt again clears the form, except on the very first callback
                    // after the adapter is set, which would otherwise wipe prefilled data.
                    if (isAddressSpinnerInitialized) {
                        clearForm()
                    }
                    if (cid.isNullOrEmpty() && showStateInfoFlag && isAddressSearchEnabled) {
                        addressSearchView.visibility = View.VISIBLE
                    } else {
                        addressSearchView.visibility = View.GONE
                    }
                }
                isAddressSpinnerInitialized = true
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        wheretogo_sp_country_code.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Every pick re-sorts the list so the chosen country sits at index 1, and the
                // adapter is given the new order.
                val country = countryAdapter?.getItem(position) as CountryViewModel
                selectedCountry = country
                sortCountries()
                countryAdapter?.updateItems(countries)
                selectedPhoneCountryId = country.id ?: 0
                // A country with a null id becomes 0 and leaves the phone rule unchanged.
                if (selectedPhoneCountryId != 0) {
                    setPhoneRule(phoneEt, country.phoneMaxLength)
                }
                // Focus and the digit hint follow only a real choice made after the first
                // callback. Only Mexico and Russia/Ukraine have hint texts; for other countries
                // the hint is hidden even when showPhoneCodeInfoText is set.
                if (position > 0 && countryCodeSpinnerUsed) {
                    phoneEt.requestFocus()
                    if (country.showPhoneCodeInfoText) {
                        countryCodeDigitInfo.visibility = View.VISIBLE
                        val phoneCountryId = selectedPhoneCountryId
                        if (phoneCountryId == CountryIds.mexicoId) {
                            countryCodeDigitInfoTv.text = getString(R.string.digit_info_for_mexico)
                        } else if (phoneCountryId == CountryIds.russiaId || phoneCountryId == CountryIds.ukraineId) {
                            countryCodeDigitInfoTv.text = getString(R.string.digit_info_for_russia_or_ukraine)
                        } else {
                            countryCodeDigitInfo.visibility = View.GONE
                        }
                    } else {
                        countryCodeDigitInfo.visibility = View.GONE
                    }
                }
                countryCodeSpinnerUsed = true
                // Example: picking Germany at position 3 in [choose, Albania, Brazil, Germany]
                // re-sorts the list to [choose, Germany, Albania, Brazil]. The spinner then moves
                // to 1, and the listener runs once more with position 1, where selecting the same
                // position fires nothing further.
                if (position != 0) {
                    wheretogo_sp_country_code.setSelection(1)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Saved addresses arrive after fetchAddress(), which setupAddressFields() calls for
        // logged-in users outside the update flow.
        observe(viewModel.addresses) { addresses: List<AddressViewModel>? ->
            if (addresses != null && addresses.isNotEmpty()) {
                savedAddresses = addresses
                wheretogo_spn_addresses.visibility = View.VISIBLE
                // The titles mirror savedAddresses, with the prompt at position 0.
                val addressTitles = ArrayList<String>()
                addressTitles.add(getString(R.string.pick_from_saved_addresses))
                for (address in addresses) {
                    addressTitles.add(address.contactName)
                }
                wheretogo_spn_addresses.adapter = createAddressAdapter(addressTitles)
                if (!isOrderUpdateFlow()) {
                    // An address chosen earlier in the session is preselected only if the user has
                    // not picked one yet. The +1 skips the prompt, so a match at addresses[1]
                    // gives position 2.
                    if (CheckoutSession.getSelectedAddressId() != 0 && selectedAddressIndex == 0) {
                        val selectedAddressId = CheckoutSession.getSelectedAddressId()
                        for (i in addresses.indices) {
                            val savedAddressId = addresses[i].id
                            if (savedAddressId != null && savedAddressId == selectedAddressId) {
                                selectedAddressIndex = i + 1
                            }
                        }
                    }
                    // Setting the selection triggers the address listener above, which fills the
                    // form for positions above 0.
                    wheretogo_spn_addresses.setSelection(selectedAddressIndex)
                }
            }
        }
        // Only the discount price is copied into the session cart, and then the summary rows are
        // redrawn to show it.
        observe(viewModel.discountCart) { shoppingCartViewModel: ShoppingCartViewModel? ->
            CheckoutSession.getShoppingCartDetail().discountPrice = shoppingCartViewModel?.shoppingCart?.discountPrice
            notifyReceiverAdapter()
        }
        observe(viewModel.countries) { countryModels: List<CountryViewModel>? ->
            if (countryModels != null) {
                // The placeholder has id -1 and the "choose" text. sortCountries() keeps it first
                // because its id test sorts false before true.
                val noCountry = CountryViewModel()
                val allCountries = ArrayList<CountryViewModel>()
                noCountry.text = getString(R.string.sp_general_choose)
                noCountry.id = -1
                noCountry.phoneCode = ""
                noCountry.selected = false
                allCountries.addAll(countryModels)
                allCountries.add(0, noCountry)
                countries = allCountries.toMutableList()
                sortCountries()
                countryCodeSp.visibility = View.VISIBLE
                setCountryAdapter()
                // Starts at the first country flagged selected, or at the placeholder.
                // selectCountryById() then overrides that when a phone country id is already
                // known.
                countryCodeSp.setSelection(getDefaultCountryIndex())
                selectCountryById()
            }
        }
        // Fills the order-update form. setupAddressFields() runs first because it empties the
        // address field and applies country settings; the stored values are written afterwards.
        observe(viewModel.orderReceiverInfo) { receiverInfo: OrderReceiverInfo? ->
            if (receiverInfo != null) {
                isReceiverInfoUpdatable = receiverInfo.isAddressUpdatable.isTrue()
                setupAddressFields(countryId)
                nameEt.setText(receiverInfo.receiverName)
                // Non-digits are stripped from the stored phone, as for saved addresses.
                phoneEt.setText(Regex("[^0-9]").replace(receiverInfo.phone, ""))
                addressEt.setText(receiverInfo.address)
                companyEt.setText(receiverInfo.sendingPlaceValue)
                receiverInfo.phoneCountryId?.let { selectedPhoneCountryId = it }
                receiverInfo.cityId?.let { selectedCityId = it }
                receiverInfo.districtId?.let { selectedDistrictId = it }
                receiverInfo.regionId?.let { selectedRegionId = it }
                if (zipCodeEt.visibility == View.VISIBLE) {
                    zipCodeEt.setText(receiverInfo.postalCode)
                }
                setExtIntNoVisible(receiverInfo.isShowReceiverExtIntNo)
                extIntNoEt.setText(receiverInfo.receiverExtIntNo)
                // Postal-code requirement and hiding follow the order's country here, not the
                // user's.
                checkPostalCodeRequirement(receiverInfo.countryId ?: 0)
                hidePostalCodeForCountry(receiverInfo.countryId)
                // The surname rule is put only once, even if the info arrives again.
                if (receiverInfo.isSurnameRequired && !isNameRuleAdded) {
                    validator.put(nameEt, createNameRule(receiverInfo.isSurnameRequired))
                    isNameRuleAdded = true
                }
                addressEt.isEnabled = false
                selectCountryById()
            }
        }
        // The result of saveShippingAddress() from onValidationSucceeded().
        observe(viewModel.checkoutCart) { shoppingCartModel: ShoppingCartViewModel? ->
            if (shoppingCartModel == null) {
                AppLogger.debug("post address response")
            } else {
                shoppingCartModel.verifiedLocation?.let { updateVerifiedLocation(it) }
                // A popup in the response sends the user to the basket, popping the back stack up
                // to and including the product detail screen.
                if (shoppingCartModel.popup != null) {
                    val options = getDefaultFragmentAnimation()
                            .setPopUpTo(R.id.productDetailFragment, true)
                            .build()
                    putFragmentToBackStack(BasketFragment.newInstance(), options, null)
                } else {
                    CheckoutSession.setShoppingCartDetail(shoppingCartModel.shoppingCart)
                    spHelper.setShoppingCartIdentifier(shoppingCartModel.shoppingCart?.shoppingCartIdentifier)
                    // A single receiver goes on with checkout. An edited list entry returns to the
                    // list, which reloads through the sticky event posted on detach.
                    if (isSingleReceiver) {
                        goToNextStep()
                    } else {
                        refreshNeeded = true
                        pressBack()
                    }
                }
            }
        }
        // The result of continueCheckout() from submitShippingAddresses().
        observe(viewModel.receiverCart) { shoppingCartModel: ShoppingCartViewModel? ->
            if (shoppingCartModel == null) {
                AppLogger.debug("post continue response")
            } else {
                shoppingCartModel.verifiedLocation?.let { updateVerifiedLocation(it) }
                if (shoppingCartModel.popup != null) {
                    val options = getDefaultFragmentAnimation()
                            .setPopUpTo(R.id.productDetailFragment, true)
                            .build()
                    putFragmentToBackStack(BasketFragment.newInstance(), options, null)
                } else {
                    // Rows whose address identifiers appear in the invalid list are flagged, and
                    // the view scrolls to the last flagged row. With rows [A, B, C, footer] and
                    // invalid identifiers matching A and C, both get error = true and the scroll
                    // goes to index 2; with no match, it goes to 0.
                    val invalidIdentifiers = shoppingCartModel.notValidReceiverAddressIdentifierList
                    if (!invalidIdentifiers.isNullOrEmpty()) {
                        var scrollIndex = 0
                        val items = receiverAdapter?.items
                        if (!items.isNullOrEmpty()) {
                            var lastInvalidIndex = 0
                            for (i in items.indices) {
                                val item = items[i]
                                if (item is ReceiverModel) {
                                    item.addressIdentifiers?.forEach { identifier ->
                                        if (invalidIdentifiers.contains(identifier)) {
                                            item.error = true
                                            lastInvalidIndex = i
                                        }
                                    }
                                }
                            }
                            scrollIndex = lastInvalidIndex
                        }
                        scrollToReceiver(scrollIndex)
                        receiverAdapter?.notifyDataSetChanged()
                    } else {
                        CheckoutSession.setShoppingCartDetail(shoppingCartModel.shoppingCart)
                        spHelper.setShoppingCartIdentifier(shoppingCartModel.shoppingCart?.shoppingCartIdentifier)
                        goToNextStep()
                    }
                }
            }
        }
        // A revalidation request re-runs the top button's click, which means validator.validate().
        observe(viewModel.revalidateEvent) { _: ShoppingCartViewModel? -> checkout_btntop_goon.performClick() }
        // refreshNeeded is set and ReceiverInfoSubmitter is invoked with the result only after the
        // success dialog is dismissed.
        observe(viewModel.updatedReceiverInfo) { result: UpdateOrderReceiverInfoViewModel? ->
            if (result != null) {
                InfoDialog()
                        .autoDismiss(true)
                        .image(R.drawable.vc_dialog_success)
                        .imageHeight(dpToPx(82))
                        .content(result.successMessage)
                        .contentTextSize(14f)
                        .contentTextColor(R.color.color_black)
                        .onDismiss {
                            refreshNeeded = true
                            ReceiverInfoSubmitter(this, result)()
                        }
                        .show(this)
            }
        }
        // Any error message from the view model is shown in a failure dialog.
        observe(viewModel.errorMessage) { error ->
            if (error != null) {
                InfoDialog()
                        .autoDismiss(true)
                        .image(R.drawable.vc_dialog_fail)
                        .imageHeight(dpToPx(70))
                        .content(error.message)
                        .contentTextColor(R.color.cs_grey_dark)
                        .show(this)
            }
        }
        // Each location list is turned into a spinner list with a placeholder. It is preselected
        // only when a matching id is already known.
        observe(viewModel.cities) { cityModels: List<BaseItemModel>? -> if (cityModels != null) setCityList(cityModels) }
        observe(viewModel.districts) { districtModels: List<BaseItemModel>? -> if (districtModels != null) setDistrictSpinnerItems(districtModels) }
        observe(viewModel.regions) { regionModels: List<BaseItemModel>? -> if (regionModels != null) setRegionSpinnerItems(regionModels) }
        observe(viewModel.deliveryOptionList) { deliveryOptionModels: List<BaseItemModel>? ->
            if (deliveryOptionModels != null) {
                setDeliveryOptions(deliveryOptionModels)
            }
        }
        // The result from CitySearchFragment, opened by the address search view below.
        setFragmentResultListener("request_key_search_address") { _: String, bundle: Bundle ->
            val response = bundle.getParcelable<SearchAddressVerifyResponse>("key_search_address")
            if (response != null) {
                // The form is cleared first so that fields from a previously chosen address do not
                // mix with the search result.
                clearForm()
                // Countries of type NoAddressSearch get the address only in the text field, not in
                // the search view.
                val hidesSearchAddress = CountryType.from(spHelper.countryId) is CountryType.NoAddressSearch
                if (!hidesSearchAddress) {
                    addressSearchView.setAddress(response.address)
                }
                addressEt.setText(response.address)
                val responseStateId = response.stateId
                // When the result has a state, that state is selected now and its city is
                // remembered. setCityByStateItems() selects the city once the state's cities load.
                if (responseStateId != null) {
                    stateId = responseStateId
                    selectItemByKey(stateItems, stateSp, stateId)
                    isFromAddressSearch = true
                    selectedCityId = response.cityId ?: 0
                }
                extIntNoEt.setText(response.extIntNo)
                // Marks the zip as coming from search, so the state and city callbacks that this
                // result triggers do not clear it.
                hasSearchZipCode = !response.postalCode.isNullOrEmpty()
                zipCodeEt.setText(response.postalCode)
            }
        }
        if (spHelper.generalSettings.settings.showStateInfo) {
            addressTil.hint = getString(R.string.receiver_address_mex)
        }
        addressSearchView.setOnClickListener {
            putFragmentToBackStack(CitySearchFragment.factory.newInstance(false, false, false, false, true), null, null)
        }
        addressSearchView.setOnAddressClearedCallback { clearForm() }
        // isStateChanged is reset so that the preselection in setStateItems() counts as the first
        // one and keeps the zip code.
        observe(viewModel.states) { stateModels: List<BaseItemModel>? ->
            if (stateModels != null) {
                isStateChanged = false
                setStateItems(stateModels, stateSp, getString(R.string.sp_state_choose))
            }
        }
        observe(viewModel.citiesByState) { cityModels: List<BaseItemModel>? ->
            if (cityModels != null) {
                // Reset for the same reason, so the preselected city keeps the zip code.
                isCityByStateChanged = false
                setCityByStateItems(cityModels, cityByStateSp, getString(R.string.sp_city_of_state_choose))
            }
        }
        observe(viewModel.sendingReasons) { sendingPlaceModels: List<BaseItemModel>? ->
            if (sendingPlaceModels != null) {
                setSendingPlaceItems(sendingPlaceModels, sendingPlaceSp, getString(R.string.sp_delivery_location_choose))
            }
        }
        wheretogo_iv_contact.visibility = View.GONE
        viewModel.fetchCountries()
        showStateInfoFlag = spHelper.generalSettings.settings.showStateInfo
        setExtIntNoVisible(showStateInfoFlag)
        // For new checkout addresses in state mode, the last state, city and postal code saved in
        // preferences prefill the form. The ids are applied when the state and city lists arrive.
        if (!isOrderUpdateFlow() && showStateInfoFlag) {
            stateId = spHelper.stateId ?: 0
            selectedCityId = spHelper.cityId ?: 0
            loadStatesAndSendingPlaces()
            if (zipCodeEt.visibility == View.VISIBLE) {
                zipCodeEt.setText(spHelper.postalCode)
            }
        }
        setupSpinnerListeners()
    }

    /**
     * Sends one request for each receiver in receiverList, but only when every receiver row has a
     * shipping address. Otherwise the row flagged by validateReceivers() is redrawn with its
     * error.
     */
    private fun submitShippingAddresses() {
        if (validateReceivers()) {
            val requests = ArrayList<ShippingAddressesRequest>()
            receiverList?.forEach { receiver ->
                requests.add(ShippingAddressesRequest(receiver.shippingAddress, receiver.option.deliveryOptionId,
                        receiver.addressIdentifiers ?: emptyList()))
            }
            viewModel.continueCheckout(requests)
        } else {
            receiverAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Shows the address hint bubble in the orange_light tint, with white text and a close button.
     * The address watcher in bindViews() shows it while the field is blank.
     */
    private fun showContentPopUp() {
        val color: Int = ContextCompat.getColor(requireContext(), R.color.orange_light)
        contentPopUp.findViewById<AppCompatImageView>(R.id.imgArrow).imageTintList = ColorStateList.valueOf(color)
        contentPopUp.findViewById<AppCompatImageView>(R.id.imgClose).setOnClickListener { hideContentPopUp() }
        val contentText = contentPopUp.findViewById<TextView>(R.id.tvContent)
        contentText.text = getString(R.string.wheretogo_address_info)
        contentText.setTextColor(Color.WHITE)
        contentText.backgroundTintList = ColorStateList.valueOf(color)
        contentPopUp.visibility = View.VISIBLE
    }

    private fun hideContentPopUp() {
        contentPopUp.visibility = View.GONE
    }

    private fun onAddressEmpty() {
        showContentPopUp()
    }

    /**
     * Listeners for the state-mode spinners. Together they decide when a typed or loaded zip code
     * is cleared.
     */
    private fun setupSpinnerListeners() {
        stateSp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is the placeholder and is ignored, so clearForm() resetting to 0 does
                // not fetch cities again.
                if (position > 0) {
                    val selectedState = stateAdapter?.getItem(position) as BaseItemModel?
                    if (selectedState != null) {
                        // Every state selection fetches its cities again, and the citiesByState
                        // observer puts them into cityByStateSp.
                        stateId = selectedState.key
                        viewModel.fetchCitiesByState(stateId)
                        // An entered zip code is cleared only on a later state change, and never
                        // while a search zip code is protected. After a saved address, the first
                        // programmatic state pick finds isStateChanged false and keeps the zip; a
                        // second pick clears it.
                        if (!hasSearchZipCode) {
                            if (zipCodeEt.visibility == View.VISIBLE && !zipCodeEt.text.isNullOrEmpty() && isStateChanged) {
                                zipCodeEt.setText("")
                            }
                        }
                        isStateChanged = true
                        // With no city pending, the search-zip protection ends here; otherwise the
                        // city callback ends it.
                        if (selectedCityId == 0) {
                            hasSearchZipCode = false
                        }
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        cityByStateSp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position > 0) {
                    val selectedCity = cityByStateAdapter?.getItem(position) as BaseItemModel?
                    selectedCityId = selectedCity?.key!!
                    // Uses the same rule as the state listener, with isCityByStateChanged.
                    if (!hasSearchZipCode) {
                        if (zipCodeEt.visibility == View.VISIBLE && !zipCodeEt.text.isNullOrEmpty() && isCityByStateChanged) {
                            zipCodeEt.setText("")
                        }
                    }
                    isCityByStateChanged = true
                    // The search-zip protection lasts only through the first city selection after
                    // a search.
                    hasSearchZipCode = false
                    // After each city choice, the known place type is applied again to the
                    // sending-place spinner.
                    if (sendingPlaceItems != null && selectedPlaceTypeId != 0) {
                        selectItemByKey(sendingPlaceItems, sendingPlaceSp, selectedPlaceTypeId)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        sendingPlaceSp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position > 0) {
                    val selectedAddressType = sendingPlaceAdapter?.getItem(position) as BaseItemModel?
                    if (!isSendingPlaceRuleAdded) {
                        isSendingPlaceRuleAdded = true
                        validator.put(companyEt, ChangeableRule(1))
                    }
                    val changeableRule: ChangeableRule.Companion = ChangeableRule.Companion
                    changeableRule.setVALID_PASS(selectedAddressType?.key == 1)
                    // The company/school field is only asked for when the selected place type is not 1
                    companyTil.visibility = if (selectedAddressType?.key != 1) View.VISIBLE else View.GONE
                } else {
                    // The placeholder hides the company field.
                    companyTil.visibility = View.GONE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * The index of the first country flagged selected, or 0 (the placeholder) when none is flagged
     * or the list is empty.
     */
    private fun getDefaultCountryIndex(): Int {
        if (!countries.isNullOrEmpty()) {
            val countryList = countries!!
            for (i in countryList.indices) {
                if (countryList[i].selected) return i
            }
            return 0
        }
        return 0
    }

    /**
     * The spacer next to the ext/int field is hidden together with it.
     */
    private fun setExtIntNoVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        extIntNoTil.visibility = visibility
        extIntNoSpace.visibility = visibility
    }

    /**
     * Binds the form views by id. The casts throw if the fragment has no view yet, so this runs at
     * the start of onViewCreated() before anything touches the fields.
     */
    private fun bindViews() {
        nameEt = view?.findViewById<View>(R.id.wheretogo_et_name) as TextInputEditText
        countryCodeDigitInfo = view?.findViewById<View>(R.id.country_code_digit_info) as LinearLayout
        countryCodeDigitInfoTv = view?.findViewById<View>(R.id.contry_code_digit_info_tv) as TextView
        countryCodeSp = view?.findViewById<View>(R.id.wheretogo_sp_country_code) as AppCompatSpinner
        phoneEt = view?.findViewById<View>(R.id.wheretogo_et_phone) as TextInputEditText
        addressSearchView = view?.findViewById<View>(R.id.wheretogo_address_search) as AddressSearchView
        addressTil = view?.findViewById<View>(R.id.wheretogo_input_et_address) as TextInputLayout
        addressEt = view?.findViewById<View>(R.id.wheretogo_et_address) as TextInputEditText
        companyTil = view?.findViewById<View>(R.id.wheretogo_til_company_school) as TextInputLayout
        companyEt = view?.findViewById<View>(R.id.wheretogo_et_company_school) as TextInputEditText
        extIntNoEt = view?.findViewById<View>(R.id.wheretogo_et_extintno) as TextInputEditText
        extIntNoTil = view?.findViewById<View>(R.id.wheretogo_til_extintno) as TextInputLayout
        extIntNoSpace = view?.findViewById<View>(R.id.wheretogo_space_extintno_zipcode) as Space
        zipCodeEt = view?.findViewById<View>(R.id.wheretogo_et_zipcode) as TextInputEditText
        citySp = view?.findViewById<View>(R.id.wheretogo_sp_city) as MySpinner
        districtSp = view?.findViewById<View>(R.id.wheretogo_sp_district) as MySpinner
        regionSp = view?.findViewById<View>(R.id.wheretogo_sp_region) as MySpinner
        stateSp = view?.findViewById<View>(R.id.wheretogo_sp_state) as AppCompatSpinner
        cityByStateSp = view?.findViewById<View>(R.id.wheretogo_sp_city_by_state) as AppCompatSpinner
        sendingPlaceSp = view?.findViewById<View>(R.id.wheretogo_sp_sending_place) as AppCompatSpinner
        // The location spinners hide the keyboard on touch, just like the address and country
        // spinners.
        citySp.setOnTouchListener(this)
        districtSp.setOnTouchListener(this)
        regionSp.setOnTouchListener(this)
        // Returning false leaves the touch unconsumed, so the field still takes focus and places
        // the cursor.
        addressEt.setOnTouchListener { _: View?, _: MotionEvent? ->
            hideContentPopUp()
            false
        }
        addressEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // A blank address, including one made only of spaces, shows the hint bubble; any other
            // text hides it.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isBlank()) {
                    onAddressEmpty()
                } else {
                    hideContentPopUp()
                }
            }
        })
    }

    /**
     * Switches from the list to the single-receiver form and prepares it from receiverModel.
     * Country-dependent rules use the countryId passed in.
     */
    private fun setupAddressFields(countryId: Int) {
        single_view.visibility = View.VISIBLE
        adp_fl.visibility = View.GONE
        // The address field is emptied before any receiver data is bound below.
        addressEt.setText("")
        // Saved addresses are loaded only for logged-in users outside the update flow; their
        // arrival triggers the addresses observer.
        if (!isOrderUpdateFlow() && spHelper.isLoggedIn) {
            viewModel.fetchAddress()
        }
        wheretogo_lyt_country_note.visibility =
                if (spHelper.generalSettings.settings.showDeliveryCountryInfo) View.VISIBLE else View.GONE
        // The ids of the receiver's current address are kept so the location spinners can select
        // them when their lists arrive.
        receiverModel?.let { model ->
            model.shippingAddress?.let { request ->
                selectedCityId = request.cityId ?: 0
                selectedRegionId = request.regionId ?: 0
                selectedDistrictId = request.districtId ?: 0
            }
            if (model.option.isSurnameRequired && !isNameRuleAdded) {
                validator.put(nameEt, createNameRule(model.option.isSurnameRequired))
                isNameRuleAdded = true
            }
        }
        receiverModel?.option?.let { option ->
            // The delivery options are offered only where the receiver's data asks for them
            wheretogo_spn_delivery_options.visibility = if (option.showDeliveryOption) View.VISIBLE else View.GONE
            // Delivery options are fetched only when shown; setDeliveryOptions() fills the
            // spinner.
            if (option.showDeliveryOption) viewModel.fetchDeliveryOptions()
        }
        receiverModel?.shippingAddress?.let { request ->
            bindReceiverInfo(request, receiverModel?.option?.isSurnameRequired)
        }
        // Each of these reads its list from general settings and compares it with countryId.
        checkPostalCodeRequirement(countryId)
        hidePostalCodeForCountry(countryId)
        updatePhonePermission(countryId)
        setZipCodeNumericKeyboard(countryId)
        setPostalCodeRule(zipCodeEt, countryId)
        if (isLocationSearchEnabled()) {
            if (isLocationAreaVisible) {
                wheretogo_ll_location_area.visibility = View.VISIBLE
            }
            viewModel.fetchCities()
        }
    }

    /**
     * The placeholder sits at position 0. onValidationSucceeded() reads the key of the selected
     * item, which is 0 for the placeholder.
     */
    private fun setDeliveryOptions(deliveryOptionList: List<BaseItemModel>) {
        val deliveryOptions = ArrayList<BaseItemModel>()
        deliveryOptions.addAll(deliveryOptionList)
        deliveryOptions.add(0, createPlaceholderItem(getString(R.string.delivery_option_select), wheretogo_spn_delivery_options))
        deliveryOptionAdapter = SpinnerItemAdapter(requireContext(), deliveryOptions)
        wheretogo_spn_delivery_options.adapter = deliveryOptionAdapter
    }

    private fun setCityList(cityList: List<BaseItemModel>) {
        val cities = ArrayList<BaseItemModel>()
        cities.addAll(cityList)
        cities.add(0, createPlaceholderItem(getString(R.string.city_select), citySp))
        cityItems = cities
        cityAdapter = SpinnerItemAdapter(requireContext(), cities)
        citySp.adapter = cityAdapter
        // && binds tighter than ||. The city is preselected when its id is set and either the data
        // came from address search or no saved address is chosen. For example, with
        // selectedAddressIndex 2 and no search, the spinner stays at 0.
        if (isFromAddressSearch && selectedCityId != 0 || selectedAddressIndex == 0 && selectedCityId != 0) {
            setSelectionById(cityItems, selectedCityId, citySp)
        }
    }

    private fun setRegionSpinnerItems(regionList: List<BaseItemModel>) {
        val regions = ArrayList<BaseItemModel>()
        regions.addAll(regionList)
        regions.add(0, createPlaceholderItem(getString(R.string.region_select), regionSp))
        regionItems = regions
        regionAdapter = SpinnerItemAdapter(requireContext(), regions)
        regionSp.adapter = regionAdapter
        // The stored region id is applied as soon as the list arrives; 0 means none.
        if (!regionItems.isNullOrEmpty() && selectedRegionId != 0) {
            setSelectionById(regionItems, selectedRegionId, regionSp)
        }
    }

    /**
     * Also makes the spinner visible, so loading a list shows its spinner.
     */
    private fun createPlaceholderItem(title: String, spinnerView: View): BaseItemModel {
        spinnerView.visibility = View.VISIBLE
        val itemModel = BaseItemModel()
        itemModel.key = 0
        itemModel.value = title
        return itemModel
    }

    private fun setDistrictSpinnerItems(districtList: List<BaseItemModel>) {
        val districts = ArrayList<BaseItemModel>()
        districts.addAll(districtList)
        districts.add(0, createPlaceholderItem(getString(R.string.district_select), districtSp))
        districtItems = districts
        districtAdapter = SpinnerItemAdapter(requireContext(), districts)
        districtSp.adapter = districtAdapter
        if (!districtItems.isNullOrEmpty() && selectedDistrictId != 0) {
            setSelectionById(districtItems, selectedDistrictId, districtSp)
        }
    }

    /**
     * Rebuilds the list with the placeholder, shows the spinner, and selects stateId when one is
     * known. That selection fires the state listener, which fetches the state's cities.
     */
    private fun setStateItems(stateDataList: List<BaseItemModel>, spinner: AppCompatSpinner, stateName: String) {
        stateItems = createItemsWithPlaceholder(stateDataList, stateName)
        stateAdapter = SpinnerItemAdapter(requireContext(), stateItems)
        spinner.visibility = View.VISIBLE
        spinner.adapter = stateAdapter
        if (stateId != 0) {
            selectItemByKey(stateItems, spinner, stateId)
        }
    }

    /**
     * Selects the remembered city, which may come from a saved address, a search result or
     * preferences.
     */
    private fun setCityByStateItems(cityList: List<BaseItemModel>, spinner: AppCompatSpinner, cityName: String) {
        cityByStateItems = createItemsWithPlaceholder(cityList, cityName)
        cityByStateAdapter = SpinnerItemAdapter(requireContext(), cityByStateItems)
        spinner.visibility = View.VISIBLE
        spinner.adapter = cityByStateAdapter
        if (selectedCityId != 0) {
            selectItemByKey(cityByStateItems, spinner, selectedCityId)
        }
    }

    /**
     * Restores the place type picked earlier, for example from a saved address.
     */
    private fun setSendingPlaceItems(sendingPlaceList: List<BaseItemModel>, spinner: AppCompatSpinner, placeName: String) {
        sendingPlaceItems = createItemsWithPlaceholder(sendingPlaceList, placeName)
        sendingPlaceAdapter = SpinnerItemAdapter(requireContext(), sendingPlaceItems)
        spinner.visibility = View.VISIBLE
        spinner.adapter = sendingPlaceAdapter
        if (selectedPlaceTypeId != 0) {
            selectItemByKey(sendingPlaceItems, spinner, selectedPlaceTypeId)
        }
    }

    /**
     * The placeholder has key 0, the same value that marks "nothing selected" in the selected-id
     * fields.
     */
    private fun createItemsWithPlaceholder(sourceList: List<BaseItemModel>, placeholderName: String): List<BaseItemModel> {
        val itemsList = ArrayList<BaseItemModel>()
        itemsList.addAll(sourceList)
        itemsList.add(0, BaseItemModel(0, placeholderName))
        return itemsList
    }

    /**
     * Example: with [choose, Brazil, Albania] and Brazil selected, sorting gives [choose, Albania,
     * Brazil]. Inserting Brazil at 1 gives [choose, Brazil, Albania, Brazil], and toSet() then
     * drops the second Brazil.
     */
    private fun sortCountries() {
        countries?.sortWith(compareBy<CountryViewModel>({ it.id != -1 }, { it.text }))
        selectedCountry?.let { country ->
            countries?.add(1, country)
        }
        // toSet() keeps the first occurrence of each entry in list order, so the chosen country
        // stays at index 1.
        countries = countries?.toSet()?.toMutableList()
    }

    /**
     * Selects the first country whose id equals selectedPhoneCountryId. With no match, both the
     * spinner and selectedCountry stay as they are.
     */
    private fun selectCountryById() {
        val countryList = countries ?: return
        for (index in countryList.indices) {
            if (countryList[index].id == selectedPhoneCountryId) {
                countryCodeSp.setSelection(index)
                selectedCountry = countryList[index]
                return
            }
        }
    }

    /**
     * Unlike selectItemByKey(), this leaves visibility alone and skips items with a null key.
     */
    private fun setSelectionById(itemList: List<BaseItemModel>?, key: Int, spinner: View) {
        if (itemList == null) return
        for (i in itemList.indices) {
            val itemKey = itemList[i].key
            if (itemKey != null && itemKey == key) {
                (spinner as AppCompatSpinner).setSelection(i)
                return
            }
        }
    }

    /**
     * A null list or key does nothing. Otherwise a hidden spinner is shown, even when no item
     * matches.
     */
    private fun selectItemByKey(itemList: List<BaseItemModel>?, spinner: AppCompatSpinner, key: Int?) {
        if (itemList != null && key != null) {
            if (spinner.visibility == View.GONE) {
                spinner.visibility = View.VISIBLE
            }
            for (i in itemList.indices) {
                if (key == itemList[i].key) {
                    spinner.setSelection(i)
                    return
                }
            }
        }
    }

    private fun createAddressAdapter(optionList: List<String>): SpinnerItemAdapter {
        return SpinnerItemAdapter(context, optionList)
    }

    private fun setCountryAdapter() {
        countries?.let { countryList ->
            countryAdapter = SpinnerItemAdapter(context, countryList).apply { setCountryMode(true) }
            countryCodeSp.adapter = countryAdapter
        }
    }

    /**
     * The phone length is held in ValidationConfig, which PhoneNumberRule reads. The rule is put
     * once, and later calls only change the length or switch it off. For example, phoneMaxLength
     * 10 enables it with length 10, while 0 disables it.
     */
    private fun setPhoneRule(phoneEt: TextInputEditText, phoneLength: Int) {
        if (phoneLength > 0) {
            ValidationConfig.setPhoneRuleEnabled(true)
            ValidationConfig.setPhoneLength(phoneLength)
            if (!isPhoneRuleAdded) {
                validator.put(phoneEt, PhoneNumberRule(1))
                isPhoneRuleAdded = true
            }
        } else {
            ValidationConfig.setPhoneRuleEnabled(false)
        }
    }

    /**
     * The first settings entry for the country limits typing and enables ZipCodeRule with that
     * count; for example, a count of 5 sets both to 5. Without an entry, the rule is switched off
     * and the limit falls back to R.integer.zipCodeMax.
     */
    private fun setPostalCodeRule(zipCodeInput: TextInputEditText, countryId: Int) {
        var found = false
        for (postalCode in spHelper.generalSettings.validations.postalCodeCountCountries) {
            if (postalCode.countryId != countryId) continue
            // Every caller passes zipCodeEt as zipCodeInput, so the filters and the rule are on
            // the same view.
            zipCodeEt.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(postalCode.postalCodeCount))
            ValidationConfig.setZipRuleEnabled(true)
            ValidationConfig.setZipLength(postalCode.postalCodeCount)
            if (!zipRuleAdded) {
                validator.put(zipCodeInput, ZipCodeRule(1))
                zipRuleAdded = true
            }
            found = true
            break
        }
        if (!found) {
            ValidationConfig.setZipRuleEnabled(false)
            zipCodeEt.filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(zipCodeInput.resources.getInteger(R.integer.zipCodeMax)))
        }
    }

    /**
     * Switches the zip field to digits for listed countries; nothing here switches it back.
     */
    private fun setZipCodeNumericKeyboard(countryId: Int) {
        val numericCountries = spHelper.generalSettings.validations.postalCodeNumericKeyboardCountries
        for (numericCountryId in numericCountries) {
            if (numericCountryId == null || numericCountryId != countryId) continue
            zipCodeEt.inputType = InputType.TYPE_CLASS_NUMBER
        }
    }

    /**
     * Hides the zip field for listed countries; nothing here shows it again. Null entries are
     * skipped.
     */
    private fun hidePostalCodeForCountry(countryId: Int) {
        val hideZipCountries = spHelper.generalSettings.validations.postalCodeHideCountries
        for (hiddenCountryId in hideZipCountries) {
            if (hiddenCountryId == null || hiddenCountryId != countryId) continue
            zipCodeEt.visibility = View.GONE
        }
    }

    /**
     * Only disables the zip rule, for countries not in the required list; it never enables it.
     * Combined with setPostalCodeRule(), whichever of the two runs last decides the state.
     */
    private fun checkPostalCodeRequirement(countryId: Int?) {
        var isRequired = false
        for (requiredCountryId in spHelper.generalSettings.validations.postalCodeRequiredCountries) {
            if (requiredCountryId == countryId) {
                isRequired = true
            }
        }
        if (!isRequired) {
            ValidationConfig.setZipRuleEnabled(false)
        }
    }

    /**
     * The checkbox appears only for countries in receiverPhoneCountryIds, with the configured text
     * and default checked state. onValidationSucceeded() sends its state only while it is visible.
     */
    private fun updatePhonePermission(countryId: Int) {
        val phoneCheckbox = spHelper.generalSettings.receiverPhoneCheckbox
        if ((phoneCheckbox.receiverPhoneCountryIds ?: emptyList()).contains(countryId)) {
            wheretogo_cb_phone_permission?.text = phoneCheckbox.text ?: ""
            wheretogo_cb_phone_permission?.visibility = View.VISIBLE
            wheretogo_cb_phone_permission?.isChecked = phoneCheckbox.isChecked == true
        }
    }

    /**
     * Empties the form and forgets the chosen saved address (index 0, id -1) and the phone
     * country. The zip field is emptied only when it is visible.
     */
    private fun clearForm() {
        nameEt.setText("")
        phoneEt.setText("")
        addressEt.setText("")
        companyEt.setText("")
        clearLocationSelection()
        selectedPhoneCountryId = 0
        selectedAddressIndex = 0
        addressId = -1
        if (countryCodeSp.visibility == View.VISIBLE) {
            countryCodeSp.setSelection(0)
        }
        // In state mode, the location spinners return to their placeholders and stay visible;
        // otherwise they are hidden.
        if (showStateInfoFlag) {
            stateSp.visibility = View.VISIBLE
            cityByStateSp.visibility = View.VISIBLE
            sendingPlaceSp.visibility = View.VISIBLE
            setExtIntNoVisible(true)
            stateSp.setSelection(0)
            cityByStateSp.setSelection(0)
            sendingPlaceSp.setSelection(0)
            extIntNoEt.setText("")
        } else {
            stateSp.visibility = View.GONE
            cityByStateSp.visibility = View.GONE
            sendingPlaceSp.visibility = View.GONE
            setExtIntNoVisible(false)
        }
        if (zipCodeEt.visibility == View.VISIBLE) {
            zipCodeEt.setText("")
        }
        if (isLocationSearchEnabled()) {
            wheretogo_ll_location_area.visibility = View.VISIBLE
        }
    }

    private fun clearLocationSelection() {
        if (isLocationSearchEnabled()) {
            selectedCityId = 0
            selectedDistrictId = 0
            selectedRegionId = 0
            citySp.setSelection(0)
            districtSp.setSelection(0)
            regionSp.setSelection(0)
        }
    }

    /**
     * In surname mode, the rule uses the surname regex from the current general settings value, or
     * null when no value is present. Otherwise it is a plain required rule with a minimum of 5.
     */
    private fun createNameRule(surnameRequired: Boolean): QuickRule<EditText> {
        return if (surnameRequired) {
            val settings = appBehaviour.generalSettings.value as GeneralSettingsModel?
            SurnameQuickRule(R.string.valid_require_field, R.string.valid_min_5_required,
                    R.string.valid_surname, settings?.validations?.surnameRegex)
        } else {
            RequireQuickRule(5, R.string.valid_require_field, R.string.valid_min_5_required, false)
        }
    }

    /**
     * Fills the contact fields from a request. phoneCountryId must be non-null because of the !!.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun bindReceiverInfo(request: ShippingAddressRequest, surnameRequired: Boolean?) {
        nameEt.setText(request.contactName)
        phoneEt.setText(request.phone)
        addressEt.setText(request.addressLine)
        selectedPhoneCountryId = request.phoneCountryId!!
        companyEt.setText(request.sendingPlaceValue)
        selectCountryById()
    }

    /**
     * Stores the server-verified location in CheckoutSession, then posts a CityModel built from
     * the session to the shared view model. postValue() delivers it on the main thread.
     */
    private fun updateVerifiedLocation(location: ShoppingCartVerifiedLocationModel) {
        CheckoutSession.setVerifiedAddress(location.address)
        CheckoutSession.setVerifiedCityName(location.cityName)
        CheckoutSession.setVerifiedRegionIds(location.regionIdList)
        CheckoutSession.setSearchedAddress(location.address)
        sharedViewModel.cityLiveData.postValue(CityModel(CheckoutSession.getSelectedAddressId(),
                CheckoutSession.getLocationTitle(), CheckoutSession.getLocationDetail(), CheckoutSession.getLocationCity()))
    }

    /**
     * Both lists land in their observers. cityByStateSp is shown at once, even before a state is
     * chosen.
     */
    private fun loadStatesAndSendingPlaces() {
        viewModel.fetchStates()
        viewModel.fetchSendingReasons()
        cityByStateSp.visibility = View.VISIBLE
    }

    /**
     * Stops at the first receiver row without a shipping address: it flags the row, scrolls to it
     * and returns false. Rows that are not receivers, such as the footer, are ignored, and an
     * empty list passes.
     */
    private fun validateReceivers(): Boolean {
        val items = receiverAdapter?.items
        if (!items.isNullOrEmpty()) {
            for (i in items.indices) {
                val item = items[i]
                if (item is ReceiverModel && item.shippingAddress == null) {
                    item.error = true
                    scrollToReceiver(i)
                    return false
                }
            }
        }
        return true
    }

    private fun setupStepView() {
        // The step bar appears only in checkout, and only when the session asks for it, with ORDER
        // marked as the current step.
        if (!isOrderUpdateFlow() && CheckoutSession.showsCheckoutSteps()) {
            // CheckoutSteps works the steps out from the current cart on every call.
            step_view.visibility = View.VISIBLE
            step_view.setSteps(CheckoutSteps.stepTitles(requireContext()),
                    CheckoutSteps.indexOf(CheckoutSteps.Step.ORDER))
        }
    }

    private fun initAdapter() {
        receiverAdapter = CheckoutSummaryAdapter(false) { action ->
            when (action.type) {
                // Opens another instance of this fragment for the tapped receiver and offers the
                // other receivers' addresses as recommendations.
                CheckoutSummaryAdapter.ClickAction.GROUP_ADD -> {
                    if (action.model is ReceiverModel) {
                        val recommendations = getRecommendations(action.position)
                        val model = action.model as ReceiverModel
                        putFragmentToBackStack(newInstance(model, recommendations), null, null)
                    }
                }
                CheckoutSummaryAdapter.ClickAction.GROUP_DETAIL_PAGE -> {
                    if (action.model is ReceiverModel) {
                        val model = action.model as ReceiverModel
                        // additionalProductInfo must be present to open the detail dialog.
                        PageDetailDialog(requireContext(), model.products ?: emptyList(),
                                model.additionalProductInfo!!.deliveryText).show()
                    }
                }
                CheckoutSummaryAdapter.ClickAction.NOTIFY_ADAPTER -> receiverAdapter?.notifyDataSetChanged()
                CheckoutSummaryAdapter.ClickAction.CANCEL_DISCOUNT -> viewModel.cancelDiscount()
                // The discount screen opens only when the cart has a campaign. Without cart
                // options, nothing happens.
                CheckoutSummaryAdapter.ClickAction.DISCOUNT -> {
                    val options = CheckoutSession.getShoppingCartDetail()?.options
                    if (options != null) {
                        if (!options.hasCampaign) {
                            createDialog(R.string.has_campaign_error, R.string.warning_info) {}.show()
                        } else {
                            putFragmentToBackStack(DiscountFragment.create(), null, null)
                        }
                    }
                }
                CheckoutSummaryAdapter.ClickAction.MESSAGE -> {
                    val message = action.message
                    if (message != null) {
                        createMessageDialog(message, getString(R.string.warning_info)) {}.show()
                    }
                }
                CheckoutSummaryAdapter.ClickAction.SHOW_MODAL -> {
                    val popupModal = action.model as? PopUpModal
                    if (popupModal != null) {
                        findNavController().navigate(GlobalDirections.popUpModal(popupModal))
                    }
                }
                else -> {}
            }
        }
        // Nested scrolling is off so the list scrolls with the outer wheretogo_sv, which
        // scrollToReceiver() moves.
        val recyclerView = groupRv
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = receiverAdapter
    }

    /**
     * Collects the addresses of every receiver row except the tapped one and puts a "new" entry,
     * with only a contact name, at the front. For rows [A with address, B tapped, C without
     * address], the result is [new, A]. With no other addresses, no "new" entry is added.
     */
    private fun getRecommendations(position: Int?): ArrayList<RecommendationModel> {
        val items = receiverAdapter?.items
        val recommend = ArrayList<RecommendationModel>()
        for (i in items!!.indices) {
            val item = items[i]
            if (item is ReceiverModel && (position == null || i != position)) {
                if (item.shippingAddress != null) {
                    recommend.add(RecommendationModel(item.shippingAddress!!, item.option))
                }
            }
        }
        if (recommend.isNotEmpty()) {
            recommend.add(0, RecommendationModel(
                    ShippingAddressRequest().apply { contactName = getString(R.string.wheretogo_recommended_new) }, null))
        }
        return recommend
    }

    /**
     * The adapter is created only once; a later call adds more items to it.
     */
    private fun showRecommendations(recommendations: ArrayList<RecommendationModel>) {
        wheretogo_recommendation_cv.visibility = View.VISIBLE
        if (recommendationAdapter == null) {
            recommendationAdapter = RecommendationAdapter(RecommendationViewHolder::class.java,
                    R.layout.wheretogo_recommend_row) { recommendation: RecommendationModel ->
                if (recommendation.address?.id != null) {
                    hideContentPopUp()
                    bindReceiverInfo(recommendation.address!!, recommendation.options?.isSurnameRequired)
                } else {
                    if (recommendedSelected) clearForm()
                    recommendedSelected = true
                }
            }
        }
        val recyclerView = wheretogo_recommendation_rv
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = recommendationAdapter
        recommendationAdapter!!.addItem(recommendations)
    }

    /**
     * The first matching step wins: additional products, then card message, then payment, then
     * invoice. Payment applies to logged-in users who skip the invoice, and a default payment type
     * is posted sticky for that screen.
     */
    private fun goToNextStep() {
        SegmentCheckoutTracker.onStepCompleted(SegmentCheckoutStep.Address)
        if (CheckoutSession.hasAdditionalProducts()) {
            putFragmentToBackStack(AdditionalProductsFragment.create(), null, null)
        } else if (CheckoutSession.hasCardMessage()) {
            putFragmentToBackStack(CardMessageFragment.newInstance(), null, null)
        } else if (spHelper.isLoggedIn && CheckoutSession.isInvoiceSkipped()) {
            val paymentType = PaymentTypeProvider.INSTANCE.createDefaultItem(requireContext())
            EventBus.getDefault().postSticky(InvoiceToPaymentEvent(paymentType, CheckoutSession.getShoppingCartDetail()))
            putFragmentToBackStack(OtherPaymentFragment.Companion.create(), null, null)
        } else {
            putFragmentToBackStack(InvoiceFragment.newInstance(), null, null)
        }
    }

    /**
     * Adds the row's y inside the list to the list's y, giving the row's offset within the outer
     * scroll view.
     */
    fun scrollToReceiver(index: Int) {
        val recyclerView = groupRv
        if (recyclerView.layoutManager != null) {
            val y = recyclerView.y + recyclerView.getChildAt(index).y
            wheretogo_sv.smoothScrollTo(0, y.toInt())
        }
    }

    /**
     * Logs begin_checkout with item bundles and the cart total, then reports the same cart to
     * Segment as checkout started.
     */
    private fun trackBeginCheckout() {
        val bundles = AnalyticsBundleHelper.buildItemBundles(CheckoutSession.getShoppingCartDetail().shoppingCartItems,
                { it.product?.productCode }, { it.product?.productName }, categorySelector = { it.product?.productCategory })
        val totalPrice = CheckoutSession.getShoppingCartDetail().totalPrice
        analyticsManager.logEvent("begin_checkout", bundles, totalPrice?.total,
                CheckoutSession.getShoppingCartDetail().totalPrice?.currency)
        val shoppingCartDetail = CheckoutSession.getShoppingCartDetail()
        val segmentCart = shoppingCartDetail.toSegmentCart()
        val cartType = SegmentManager.cartTypeOf(shoppingCartDetail.isClap())
        val segmentProducts = shoppingCartDetail.toSegmentProducts()
        segmentManager.trackCheckoutStarted(segmentCart, cartType, segmentProducts)
    }

    /**
     * Without a cid, this builds and saves a checkout address; with a cid, it updates the order's
     * receiver.
     */
    override fun onValidationSucceeded() {
        if (TextUtils.isEmpty(cid)) {
            val shippingAddressRequest = ShippingAddressRequest()
            shippingAddressRequest.addressLine = addressEt.text.toString()
            shippingAddressRequest.contactName = nameEt.text.toString()
            if (addressId >= 0) {
                shippingAddressRequest.id = addressId
            }
            shippingAddressRequest.phone = phoneEt.text.toString()
            // Hidden fields are left out, so a hidden company, zip or ext/int field adds nothing
            // even when it holds text.
            if (companyTil.visibility == View.VISIBLE) {
                if (!TextUtils.isEmpty(companyEt.text.toString())) {
                    shippingAddressRequest.sendingPlaceValue = companyEt.text.toString()
                }
            }
            // Only positive ids are sent; the placeholder's -1 and an unset 0 are left out.
            if (selectedPhoneCountryId > 0) {
                shippingAddressRequest.phoneCountryId = selectedPhoneCountryId
            }
            if (zipCodeEt.visibility == View.VISIBLE) {
                shippingAddressRequest.postalCode = zipCodeEt.text!!.toString()
            }
            if (extIntNoEt.visibility == View.VISIBLE) {
                shippingAddressRequest.extIntNo = extIntNoEt.text!!.toString()
            }
            shippingAddressRequest.searchAddressLine = addressEt.text.toString()
            shippingAddressRequest.cityId = selectedCityId
            // Sends the key at the spinner's current position; the placeholder gives 0.
            sendingPlaceAdapter?.let { adapter ->
                val item = adapter.getItem(sendingPlaceSp.selectedItemPosition) as BaseItemModel
                shippingAddressRequest.sendingPlaceId = item.key
            }
            if (wheretogo_cb_phone_permission?.visibility == View.VISIBLE) {
                shippingAddressRequest.receiverPhoneAllow = wheretogo_cb_phone_permission?.isChecked ?: false
            }
            var deliveryOptionId = 0
            if (wheretogo_spn_delivery_options.visibility == View.VISIBLE) {
                val item = wheretogo_spn_delivery_options.selectedItem as BaseItemModel
                deliveryOptionId = item.key
            }
            // A single receiver from the list uses its own identifiers, while the add_address form
            // uses those of receiverModel.
            if (isSingleReceiver) {
                viewModel.saveShippingAddress(shippingAddressRequest,
                        receiverList?.get(0)?.addressIdentifiers ?: emptyList(), deliveryOptionId)
            } else {
                viewModel.saveShippingAddress(shippingAddressRequest,
                        receiverModel?.addressIdentifiers ?: emptyList(), deliveryOptionId)
            }
            return
        }
        // Order update: a confirmation is shown only when the address may be updated and an
        // address-related value differs from the stored info. Name and phone changes alone go
        // straight through. For example, stored cityId 5 with selectedCityId 7 opens the dialog.
        var isInfoChanged = false
        val receiverInfo = viewModel.orderReceiverInfo.value
        if (receiverInfo != null && receiverInfo.isAddressUpdatable.isTrue()) {
            isInfoChanged = receiverInfo.address != addressEt.text.toString() ||
                    receiverInfo.sendingPlaceValue != companyEt.text.toString() ||
                    receiverInfo.cityId != selectedCityId ||
                    receiverInfo.districtId != selectedDistrictId ||
                    receiverInfo.regionId != selectedRegionId
        }
        if (isInfoChanged) {
            showUpdateConfirmationDialog()
        } else {
            submitReceiverInfo(false)
        }
    }

    /**
     * confirmed is true only when called from the dialog's positive button.
     */
    private fun submitReceiverInfo(confirmed: Boolean) {
        viewModel.updateReceiverInfo(nameEt.text.toString(), phoneEt.text.toString(), selectedPhoneCountryId,
                addressEt.text.toString(), companyEt.text.toString(), selectedCityId, selectedDistrictId,
                selectedRegionId, confirmed, opid, cid, oid)
    }

    /**
     * The positive button confirms the address change and submits it; the negative button only
     * closes the dialog, so nothing is sent.
     */
    private fun showUpdateConfirmationDialog() {
        InfoDialog()
                .cancelable(true)
                .autoDismiss(true)
                .image(R.drawable.vc_dialog_location_pin)
                .imageHeight(dpToPx(82))
                .content(getString(R.string.update_address_confirmation_dialog_text))
                .contentTextSize(14f)
                .contentTextColor(R.color.color_black)
                .isHorizontalActionButtons(true)
                .actionButtonsOrientation(InfoDialog.ButtonOrientation.HORIZONTAL)
                .positiveButton(getString(R.string.update_address_confirmation_dialog_positive),
                        InfoDialog.ButtonConfig(backgroundColor = R.color.cs_green, textColor = R.color.color_white,
                                rippleColor = com.rallemex.corev2.R.color.colorAccent))
                .negativeButton(getString(R.string.update_address_confirmation_dialog_negative),
                        InfoDialog.ButtonConfig(strokeColor = R.color.cs_stroke, textColor = R.color.color_black,
                                rippleColor = R.color.gray))
                .onPositive { dialog ->
                    dialog.dismiss()
                    submitReceiverInfo(true)
                }
                .onNegative { dialog -> dialog.dismiss() }
                .show(this)
    }

    /**
     * Saripaar failures are handed to showValidationError().
     */
    override fun onValidationFailed(errors: MutableList<ValidationError>) {
        showValidationError(errors)
    }

    /**
     * Returning false lets the spinner still open after the keyboard is hidden.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        hideKeyboard()
        return false
    }

    /**
     * A field's error is cleared as soon as its rules pass.
     */
    override fun onAllRulesPassed(view: View) {
        hideValidationError(view)
    }

    /**
     * When the current destination is the auth screen and the user is logged in, the stack pops
     * back to the graph's start destination and keeps it; otherwise one entry is popped. It always
     * returns true, so the press is handled here.
     */
    override fun onBackPressed(): Boolean {
        val navController = findNavController()
        val isAuthDestination = navController.currentBackStackEntry?.destination?.id == R.id.authFragment
        if (isAuthDestination && spHelper.isLoggedIn) {
            navController.popBackStack(navController.graph.startDestination, false)
        } else {
            navController.popBackStack()
        }
        return true
    }

    /**
     * Opens the picker for phone rows; the result comes back in onActivityResult() with
     * PICK_CONTACT_REQUEST.
     */
    fun openContactPicker() {
        startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI),
                PICK_CONTACT_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Resetting the saved-address spinner to its prompt clears the form through its listener.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == PICK_CONTACT_REQUEST) {
            wheretogo_spn_addresses?.setSelection(0)
        }
        // The 200 ms delay lets that spinner callback run before the contact data is written, so
        // it does not wipe the new values.
        Handler().postDelayed({
            if (resultCode == Activity.RESULT_OK && data != null && requestCode == PICK_CONTACT_REQUEST) {
                val contactId = data.data?.lastPathSegment
                // Looks up the picked phone row by the last path segment of the returned URI and
                // reads data4 and display_name.
                val cursor = activity?.contentResolver?.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        arrayOf("data4", "display_name"), "_id=?", arrayOf(contactId), null)
                if (cursor != null) {
                    if (cursor.count > 0) {
                        cursor.moveToFirst()
                        val number = cursor.getString(cursor.getColumnIndex("data4"))
                        if (!TextUtils.isEmpty(number)) {
                            // Every "+" is removed, so "+905551112233" becomes "905551112233".
                            if (number.startsWith("+")) {
                                phoneEt.setText(number.replace("+", ""))
                            } else {
                                phoneEt.setText(number)
                            }
                        }
                        val contactName = cursor.getString(cursor.getColumnIndex("display_name"))
                        if (!TextUtils.isEmpty(contactName)) {
                            nameEt.setText(contactName)
                        }
                    }
                    cursor.close()
                }
            }
        }, 200L)
    }

    /**
     * Shows the read-contacts rationale and leaves the request to the dialog's answer.
     */
    fun showContactsRationale(request: PermissionRequest) {
        showRationaleDialog(R.string.permission_read_contacts, request)
    }

    companion object {
        /**
         * Ties startActivityForResult() to the check in onActivityResult().
         */
        private const val PICK_CONTACT_REQUEST = 1991

        /**
         * The keys must match those read in onViewCreated(). An empty recommendation list shows no
         * recommendations.
         */
        fun newInstance(model: ReceiverModel, recommend: ArrayList<RecommendationModel>): WhereToGoFragment {
            return WhereToGoFragment().withArgs(
                    "add_address" to model,
                    "remommend_adress" to recommend
            )
        }

        /**
         * All ids default to null. onViewCreated() enters the order-update flow only when both cid
         * and oid are non-null.
         */
        fun newInstanceForOrder(cid: String? = null, oid: String? = null, opid: String? = null,
                                isAddressUpdatable: Boolean = false): WhereToGoFragment {
            return WhereToGoFragment().withArgs(
                    "CID" to cid,
                    "OID" to oid,
                    "OPID" to opid,
                    "is_address_updatable" to isAddressUpdatable
            )
        }
    }
}
