/*
 * Backs a product detail screen. getProductDetail loads the product and passes the response on.
 * updatePrice then resolves the selected variant from the chosen feature ids, recomputes each
 * feature item's price and active flag, and publishes name, description, badges and banner data
 * through LiveData fields that the screen observes. callUpdateSelection posts the variant and
 * quantity to the region-change endpoint, and updateSelection stores the returned selection,
 * derives delivery text, warnings and date-picker visibility, and then requests the realtime
 * widget. The state fields (mResponse, variants, features, mSelectedVariant, productModel) must be
 * set before updatePrice runs, because many steps dereference them with !!, and setModels copies
 * that state into the CartHolder singleton's cart item.
 */
package com.rallemex.rallemex.productdetail

import android.text.TextUtils
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rallemex.rallemex.network.model.WalletGiftBanner
import com.rallemex.rallemex.network.usecases.products.ProductDetailRecommendedUseCase
import com.rallemex.rallemex.network.usecases.products.ProductWalletGiftBannerUseCase
import com.rallemex.rallemex.network.usecases.products.ProductsRecommendedSuggestGetUseCase
import com.rallemex.corev2.extension.setThreadingValue
import com.rallemex.corev2.extension.toLiveData
import com.rallemex.corev2.extension.toSingleEvent
import com.seltavel.ani.Ani
import com.seltavel.ani.models.ProductModel
import com.seltavel.ani.models.RuleModel
import com.seltavel.ani.models.SeenProduct
import com.seltavel.codex.apis.Api
import com.seltavel.codex.models.AdsModel
import com.seltavel.codex.models.AlternateProduct
import com.seltavel.codex.models.AniMapRequestModel
import com.seltavel.codex.models.BaseItemModel
import com.seltavel.codex.models.BoldTextModel
import com.seltavel.codex.models.CommentWithStarRequestModel
import com.seltavel.codex.models.CommentWithStarViewModel
import com.seltavel.codex.models.CouponsProductDetailCouponsModel
import com.seltavel.codex.models.MarketPlace
import com.seltavel.codex.models.NameValueModel
import com.seltavel.codex.models.OtherSellerResponse
import com.seltavel.codex.models.PersonalizedImage
import com.seltavel.codex.models.ProductBrandWithDynamicUrlModel
import com.seltavel.codex.models.ProductDetailCustomizationViewModel
import com.seltavel.codex.models.ProductDetailFeatureItemViewModel
import com.seltavel.codex.models.ProductDetailFeatureViewModel
import com.seltavel.codex.models.ProductDetailProductViewModel
import com.seltavel.codex.models.ProductDetailRegionDeliveryViewModel
import com.seltavel.codex.models.ProductDetailSelectionRequestModel
import com.seltavel.codex.models.ProductDetailVariantViewModel
import com.seltavel.codex.models.ProductDetailsViewModel
import com.seltavel.codex.models.ProductRelationViewModel
import com.seltavel.codex.models.ProductSelectionViewModel
import com.seltavel.codex.models.ProductStockControlRequestModel
import com.seltavel.codex.models.ProductSummaryModel
import com.seltavel.codex.models.ProductTagCategory
import com.seltavel.codex.models.ProductViewModel
import com.seltavel.codex.models.RealtimeViewModel
import com.seltavel.codex.models.RecommendedSearchSuggestModel
import com.seltavel.codex.models.RefundLinkModel
import com.seltavel.codex.models.RelatedProductsViewModel
import com.seltavel.codex.models.RemainingTimeModel
import com.seltavel.codex.models.ReportRequest
import com.seltavel.codex.models.ReportResponse
import com.seltavel.codex.models.SalesInformation
import com.seltavel.codex.models.SegmentProductModel
import com.seltavel.codex.models.SegmentProductViewedEventModel
import com.seltavel.codex.models.TechnicalModel
import com.seltavel.codex.models.order.PriceViewModel
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import unnamed.AnalyticsHub
import unnamed.ApiResponse
import unnamed.Call2
import unnamed.CartHolder
import unnamed.CoreViewModel
import unnamed.CountryAndLanguagePreferences
import unnamed.CrashReporter
import unnamed.DateFormatUtils
import unnamed.FavoritesHolder
import unnamed.OrderStepHelper
import unnamed.ResultStatus
import unnamed.addThousandSeparator
import unnamed.awaitResult
import unnamed.formatTwoDecimalPlace
import java.util.ArrayList

/**
 * Coroutine work runs through launchAsync from CoreViewModel, while use-case work returns RxJava
 * disposables. Those disposables are gathered in compositeDisposable and released in onCleared.
 */
class ProductDetailViewModel(
    internal val api: Api,
    internal val analyticsManager: AnalyticsHub,
    internal val spHelper: CountryAndLanguagePreferences,
    private val productRecommendedUseCase: ProductDetailRecommendedUseCase,
    private val recommendedSuggestGetUseCase: ProductsRecommendedSuggestGetUseCase,
    private val productWalletGiftBannerUseCase: ProductWalletGiftBannerUseCase
) : CoreViewModel(){

    /**
     * The getters below return the MutableLiveData objects themselves, not read-only views, so
     * callers can also write to them.
     */
    internal val selectedVariant = MutableLiveData<ProductDetailVariantViewModel>()
    fun getSelectedVariant(): MutableLiveData<ProductDetailVariantViewModel> = selectedVariant

    private val description = MutableLiveData<DescriptionModel>()
    fun getDescription(): MutableLiveData<DescriptionModel> = description

    /**
     * Holds the selected variant's product name plus the brand model, and is republished by every
     * updatePrice call.
     */
    private val detailBarView = MutableLiveData<Pair<String?, ProductBrandWithDynamicUrlModel?>>()
    fun getDetailBarView(): MutableLiveData<Pair<String?, ProductBrandWithDynamicUrlModel?>> = detailBarView

    private val commentDetail = MutableLiveData<CommentWithStarViewModel>()
    fun getCommentDetail(): MutableLiveData<CommentWithStarViewModel> = commentDetail

    internal val categoryLink = MutableLiveData<List<ProductTagCategory>>()
    fun getCategoryLink(): MutableLiveData<List<ProductTagCategory>> = categoryLink

    /**
     * Holds two optional string lists and an optional string, kept as one Triple so they arrive in
     * a single emission.
     */
    internal val paymentTypes = MutableLiveData<Triple<List<String>?, List<String>?,String?>>()
    fun getPaymentTypes(): MutableLiveData<Triple<List<String>?, List<String>?,String?>> = paymentTypes

    private val salesInformationAndInstallment = MutableLiveData<List<SalesInformation>>()
    fun getSalesInformationAndInstallment(): MutableLiveData<List<SalesInformation>> = salesInformationAndInstallment

    /**
     * Typed Any because observers react to the emission, not the value.
     */
    internal val showWarningIsActive = MutableLiveData<Any>()
    fun getShowWarningIsActive(): MutableLiveData<Any> = showWarningIsActive

    private val relatedProducts = MutableLiveData<List<ProductViewModel>>()
    fun getRelatedProducts(): MutableLiveData<List<ProductViewModel>> = relatedProducts

    private val collaborativeProducts = MutableLiveData<List<ProductViewModel>>()
    fun getCollaborativeProducts(): MutableLiveData<List<ProductViewModel>> = collaborativeProducts

    private val lastVisitProduct = MutableLiveData<List<ProductViewModel>>()
    fun getLastVisitProduct(): MutableLiveData<List<ProductViewModel>> = lastVisitProduct

    /**
     * A null value means no warning. setDeliveryWarningMessage decides between the model and null.
     */
    private val deliveryWarningMessage = MutableLiveData<ProductDetailRegionDeliveryViewModel?>()
    fun getDeliveryWarningMessage(): MutableLiveData<ProductDetailRegionDeliveryViewModel?> = deliveryWarningMessage

    private val datePickerVisibility = MutableLiveData<Boolean>()
    fun getDatePickerVisibility(): MutableLiveData<Boolean> = datePickerVisibility

    private val quantityVisibility = MutableLiveData<Boolean>()
    fun getQuantityVisibility(): MutableLiveData<Boolean> = quantityVisibility

    private val discountBannerVisibility =MutableLiveData<Boolean>()
    fun getDiscountBannerVisibility(): MutableLiveData<Boolean> = discountBannerVisibility

    private val originalBadge = MutableLiveData<String>()
    fun getOriginalBadge(): MutableLiveData<String> = originalBadge

    private val personalizedBadge = MutableLiveData<String>()
    fun getPersonalizedBadge(): MutableLiveData<String> = personalizedBadge

    /**
     * Fires with an empty string after callChangeDate stores the first available delivery time.
     * The payload carries no data.
     */
    private val changeDate = MutableLiveData<Any>()
    fun getChangeDate(): MutableLiveData<Any> = changeDate

    private val realTime = MutableLiveData<RealtimeViewModel?>()
    fun getRealTime(): MutableLiveData<RealtimeViewModel?> = realTime

    /**
     * callFavorite and checkFavorite only ever set true. updateFavorite is the path that can also
     * set false.
     */
    private val isFavorite = MutableLiveData<Boolean?>()
    fun isFavorite(): MutableLiveData<Boolean?> = isFavorite

    private val customizable = MutableLiveData<List<ProductDetailCustomizationViewModel>>()
    fun getCustomizable(): MutableLiveData<List<ProductDetailCustomizationViewModel>> = customizable

    /**
     * Filled by getPersonalize with the kind-2 customizations. It is an empty list when there are
     * none.
     */
    private val scaleItemCustomize = MutableLiveData<List<ProductDetailCustomizationViewModel>?>()
    fun getScaleItemCustomize(): MutableLiveData<List<ProductDetailCustomizationViewModel>?> = scaleItemCustomize

    private val changeQuantityDialog = MutableLiveData<Pair<String,Int>>()
    fun getChangeQuantityDialog(): MutableLiveData<Pair<String,Int>> = changeQuantityDialog

    private val productImages = MutableLiveData<List<String>>()
    fun getProductImages(): MutableLiveData<List<String>> = productImages

    /**
     * Emitted with an empty string when callUpdateSelection runs with update set to true, right
     * after the cart holder is cleared.
     */
    private val clearCalendar = MutableLiveData<Any>()
    fun getClearCalendar(): MutableLiveData<Any> = clearCalendar

    private val deliveryText = MutableLiveData<String>()
    fun getDeliveryText(): MutableLiveData<String> = deliveryText

    internal val error = MutableLiveData<String>()
    fun getError(): MutableLiveData<String> = error

    internal val featuresCustomize = MutableLiveData<List<ProductDetailFeatureViewModel>?>()
    fun getFeaturesCustomize(): MutableLiveData<List<ProductDetailFeatureViewModel>?> = featuresCustomize

    internal val marketPlace = MutableLiveData<MarketPlace>()
    fun getMarketPlace(): MutableLiveData<MarketPlace> = marketPlace

    private val isOnlyCargo = MutableLiveData<Boolean>()
    fun isOnlyCargo(): MutableLiveData<Boolean> = isOnlyCargo

    internal val productSummary = MutableLiveData<ProductSummaryModel>()
    fun getProductSummary(): MutableLiveData<ProductSummaryModel> = productSummary

    private val refundInfo = MutableLiveData<RefundLinkModel>()
    fun getRefundInfo(): MutableLiveData<RefundLinkModel> = refundInfo

    internal val technicalList = MutableLiveData<List<TechnicalModel>>()
    fun getTechnicalList(): MutableLiveData<List<TechnicalModel>> = technicalList

    /**
     * Emitted by alternateProductWidget after region-change responses.
     */
    private val hideAlternateProduct = MutableLiveData<Any>()
    fun getHideAlternateProduct(): MutableLiveData<Any> = hideAlternateProduct

    private val alternateProduct = MutableLiveData<AlternateProduct>()
    fun getAlternateProduct(): MutableLiveData<AlternateProduct> = alternateProduct

    internal val reportError = MutableLiveData<List<NameValueModel>?>()
    fun getReportError(): MutableLiveData<List<NameValueModel>?> = reportError

    private val reportMessage = MutableLiveData<ReportResponse?>()
    fun getReportMessage(): MutableLiveData<ReportResponse?> = reportMessage

    private val noStockDialog = MutableLiveData<String>()
    fun getNoStockDialog(): MutableLiveData<String> = noStockDialog

    /**
     * Takes mResponse.buyButtonText at the end of every updatePrice call.
     */
    private val purchaseBtnText = MutableLiveData<Int>()
    fun getPurchaseBtnText(): MutableLiveData<Int> = purchaseBtnText

    /**
     * getProductDetail posts the whole details response here whenever it has data, before the
     * main-thread handling runs.
     */
    private val isRequiredLegalPermission = MutableLiveData<ProductDetailsViewModel>()
    fun isRequiredLegalPermission(): MutableLiveData<ProductDetailsViewModel> = isRequiredLegalPermission

    /**
     * Set from isUploadPictureText in each region-change response, through updateSelection or
     * callDefaultInstallmentImage.
     */
    internal val _isUploadPictureText = MutableLiveData<BoldTextModel?>()
    val isUploadPictureText: LiveData<BoldTextModel?>
        get() = _isUploadPictureText

    private val legalPermissionConfirmed = MutableLiveData<Boolean>()
    fun getLegalPermissionConfirmed(): MutableLiveData<Boolean> = legalPermissionConfirmed

    internal val segmentScreenCategory = MutableLiveData<String?>()
    fun getSegmentScreenCategory(): MutableLiveData<String?> = segmentScreenCategory

    /**
     * Holds the latest region-change call, so the next callUpdateSelection can cancel it before
     * issuing a new one.
     */
    private var oldProductChangeRegionRequest: Call2<ApiResponse<ProductSelectionViewModel>>? = null
    /**
     * Cancelled at the start of each callRealTime, even when that call then clears realTime
     * without issuing a request.
     */
    private var lastRealtimeRequest: Call2<ApiResponse<RealtimeViewModel>>? = null
    /**
     * When true, updatePrice calls callUpdateSelection and updateCustomizable only on its first
     * run, which the first flag tracks.
     */
    internal var mIsCrossVariant: Boolean = false
    /**
     * The loaded product details. updatePrice (buyButtonText, categoryId) and
     * sendProductViewedEvent dereference it with !!.
     */
    internal var mResponse: ProductDetailsViewModel? = null
    internal var code: String? = null
    internal var variants: List<ProductDetailVariantViewModel>? = null
    internal var features: List<ProductDetailFeatureViewModel>? = null
    var adjustModel: Pair<String, String>? = null
    /**
     * The variant currently shown. updatePrice replaces it once a feature is chosen for every
     * feature, and otherwise keeps the previous one.
     */
    internal var mSelectedVariant: ProductDetailVariantViewModel? = null
    /**
     * Preview URLs from setCanvasResponse. While non-null they take precedence over the variant
     * images in getImageList, and removeCanvasImages resets it.
     */
    private var mCanvasImages: List<String>? = null
    /**
     * The last region-change response. Because of the private setter, only updateSelection assigns
     * it.
     */
    var selectionModel: ProductSelectionViewModel? = null
        private set
    /**
     * getImageList clears and refills this same list on every call, so a list returned earlier
     * changes when the method runs again.
     */
    private var productDetailZoomThumbModels: ArrayList<String>? = null
    var mProductCustomizable: Boolean = false
    /**
     * Holds the remaining-time part of the last realtime response, whether or not that widget was
     * shown.
     */
    private var mRemainingTimeModel: RemainingTimeModel? = null


    /**
     * The comment page that initComment sends, starting at 1.
     */
    private var mCommentPage: Int = 1
    internal var mShowVariant: Boolean = false
    /**
     * A single request model reused by every initComment call. Only the ids and the page are
     * overwritten, so star and regionList keep whatever values the model holds.
     */
    private var lRequestModel: CommentWithStarRequestModel = CommentWithStarRequestModel()
    internal var mProductCode: String = ""
    /**
     * Gates the realtime request, date-picker visibility and the sales-info refresh in
     * updateSelection.
     */
    internal var productIsActive = true
    /**
     * The product relation of the selected variant, set by updateProductModel. callChangeDate
     * dereferences it with !!.
     */
    private var productModel: ProductRelationViewModel? = null
    /**
     * Zero means no product id yet: callFavorite then skips its request, and checkWidget would
     * still record 0 as a recent product.
     */
    internal var mFirstProductId: Int = 0
    internal var mProductGroupId: Int = 0
    /**
     * Cleared on the first updatePrice run, so cross-variant products get their selection and
     * customization setup exactly once.
     */
    var first = true
    /**
     * The region id string seen by the last updateSelection. Because it starts as "", the first
     * non-null region string (for example "5,7") differs and triggers one more selection request
     * with quantity 1 and no cart reset.
     */
    private var oldRegionIds = ""
    internal var marketPlaceText =""
    private val _otherSellers = MutableLiveData<OtherSellerResponse>()
    val otherSellers = _otherSellers.toLiveData()
    private val _productCoupons = MutableLiveData<CouponsProductDetailCouponsModel>()
    val productCoupons =_productCoupons.toLiveData()

    /**
     * A single event that updateSelection sets to true only while its current value is not already
     * true, so it is emitted once per ViewModel.
     */
    private val _fetchingProductDetailCompleted = MutableLiveData<Boolean>()
    val fetchingProductDetailCompleted = _fetchingProductDetailCompleted.toSingleEvent()

    private val _walletGiftBanner =  MutableLiveData<WalletGiftBanner>()
    val walletGiftBanner = _walletGiftBanner.toSingleEvent()

    private val _openRegisterWallet = MutableLiveData<Unit>()
    val openRegisterWallet = _openRegisterWallet.toSingleEvent()
    private val compositeDisposable = CompositeDisposable()
    private val _fetchMoreRecommendCategory = MutableLiveData<RecommendedSearchSuggestModel>()
    val fetchMoreRecommendCategory = _fetchMoreRecommendCategory.toSingleEvent()

    /**
     * Needs non-null productModel and mSelectedVariant. The request carries no time slot, no
     * special time and no quick order.
     */
    private fun callChangeDate(date: String, quantity: Int) {
        val request = ProductDetailSelectionRequestModel()
        request.setDeliveryDate(date)
        request.deliveryTimeId = 0
        request.setHaveSpecialTime(false)
        request.productId = productModel!!.id
        request.setQuantity(quantity)
        request.setQuickOrder(false)
        request.setVariantId(mSelectedVariant!!.id)

        api.productChangeDatePost(request).call { result: ProductSelectionViewModel ->
            if(result.productAvailable.isAvailable && result.date != null && result.date.times.isNotEmpty()) {
                OrderStepHelper.getGift().deliveryTimeId = (result.date.times[0]).value!!
                OrderStepHelper.getGift().deliveryTimeText = (result.date.times[0]).text
                changeDate.value = ""
            }
        }
    }

    /**
     * Performs only the server check. A response saying the product is not a favorite leaves
     * isFavorite unchanged.
     */
    internal fun callFavorite() {
        if (mFirstProductId != 0) {
            val request = api.customerCheckIsFavoriteGet(mFirstProductId)

            request.call { result ->
                if (result.isFavorite) {
                    isFavorite().value = true
                }
            }
        }
    }

    /**
     * realTime is cleared to null when the product is inactive, either id is missing or no region
     * is chosen, so a stale widget is not left on screen.
     */
    private fun callRealTime() {
        lastRealtimeRequest?.cancel()
        if (!productIsActive || productModel?.id == null || mSelectedVariant?.id == null || OrderStepHelper.getRegionIdList().isNullOrEmpty()) {
            realTime.value = null
            return
        }
        // Both ids were checked non-null above, which is why the !! conversions to Int hold here.
        val request = api.realtimeWidgetGet(productModel!!.id!!.toInt(), mSelectedVariant!!.id!!.toInt())
        lastRealtimeRequest = request
        request!!.call {
            // The widget is published only when the response asks to show the remaining time. Any
            // other response clears it.
            if (it.showRemainingTime) realTime.value = it else realTime.value = null
            mRemainingTimeModel = it.remainingTimeModel
        }
    }

    /**
     * With update set to true, the cart holder is cleared, the calendar reset is signalled and a
     * loading indicator is shown. With update set to false, the refresh runs silently.
     */
    private fun callUpdateSelection(model: ProductRelationViewModel, id: Int?, quantity: Int?, update: Boolean) {
        if (update) {
            CartHolder.getInstance().clear()
            clearCalendar.value = ""
        }
        val c = ProductDetailSelectionRequestModel()
        c.productId = model.id
        c.setQuantity(quantity)
        c.setVariantId(id)
        // The same-day flag is read after any clear and defaults to false when there is no cart
        // item.
        val isSameDay = CartHolder.getInstance().cartItem?.isSameDay() ?: false
        c.setSameDay(isSameDay)
        // Cancelling the previous call before assigning the new one keeps a single outstanding
        // region-change request.
        oldProductChangeRegionRequest?.cancel()
        oldProductChangeRegionRequest = api.productChangeRegionPost(c)
        if (oldProductChangeRegionRequest != null) {
            oldProductChangeRegionRequest!!.call(showLoading = update) {
                // The alternate-product widget is updated only when the response carries the flag.
                // updateSelection then applies the rest of the response.
                it.showAlternateProduct?.let { it1 -> alternateProductWidget(it1) }
                updateSelection(it)
            }
        }
    }

    /**
     * Matches the selected variant code against the locally held favorite codes and, like
     * callFavorite, only sets true.
     */
    internal fun checkFavorite() {
        if (mSelectedVariant != null && FavoritesHolder.getInstance().favoriteCodes().contains(mSelectedVariant!!.code)) {
            isFavorite.value = true
        }
    }

    /**
     * Requests the related-products widget, and onRelatedProduct chains the collaborative widget
     * from it. It then loads recently viewed products other than the current one.
     */
    internal fun checkWidget() {
        val widgetRequest = api.productProductViewWidgetGetCh(mSelectedVariant?.code, mProductGroupId)
        widgetRequest.call { result -> onRelatedProduct(result) }

        val ids = spHelper.recentProducts
        if (ids != null && ids.size > 0) {
            if (ids.contains(mFirstProductId)) ids.removeFirstOccurrence(mFirstProductId)
            if (ids.size > 0) {
                val productsRequest = api.getProductsById(ids)
                productsRequest.call {
                    if (it.products != null) {
                        setAniList(it.products!!, "ProductDetail-LastVisitProducts")
                        lastVisitProduct.value = it.products!!
                    }
                }
            }
        }
        spHelper.addRecentProduct(mFirstProductId)
    }

    /**
     * Publishes into relatedProducts, the same LiveData that onRelatedProduct fills, so whichever
     * response arrives last replaces the other.
     */
    internal fun fetchRecommendedProducts(startPos: Int , lastDetailProductId: String) {
        compositeDisposable.add(
            productRecommendedUseCase.execute(
                ProductDetailRecommendedUseCase.Request(
                    startPos,
                    lastDetailProductId,
                    OrderStepHelper.getRegionIdList()
                )
            ) {
                setAniList(it.products, "ProductDetail-SimilarToLastVisitProducts")
                relatedProducts.value = it.products
            }
        )

    }

    // Builds the price text (integer part with separators plus optional decimals) sent for the wallet gift banner.
    private fun fetchWalletGiftBanner(price: PriceViewModel,categoryId: Int) {
        // A subscription cart item uses the subscription price, and any other case uses
        // newCurrent.
        val splitter = if(CartHolder.getInstance().cartItem?.isSubscription() == true){
            price.subscriptionPrice.formatTwoDecimalPlace().split(".")
        }else{
            price.newCurrent.formatTwoDecimalPlace().split(".")
        }
        // If the formatted price splits into ["1234", "50"] and the separator step gives "1,234",
        // then isShowDot yields "1,234.50". Otherwise the commas become dots and the decimal mark
        // is a comma, giving "1.234,50". Without isShowDecimalPart the decimals are dropped.
        val endPart = if (price.isShowDot) "." else ","
        val decimalPart = if (price.isShowDecimalPart) endPart + splitter[1] else ""
        val priceText : String = if (price.isShowDot) splitter[0].addThousandSeparator() + decimalPart else splitter[0].addThousandSeparator().replace(",",".") + decimalPart
        compositeDisposable.add(
            productWalletGiftBannerUseCase.execute(
                ProductWalletGiftBannerUseCase.Request(
                    priceText,
                    categoryId
                )
            ){
                _walletGiftBanner.setThreadingValue(it.result)
            }
        )
    }

    /**
     * Returns null when the list is empty or has no default variant.
     */
    internal fun getDefaultVariant(variants: List<ProductDetailVariantViewModel>): ProductDetailVariantViewModel? {
        return variants.firstOrNull { it.isDefault }
    }

    // Moves the scale (type 2) customizations into their own list and returns the rest.
    private fun getPersonalize(customizationModels: MutableList<ProductDetailCustomizationViewModel>):
            List<ProductDetailCustomizationViewModel> {
        // Changes the caller's list in place. i advances only when nothing was removed, because
        // removeAt shifts the next element into slot i. For example, kinds [2, 1, 2, 3] publish
        // two scale items and return [1, 3].
        val pCustomizationModels = mutableListOf<ProductDetailCustomizationViewModel>()
        var i = 0
        while (i < customizationModels.size) {
            val isPersonalize = customizationModels[i].detail?.kind == 2
            if (isPersonalize) {
                pCustomizationModels.add(customizationModels[i])
                customizationModels.removeAt(i)
            } else {
                i++
            }
        }
        scaleItemCustomize.value = pCustomizationModels
        return customizationModels
    }

    /**
     * Returns null when the description or its short text is null or empty.
     */
    private fun getShortDescription(model: ProductRelationViewModel): String? {
        if (model.description != null) {
            val shortText = model.description.short
            if (shortText != null && !TextUtils.isEmpty(shortText)) {
                return shortText
            }
        }
        return null
    }

    /**
     * Fills the shared request with the current product id, group id and page, then publishes the
     * comment summary when it arrives.
     */
    internal fun initComment() {
        lRequestModel.productId = mFirstProductId
        lRequestModel.productGroupId = mProductGroupId
        lRequestModel.page = mCommentPage
        val commentRequest = api.commentWithStarGet(
            lRequestModel.productId,
            lRequestModel.star,
            lRequestModel.regionList,
            lRequestModel.productGroupId,
            lRequestModel.page
        )

        commentRequest.call {
            commentDetail.value = it
        }
    }

    private fun onRelatedProduct(model: RelatedProductsViewModel) {
        // A null list ends the chain, so the collaborative widget is not requested either.
        if (model.relatedProducts == null) return
        var relatedProducts = model.relatedProducts
        // Keeps at most the first six related products. For example, 9 products become indices 0
        // to 5.
        if (relatedProducts.size > 6) {
            relatedProducts = relatedProducts.subList(0, 6)
        }
        setAniList(relatedProducts, "ProductDetail-SimilarToLastVisitProducts")
        this.relatedProducts.value = relatedProducts

        // Null product codes are sent as empty strings so the list stays aligned with the related
        // products.
        val productCodes = ArrayList<String>()
        for (relatedProduct in relatedProducts) {
            productCodes.add(relatedProduct.code ?: "")
        }
        val collaborativeRequest = api.getCollaborativeWidget(
            mSelectedVariant?.code,
            mProductGroupId,
            productCodes
        )

        collaborativeRequest.call {
            setAniList(it.relatedProducts, "ProductDetail-LastVisitProducts")
            collaborativeProducts.value = it.relatedProducts
        }
    }

    /**
     * Tracks one seen product using the 1-based widget sequence set by setAniList, or 0 when the
     * product has none.
     */
    private fun sendAdProductDetailSeen(model: ProductViewModel) {
        val codes = mutableListOf<SeenProduct>()
        val code = model.code ?: ""
        val pos = model.widgetSequence ?: 0
        codes.add(SeenProduct(code, pos))
        analyticsManager.trackSeenProducts(
            codes,
            Ani.SourceType.ProductDetail,
            "ProductDetail-SimilarToLastVisitProducts",
            getVariantCode()
        )
    }

    /**
     * The caller ensures adsModel is non-null before this runs.
     */
    private fun sendAdProductSeen(model: ProductViewModel) {
        analyticsManager.trackEntries(
            model.variantCode ?: "",
            Ani.SourceType.ProductDetail,
            listOf(model.adsModel!!.toEntryModel()),
            model.adsModel!!.detailIds ?: emptyList()
        )
    }

    /**
     * Mutates the given products: each gets its favorite flag, the widget name and a 1-based
     * position, so a list of three gets 1, 2 and 3.
     */
    internal fun setAniList(list: List<ProductViewModel>, widgetName: String) {
        for (i in list.indices) {
            list[i].setFavorite(
                FavoritesHolder.getInstance().favoriteCodes().contains(list[i].code)
            )
            val product = list[i]
            product.setWidgetName(widgetName)
            product.setWidgetSequence(i + 1)
        }
    }

    /**
     * The model is published when its warning message has text, or else when it has delivery
     * estimation text or shows same-day delivery. A null warningMessage yields null even if
     * estimation text exists.
     */
    private fun setDeliveryWarningMessage(deliveryWarningMessage: ProductDetailRegionDeliveryViewModel?) {
        if (deliveryWarningMessage != null && deliveryWarningMessage.warningMessage != null) {
            if (!TextUtils.isEmpty(deliveryWarningMessage.warningMessage!!.message)) {
                this.deliveryWarningMessage.value = deliveryWarningMessage
            } else {
                if (!TextUtils.isEmpty(deliveryWarningMessage.deliveryEstimationInfo?.text) || deliveryWarningMessage.showSameDay) {
                    this.deliveryWarningMessage.value = deliveryWarningMessage
                } else {
                    this.deliveryWarningMessage.value = null
                }
            }
        } else {
            this.deliveryWarningMessage.value = null
        }
    }

    /**
     * getPersonalize moves kind-2 items out before the check, so mProductCustomizable is true
     * exactly when any other customization remains. An empty list publishes null.
     */
    private fun updateCustomizable(customizationModels: MutableList<ProductDetailCustomizationViewModel>) {
        mProductCustomizable = if (!customizationModels.isEmpty()) {
            val listModel: List<ProductDetailCustomizationViewModel> =
                getPersonalize(customizationModels)
            customizable.value = listModel

            listModel.firstOrNull { it.detail?.kind != 2 } != null
        } else {
            customizable.value = null
            false
        }
        // The cart item's customized flag is reset each time, so earlier customization input is
        // not carried over to this variant.
        CartHolder.getInstance().cartItem?.setCustomized(false)
    }

    private fun updateDeliveryText(selection: ProductSelectionViewModel?) {
        // A null selection or a null delivery text publishes an empty string.
        deliveryText.setThreadingValue(selection?.deliveryText ?: "")
    }

    /**
     * A null model is ignored. Otherwise it becomes productModel, the description is published,
     * value and viewed events are tracked, and mSelectedVariant must be non-null.
     */
    private fun updateProductModel(model: ProductRelationViewModel?) {
        if (model != null) {
            productModel = model
            description.value = DescriptionModel(
                productName = String.format(
                    "%s / %s",
                    model.name,
                    model.shortName
                ),
                shortDescription = getShortDescription(model),
                showLongDescription = isShowLongDescription(model),
                name = model.name,
                productCode = mProductCode,
                marketPlaceText = marketPlaceText,
                bonnyFoodText = model.description.bonnyfoodText ?: ""
            )
            if (mSelectedVariant!!.price != null) {
                analyticsManager.trackValue(
                    productModel?.shortName,
                    mSelectedVariant?.price?.total
                )
            }
            sendProductViewedEvent()
        }
    }

    private fun updateSalesInformationAndInstallment() {
        // Reads the stored selectionModel, so it reflects whichever response updateSelection
        // stored last.
        salesInformationAndInstallment.value = selectionModel?.salesInformationsWithIcon
    }

    /**
     * Reduces each variant's feature ids to at most one per feature, choosing the first listed
     * item the variant has. For example, features [[1, 2], [5, 6]] and variant ids [2, 6, 9] give
     * [2, 6].
     */
    internal fun updateVariantFeaturesForCurrentFeatures(
        features: List<ProductDetailFeatureViewModel>,
        variants: List<ProductDetailVariantViewModel>
    ) {
        for (variant in variants) {
            val featureIdsOfVariant = mutableListOf<Int>()
            for (feature in features) {
                for (item in feature.list) {
                    if (variant.featuresOfVariant.contains(item.id)) {
                        featureIdsOfVariant.add(item.id)
                        break
                    }
                }
            }
            variant.setFeaturesOfVariant(featureIdsOfVariant)
        }
    }

    /**
     * Repeats the region-change request using the cart's same-day flag and delivery date. It does
     * not replace selectionModel or cancel earlier calls.
     */
    fun callDefaultInstallmentImage(quantity: Int) {
        if (mSelectedVariant != null && mSelectedVariant!!.productRelation != null) {
            val item = ProductDetailSelectionRequestModel().apply {
                productId = mSelectedVariant!!.productRelation.id
                setQuantity(quantity)
                setVariantId(mSelectedVariant!!.id)
                setSameDay(CartHolder.getInstance().cartItem?.isSameDay() ?: false)
                val time = CartHolder.getInstance().cartItem?.orderState?.date
                if (time != null) {
                    setDeliveryDate(DateFormatUtils.formatDate(time))
                }
            }

            api.productChangeRegionPost(item).call { result ->
                updateSalesInformationAndInstallment()
                _isUploadPictureText.value = result.isUploadPictureText
                updateDeliveryText(result)
                // The region model is published directly, without the filtering in
                // setDeliveryWarningMessage.
                deliveryWarningMessage.value = result.regionModel
                alternateProductWidget(result.showAlternateProduct)
            }
        }
    }

    /**
     * Resets the cart and re-requests the selection for the current variant with quantity 1.
     */
    fun checkSameDay() {
        if (mSelectedVariant != null) {
            val model = mSelectedVariant!!.productRelation
            val variantId = mSelectedVariant!!.id
            callUpdateSelection(model, variantId, 1, true)
        }
    }

    /**
     * Needs a selected variant. If the product is out of stock, the redirect message is shown in a
     * dialog. Otherwise orderStep continues with the same quantity.
     */
    fun checkStock(quantity: Int, orderStep: (quantity:Int)-> Unit) {
        val request = ProductStockControlRequestModel()
        request.setQuantity(quantity)
        request.setVariantId(mSelectedVariant!!.id)

        api.productCheckStockPost(request).call(showLoading = true) { result ->
            if (!result.isInStock) {
                noStockDialog.value = result.redirect.message ?: ""
            } else {
                orderStep.invoke(quantity)
            }
        }
    }

    /**
     * Returns the product id, group id and variant code. Any of them is null when the response or
     * the variant is missing.
     */
    fun commentModel(): Triple<Int?, Int?, String?> {

        val productId = mResponse?.product?.id
        val productGroupId = mResponse?.product?.groupId
        val variantCode = mSelectedVariant?.code
        return  Triple(productId,productGroupId,variantCode)
    }

    /**
     * Uses the first variant that has the feature id, falling back to the selected variant, and
     * returns an empty list when neither exists.
     */
    fun findImagesByFeatureId(featureIds: Int): List<String> {
        val variant =
            variants?.firstOrNull { v -> v.featuresOfVariant.contains(featureIds) }
                ?: mSelectedVariant

        return variant?.images ?: emptyList()
    }

    fun getImageList(pSelectedVariant: ProductDetailVariantViewModel): List<String> {
        if (productDetailZoomThumbModels == null) {
            productDetailZoomThumbModels = ArrayList()
        }
        productDetailZoomThumbModels!!.clear()
        // Canvas preview images take precedence over the variant's own images.
        val imagesOnCanvas = mCanvasImages ?: pSelectedVariant.images
        for (url in imagesOnCanvas!!) {
            productDetailZoomThumbModels!!.add(url)
        }
        return productDetailZoomThumbModels as ArrayList<String>
    }

    /**
     * Returns null when there is no description or the long text is null or empty.
     */
    fun getLongDescription(): String? {
        if (productModel?.description != null) {
            var longDescription = ""
            if (productModel!!.description.long != null) {
                longDescription = "" + productModel!!.description.long
            }
            if (!TextUtils.isEmpty(longDescription)) {
                return longDescription
            }
        }
        return null
    }

    private fun isShowLongDescription(model: ProductRelationViewModel): Boolean {
        return model.description.long != null && !TextUtils.isEmpty(model.description.long)
    }

    fun favoriteText(): String {
        return mResponse?.favoriteCountText ?: ""
    }

    fun getVariantCode(): String? {
        return mSelectedVariant?.code
    }

    fun getSegmentModel(): SegmentProductModel? {
        return mResponse?.segmentProductModel
    }

    fun getFirstId(): Int {
        return mFirstProductId
    }

    fun product(): ProductDetailProductViewModel? {
        return mResponse?.product
    }

    fun getMoreSuggestCategory() {}

    private fun onAniRule(model: RuleModel) {
        Ani.lastVisitProducts(7, model, object : Ani.AniResponse<List<ProductModel>> {
            override fun onSuccess(result: List<ProductModel>) {
                if (result != null && result.isNotEmpty()) {
                    if (lastVisitProduct.hasActiveObservers()) {
                        api.mapAniProduct(
                            AniMapRequestModel(result.subList(1, result.size))
                        ).call {
                            setAniList(it.products!!, "ProductDetail-LastVisitProducts")
                            lastVisitProduct.value = it.products
                        }
                    }

                }
            }

            override fun onError(message: String) {}
        })
    }


    /**
     * The two coupon lookups run concurrently. Audience coupons come first in the joined list, and
     * the result is posted from the coroutine.
     */
    internal fun getProductCoupons(productId: Int, categoryId: Int, branchId: Int) {
        launchAsync {
            val audienceCoupons = async { audienceCoupons(branchId, categoryId, productId) }
            val productCoupons = async { productCoupons(branchId, categoryId, productId) }
            val couponsJoin = audienceCoupons.await().plus(productCoupons.await())
            _productCoupons.postValue(CouponsProductDetailCouponsModel(couponsJoin))
        }
    }

    fun getProductDetail(productLink: String,
                         quantity: Int,
                         adsModel: AdsModel?,
                         sourceType: Ani.SourceType) {
        // The product link is recorded as a crash-report key before loading, so failures during
        // this load carry it.
        CrashReporter.getInstance().setCustomKey("PRODUCT_LINK",productLink)
        launchAsync {
            val response = api.productMultipleProductDetailsGetCh(productLink).awaitResult()
            val detailsViewModel = response.data
            detailsViewModel?.let {
                isRequiredLegalPermission.postValue(detailsViewModel)
            }
            // The response is handed over on the main thread because the handling code sets
            // LiveData values directly.
            withContext(Dispatchers.Main) {
                getProductDetailResult(response, adsModel, sourceType, quantity)
            }
        }
    }

    fun fetchRefundInfo() {
        api.refundInfo.call(showLoading = true) {
            getRefundInfo().value = it
        }
    }


    /**
     * Disposes pending use-case subscriptions before the base class cleanup.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }


    /**
     * The flag is cleared before tracking, so each product is reported once. Ad products go
     * through entry tracking, and others through seen-product tracking.
     */
    fun onAdvertCallback(productViewModel: ProductViewModel) {
        if (productViewModel.isAdvertEventActive) {
            productViewModel.isAdvertEventActive = false
            if (productViewModel.adsModel != null) sendAdProductSeen(productViewModel)
            else sendAdProductDetailSeen(productViewModel)
        }
    }

    fun onClickedWalletGiftBanner() {
        // Only a logged-in user whose wallet check returns false opens registration.
        if (spHelper.isLoggedIn() && spHelper.isWalletRegistered() == false) {
            _openRegisterWallet.setThreadingValue(Unit)
        }
    }

    /**
     * A logged-in user's confirmation comes from the server, with a missing response stored as
     * false. A guest's confirmation is stored locally as true without a request.
     */
    fun postLegalPermissionConfirmed() {
        if (spHelper.isLoggedIn()) {
            launchAsync(true) {
                val response = api.postLegalPermissionConfirmed().awaitResult().data
                val confirmed = response?.isLegalPermissionConfirmed ?: false
                spHelper.saveLegalPermissionConfirmed(confirmed)
                getLegalPermissionConfirmed().postValue(confirmed)
            }
        } else {
            spHelper.saveGuestLegalPermissionConfirmed(true)
            legalPermissionConfirmed.postValue(true)
        }
    }

    fun removeCanvasImages() {
        mCanvasImages = null
        productImages.value = mSelectedVariant?.images
    }

    fun sendProductClickEvent(productCode: String, link: String = "", widgetName: String, position: Int) {
        analyticsManager.trackWidgetClick(productCode, link, widgetName, position, getVariantCode())
    }

    /**
     * Sends nothing without a response. With one, mSelectedVariant must be non-null.
     */
    fun sendProductViewedEvent() {
        if(mResponse!=null) {
            analyticsManager.trackProductViewed(
                SegmentProductViewedEventModel(
                    mResponse!!.productBrandWithDynamicUrl?.brandName,
                    mResponse!!.segmentProductModel?.category,
                    mResponse!!.segmentProductModel?.category0,
                    mResponse!!.segmentProductModel?.category1,
                    mResponse!!.segmentProductModel?.category2,
                    mResponse!!.segmentProductModel?.category3,
                    mResponse!!.segmentProductModel?.category4,
                    mResponse!!.segmentProductModel?.category5,
                    mResponse!!.product.name,
                    if (mSelectedVariant!!.dateBasedDiscount != null) {
                        // A date-based discount reports its total. Otherwise the current price is
                        // used.
                        mSelectedVariant!!.dateBasedDiscount!!.price!!.total
                    } else {
                        mSelectedVariant!!.price.current
                    },
                    mResponse!!.product.code.toString(),
                    mSelectedVariant!!.code,
                    mResponse!!.segmentProductModel?.preSalePriceDecrease ?: 0.0,
                    mSelectedVariant!!.price.discountPercentage?.toDouble() ?: 0.0,
                    if ((mSelectedVariant!!.price.oldTotal ?: 0.0) > 0.0) mSelectedVariant!!.price.oldTotal!!
                    else mSelectedVariant!!.price.current,
                    mResponse!!.product.productBranchId.toString(),
                    mResponse!!.segmentProductModel?.vendorType,
                    mSelectedVariant!!.price.currencyCode,
                    mSelectedVariant!!.dateBasedDiscount != null,
                    mResponse!!.segmentProductModel?.isFreeDelivery,
                    mResponse!!.comment.averageRate.toDouble(),
                    mResponse!!.comment.count.toDouble(),
                    mResponse!!.isOnlyCargo
                )
            )
        }
    }

    fun sendShareButtonClick() {
        if(mResponse!=null) {
            analyticsManager.trackProductClick(
                mResponse!!.segmentProductModel.category ?: "",
                mResponse!!.segmentProductModel.category0 ?: "",
                mResponse!!.segmentProductModel.category1,
                mResponse!!.product.code,
                "product detail"
            )
        }
    }

    /**
     * The preview URLs replace the displayed images, and the personalized image is also attached
     * to the cart item.
     */
    fun setCanvasResponse(personalizedImage: PersonalizedImage) {
        mCanvasImages = personalizedImage.previewImages.map { it.url }
        CartHolder.getInstance().cartItem?.setPersonalizedImage(personalizedImage)
        productImages.value = mCanvasImages
    }

    /**
     * Copies the current selection state into the cart item, skipping those writes when there is
     * none. A null product id is reported as an exception rather than set.
     */
    fun setModels(
        id: Int,
        productimageidrequired: BaseItemModel?,
        customizationModels: List<ProductDetailCustomizationViewModel>?
    ) {
        val item = CartHolder.getInstance().cartItem
        item?.let {
            it.setOnlyCargo(mResponse?.isOnlyCargo ?: false)
            it.setProductSelection(selectionModel)
            it.setSelectedVariant(mSelectedVariant)
            it.setId(id)
            it.setBaseItem(productimageidrequired)
            it.setCustomizations(customizationModels)
            it.setProductCustomizable(mProductCustomizable)
            it.setProductTitle(mResponse?.product?.name)
        }
        if (productModel != null) {
            item?.setProductGroupId(mProductGroupId)
            productModel!!.id?.let { item?.setProductId(it.toInt()) }
            if (productModel!!.id == null) CrashReporter.getInstance().recordException(Throwable("Product Detail View Model  product model is:" + productModel!!.id))
        }
    }

    /**
     * Looks up the variant code, falling back to the product code, and publishes true or false.
     */
    fun updateFavorite() {
        isFavorite.value = FavoritesHolder.getInstance().favoriteCodes().contains(getVariantCode() ?: mResponse?.product?.code)
    }

    fun updatePrice(
        selectedFeatureIds: List<Int>,
        pCheckSelection: Boolean,
        pQuantity: Int
    ): ProductDetailVariantViewModel {
        // The variant changes only once every feature has a chosen id. For example, with two
        // features and ids [3, 7], the first variant containing both is used, and if none does the
        // previous one stays.
        if (selectedFeatureIds.size == features.orEmpty().size) {
            mSelectedVariant = variants?.firstOrNull { p1 -> p1.featuresOfVariant.containsAll(selectedFeatureIds) } ?: mSelectedVariant
        }

        // For each feature, starts from the selections (when pCheckSelection is true), drops this
        // feature's own ids in kindIds, and then tests each item together with the other features'
        // choices.
        val selectedVariants = mutableSetOf<Int>()
        features.orEmpty().forEach { feature ->
            selectedVariants.clear()

            if (pCheckSelection)
                selectedVariants.addAll(selectedFeatureIds)

            selectedVariants.removeAll(feature.kindIds)

            itemLoop@ for (item in feature.list) {
                selectedVariants.add(item.id)

                // An item ends active with that variant's price as soon as an active variant
                // contains all the ids. If no variant matches, it stays inactive. For example,
                // Color{1, 2} with Size 4 chosen marks 2 inactive when only [1, 4] exists.
                for (variant in variants ?: emptyList()) {
                    if (variant.featuresOfVariant.containsAll(selectedVariants) && variant.isActive) {
                        item.setPrice(variant.price)
                        // For kind 9, the SIZE constant, the item's name is replaced with the
                        // matched variant's short product name.
                        if (feature.kind != null && feature.kind == 9) {
                            item.setName(variant.productRelation.shortName)
                        }
                        item.setIsActive(variant.isActive)
                        // The item id is removed before moving on, so the next item is tested
                        // without it.
                        selectedVariants.remove(item.id)

                        continue@itemLoop
                    }
                    item.setIsActive(false)
                }
                selectedVariants.remove(item.id)
            }
        }

        // Needs a selected variant whose relation has a name. The !! throws otherwise.
        detailBarView.value = Pair(
            mSelectedVariant?.productRelation?.name!!,
            mResponse?.productBrandWithDynamicUrl
        )
        updateDeliveryText(selectionModel)
        updateProductModel(mSelectedVariant?.productRelation)
        if (!mIsCrossVariant || first) {
            first = false
            if (mSelectedVariant != null) {
                val selectedModel = mSelectedVariant!!.productRelation
                val selectedVariantId = mSelectedVariant!!.id
                callUpdateSelection(selectedModel, selectedVariantId, pQuantity, pCheckSelection)
            }
            if (mSelectedVariant != null && mSelectedVariant!!.customizables != null) {
                updateCustomizable(mSelectedVariant!!.customizables)
            }
        }
        if (mSelectedVariant != null) {
            // A missing category id is sent as 0.
            fetchWalletGiftBanner(mSelectedVariant!!.price,mResponse!!.product.categoryId ?: 0)
        }
        quantityVisibility.value = mSelectedVariant?.showQuantity
        discountBannerVisibility.value = mSelectedVariant?.isDiscountAvailable
        if (!TextUtils.isEmpty(mSelectedVariant?.originalImageUrl)) {
            originalBadge.value = mSelectedVariant?.originalImageUrl
        }
        if (!TextUtils.isEmpty(mSelectedVariant?.personalizedProductImageUrl)) {
            personalizedBadge.value = mSelectedVariant?.personalizedProductImageUrl
        }
        // A stored gift date triggers a date check for this variant with the same quantity.
        if (!TextUtils.isEmpty(OrderStepHelper.getGift().giftSelectionDate)) {
            callChangeDate(OrderStepHelper.getGift().giftSelectionDate,pQuantity)
        }

        purchaseBtnText.value = mResponse!!.buyButtonText

        // Throws when no variant has been selected by this point.
        return mSelectedVariant!!
    }

    /**
     * Stores the selection on the ViewModel and the cart item before the derived fields are
     * recomputed from it.
     */
    fun updateSelection(pSelection: ProductSelectionViewModel) {
        _isUploadPictureText.value = pSelection.isUploadPictureText
        selectionModel = pSelection
        updateDeliveryText(pSelection)
        CartHolder.getInstance().cartItem?.setProductSelection(selectionModel)
        if (pSelection.regionModel != null) {
            setDeliveryWarningMessage(pSelection.regionModel)
        } else {
            setDeliveryWarningMessage(null)
        }

        val common = pSelection.commonModel
        if (common != null) {
            // The date picker shows only when the response has a common model with a non-null flag
            // and the product is active.
            if (common.showDatePicker != null && productIsActive) {
                datePickerVisibility.value = common.showDatePicker!!
            } else {
                datePickerVisibility.value = false
            }
        } else {
            datePickerVisibility.value = false
        }

        if (productIsActive) {
            updateSalesInformationAndInstallment()
            // A changed region string triggers one quiet refresh with quantity 1. oldRegionIds is
            // updated first, so the refreshed response does not loop.
            if (OrderStepHelper.getRegionIdList() != null && oldRegionIds != OrderStepHelper.getRegionIdList()) {
                oldRegionIds = OrderStepHelper.getRegionIdList()
                if (mSelectedVariant != null) {
                    val lm = mSelectedVariant!!.productRelation
                    val lq = mSelectedVariant!!.id
                    callUpdateSelection(lm, lq, 1, false)
                }
            }
        }
        // Runs after every selection so the realtime widget matches the current variant and
        // regions.
        callRealTime()
        if(_fetchingProductDetailCompleted.value!=true) _fetchingProductDetailCompleted.setThreadingValue(true)
    }

    private fun alternateProductWidget(show: Boolean) {
        hideAlternateProduct.value = true
    }

    /**
     * Posts the sellers only when the response has data.
     */
    internal fun fetchOtherSellers(product: ProductDetailProductViewModel) {
        launchAsync {
            val otherSellersRequest = api.getOtherSellers(
                product.id.toString(),
                product.uniqueIdNumber.toString()
            )
            val response = otherSellersRequest.awaitResult().data
            if (response != null) {
                _otherSellers.postValue(response)
            }
        }
    }

    /**
     * Missing product or variant ids are sent as 0, and the report message is published only on
     * success.
     */
    fun sendError(value: Int) {
        launchAsync(true) {
            val response = api.postReportProductError(
                ReportRequest(
                    productModel?.id ?: 0,
                    mSelectedVariant?.id ?: 0,
                    value
                )
            ).awaitResult()
            if (response.status == ResultStatus.SUCCESS) {
                getReportMessage().value = response.data
            }
        }
    }

    @Keep
    data class FeaturesModel(
        val title: String?,
        val features: List<ProductDetailFeatureItemViewModel>
    )

    /**
     * Treats pVariant.position as a feature index. In that feature only the item with pVariant's
     * id becomes selected, and other features keep their current selections. For example, position
     * 0 and id 2 with size 4 already selected returns [2, 4].
     */
    fun getSelectedVariant(pVariant: ProductDetailFeatureItemViewModel): List<Int> {
        val selectedVariants = mutableListOf<Int>()

        features.orEmpty().forEachIndexed { i, feature ->

            feature.list.forEach { item ->
                when (i) {
                    pVariant.position -> {
                        if (item.id == pVariant.id) {
                            item.setSelected(true)
                            selectedVariants.add(item.id)
                        } else item.setSelected(false)
                    }
                    else -> {
                        if (item.selected) selectedVariants.add(item.id)
                    }
                }
            }

        }
        return selectedVariants
    }

    /**
     * Payload for the description LiveData, built in updateProductModel.
     */
    @Keep
    data class DescriptionModel (
        var productName: String,
        var shortDescription: String?,
        var showLongDescription: Boolean,
        var name: String,
        var productCode: String,
        var marketPlaceText:String,
        var bonnyFoodText: String
    )

    /**
     * SCALE matches the kind 2 compared in getPersonalize, and SIZE matches the kind 9 checked in
     * updatePrice.
     */
    companion object{
        const val VASE = 8
        const val SCALE = 2
        const val SIZE = 9
        const val BODY = 10
        const val COLOR = 11
    }
}
