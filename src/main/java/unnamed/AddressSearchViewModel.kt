/*
 * Fetches saved addresses, verifies an address, suggests addresses as the user types and changes
 * the region for the current product selection, publishing each result through its own LiveData.
 * Each method builds a request, sends it through api's call and writes the response in the
 * callback. Suggestion requests share lastSuggest, so repeated or stale queries are not published.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.AddressSecondaryViewModel
import com.seltavel.codex.models.AddressVerifyRequest
import com.seltavel.codex.models.AddressVerifyViewModel
import com.seltavel.codex.models.AddressViewModel
import com.seltavel.codex.models.ProductDetailSelectionRequestModel
import com.seltavel.codex.models.SearchAddressVerifyResponse

class AddressSearchViewModel(private var api: Api,
                             private val spHelper: PreferenceHelper) : CoreViewModel() {

    /**
     * Trimmed text of the latest suggestion query, checked both before sending and inside each
     * response.
     */
    private var lastSuggest = ""

    val addresses = MutableLiveData<List<AddressViewModel>>()
    val verifyResult = MutableLiveData<AddressVerifyViewModel>()
    val searchVerifyResult = MutableLiveData<SearchAddressVerifyResponse>()
    val suggestions = MutableLiveData<List<AddressSecondaryViewModel>?>()
    val regionChanged = MutableLiveData<Boolean>()

    fun loadAddresses() {
        // Without a stored token no request is sent, and addresses keeps its previous value.
        if(!spHelper.hasToken()) return
        api.customerAddressGet().call(true) {
            addresses.value = it.addresses
        }
    }

    fun verifyAddress(address: String, secondAddress: String?, latitude: Double? = null,
                     longitude: Double? = null, addressId: Int? = null, search: Boolean = false) {
        val request = AddressVerifyRequest()
        request.setAddress(address)
        if(secondAddress != null) request.setSecondAddress(secondAddress)
        // Coordinates are sent only as a pair; if either one is null, both are left out.
        if(latitude != null && longitude != null) {
            request.setLatitude(latitude)
            request.setLongitude(longitude)
        }
        if (addressId != null)
            request.setAddressId(addressId)
        // search picks both the endpoint and the LiveData that gets the response.
        if (search) {
            api.searchAddressVerifyPost(request).call(true) {
                searchVerifyResult.value = it
            }
        } else {
            api.addressVerifyPost(request).call(true) {
                verifyResult.value = it
            }
        }
    }

    fun suggestAddress(suggest: String) {
        if(lastSuggest == suggest.trim()) {
            // Re-assigning the same value notifies observers again without sending a request.
            suggestions.value = suggestions.value
            return
        }
        lastSuggest = suggest.trim()
        // For example, "ab " trims to "ab", which has length 2, so suggestions clears to null.
        // lastSuggest was already updated, so typing the same text again hits the check above.
        if(suggest.trim().length < 3) {
            suggestions.value = null
            return
        }
        val query = lastSuggest
        api.addressSuggestCh(query).call(true) {
            // A response for "Bahn" that arrives after the user typed "Bahnh" is dropped, because
            // lastSuggest has changed.
            if(query == lastSuggest) suggestions.value = it.addressList
        }
    }

    fun changeRegion() {
        val selection = CartHolder.RealtimeSelectionStoreHolder.getInstance().getCurrentSelection()
        val request = ProductDetailSelectionRequestModel()
        request.productId = selection?.productId

        request.setVariantId(selection?.selectedVariant?.id)
        request.setQuantity(selection?.quantity)
        request.setSameDay(selection?.isSameDay() ?: false)
        api.productChangeRegionPost(request).call(true) {
            // If the product is available, the selection is updated. If availability is null, the
            // default error is shown. Otherwise a redirect event carries the response's message
            // and link.
            if(it?.productAvailable?.isAvailable == true) {
                selection?.updateSelection(it)
                regionChanged.value = true
            } else if(it?.productAvailable == null) {
                coreInteractor.value = CoreInteractor(EventType.SHOW_DEFAULT_ERROR)
            } else {
                coreInteractor.value = CoreInteractor(
                        type = EventType.SHOW_REDIRECT,
                        message = it.productAvailable!!.message,
                        redirectLink = it.productAvailable!!.redirectLink
                )
            }
        }
    }
}
