package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallemex.rallemex.home.model.HomeSectionGlobal
import com.rallemex.rallemex.home.model.SectionType
import com.seltavel.codex.apis.Api

/**
 * The recommendation (Ani) part of the favourites screen: products similar to the ones the
 * customer viewed last, loaded when the view model is made, and the report of a click on one.
 */
class FavoriteAniViewModel(
    private val api: Api,
    private val spHelper: CountryAndLanguagePreferences,
    private val analyticsManager: AnalyticsHub
) : CoreViewModel() {
    private val similarProducts = MutableLiveData<HomeSectionGlobal>()

    init {
        api.productSimilarToLastVisitProductWidgetGetCh(spHelper.recentProductsVariant).call { result ->
            similarProducts.postValue(HomeSectionGlobal(result.relatedProducts, SectionType.LAST_SIMILAR_PRODUCT))
        }
    }

    fun getSimilarProducts(): LiveData<HomeSectionGlobal> = similarProducts

    fun sendProductClickEvent(productCode: String, link: String, widgetName: String, position: Int) {
        analyticsManager.trackWidgetClick(productCode, link, widgetName, position, null)
    }
}
