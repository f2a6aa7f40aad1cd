/*
 * Exposes two outputs to the UI. The first is the IVR assistant domain URL as a single event,
 * seeded from stored preferences and then taken from the live general-settings stream. The second
 * is a deep link resolved from a web link through the API. The settings subscription is held in
 * disposables and released in onCleared.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.rallemex.rallemex.network.AppBehaviour
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toSingleEvent
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.DeepLinkModel
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch

class IvrViewModel(
    private var api: Api,
    var appBehaviour: AppBehaviour,
    var spHelper: CountryAndLanguagePreferences,
) : CoreViewModel() {
    private val deepLinkData = MutableLiveData<DeepLinkModel>()
    /**
     * The builder re-emits deepLinkData only while deepLink has an active observer.
     */
    val deepLink: LiveData<DeepLinkModel> = liveData { emitSource(deepLinkData) }

    private val disposables = CompositeDisposable()

    private val appLinkData = MutableLiveData<String>()
    val singleLinkEvent = appLinkData.toSingleEvent()

    init {
        disposables.add(
            appBehaviour.generalSettings.map { it.settings.ivrAssistantDomainUrl }
                // Emit the locally stored domain first when one is available
                .compose {
                    // A null or empty stored domain leaves the stream as it is, so the first event
                    // waits for appBehaviour.
                    spHelper.generalSettings?.settings?.ivrAssistantDomainUrl?.let { domain ->
                        if (domain.isNotEmpty()) it.startWith(domain)
                        else it
                    } ?: it
                }.subscribe {
                    appLinkData.setThreadingValue(it)
                }
        )
    }

    fun getAppLink(webLink: String) {
        viewModelScope.launch {
            val result = api.commonGetRedirectUrlGetCh(webLink).await()
            // A non-success result leaves deepLink unchanged and reports no error.
            if (result.status == ResultStatus.SUCCESS) {
                deepLinkData.value = DeepLinkModel(
                    webLink,
                    result.data!!.deeplinkUrl,
                    result.data!!.shouldOpenBrowser ?: false,
                    false
                )
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // This stops the general-settings subscription so it no longer writes to appLinkData after
        // the view model is gone.
        disposables.dispose()
    }
}
