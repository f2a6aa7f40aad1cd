package unnamed

import androidx.lifecycle.MutableLiveData
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.CountryViewModel
import com.seltavel.codex.models.CreateOrderRequest
import com.seltavel.codex.models.InvoiceInfoRequest
import com.seltavel.codex.models.PaymentTypeItem
import com.seltavel.codex.models.PermissionsViewModel
import com.seltavel.codex.models.ShoppingCartPopUpViewModel
import com.seltavel.codex.models.ShoppingCartViewModel
import com.seltavel.codex.models.UseOfInvoiceModel

/**
 * View model of the billing step of the checkout (InvoiceFragment): the sender's stored invoice
 * details, the phone countries, the contract texts and permissions, the payment types, and the
 * order creation that leads on to payment.
 */
class InvoiceViewModel(
    private val api: Api,
    private val spHelper: CountryAndLanguagePreferences
) : CoreViewModel() {

    /** Addresses of the privacy policy and of the personal data contract. */
    data class ContractUrls(
        val secretPolicyUrl: String?,
        val personalContractUrl: String?
    )

    val customerContract = MutableLiveData<ContractUrls?>()
    val countries = MutableLiveData<List<CountryViewModel>?>()
    val permissions = MutableLiveData<PermissionsViewModel?>()
    val useOfInvoiceList = MutableLiveData<List<UseOfInvoiceModel>?>()

    /** The popup of the basket check before the order; null when the order may go on. */
    val shoppingCartPopUp = MutableLiveData<ShoppingCartPopUpViewModel?>()
    val createOrderResult = MutableLiveData<ShoppingCartViewModel?>()
    val paymentTypes = MutableLiveData<List<PaymentTypeItem>?>()

    /** The invoice details stored in the customer's account (signed-in users only). */
    val invoiceInfoRequest = MutableLiveData<InvoiceInfoRequest?>()

    /**
     * Loads the contract texts, the payment types and, for signed-in users, the stored invoice
     * details.
     */
    fun loadPermissions() {
        api.contentsCustomerContractsGetCh().call { response ->
            val contracts = response.contracts
            customerContract.value = ContractUrls(contracts?.privacyContract, contracts?.personelDataPermission)
        }
        api.checkoutPaymentTypesGetCh().call { paymentTypes.value = it.paymentTypes }
        if (spHelper.isLoggedIn()) {
            api.customerInfoGet().call { invoiceInfoRequest.value = InvoiceInfoMapper.toInvoiceInfoRequest(it) }
        }
    }

    fun loadCountries() {
        api.commonCountriesGet().call { countries.value = it.countries }
    }

    fun loadUseOfInvoice() {
        api.getUseOfInvoiceList().call { useOfInvoiceList.value = it.useOfInvoiceList }
    }

    /** Reads the contact permissions given for this e-mail address. */
    fun validateEmail(email: String) {
        api.customerPermissionsGet(email).call { permissions.value = it }
    }

    /** Forgets the invoice details shown, so a guest starts from an empty form. */
    fun clearInvoiceInfo() {
        invoiceInfoRequest.value = null
        OrderStepHelper.setInvoiceInfo(null)
    }

    /** Forgets the personal details a guest entered earlier in this checkout. */
    fun clearPersonalData() {
        OrderStepHelper.setInvoiceInfo(null)
    }

    /**
     * Checks the basket before the order: a popup (items no longer available as chosen) sends the
     * user back to the basket, otherwise the fragment goes on with [updateInvoiceInfo].
     */
    fun save() {
        api.checkShoppingCart(false).call(showLoading = true) { cart ->
            OrderStepHelper.setCartDetail(cart.shoppingCart)
            shoppingCartPopUp.value = cart.popup
        }
    }

    /** Creates the order with the invoice details; the new cart then goes to createOrderResult. */
    fun updateInvoiceInfo(invoice: InvoiceInfoRequest) {
        val request = CreateOrderRequest().apply { setInvoice(invoice) }
        api.checkoutCreateOrderPost(request).call(showLoading = true) { cart ->
            OrderStepHelper.setCartDetail(cart.shoppingCart)
            createOrderResult.value = cart
        }
    }

    /** A contract without an address shows the default error instead of an empty page. */
    fun showFallback() {
        coreInteractor.value = CoreInteractor(EventType.SHOW_DEFAULT_ERROR)
    }
}
