/*
 * ViewModel for home-page product sections. Each load method sends one api request and, on
 * success, posts the response to its own LiveData, which the section getters expose for
 * observation. Recently viewed products are fetched by the ids stored in preferences, and only a
 * non-empty response triggers the similar-to-last-visit request. Before posting, product lists are
 * tagged with favorite state, a widget name and a one-based position.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.rallemex.rallemex.home.model.HomeSectionGlobal
import com.rallemex.rallemex.home.model.SectionType
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.ProductViewModel

class HomeSectionsViewModel2(
    private var api: Api,
    private val spHelper: CountryAndLanguagePreferences,
    val analyticsManager: AnalyticsHub
) : CoreViewModel() {
    private val recentlyViewedLiveData = MutableLiveData<HomeSectionGlobal>()
    private val similarToLastVisitLiveData = MutableLiveData<HomeSectionGlobal>()
    private val productsLiveData = MutableLiveData<HomeSectionGlobal>()
    private val bannerLiveData = MutableLiveData<HomeSectionGlobal>()
    private val relatedProductsLiveData = MutableLiveData<RelatedProductsSection>()
    private val extraLiveData = MutableLiveData<HomeSectionGlobal>()

    fun loadRecentlyViewedProducts() {
        // No request is made when the stored list is null or empty.
        spHelper.recentProducts?.let {
            if (it.isNotEmpty()) {
                val call = api.getProductsById(it)
                call.call { result ->
                    val products = result.products.orEmpty()

                    // An empty response posts nothing and also skips the follow-up
                    // similar-products request.
                    if (products.isNotEmpty()) {
                        setAniList(result.products.orEmpty(), "Home-RecentlyViewedProducts")
                        loadSimilarToLastVisit()
                        recentlyViewedLiveData.postValue(
                            HomeSectionGlobal(
                                result.products.orEmpty(),
                                SectionType.LAST_VISITOR_PRODUCT
                            )
                        )
                    }
                }
            }
        }
    }

    fun loadRelatedProducts(variantCode: String, productGroupId: Int, position: Int) {
        val call = api.productProductViewWidgetGetCh(variantCode, productGroupId)
        // The caller's position is posted alongside the related products.
        call.call { result ->
            relatedProductsLiveData.postValue(RelatedProductsSection(position, result.relatedProducts))
        }
    }

    fun sendProductClickEvent(productCode: String, link: String, widgetName: String, position: Int) {
        analyticsManager.trackWidgetClick(productCode, link, widgetName, position, null )
    }

    private fun setAniList(list: List<ProductViewModel>, widgetName: String?) {
        for (i in list.indices) {
            // An item counts as a favorite when favoriteCodes contains its variantCode, or its
            // code when variantCode is null.
            list[i].setFavorite(FavoritesHolder.getInstance().favoriteCodes.contains(list[i].variantCode ?: list[i].code))
            list[i].setWidgetName(widgetName)
            // Sequence is one-based, so the first item gets 1 and the third gets 3.
            list[i].setWidgetSequence(i + 1)
        }
    }


    fun recentlyViewedSectionOrNull(): MutableLiveData<HomeSectionGlobal> = recentlyViewedLiveData

    fun relatedProductsSection(): MutableLiveData<RelatedProductsSection> = relatedProductsLiveData

    fun bannerSection() = bannerLiveData

    fun similarToLastVisitSection() = similarToLastVisitLiveData

    private fun loadSimilarToLastVisit() {
        // Uses the stored recent variant, not the id list used for recently viewed products.
        val call = api.productSimilarToLastVisitProductWidgetGetCh(spHelper.recentProductsVariant)

        call.call { result->
            setAniList(result.relatedProducts, "Home-SimilarToRecentlyViewedProducts")
            similarToLastVisitLiveData.postValue(HomeSectionGlobal(result.relatedProducts, SectionType.LAST_SIMILAR_PRODUCT))

        }
    }
}
