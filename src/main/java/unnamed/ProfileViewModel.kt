/*
 * Holds a profile screen's LiveData and fills it from API calls for customer info, sender info and
 * countries. Each method builds a request from the Api and passes a success lambda to call, from
 * CoreViewModel; the lambda writes the response into one LiveData. Update methods first assemble
 * the nested request models from plain parameters. Loading customer info also pushes its
 * showCreateOfferLink flag into AppBehaviour, and updating customer info reports edited fields to
 * the analytics hub.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.corev2.extension.isTrue
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.AccountInfoBaseModel
import com.seltavel.codex.models.AccountInfoResponse
import com.seltavel.codex.models.CountryViewModel
import com.seltavel.codex.models.SenderInfoInfoViewModel
import com.seltavel.codex.models.TaxInfoModel
import com.seltavel.codex.models.UpdateSenderInfoBillingDetailModel
import com.seltavel.codex.models.UpdateSenderInfoCustomerModel
import com.seltavel.codex.models.UpdateSenderInfoRequestModel
import com.seltavel.codex.models.UpdateSenderInfoSenderModel
import com.seltavel.codex.models.UpdateSenderInfoTaxModel
import com.seltavel.codex.models.UpdateSenderInfoViewModel

class ProfileViewModel(@JvmField var api: Api, private val analyticsManager: AnalyticsHub, private val appBehaviour: AppBehaviour) : CoreViewModel() {
    val countries = MutableLiveData<List<CountryViewModel>>()
    val customerInfo = MutableLiveData<AccountInfoResponse>()
    val senderInfo = MutableLiveData<SenderInfoInfoViewModel>()
    val updateSenderInfo = MutableLiveData<UpdateSenderInfoViewModel>()

    /**
     * Receives the response of updateCustomerInfo, kept apart from customerInfo so observers of
     * the loaded profile are not triggered by an update.
     */
    val customerInfoUpdates = MutableLiveData<AccountInfoResponse>()

    fun loadSenderInfo(pcid: String, poid: String) {
        val request = api.customerSenderInfoGet(pcid, poid)
        request.call {
            // Only the nested senderInfo of the response is published, not the whole response.
            senderInfo.value = it.senderInfo
        }
    }

    fun updateCustomerInfo(
        pName: String,
        pEmail: String,
        pPhone: String,
        pAddress: String,
        senderPostalCode: String?,
        pTaxOffice: String,
        pTaxNumber: String,
        phoneCountryId: Int,
        country: Int,
        pCompanyName: String,
        useOfInvoice: Int?
    ) {

        val accountInfo = AccountInfoBaseModel().apply {
            setName(pName)
            setEmail(pEmail)
            setPhone(pPhone)
            setAddress(pAddress)
            setSenderPostalCode(senderPostalCode)
            setTax(TaxInfoModel().apply {
                office = pTaxOffice
                number = pTaxNumber
            })
            // City is always cleared in this request, whatever the caller holds.
            setCity(null)
            setPhoneCountryId(phoneCountryId)
            setCountry(country)
            setCompanyName(pCompanyName)
            setUseOfInvoice(useOfInvoice)
        }

        val request = api.customerInfoPut(accountInfo)
        request.call {
            // The decision comes from the server response, not the parameters: "company_name" is
            // tracked only when the returned customer has shouldSendCompanyName set; otherwise
            // trackUpdatedFields is called with no field names.
            if (it.customer.shouldSendCompanyName)
                analyticsManager.trackUpdatedFields("company_name")
            else
                analyticsManager.trackUpdatedFields()

            customerInfoUpdates.value = it
        }
    }

    /**
     * Note that country comes before phoneCountryId here, the reverse of updateCustomerInfo, so
     * positional calls must follow each signature.
     */
    fun updateSenderInfo(
        pName: String,
        pPhone: String,
        pAddress: String,
        senderPostalCode: String?,
        pCompany: String,
        pTaxOffice: String,
        pTaxNumber: String,
        country: Int,
        phoneCountryId: Int,
        useOfInvoice: Int?,
        pCid: String,
        pOid: String
    ) {
        val accountInfo = UpdateSenderInfoCustomerModel().apply {
            setName(pName)
            setPhoneNumber(pPhone)
            setAddress(pAddress)
            setCity(null)
            setPhoneCountryId(phoneCountryId)
            setCountry(country)
        }

        val senderBillDetail: UpdateSenderInfoBillingDetailModel =
            UpdateSenderInfoBillingDetailModel().apply {
                setTax(UpdateSenderInfoTaxModel().apply {
                    setNumber(pTaxNumber)
                    setOffice(pTaxOffice)
                })
                setCompany(pCompany)
                setUseOfInvoice(useOfInvoice)
            }
        // This local shadows the senderInfo LiveData property for the rest of the method.
        val senderInfo: UpdateSenderInfoSenderModel = UpdateSenderInfoSenderModel().apply {
            billDetail = senderBillDetail
            setCustomer(accountInfo)
            // Unlike updateCustomerInfo, the postal code is set on the billing detail here rather
            // than on the customer model.
            billDetail.setSenderPostalCode(senderPostalCode)
        }

        // Request nesting: cid and oid at the top, then sender info holding the customer and the
        // billing detail with its tax model.
        val updateSender = UpdateSenderInfoRequestModel().apply {
            setCid(pCid)
            setOId(pOid)
            setSenderInfo(senderInfo)
        }

        val request = api.customerUpdateSenderInfoPut(updateSender)
        request.call {
            updateSenderInfo.value = it
        }
    }

    fun loadCountries() {
        val request = api.commonCountriesGet()
        request.call {
            countries.value = it.countries
        }
    }

    fun loadCustomerInfo() {
        val request = api.customerInfoGet()
        request.call {
            customerInfo.value = it
            // The customer may be null in the response, so the flag is read through safe calls and
            // passed through isTrue before being sent to appBehaviour.
            appBehaviour.showCreateOfferLink.accept(it?.customer?.showCreateOfferLink.isTrue)
        }
    }
}
