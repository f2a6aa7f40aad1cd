package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toLiveData
import com.rallemex.corev2.ui.CSViewModel
import com.rallemex.rallemex.network.usecases.currencyselect.CommonGlobalizationGetUseCase
import com.rallemex.rallemex.network.usecases.currencyselect.CustomerLocalizationSettingsPutUseCase
import com.seltavel.codex.models.GlobalizationsViewModel
import com.seltavel.codex.models.MessageViewModel

/**
 * Currency screen: the currencies (with the current one flagged) load once, when the view model
 * is created; saveLocalizationSettings stores the pick on the server for a signed-in user and
 * answers through getMessage.
 */
class CurrencySelectViewModel(
    commonGlobalizationGetUseCase: CommonGlobalizationGetUseCase,
    private val customerLocalizationSettingsPutUseCase: CustomerLocalizationSettingsPutUseCase
) : CSViewModel() {
    private val globalizations = MutableLiveData<GlobalizationsViewModel?>()
    private val message = MutableLiveData<MessageViewModel?>()

    init {
        attach(commonGlobalizationGetUseCase.execute(CommonGlobalizationGetUseCase.Request()) {
            globalizations.setThreadingValue(it)
        })
    }

    fun getGlobalizations(): LiveData<GlobalizationsViewModel?> = globalizations.toLiveData()

    fun getMessage(): LiveData<MessageViewModel?> = message.toLiveData()

    fun saveLocalizationSettings(currencyCode: String?, countryId: Int) {
        attach(customerLocalizationSettingsPutUseCase.execute(
            CustomerLocalizationSettingsPutUseCase.Request(currencyCode, countryId)
        ) { message.setThreadingValue(it) })
    }
}
