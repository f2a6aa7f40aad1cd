package unnamed

import androidx.lifecycle.LiveData
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toSingleEvent
import com.rallemex.corev2.ui.CSViewModel
import com.rallemex.data.models.SuccessMessageModel
import com.rallemex.rallemex.network.usecases.auth.ForgotPasswordUseCase

/**
 * Asks the shop to send a password reset mail. Each successful request posts the server's message
 * once to [resetSuccess]; failures are reported by the use case's error handling.
 */
class ForgotPasswordViewModel(
    private val forgotPasswordUseCase: ForgotPasswordUseCase
) : CSViewModel() {

    private val resetSuccessEvents = MutableLiveValue<SuccessMessageModel>()
    val resetSuccess: LiveData<SuccessMessageModel> = resetSuccessEvents.toSingleEvent()

    fun requestPasswordReset(email: String) {
        attach(forgotPasswordUseCase.execute(email) { result ->
            resetSuccessEvents.setThreadingValue(result)
        })
    }
}
