/*
 * Checks the entered end of a customer's phone number against an order and reports the outcome as
 * one-shot LiveData events. The init block subscribes to general settings to publish how many
 * digits must be entered, first replaying a stored count when one exists. setVerificationSource
 * must be called before checkPhone, which otherwise returns without sending a request. Each result
 * goes to the success or error message stream, and every subscription is tied to the view model's
 * lifetime through attach.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.rallemex.network.usecases.customer.CheckCustomerPhoneUseCase
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toSingleEvent
import com.rallemex.corev2.ui.CSViewModel
import io.reactivex.android.schedulers.AndroidSchedulers

class CheckPhoneViewModel(
    private val checkCustomerPhoneUseCase: CheckCustomerPhoneUseCase,
    private val appBehaviour: AppBehaviour
) : CSViewModel() {
    // CSViewModel.attach(d) in receiver form: the subscription is disposed in onCleared.
    @JvmName("attachSelf")
    private fun io.reactivex.disposables.Disposable.attach(): io.reactivex.disposables.Disposable = attach(this)


    private val errorMessage = MutableLiveData<String>()
    private val errorMessageLive: LiveData<String> = errorMessage.toSingleEvent()

    private val successMessage = MutableLiveData<String>()
    private val successMessageLive: LiveData<String> = successMessage.toSingleEvent()

    private val digitsCount = MutableLiveData<Int>()
    private val digitsCountLive: LiveData<Int> = digitsCount.toSingleEvent()

    private var verificationSource: OrderVerificationHolder? = null

    init {
        appBehaviour.getGeneralSettings()
            .map<Int> { it.settings.numberOfDigitsToVerification }
            .run {
                // Emit the already stored digit count first, if there is one
                val stored = ImageBinder.getInstance().getGeneralSettings()?.settings?.numberOfDigitsToVerification
                // startWith puts the stored count ahead of the fetched ones; with no stored value
                // the stream is left unchanged, so only fetched counts arrive.
                stored?.let { startWith(it) } ?: this
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                digitsCount.setThreadingValue(it)
            }.attach()
    }

    fun checkPhone(input: String) {
        val order = verificationSource?.orderVerification ?: return

        val request = CheckCustomerPhoneUseCase.Request(
            encryptedOrderCode = order.encryptedOrderCode,
            endOfPhoneNumber = input,
            orderCodeType = order.orderCodeType
        )

        // The result's own success flag picks the stream, and the server message is passed through
        // unchanged either way.
        checkCustomerPhoneUseCase.execute(request) { result ->
            if (result.result.success) {
                successMessage.setThreadingValue(result.result.message)
            } else {
                errorMessage.setThreadingValue(result.result.message)
            }
        }.attach()
    }

    fun getErrorMessage() = errorMessageLive

    fun getDigitsCount() = digitsCountLive

    fun getSuccessMessage() = successMessageLive

    fun setVerificationSource(value: OrderVerificationHolder?) {
        verificationSource = value
    }
}
