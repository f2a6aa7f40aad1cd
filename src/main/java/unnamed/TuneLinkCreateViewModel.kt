package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.ui.CSViewModel
import com.rallemex.rallemex.network.usecases.tune.CreateAdjustLinkUseCase
import com.rallemex.rallemex.network.usecases.tune.OffersUseCase
import com.seltavel.codex.models.CreateAdjustLinkResponse
import com.seltavel.codex.models.OffersResponse
import java.util.Optional

/**
 * The influencer link screen: the partner offers, loaded once when the view model is built, and
 * the link created for an offer. An empty Optional means no link.
 */
class TuneLinkCreateViewModel(
    offersUseCase: OffersUseCase,
    private val createAdjustLinkUseCase: CreateAdjustLinkUseCase
) : CSViewModel() {

    private val offersData = MutableLiveData<OffersResponse>()
    val offersResponse: LiveData<OffersResponse> = offersData

    private val linkData = MutableLiveData<Optional<CreateAdjustLinkResponse>>()
    val createLinkResponse: LiveData<Optional<CreateAdjustLinkResponse>> = linkData

    init {
        attach(offersUseCase.execute(Unit) { offersData.setThreadingValue(it) })
    }

    fun createLink(offerId: Int, url: String) {
        attach(createAdjustLinkUseCase.execute(CreateAdjustLinkUseCase.Request(offerId, url)) {
            linkData.setThreadingValue(it)
        })
    }

    /**
     * Forgets the created link, so observers see no link until the next one is created.
     */
    fun clearLink() {
        linkData.setThreadingValue(Optional.empty())
    }
}
