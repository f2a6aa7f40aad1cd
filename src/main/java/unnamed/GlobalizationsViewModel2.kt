/*
 * Requests the globalization settings as soon as it is constructed and lets callers save a
 * language and currency pair. Each use case result is posted with setThreadingValue into a private
 * MutableLiveValue. That value is exposed as LiveData wrapped by toSingleEvent. Both subscriptions
 * are handed to attach.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.rallemex.rallemex.network.usecases.currencyselect.CommonGlobalizationGetUseCase
import com.rallemex.rallemex.network.usecases.currencyselect.CustomerLocalizationSettingsPutUseCase
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toSingleEvent
import com.rallemex.corev2.ui.CSViewModel
import com.seltavel.codex.models.GlobalizationsViewModel
import com.seltavel.codex.models.MessageViewModel

class GlobalizationsViewModel2(
    private val customerLocalizationSettingsPutUseCase: CustomerLocalizationSettingsPutUseCase,
    private val commonGlobalizationGetUseCase: CommonGlobalizationGetUseCase
) : CSViewModel() {

    private val globalizationsEvents = MutableLiveValue<GlobalizationsViewModel>()
    val globalizations: LiveData<GlobalizationsViewModel> = globalizationsEvents.toSingleEvent()

    private val messageEvents = MutableLiveValue<MessageViewModel>()
    val message: LiveData<MessageViewModel> = messageEvents.toSingleEvent()

    init {
        // Runs in the constructor, so loading starts once per view model and needs no call from
        // the screen.
        loadGlobalizations()
    }

    private fun loadGlobalizations() {
        // The result is posted with setThreadingValue, so the use case callback may run off the
        // main thread.
        attach(commonGlobalizationGetUseCase.execute(CommonGlobalizationGetUseCase.Request()) { globalizationsEvents.setThreadingValue(it) })
    }

    fun saveLocalizationSettings(languageCode: String, currencyId: Int) {
        // Each call starts its own request; a second save does not cancel one still running.
        attach(
            customerLocalizationSettingsPutUseCase.execute(
                CustomerLocalizationSettingsPutUseCase.Request(languageCode, currencyId)
            ) { messageEvents.setThreadingValue(it) }
        )
    }
}
