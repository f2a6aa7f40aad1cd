/*
 * Creates a wallet and fetches the wallet contract number through Api, publishing results, errors
 * and the contract through LiveData. When creation returns a status other than SMS_SEND, customer
 * info is fetched first and used to update shared user and order helpers. The creation result is
 * published only after those updates.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.corev2.extension.isTrue
import com.rallemex.corev2.extension.toLiveData
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.WalletCreateRequest
import com.seltavel.codex.models.WalletCreateResponse
import com.seltavel.codex.models.WalletStatus

class WalletAuthViewModel(
        val api: Api,
        val appBehaviour: AppBehaviour
) : BaseViewModel() {
    private val walletCreateResult = EventLiveData<WalletCreateResponse>()
    val walletCreateResultLive: LiveData<WalletCreateResponse>
        get() = walletCreateResult

    private val contractNumber = MutableLiveData<String>()
    val contractNumberLive: LiveData<String> = contractNumber.toLiveData()

    private val errorMessage = MutableLiveData<ApiError>()
    val errorMessageLive: LiveData<ApiError>
        get() = errorMessage

    fun fetchCreateWallet(phoneNumber: String, isContact: Boolean) {
        launchAsync(showLoading = true) {
            val request = WalletCreateRequest(phoneNumber, isContact)
            val result = api.postCreateWallet(request).awaitResult()
            // Error and data are handled independently, so a result carrying both sets
            // errorMessage and still goes on to process the data.
            result.error?.let { error -> errorMessage.value = error }
            result.data?.let {
                when (it.walletStatus) {
                    // The status is compared with an enum ordinal, so the match depends on the
                    // declaration order of WalletStatus.
                    WalletStatus.SMS_SEND.ordinal -> {
                        walletCreateResult.value = it
                    }
                    else -> {
                        val customerInfo = api.customerInfoGet().awaitResult()
                        val customer = customerInfo.data?.customer
                        // A missing customer or a missing flag is treated as having no wallet.
                        val customerHasWallet = customer?.isCustomerHasWallet ?: false
                        ImageBinder.getUserInfo().setUserHasWallet(customerHasWallet)
                        appBehaviour.showCreateOfferLink.accept(customerInfo.data?.customer?.showCreateOfferLink.isTrue())
                        OrderStepHelper.setInvoiceInfo(customerInfo.data?.customer?.toInvoiceInfoRequest())
                        walletCreateResult.value = it
                    }
                }
            }
        }
    }

    fun fetchWalletContract() {
        launchAsync(showLoading = true) {
            val result = api.contentsCustomerContractsGetCh().awaitResult()
            if (result.status == ResultStatus.SUCCESS) {
                // A SUCCESS result without data throws here because of the non-null assertion.
                contractNumber.postValue(result.data!!.contracts.walletContract.toString())
            } else {
                // Failures here go through showError, not errorMessage, unlike fetchCreateWallet.
                showError(result.error)
            }
        }
    }
}
