/*
 * Runs the stored-card delete and update use cases through the base view model's attach, and
 * writes each response body into one shared LiveData. Observers read that value through a
 * single-event wrapper. A delete that leaves no registered card also reports a field change to the
 * analytics hub.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallemex.rallemex.network.usecases.storedcards.CreditCardDeleteUseCase
import com.rallemex.rallemex.network.usecases.storedcards.CreditCardUpdateUseCase
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toSingleEvent
import com.rallemex.corev2.ui.CSViewModel
import com.seltavel.codex.models.CreditCardMessageResponse

class CreditCardViewModel(
    private val deleteCardUseCase: CreditCardDeleteUseCase,
    private val updateCardUseCase: CreditCardUpdateUseCase,
    private val analyticsManager: AnalyticsHub
) : CSViewModel() {
    private val mutableResponse = MutableLiveData<CreditCardMessageResponse>()
    /**
     * Observers only ever see this wrapped view. Every write goes through mutableResponse.
     */
    val response: LiveData<CreditCardMessageResponse> = this.mutableResponse.toSingleEvent()

    fun deleteCard(id: Int) {
        attach(deleteCardUseCase.execute(CreditCardDeleteUseCase.Request(id)) { responseBody ->
            mutableResponse.setThreadingValue(responseBody)

            // Analytics fires only when the response says no registered card remains, for example
            // after the last card is removed. Deletes that leave other cards send nothing.
            if (!responseBody.hasRegisteredCard) {
                analyticsManager.trackUpdatedFields("has_registered_active_credit_card")
            }
        })
    }

    fun updateCard(id: Int, title: String) {
        attach(updateCardUseCase.execute(CreditCardUpdateUseCase.Request(id, title)) {
            // Updates and deletes share one response stream, so a value on it does not show which
            // call produced it.
            mutableResponse.setThreadingValue(it)
        })
    }
}
