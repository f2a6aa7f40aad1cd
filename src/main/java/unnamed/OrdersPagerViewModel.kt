package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toLiveData
import com.rallemex.corev2.ui.CSViewModel
import com.rallemex.rallemex.network.AppBehaviour

/**
 * View model of the orders pager: the IVR (call assistant) button shows while the general
 * settings report the IVR as active, and follows later changes of the settings.
 */
class OrdersPagerViewModel(appBehaviour: AppBehaviour) : CSViewModel() {
    private val ivrVisible = MutableLiveData<Boolean>()

    init {
        attach(appBehaviour.generalSettings.subscribe { settings ->
            ivrVisible.setThreadingValue(settings.contactStatus?.isIvrActive == true)
        })
    }

    fun ivrVisibility(): LiveData<Boolean> = ivrVisible.toLiveData()
}
