package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toLiveData
import com.rallemex.corev2.ui.CSViewModel
import com.rallemex.rallemex.network.model.Promotion
import com.rallemex.rallemex.network.usecases.campaigns.CampaignsGetUseCase

/**
 * View model of the campaigns list: the promotions load once, when the view model is created.
 */
class CampaignsListViewModel(campaignsGetUseCase: CampaignsGetUseCase) : CSViewModel() {
    private val promotions = MutableLiveData<List<Promotion>>()

    init {
        attach(campaignsGetUseCase.execute(CampaignsGetUseCase.Request()) { promotions.setThreadingValue(it) })
    }

    fun getPromotions(): LiveData<List<Promotion>> = promotions.toLiveData()
}
