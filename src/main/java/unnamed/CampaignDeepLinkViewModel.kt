/*
 * Loads data for a campaign screen: gift checks are requested once, when the view model is built,
 * and a deep link model is requested each time loadDeepLink is called with a slug. Each use case
 * callback writes its result into a private MutableLiveData, which the matching public LiveData
 * wraps.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallemex.rallemex.network.model.SeoToDeepLinkModel
import com.rallemex.rallemex.network.usecases.CustomerCampaignsGetUseCase
import com.rallemex.rallemex.network.usecases.SeoToDeepLinkUseCase
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toLiveData
import com.rallemex.corev2.extension.toSingleEvent
import com.rallemex.corev2.ui.CSViewModel
import com.seltavel.codex.models.GiftCheck

class CampaignDeepLinkViewModel(customerCampaignsGetUseCase: CustomerCampaignsGetUseCase, private val seoToDeepLinkUseCase: SeoToDeepLinkUseCase) : CSViewModel() {
    private val giftChecksData = MutableLiveData<List<GiftCheck>>()
    val giftChecks: LiveData<List<GiftCheck>> = giftChecksData.toLiveData()

    private val deepLinkData = MutableLiveData<SeoToDeepLinkModel>()
    val deepLink: LiveData<SeoToDeepLinkModel> = deepLinkData.toSingleEvent()

    init {
        attach(customerCampaignsGetUseCase.execute(Unit) { giftChecksData.setThreadingValue(it) })
    }

    fun loadDeepLink(slug: String) {
        // Each call starts a new request and passes it to attach. The result goes into
        // deepLinkData, which is exposed only through the toSingleEvent wrapper.
        attach(seoToDeepLinkUseCase.execute(slug) { deepLinkData.setThreadingValue(it) })
    }
}
