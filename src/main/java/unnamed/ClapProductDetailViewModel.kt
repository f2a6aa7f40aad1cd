/*
 * Loads one product detail by link and spreads its parts over read-only LiveData streams for the
 * screen. A successful loadProduct sets productId, groupId, product, selectedVariant and
 * brandName, and only then starts the related-products request and the comment request, because
 * both read those values. The last-visited list is built from product ids kept in the injected
 * preferences, with the current product removed and then added back after the request.
 * applyTrackingConfig copies the current selection into the shared cart item, so called before
 * loading it passes the default ids of 1 and a null variant.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.seltavel.ani.Ani
import com.seltavel.ani.models.SeenProduct
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.CommentWithStarViewModel
import com.seltavel.codex.models.CustomerFavoriteViewModel
import com.seltavel.codex.models.HighlightClap
import com.seltavel.codex.models.PaymentImages
import com.seltavel.codex.models.ProductDetailProductViewModel
import com.seltavel.codex.models.ProductDetailVariantViewModel
import com.seltavel.codex.models.ProductDetailsViewModel
import com.seltavel.codex.models.ProductTagCategory
import com.seltavel.codex.models.ProductViewModel
import com.seltavel.codex.models.RelatedProductsViewModel
import com.seltavel.codex.models.ClapModel
import com.seltavel.codex.models.order.PriceViewModel

class ClapProductDetailViewModel(
    private val api: Api,
    private val spHelper: CountryAndLanguagePreferences,
    private val analyticsManager: AnalyticsHub
) : CoreViewModel() {

    /**
     * Each public stream wraps its private MutableLiveData through liveData { emitSource }, so
     * observers can read values but cannot post them.
     */
    private val relatedProductsData = MutableLiveData<List<ProductViewModel?>>()
    val relatedProducts: LiveData<List<ProductViewModel?>> = liveData { emitSource(relatedProductsData) }

    private val lastVisitedProductsData = MutableLiveData<List<ProductViewModel?>>()
    val lastVisitedProducts: LiveData<List<ProductViewModel?>> = liveData { emitSource(lastVisitedProductsData) }

    private val commentsData = MutableLiveData<CommentWithStarViewModel>()
    val comments: LiveData<CommentWithStarViewModel> = liveData { emitSource(commentsData) }

    private val paymentImagesData = MutableLiveData<PaymentImages?>()
    val paymentImages: LiveData<PaymentImages?> = liveData { emitSource(paymentImagesData) }

    private val installmentImagesData = MutableLiveData<List<String?>>()
    val installmentImages: LiveData<List<String?>> = liveData { emitSource(installmentImagesData) }

    private val infoListData = MutableLiveData<List<String?>>()
    val infoList: LiveData<List<String?>> = liveData { emitSource(infoListData) }

    private val priceData = MutableLiveData<PriceViewModel>()
    val price: LiveData<PriceViewModel> = liveData { emitSource(priceData) }

    private val videosData = MutableLiveData<List<HighlightClap?>>()
    val videos: LiveData<List<HighlightClap?>> = liveData { emitSource(videosData) }

    private val clapData = MutableLiveData<ClapModel>()
    val clap: LiveData<ClapModel> = liveData { emitSource(clapData) }

    private val variantData = MutableLiveData<ProductDetailVariantViewModel?>()
    val variant: LiveData<ProductDetailVariantViewModel?> = liveData { emitSource(variantData) }

    private val categoriesLinkData = MutableLiveData<List<ProductTagCategory?>>()
    val categoriesLink: LiveData<List<ProductTagCategory?>> = liveData { emitSource(categoriesLinkData) }

    private val isActiveData = MutableLiveData<Boolean>()
    val isActive: LiveData<Boolean> = liveData { emitSource(isActiveData) }

    /**
     * Both ids stay 1 until a successful load replaces them with the parsed product values.
     */
    var productId: Int = 1
        private set
    var groupId: Int = 1
        private set

    var selectedVariant: ProductDetailVariantViewModel? = null
        private set
    var product: ProductDetailProductViewModel? = null
        private set



    fun loadProduct(link: String ) {

        launchAsync {
            // Only a SUCCESS result is used; any other status leaves every stream and field as it
            // was.
            val result = api.productMultipleProductDetailsGetCh(link).await()

            if(result.status ==ResultStatus.SUCCESS){
                (result.data as ProductDetailsViewModel?)?.apply {
                    paymentImagesData.postValue(paymentImages)
                    // The qualified receiver is needed because inside apply a plain product refers
                    // to the response's own product.
                    this@ClapProductDetailViewModel.product = this.product
                    groupId = product.groupId.toInt()
                    productId = product.id.toInt()
                    // Only the first variant flagged isDefault is taken; with none, nothing about
                    // the variant is posted, no product analytics are sent, and selectedVariant
                    // keeps its earlier value.
                    variants.firstOrNull { it.isDefault }.also { defaultModel ->
                        if (defaultModel != null) {
                            selectedVariant  = defaultModel

                            sendProductDetailAnalytics(product, defaultModel, marketPlaceDetails?.tradeName)

                            isActiveData.postValue(product.isActive)
                            // An inactive product still posts its active state and variant, but
                            // the price stream gets no new value.
                            if (product.isActive){
                                priceData.postValue(defaultModel.price)
                            }
                            variantData.postValue(defaultModel)
                        }
                    }
                    // A missing selection or installment gives an empty list rather than null.
                    installmentImagesData.postValue(selection?.installment?.installmentImageList ?: listOf())
                    selectedVariant?.let { analyticsManager.trackProductEntries(it.code, 999, Ani.SourceType.None, null, null) }
                    categoriesLinkData.postValue(breadCrumbs ?: listOf())
                    videosData.postValue(clapModel.highlightClaps)
                    clapData.postValue(clapModel)
                    infoListData.postValue(clapModel.infoTextList)
                    // Stored here only so applyTrackingConfig can later copy it into the cart
                    // item.
                    brandName = product.ecommerceCategoryName


                    // load related products
                    checkWidget()

                    initComment()
                  }

            }
        }
    }

    private var brandName: String? = null

    private fun sendProductDetailAnalytics(
        model: ProductDetailProductViewModel,
        variant: ProductDetailVariantViewModel,
        tradeName: String?,
    ) {
        // Reports the product code, name and category with the currency and total of the default
        // variant.
        analyticsManager.trackProduct(
            model.code,
            model.name,
            model.ecommerceCategoryName,
                variant.price.currencyCode,
                variant.price.total,
            null
        )
    }
    fun applyTrackingConfig() {

        // Nothing happens when the cart holder has no current item.
        CartHolder.getInstance().getCartItem()?.let { item ->
            item.setSelectedVariant(selectedVariant)
            item.setQuantity(1)
            item.setProductGroupId(groupId)
            item.setProductId(productId)
            item.setBrandName(brandName)
            item.setClapProduct(true)
        }
    }

    fun sendAdProductDetailSeen(product: ProductViewModel) {
        if (product.isAdvertEventActive) {
            // The flag is cleared before tracking, so the same product object is reported only
            // once while the flag stays false.
            product.isAdvertEventActive = false
            analyticsManager.trackSeenProducts(listOf(SeenProduct(product.code ?: "", product.widgetSequence ?: 0)), Ani.SourceType.ProductDetail, "ProductDetail-SimilarToLastVisitProducts", selectedVariant?.code ?: "")
        }
    }
    /// call multiple request
    /// 1- product views widget
    /// 2- last visited product
    private fun checkWidget(
    ) {
        launchAsync {
            val result = api.productProductViewWidgetGetCh(
                selectedVariant?.code ?: "",
                groupId
            ).await()
            // A null response body gives an empty related list.
            val relatedProducts = (result.data as RelatedProductsViewModel?)?.relatedProducts
            relatedProductsData.postValue(relatedProducts ?: listOf())

            val recentProducts = spHelper.recentProducts
            // With no stored history, the current id is stored and no last-visited request is
            // made, so lastVisitedProducts gets no value.
            if (recentProducts.isNullOrEmpty()) {
                spHelper.addRecentProduct(productId)
                return@launchAsync
            }

            // Keeps the page being viewed out of its own last-visited list; only the first match
            // goes, so stored ids 5, 9, 5 with productId 5 become 9, 5.
            if (recentProducts.contains(productId)) recentProducts.removeFirstOccurrence(productId)


            val recentResult = api.getProductsById(recentProducts).await()
            lastVisitedProductsData.postValue((recentResult.data as CustomerFavoriteViewModel?)?.products ?: listOf())
            // The current id is stored after the request, so it shows up only on a later product
            // page.
            spHelper.addRecentProduct(productId)
        }
    }

    private fun initComment() {
        launchAsync {
            // Fetches the comments for the current product and group; the result's data is posted
            // without a status check.
            val result1 =  api.commentWithStarGet(productId, null, "", groupId, 1).await()
            commentsData.postValue(result1.data)
        }
    }

}
