/*
 * Loads an image confirmation model, sends an accept or reject decision for it, and runs a
 * countdown that publishes remaining time as mm:ss text. Fetch and post each build a use-case
 * request and pass the value returned by execute to attach, and their callbacks push results into
 * LiveData through setThreadingValue. The countdown is a nested CountDownTimer subclass that
 * writes straight into this view model's private resultMutable. startCountdown replaces any
 * running timer, and onCleared cancels it.
 */
package unnamed

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallemex.rallemex.network.usecases.imageconfirmation.ImageConfirmationGetUseCase
import com.rallemex.rallemex.network.usecases.imageconfirmation.ImageConfirmationPostUseCase
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toLiveData
import com.rallemex.corev2.extension.toSingleEvent
import com.rallemex.corev2.ui.CSViewModel
import com.seltavel.codex.models.ImageConfirmationModel

class ImageConfirmationViewModel(
    private val imageConfirmationGetUseCase: ImageConfirmationGetUseCase,
    private val imageConfirmationPostUseCase: ImageConfirmationPostUseCase
) : CSViewModel() {


    private val modelMutable = MutableLiveData<ImageConfirmationModel>()
    val model = modelMutable.toLiveData()
    private var timer: CountDownTimer? = null
    /**
     * First is the mm:ss text; second becomes true only in onFinish, when the countdown has run
     * out.
     */
    private val resultMutable = MutableLiveData<Pair<String, Boolean>>()
    val result: LiveData<Pair<String, Boolean>> = resultMutable.toLiveData()

    private val messageMutable = MutableLiveData<String>()
    val message = messageMutable.toSingleEvent()

    fun fetchConfirmation(orderProductId: String, productCode: String) {
        attach(
            imageConfirmationGetUseCase.execute(ImageConfirmationGetUseCase.Request(orderProductId, productCode)) {
                modelMutable.setThreadingValue(it)
            }
        )
    }

    fun postConfirmation(id: String, isAccept: Boolean, withReason: Boolean, reason: String? = null, reasonId: Int? = null) {
        attach(
            imageConfirmationPostUseCase.execute(ImageConfirmationPostUseCase.Request(id, isAccept, withReason, reason, reasonId)) {
                messageMutable.setThreadingValue(it)
            }
        )
    }


    /**
     * expirationTime is in seconds; multiplying by 1000L gives Long milliseconds, so large values
     * cannot overflow Int. The old timer is cancelled first so two timers never write to result at
     * once.
     */
    fun startCountdown(expirationTime: Int) {
        timer?.cancel()
        timer = CountdownTicker(
            checkingIntervalInMillis = 1000,
            viewModel = this,
            firstExpirationInMillis = expirationTime * 1000L
        )
        timer?.start()
    }

    /**
     * Cancelling before super stops ticks from writing into LiveData after the view model is
     * cleared.
     */
    override fun onCleared() {
        timer?.cancel()
        timer = null
        super.onCleared()
    }

    class CountdownTicker(
        private val checkingIntervalInMillis: Long,
        private val viewModel: ImageConfirmationViewModel,
        firstExpirationInMillis: Long
    ) :
        CountDownTimer(
            firstExpirationInMillis,
            checkingIntervalInMillis
        ) {

        override fun onTick(millisUntilFinished: Long) {
            // Remaining whole seconds, truncated; e.g. 125500 ms / 1000 = 125, so min 2 and sec 5
            // give "02:05". Minutes are not capped, so 6000 s shows "100:00".
            val time = millisUntilFinished / checkingIntervalInMillis
            val sec = time % 60
            val min = time / 60
            val formattedTimeText = "${String.format("%02d", min)}:${String.format("%02d", sec)}"
            // LiveData.value may only be set on the main thread, so startCountdown must run there
            // for these timer callbacks to be valid.
            viewModel.resultMutable.value = formattedTimeText to false
        }

        override fun onFinish() {
            viewModel.resultMutable.value = "00:00" to true
        }
    }

}
