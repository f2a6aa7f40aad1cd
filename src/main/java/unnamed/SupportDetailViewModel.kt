package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallemex.corev2.extension.toSingleEvent
import com.rallemex.corev2.ui.CSViewModel
import com.rallemex.rallemex.network.model.SeoToDeepLinkModel
import com.rallemex.rallemex.network.usecases.SeoToDeepLinkUseCase
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The support subject screen: a FAQ entry that is a link to a page of the shop is looked up by the
 * page's path (its slug), and when the shop knows it, its app link is handed to the screen once.
 * Other entries (plain questions) start no request.
 */
class SupportDetailViewModel(private val seoToDeepLinkUseCase: SeoToDeepLinkUseCase) : CSViewModel() {
    private val seoLink = MutableLiveData<SeoToDeepLinkModel>()
    private val seoLinkEvents: LiveData<SeoToDeepLinkModel> = seoLink.toSingleEvent()

    fun selectFaq(faq: String) {
        val slug = faq.toHttpUrlOrNull()?.encodedPath ?: return
        attach(seoToDeepLinkUseCase.execute(slug).subscribe({ seoLink.value = it }, { }))
    }

    fun seoLinkEvent(): LiveData<SeoToDeepLinkModel> = seoLinkEvents
}
