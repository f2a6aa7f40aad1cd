/*
 * Backs a checkout screen where the shopper picks or edits where an order goes. It posts shipping
 * and receiver data to the Api, fetches address, location, delivery and sending-reason lists, and
 * publishes each result on its own MutableLiveData for the screen to observe. Most requests go
 * through call or callWithError, while cancelDiscount, fetchShowWalletPayment, fetchAddress and
 * fetchReceiver run inside launchAsync and await each step in turn. State that outlives the screen
 * is written to OrderStepHelper (wallet payment, cart detail, invoice info) and to appBehaviour
 * (general settings, create-offer flag).
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.rallemex.network.usecases.GeneralSettingsUseCase
import com.rallemex.corev2.extension.isTrue
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.AddressViewModel
import com.seltavel.codex.models.BaseItemModel
import com.seltavel.codex.models.CountryViewModel
import com.seltavel.codex.models.OrderReceiverInfo
import com.seltavel.codex.models.ReceiverAddressModel
import com.seltavel.codex.models.ReceiverContinueModel
import com.seltavel.codex.models.ShippingAddressRequest
import com.seltavel.codex.models.ShippingAddressesRequest
import com.seltavel.codex.models.ShoppingCartViewModel
import com.seltavel.codex.models.UpdateOrderReceiverInfoRequestModel
import com.seltavel.codex.models.UpdateOrderReceiverInfoViewModel
import io.reactivex.disposables.Disposable
import unnamed.CallAwaiter.await

class WhereToGoViewModel(
    private var api: Api,
    private val analyticsManager: AnalyticsHub,
    private val spHelper: CountryAndLanguagePreferences,
    private val appBehaviour: AppBehaviour,
    private val generalSettingsUseCase: GeneralSettingsUseCase
) : CoreViewModel() {

    val shoppingCart = MutableLiveData<ShoppingCartViewModel>()
    val addresses = MutableLiveData<List<AddressViewModel>>()
    val countries = MutableLiveData<List<CountryViewModel>>()
    val cities = MutableLiveData<List<BaseItemModel>>()
    val orderReceiverInfo = MutableLiveData<OrderReceiverInfo>()
    val updatedReceiverInfo = MutableLiveData<UpdateOrderReceiverInfoViewModel>()
    val errorMessage = MutableLiveData<ApiError>()
    val deliveryOptionList = MutableLiveData<List<BaseItemModel>>()
    val states = MutableLiveData<List<BaseItemModel>>()
    val receiverAddress = MutableLiveData<ReceiverAddressModel>()
    /**
     * checkoutCart, discountCart and receiverCart share one type, but each is fed by a different
     * call: saveShippingAddress, cancelDiscount and continueCheckout, in that order.
     */
    val checkoutCart = MutableLiveData<ShoppingCartViewModel>()
    val discountCart = MutableLiveData<ShoppingCartViewModel>()
    val receiverCart = MutableLiveData<ShoppingCartViewModel>()
    val sendingReasonList = MutableLiveData<List<BaseItemModel>>()
    val districts = MutableLiveData<List<BaseItemModel>>()
    val regions = MutableLiveData<List<BaseItemModel>>()
    val citiesByState = MutableLiveData<List<BaseItemModel>>()
    val paymentOptions = MutableLiveData<List<BaseItemModel>>()
    val sendingReasons = MutableLiveData<List<BaseItemModel>>()

    /**
     * A cart posted here asks the screen to run its form validation again.
     */
    val revalidateEvent = MutableLiveData<ShoppingCartViewModel>()

    /**
     * Holds the live general-settings subscription, null until loadGeneralSettings first runs, so
     * both dispose calls use safe calls.
     */
    private var generalSettingsSubscription: Disposable? = null

    /**
     * The wallet payment is fetched at construction only for logged-in users, and cancelDiscount
     * makes the same check before fetching it again.
     */
    init {
        if (spHelper.isLoggedIn()) {
            fetchShowWalletPayment()
        }
    }

    fun saveShippingAddress(
        address: ShippingAddressRequest,
        shoppingCartIdList: List<String>?,
        deliveryOptionId: Int
    ) {
        // Optional fields are filled only when they carry a value: a null id list leaves the
        // request's own list untouched, and a deliveryOptionId of 0 or below is not set, so 0 and
        // -3 are sent the same way.
        val data = ShippingAddressesRequest().apply {
            this.address = address
            if (shoppingCartIdList != null) {
                shoppingCartIdentifierList = shoppingCartIdList
            }
            if (deliveryOptionId > 0) {
                this.deliveryOptionId = deliveryOptionId
            }
        }

        api.checkoutReceiverAddressPost(data).call(showLoading = true) {
            // The event is tracked inside the result callback of the post, just before
            // checkoutCart is updated, not when the request is sent.
            analyticsManager.trackEventBundles("add_shipping_info", null, null, null)
            checkoutCart.value = it
        }
    }

    fun continueCheckout(reqList: List<ShippingAddressesRequest>) {
        // All address requests go in one ReceiverContinueModel, so a single post covers every
        // entry in reqList.
        val data = ReceiverContinueModel().apply {
            setList(reqList)
        }

        api.checkoutReceiverContinuePost(data).call(showLoading = true) {
            receiverCart.value = it
        }
    }

    fun updateReceiverInfo(
        name: String, phone: String, countryId: Int, address: String,
        companyOrSchool: String, cityId: Int, districtId: Int, regionId: Int,
        isAddressChange: Boolean, orderProductToken:String?,supplierCode:String?,orderCode:String?
    ) {
        val data = UpdateOrderReceiverInfoRequestModel().apply {
            // The mapping does not follow the names: supplierCode goes to setToken and orderCode
            // to setOrderToken.
            setToken(supplierCode)
            setOrderToken(orderCode)
            setOrderProductToken(orderProductToken)
            setOrderReceiverInfo(OrderReceiverInfo().apply {
                receiverName = name
                setPhone(phone)
                sendingPlaceValue = companyOrSchool
                // Only phoneCountryId is guarded. cityId, districtId and regionId are copied as
                // given, so a 0 is sent as 0.
                if (countryId > 0) this.phoneCountryId = countryId
                setAddress(address)
                this.cityId = cityId
                this.districtId = districtId
                this.regionId = regionId
                setIsAddressChange(isAddressChange)
            })
        }

        // The result is a pair of the updated info and an ApiError. The success value is checked
        // first, and if both are null nothing is posted. On the error path the progress bar is
        // hidden here before errorMessage is set.
        api.customerUpdateOrderReceiverInfoPut(data).callWithError(showLoading = true) { result ->
            if (result.first != null){
                updatedReceiverInfo.value = result.first
            } else if (result.second != null) {
                hideProgressBar()
                errorMessage.value = result.second
            }
        }
    }

    fun fetchOrderReceiverInfo(cid: String, oid: String, opid: String?) {
        // The Api takes the order id before the customer id, the reverse of this method's
        // parameters, so fetchOrderReceiverInfo("c1", "o9", null) asks for order o9 of customer
        // c1.
        api.customerOrderReceiverInfoGet(oid, cid, opid).call(showLoading = true) {
            orderReceiverInfo.value = it.receiverInfo
        }
    }

    fun fetchSendingReasons() {
        api.getCheckOutSendingReasonGetCh().call {
            sendingReasons.value = it.sendingPlaces
        }
    }

    fun cancelDiscount() {
        launchAsync(true) {
            val discountRequest = api.checkoutCancelDiscountPost(false)
            // If the cancel response has no data, nothing below runs and discountCart keeps its
            // old value.
            val result = await(discountRequest).data
            result?.let {
                if (spHelper.isLoggedIn()) {
                    // For logged-in users the wallet payment is awaited before the cart detail is
                    // stored and discountCart is posted, so observers of discountCart run after
                    // the wallet state has been refreshed.
                    OrderStepHelper.setWalletPayment(await(api.getShowWalletPayment(0)).data)
                }
                OrderStepHelper.setCartDetail(it.shoppingCart)
                discountCart.value = it
            }
        }
    }

    fun fetchShowWalletPayment() {
        launchAsync {
            val showWalletRequest = api.getShowWalletPayment(0)
            OrderStepHelper.setWalletPayment(await(showWalletRequest).data)
        }
    }

    fun fetchAddress() {
        launchAsync(true) {
            val addressesRequest = api.customerAddressGet()
            await(addressesRequest).run {
                // Only a SUCCESS status updates addresses, and any other status leaves the
                // previous list. A successful response without data posts null.
                if (status == ResultStatus.SUCCESS) {
                    addresses.value = data?.addresses
                }
            }
        }
    }

    fun fetchCities() {
        api.locationCitiesGetCh(null).call {
            it?.let { d ->
                cities.value = d.cities
            }
        }
    }

    fun fetchCitiesByState(stateId: Int) {
        api.getLocationCitiesByStateGetCh(stateId).call { result ->
            result?.cities.let { data ->
                if (!data.isNullOrEmpty())
                    // Results by state go into citiesByState, not cities. A null or empty list
                    // leaves the previous cities of the state in place.
                    citiesByState.value = data
            }
        }
    }

    /**
     * Reloads the general settings into appBehaviour, whose validations give the surname rule of
     * the receiver's name its pattern.
     */
    fun loadGeneralSettings() {
        // The old subscription is disposed first, so calling this twice does not leave two
        // subscriptions feeding appBehaviour.generalSettings.
        generalSettingsSubscription?.dispose()
        generalSettingsSubscription = generalSettingsUseCase.execute(Unit, appBehaviour.generalSettings::accept)
    }

    override fun onCleared() {
        // The settings subscription is disposed here. The Api calls above are not handled in this
        // override.
        generalSettingsSubscription?.dispose()
        super.onCleared()
    }

    fun fetchCountries() {
        api.commonCountriesGet().call(showLoading = true) {
            countries.value = it.countries
        }
    }

    fun fetchDeliveryOptions() {
        api.deliveryOptionGet().call {
            deliveryOptionList.value = it.deliveryOptions
        }
    }

    fun fetchStates() {
        api.getLocationStatesGetCh().call { result ->
            result?.states?.let { data ->
                if (!data.isNullOrEmpty())
                    states.value = data
            }
        }
    }

    fun fetchReceiver() {
        launchAsync(true) {
            val receiverRequest = api.checkoutReceiverAddressGet()
            await(receiverRequest).run {
                if (status == ResultStatus.SUCCESS) {
                    receiverAddress.value = data
                }
            }
            // Guests stop after the receiver address. Invoice info is requested only after the
            // receiver step has finished, whatever its status.
            if (!spHelper.isLoggedIn()) return@launchAsync
            val invoiceInfo = api.customerInfoGet()
            await(invoiceInfo).run {
                if (status == ResultStatus.SUCCESS) {
                    // On success the invoice info is stored even when data is null, in which case
                    // null is stored, and the create-offer flag is pushed from the same response.
                    OrderStepHelper.setInvoiceInfo(
                        data?.let {
                            InvoiceInfoMapper.toInvoiceInfoRequest(
                                it
                            )
                        }
                    )
                    appBehaviour.showCreateOfferLink.accept(
                        data?.customer?.showCreateOfferLink.isTrue()
                    )
                }
            }
        }
    }
}
