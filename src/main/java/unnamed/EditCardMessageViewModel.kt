/*
 * Backs a card-message edit screen. getCardInfo loads the order's card info and the sending-reason
 * list in parallel, stores the list, then selects the reason whose key matches the card's saved
 * reason, falling back to a placeholder with key -1. updateCardInfo sends the edited info with the
 * selected reason, turning the placeholder into null, and posts the server's success message.
 * selectReason has no effect until sendingReasons holds a list, so reasons must load first. A
 * separate coroutine countdown publishes mm:ss text once a second.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rallemex.corev2.extension.toLiveData
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.BaseItemModel
import com.seltavel.codex.models.CardMessagesViewModel
import com.seltavel.codex.models.OrderCardInfoCardModel
import com.seltavel.codex.models.UpdateOrderCardInfoRequestModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditCardMessageViewModel(private val api: Api) : CoreViewModel() {

    /*
     * LiveData's
     */

    val cardMessages = MutableLiveData<CardMessagesViewModel>()

    // Card info data
    private val orderCardInfo = MutableLiveData<OrderCardInfoCardModel>()
    val orderCardInfoData: LiveData<OrderCardInfoCardModel> = orderCardInfo.toLiveData()

    // Message
    val message = MutableLiveData<String>()

    // Timer data
    val timerState = MutableLiveData<Pair<String, Boolean>>() // countdown text
    /**
     * Kept so stopTimer can cancel it; startTimer replaces it without cancelling an earlier job.
     */
    private var timerJob: Job? = null // Coroutine Job for the timer

    // Sending reasons
    val sendingReasons = MutableLiveData<MutableList<BaseItemModel>?>(mutableListOf())
    val sendingReasonsData = sendingReasons.toLiveData()

    // Selected reason
    val selectedReason = MutableLiveData<BaseItemModel?>()
    val selectedReasonData = selectedReason.toLiveData()

    // Fetch card info and sending reasons
    fun getCardInfo(oid: String, cid: String, opid: String) {
        // Both requests start together, and the pair waits for both results before either is used.
        launchAsync(showLoading = true) {
            val sendingReasonDeferred = async { api.checkOutSendingReasonGetCh.await() }
            val cardInfoDeferred = async { api.customerOrderCardInfoGet(oid, cid, opid).await() }
            val (sendingReason, cardInfo) = sendingReasonDeferred.await() to cardInfoDeferred.await()

            // An error is shown, but any card data in the same response is still applied.
            cardInfo.error?.let { showError(it) }
            cardInfo.data?.cardInfo?.let {
                orderCardInfo.value = it
                updateSendingReasons(sendingReason.data?.sendingReasons, it.sendingReason)
            }
        }
    }

    /**
     * Matches the current selection against the current list by key, giving the -1 placeholder
     * when the list is null or nothing matches.
     */
    private fun findSelectedReason(): BaseItemModel = selectedReason.value
        .let { selected -> sendingReasons.value?.firstOrNull { it.key == selected?.key } }
        ?: BaseItemModel(-1, "")

    // Update sending reasons and select the correct one
    private fun updateSendingReasons(reasons: List<BaseItemModel>?, selectedKey: Int?) {
        reasons?.toMutableList()?.let {
            sendingReasons.value = it
            selectReason(selectedKey)
        }
    }

    /**
     * Does nothing while the list is null; a null or unknown key selects the placeholder, e.g. key
     * 7 absent from the list gives BaseItemModel(-1, "").
     */
    fun selectReason(selectedKey: Int?) {
        sendingReasons.value?.let { sr ->
            selectedReason.value = sr.firstOrNull { it.key == selectedKey } ?: BaseItemModel(-1, "")
        }
    }

    // Request to update the card info
    fun updateCardInfo(
        infoModel: OrderCardInfoCardModel,
        customerToken: String = "",
        orderToken: String = "",
        fromThanksPage: Boolean = false,
    ) {
        val updateData = UpdateOrderCardInfoRequestModel().apply {
            cardInfo = infoModel
            setCustomerToken(customerToken)
            setOrderToken(orderToken)
            setFromThanksPage(fromThanksPage)
        }
        // The -1 placeholder is sent as null so no reason is submitted; a null selection also
        // sends null.
        updateData.cardInfo.sendingReason =
            if (selectedReason.value?.key == -1) null
            else selectedReason.value?.key

        api.customerUpdateOrderCardInfoPut(updateData).call { message.postValue(it.successMessage) }
    }

    fun fetchSendingReasons() {
        launchAsync(showLoading = true) {
            val response = api.checkOutSendingReasonGetCh.await()
            // Passing -1 selects the placeholder unless a listed reason itself has key -1.
            updateSendingReasons(response.data?.sendingReasons, -1)
        }
    }

    fun loadSampleCardMessages() {
        api.sampleCardMessageCardMessageGetCh().call { response ->
            response?.let { cardMessages.postValue(it) }
        }
    }

    // Start the timer with the given seconds
    fun startTimer(seconds: Int) {
        // The loop runs on Dispatchers.Default, which is why it uses postValue rather than setting
        // values directly.
        timerJob = viewModelScope.launch(Dispatchers.Main) {
            var countdown = seconds
            withContext(Dispatchers.Default) {
                // The do-while posts at least once: with 90 it posts 01:30 down to 00:01, one per
                // second, then ("00:00", true); with 0 it posts "00:00" twice, false then true.
                do {
                    val minutes = "%02d".format(countdown / 60)
                    val remainingSeconds = "%02d".format(countdown % 60)
                    timerState.postValue(Pair("$minutes:$remainingSeconds", false))
                    delay(1000L)
                    countdown--
                } while (countdown > 0)
                // Countdown finished
                timerState.postValue(Pair("00:00", true))
            }
        }
    }

    // Stop the timer
    fun stopTimer() {
        timerJob?.cancel()
    }
}
