package unnamed

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toSingleEvent
import com.rallemex.corev2.ui.CSViewModel
import com.rallemex.rallemex.network.model.SeoToDeepLinkModel
import com.rallemex.rallemex.network.usecases.SeoToDeepLinkUseCase

/**
 * View model of the gift check detail: a link tapped in the texts is resolved by the server
 * into an app destination, which seoDeepLink hands over once.
 */
class GiftCheckDetailViewModel(private val seoToDeepLinkUseCase: SeoToDeepLinkUseCase) : CSViewModel() {
    private val seoDeepLinkData = MutableLiveData<SeoToDeepLinkModel>()
    val seoDeepLink: LiveData<SeoToDeepLinkModel> = seoDeepLinkData.toSingleEvent()

    /** The path of the link is what the server resolves; a link without one is sent as it is. */
    fun onLinkClicked(link: String) {
        val path = Uri.parse(link).path?.takeIf { it.isNotEmpty() } ?: link
        attach(seoToDeepLinkUseCase.execute(path) { seoDeepLinkData.setThreadingValue(it) })
    }
}
