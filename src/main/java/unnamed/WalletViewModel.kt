/*
 * Drives a wallet screen: each public method makes one Api call and publishes the outcome into a
 * private MutableLiveData, which the screen observes through a read-only counterpart, with
 * failures sent to showError. A completed balance top-up either reports success or fetches
 * customer contracts and stores them with the payment response for a registration popup.
 * updateCardRegistration reads that stored pair, so it only acts after that popup flow has run.
 * The CVV lookup keeps its own job and lastBin state, so it makes one request per distinct BIN.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toLiveData
import com.rallemex.corev2.extension.toSingleEvent
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.CardRegistrationRequest
import com.seltavel.codex.models.CreditCardRequestModel
import com.seltavel.codex.models.CustomerContractModel
import com.seltavel.codex.models.CustomerCreditCardsViewModel
import com.seltavel.codex.models.CvvRequiredResponse
import com.seltavel.codex.models.WalletAddBalanceRequest
import com.seltavel.codex.models.WalletAddBalanceResponse
import com.seltavel.codex.models.WalletResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WalletViewModel(private val api: Api) : BaseViewModel() {
    private val walletData = MutableLiveData<WalletResponse>()

    val wallet: LiveData<WalletResponse> = walletData.toSingleEvent()

    private val creditCardsData = MutableLiveData<CustomerCreditCardsViewModel>()

    val creditCards: LiveData<CustomerCreditCardsViewModel> = creditCardsData.toLiveData()

    private val messageData = MutableLiveData<String>()

    val message: LiveData<String> = messageData.toLiveData()

    private val cvvRequiredData = MutableLiveData<CvvRequiredResponse>()

    val cvvRequired: LiveData<CvvRequiredResponse> = cvvRequiredData.toLiveData()

    /**
     * First is htmlContent, second is orderToken, for a payment the API did not report as
     * completed.
     */
    private val addBalanceResultData = MutableLiveData<Pair<String?, String?>?>()

    val addBalanceResult = addBalanceResultData.toLiveData()

    /**
     * Filled both by addBalanceCheck and by a completed addBalance that needs no registration
     * popup.
     */
    private val balanceCheckData = MutableLiveData<String>()

    val balanceCheck: LiveData<String> = balanceCheckData.toLiveData()

    /**
     * The payment response kept here supplies the order token and saved card id that
     * updateCardRegistration sends.
     */
    private val contractData = MutableLiveData<Pair<CustomerContractModel, WalletAddBalanceResponse>>()

    val contract: LiveData<Pair<CustomerContractModel, WalletAddBalanceResponse>> = contractData.toSingleEvent()

    /**
     * Reset to empty when the input drops below six characters, so retyping the same BIN requests
     * it again.
     */
    private var lastBin: String = ""
    /**
     * Cancelled whenever a new BIN lookup starts or the input becomes too short.
     */
    private var job: Job? = null

    fun addBalance(
        balanceAmount: Double,
        cardNumber: String?,
        month: String?,
        year: String?,
        cvv: String?,
        cardTypeId: Int,
        saveCard: Boolean
    ) {
        // Built before launching, from the raw and possibly null card inputs; cardTypeId becomes
        // the selected card id.
        val creditCard = CreditCardRequestModel().apply {
            setNumber(cardNumber)
            setMonth(month)
            setYear(year)
            setCvv(cvv)
            setSelectedCardId(cardTypeId)
        }

        launchAsync(true) {
            val response = api.addBalanceToWallet(
                WalletAddBalanceRequest(
                    balanceAmount,
                    creditCard,
                    true,
                    saveCard
                )
            ).await()

            if (response.status == Status.SUCCESS) {
                val result = response.data!!
                // An incomplete payment is not an error: its HTML content and order token are
                // published instead of a success message.
                if (result.isCompleted)
                    processAddBalanceResponse(result, saveCard)
                else
                    addBalanceResultData.setThreadingValue(Pair(result.htmlContent, result.orderToken))
            } else {
                showError(response.message)
            }
        }

    }

    /**
     * Posts the success message for the given order token to the same balanceCheck stream that
     * completed top-ups use.
     */
    fun addBalanceCheck(orderToken: String) {
        launchAsync(true) {
            val response = api.addBalanceToWalletCheck(orderToken).await()
            if (response.status == Status.SUCCESS) {
                balanceCheckData.postValue(response.data!!.successMessage)
            } else {
                showError(response.message)
            }
        }
    }

    fun checkCvvRequired(cardBin: String) {
        // Example: "4111" clears state and publishes CvvRequiredResponse(false, false);
        // "411111234" gives BIN "411111", and further digits keep that BIN and start no new
        // request.
        if (cardBin.length >= 6) {
            // Only the first six digits (the BIN) are sent; repeated BINs are not requested again
            val bin = cardBin.substring(0, 6)
            // lastBin is set before the request, so a failed lookup for a BIN is not retried until
            // the input drops below six characters.
            if (bin == lastBin) {
                return
            } else {
                lastBin = cardBin.substring(0, 6)
                job?.cancel()
                job = viewModelScope.launch {
                    val response = api.getWalletCvvRequired(lastBin).await()
                    if (response.status == Status.SUCCESS) {
                        cvvRequiredData.postValue(response.data!!)
                    } else {
                        showError(response.message)
                    }
                }
                return
            }
        } else {
            job?.cancel()
            lastBin = ""
            // Uses value rather than postValue, so this branch must run on the main thread.
            cvvRequiredData.value = CvvRequiredResponse(false, false)
        }
    }

    /**
     * With the popup shown, the card list refresh and success message are skipped here.
     */
    private fun processAddBalanceResponse(response: WalletAddBalanceResponse, saveCard: Boolean) {
        if (response.showCardRegisterPopup) {
            showCardRegisterPopUp(response)
        } else {
            if (saveCard) {
                fetchCreditCards()
            }
            balanceCheckData.setThreadingValue(response.successMessage)
        }
    }

    fun fetchCreditCards() {
        launchAsync(true) {
            val response = api.getCreditCards(true).await()
            with(response) {
                if (status == Status.SUCCESS) {
                    creditCardsData.postValue(data!!)
                } else {
                    showError(message)
                }
            }
        }
    }

    fun fetchWallet() {
        launchAsync(true) {
            val response = api.getWallet().await()
            if (response.status == Status.SUCCESS) {
                walletData.postValue(response.data!!)
            } else {
                showError(response.message)
            }
        }
    }

    /**
     * If the contracts call returns no data or no contracts, nothing is published.
     */
    private fun showCardRegisterPopUp(response: WalletAddBalanceResponse) {
        launchAsync(true) {
            api.contentsCustomerContractsGetCh().await().data?.contracts?.let { contracts ->
                contractData.setThreadingValue(contracts to response)
            }
        }
    }

    /**
     * Returns without any call when no contract pair is stored; when the update returns non-null
     * data, both the wallet and the card list are reloaded.
     */
    fun updateCardRegistration(accepted: Boolean) {
        launchAsync(true) {
            val registrationPairs = contractData.value
                ?: return@launchAsync

            val response = registrationPairs.second
                ?: return@launchAsync

            val model = CardRegistrationRequest(
                response.orderToken,
                accepted,
                response.cardRegisterInfoModel?.savedCardId
            )

            if (api.updateCardRegistrationPost(model).await().data != null) {
                fetchWallet()
                fetchCreditCards()
            }
        }
    }
}
