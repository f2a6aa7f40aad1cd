/*
 * Runs the SMS steps of a wallet flow: verifying a payment SMS, verifying the SMS that creates a
 * wallet, and resending the SMS with a countdown. Each network call runs through launchAsync with
 * loading shown, and its result is published on its own LiveData. Payment errors go to errorEvent,
 * while the other calls use showError. A successful wallet verification first refreshes the
 * customer's wallet, offer-link and invoice data, and only then emits its result. Only one
 * CountDownTimer is kept; starting a new countdown cancels the old one, and onCleared cancels it
 * too.
 */
package unnamed

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.corev2.extension.isTrue
import com.rallemex.corev2.extension.toLiveData
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.PayRequestModel
import com.seltavel.codex.models.WalletCreateRequest
import com.seltavel.codex.models.WalletPaySmsVerifyRequest
import com.seltavel.codex.models.WalletPaySmsVerifyResponse
import com.seltavel.codex.models.WalletSmsVerifyRequest
import com.seltavel.codex.models.WalletSmsVerifyResponse

class WalletSmsVerifyViewModel(
    val api: Api,
    private val analyticsManager: AnalyticsHub,
    private val appBehaviour: AppBehaviour
) : CoreViewModel() {

    private var countDownTimer: CountDownTimer? = null


    private val mutableSmsVerifyResult = MutableLiveData<WalletSmsVerifyResponse>()
    val smsVerifyResult: LiveData<WalletSmsVerifyResponse> get() = mutableSmsVerifyResult

    private val mutablePaySmsVerifyResult = MutableLiveData<WalletPaySmsVerifyResponse>()
    val paySmsVerifyResult: LiveData<WalletPaySmsVerifyResponse> get() = mutablePaySmsVerifyResult

    private val mutableTimerState = MutableLiveData<TimerState>()
    val timerState: LiveData<TimerState> get() = mutableTimerState

    private val errorEvent = MutableLiveData<ApiError>()
    val errors: LiveData<ApiError> = errorEvent.toLiveData()


    fun verifyPaySms(
        smsCode: String,
        externalPaymentIdetifier: String,
        payRequestModel: PayRequestModel
    ) {
        launchAsync(showLoading = true) {
            val request =
                WalletPaySmsVerifyRequest(smsCode, externalPaymentIdetifier, payRequestModel)
            val response = CallAwaiter.await(api.postPaySmsVerify(request))
            when (response.status) {
                // On success with null data, nothing is emitted; any status other than SUCCESS or
                // ERROR is ignored.
                ResultStatus.SUCCESS -> response.data?.let { mutablePaySmsVerifyResult.value = it }
                ResultStatus.ERROR -> response.error?.let { errorEvent.postValue(it) }
                else -> Unit
            }
        }
    }

    fun verifySms(phoneNumber: String, smsCode: String) {
        launchAsync(true) {
            val request = WalletSmsVerifyRequest(smsCode, phoneNumber)
            val response = CallAwaiter.await(api.postCreateWalletVerify(request))
            // An error is shown but does not stop the flow; only missing data ends it.
            response.error?.let { showError(it) }
            val verifyResponse = response.data ?: return@launchAsync
            analyticsManager.trackUpdatedFields("has_wallet")
            // If this lookup fails, accountInfo is null, the wallet flag becomes false and the
            // invoice info is set to null.
            val customerInfoResponse = CallAwaiter.await(api.customerInfoGet())
            val accountInfo = customerInfoResponse.data
            val customerHasWallet = accountInfo?.customer?.isCustomerHasWallet ?: false
            Global.getInstance().setUserHasWallet(customerHasWallet)
            appBehaviour.showCreateOfferLink.accept(accountInfo?.customer?.showCreateOfferLink.isTrue())
            OrderStepHelper.setInvoiceInfo(accountInfo?.let { InvoiceInfoMapper.map(it) })
            // Emitted after the global wallet flag, offer link and invoice info are updated, so
            // observers reacting to it see the refreshed state.
            mutableSmsVerifyResult.value = verifyResponse
        }
    }

    fun resendSms(phoneNumber: String, resend: Boolean) {
        launchAsync(true) {
            val request = WalletCreateRequest(phoneNumber, resend)
            val response = CallAwaiter.await(api.postCreateWallet(request))
            when (response.status) {
                // expireTime is treated as seconds and becomes the length of the countdown.
                ResultStatus.SUCCESS -> response.data?.let { startCountdown(it.expireTime.toLong()) }
                ResultStatus.ERROR -> showError(response.error)
                else -> Unit
            }
        }
    }

    fun startCountdown(expireTime: Long) {
        // Cancelling first keeps any older timer from writing ticks into timerState alongside the
        // new one.
        countDownTimer?.cancel()
        // For expireTime 60 this runs 60000 ms, ticking every 1000 ms.
        countDownTimer = object : CountDownTimer(expireTime * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Remaining milliseconds are floored to whole seconds, e.g. 59400 gives
                // OnTick(59).
                mutableTimerState.value = TimerState.OnTick(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                mutableTimerState.value = TimerState.Finished
            }
        }.start()
    }

    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }


    /**
     * OnTick carries the seconds left, and Finished is emitted once when the timer ends.
     */
    sealed class TimerState {
        data class OnTick(val time: Long) : TimerState()
        object Finished : TimerState()
    }
}
