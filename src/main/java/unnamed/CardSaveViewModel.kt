package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallemex.rallemex.network.usecases.storedcards.CheckRegisterCardGetUseCase
import com.rallemex.rallemex.network.usecases.storedcards.RegisterCardMessageGetUseCase
import com.rallemex.rallemex.network.usecases.storedcards.SaveCardPostUseCase
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toSingleEvent
import com.rallemex.corev2.ui.CSViewModel
import com.seltavel.codex.models.CheckRegisterCardResponse

/**
 * Saves a new card from the add-card sheet. A save that needs 3-D Secure is handed to the sheet
 * through [threeDsRequired]; after the sheet's dialog closes, [continuePayment] asks for the final
 * result. Every final result arrives in [saveResult].
 */
class CardSaveViewModel(
    private val saveCardPostUseCase: SaveCardPostUseCase,
    private val checkRegisterCardGetUseCase: CheckRegisterCardGetUseCase,
    private val registerCardMessageGetUseCase: RegisterCardMessageGetUseCase
) : CSViewModel() {

    private val mutableCardMessage = MutableLiveData<String>()
    /** The server's note shown above the form; empty hides it. */
    val cardMessage: LiveData<String> = mutableCardMessage

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableThreeDsRequired = MutableLiveData<SaveCardPostUseCase.Response.ThreeDsRequired>()
    val threeDsRequired: LiveData<SaveCardPostUseCase.Response.ThreeDsRequired> =
        mutableThreeDsRequired.toSingleEvent()

    private val mutableSaveResult = MutableLiveData<CheckRegisterCardResponse>()
    val saveResult: LiveData<CheckRegisterCardResponse> = mutableSaveResult.toSingleEvent()

    /** The first six digits typed so far; the card brand is read from them. */
    var cardBin: String = ""
        private set

    init {
        attach(registerCardMessageGetUseCase.execute(Unit) { message: String? ->
            mutableCardMessage.setThreadingValue(message ?: "")
        })
    }

    fun onCardNumberChanged(text: String) {
        cardBin = text.filter { it.isDigit() }.take(6)
    }

    /** The number is sent with its spaces taken out. */
    fun save(name: String, number: String, month: String, year: String, cvv: String) {
        mutableLoading.setThreadingValue(true)
        val request = SaveCardPostUseCase.Request(name, number.filter { it.isDigit() }, month, year, cvv)
        attach(saveCardPostUseCase.execute(request) { response: SaveCardPostUseCase.Response ->
            mutableLoading.setThreadingValue(false)
            when (response) {
                is SaveCardPostUseCase.Response.Success -> mutableSaveResult.setThreadingValue(response.data)
                is SaveCardPostUseCase.Response.ThreeDsRequired -> mutableThreeDsRequired.setThreadingValue(response)
            }
        })
    }

    fun continuePayment(orderToken: String, externalPaymentIdentifier: String) {
        mutableLoading.setThreadingValue(true)
        val request = CheckRegisterCardGetUseCase.Request(orderToken, externalPaymentIdentifier)
        attach(checkRegisterCardGetUseCase.execute(request) { response: CheckRegisterCardResponse ->
            mutableLoading.setThreadingValue(false)
            mutableSaveResult.setThreadingValue(response)
        })
    }
}
