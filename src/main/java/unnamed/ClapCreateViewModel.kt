/*
 * Loads a clap's details for an order product, lists the sending reasons, and submits a clap
 * either as an edit or as a new one. getClapDetail stores the clap token privately and puts the
 * detail into clapInfoResponse. sendRequest chooses its path from whether clapInfo, which re-emits
 * clapInfoResponse, holds a value. For an edit to carry a real token, getClapDetail must succeed
 * first. Otherwise clapToken stays empty.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.BaseItemModel
import com.seltavel.codex.models.ClapCartResponse
import com.seltavel.codex.models.ClapInfoUpdateRequest
import com.seltavel.codex.models.ClapRequest
import org.greenrobot.eventbus.EventBus

class ClapCreateViewModel(private val api: Api) : BaseViewModel() {

    private val clapInfoResponse = MutableLiveData<ClapCartResponse>()
    private val success = MutableLiveData<Boolean>()
    private val sendingReasonItems = MutableLiveData<List<BaseItemModel>>()
    private val message = MutableLiveData<String>()

    /**
     * Empty until getClapDetail succeeds. The edit path sends it inside ClapInfoUpdateRequest.
     */
    private var clapToken = ""

    /**
     * Each public LiveData re-emits its private mutable source through emitSource, so callers can
     * observe these values but cannot set them.
     */
    val updateSuccess: LiveData<Boolean> = liveData { emitSource(success) }

    val updateMessage: LiveData<String> = liveData { emitSource(message) }

    val sendingReasons: LiveData<List<BaseItemModel>> = liveData { emitSource(sendingReasonItems) }

    val clapInfo: LiveData<ClapCartResponse> = liveData { emitSource(clapInfoResponse) }

    fun getClapDetail(customerId: String, orderId: String, orderProductId: String) =
        launchAsync(showLoading = true) {
            val getClapInfo = api.getClapInfo(orderId, orderProductId, customerId).await()

            if (getClapInfo.status == ResultStatus.SUCCESS) {
                clapToken = getClapInfo.data!!.clapToken
                clapInfoResponse.value = getClapInfo.data!!.detail
            }
        }

    fun sendRequest(
        isPrivate: Boolean,
        isGift: Boolean,
        senderName: String,
        message: String,
        sendingReasonId: Int?,
        receiverName: String?,
        receiverMail: String?,
        receiverPhone: String?,
        sendingReasonText: String?
    ) {
        // Example: after a successful getClapDetail, clapInfo has a value and the clap is updated
        // with clapToken. With no detail loaded, a new clap is posted with the cart token.
        if (clapInfo.value != null) { //edit
            launchAsync(showLoading = false) {
                // The first argument is empty here because the token travels separately in
                // ClapInfoUpdateRequest. A sendingReasonId of -1 becomes null, while 3 stays 3.
                // Only this path sends sendingReasonText.
                val updateClapRequest = ClapRequest(
                    "",
                    isPrivate,
                    isGift,
                    senderName,
                    receiverName,
                    message,
                    receiverMail,
                    receiverPhone,
                    if (sendingReasonId == -1) null else sendingReasonId,
                    sendingReasonText
                )
                val updateClapInfo =
                    api.putClapInfo(ClapInfoUpdateRequest(clapToken, updateClapRequest)).await()

                if (updateClapInfo.status == ResultStatus.SUCCESS) {
                    // The same request object is posted on the default EventBus, so subscribers
                    // receive the edited values.
                    EventBus.getDefault().post(updateClapRequest)
                    // Qualified with the class name because the message parameter shadows the
                    // field.
                    this@ClapCreateViewModel.message.value = updateClapInfo.data!!.successMessage
                }
            }
        } else {
            // A missing cart token falls back to an empty string.
            val shoppingCartToken = LocationPrefs.getToken()
            val clapRequest = ClapRequest(
                shoppingCartToken ?: "",
                isPrivate,
                isGift,
                senderName,
                receiverName,
                message,
                receiverMail,
                receiverPhone,
                if (sendingReasonId == -1) null else sendingReasonId,
                null
            )
            api.postClap(clapRequest).call(true) {
                // The returned cart is saved before success is set, so it is already stored when
                // updateSuccess observers react.
                LocationPrefs.setCartDetail(it.shoppingCart)
                success.value = true
            }
        }
    }

    fun loadSendingReasons() {
        api.getClapSendingReasons().call {
            sendingReasonItems.value = it.subjects
        }
    }
}
