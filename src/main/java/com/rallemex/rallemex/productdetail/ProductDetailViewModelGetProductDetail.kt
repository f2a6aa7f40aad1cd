/*
 * Applies a product-detail API result to the view model. On success it stores the response and
 * picks a default variant. If a variant is found, it fires analytics and follow-up fetches (other
 * sellers, coupons, favorites, recommendations), then publishes price, features, selection,
 * marketplace and payment data to observable fields. The cart item is updated whenever data is
 * present. On failure it posts the error message and returns before the error-report reasons and
 * suggested categories are loaded.
 */
package com.rallemex.rallemex.productdetail

import android.text.TextUtils
import com.seltavel.ani.Ani
import com.seltavel.codex.models.AdsModel
import com.seltavel.codex.models.ProductDetailsViewModel
import unnamed.ApiResult
import unnamed.ResultStatus
import unnamed.OrderStepHelper
import unnamed.CartHolder
import unnamed.ProductEventTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ProductDetailViewModel.getProductDetailResult(
    model: ApiResult<ProductDetailsViewModel>,
    adsModel: AdsModel?,
    sourceType: Ani.SourceType,
    quantity: Int
) {
    if (model.status == ResultStatus.SUCCESS) {
        model.data?.let {
            val analyticsManager = this.analyticsManager
            this._isUploadPictureText.value = it.selection?.isUploadPictureText
            // Stored first because nonNullFeatures and every later read, including the !!
            // dereferences, go through mResponse rather than the local data.
            this.mResponse = it
            this.isOnlyCargo().value = it.isOnlyCargo
            this.updateVariantFeaturesForCurrentFeatures(it.features, it.variants)
            // Everything in the following block depends on this variant; if getDefaultVariant
            // returns null, nothing in it runs, but the cart item below is still updated.
            this.mSelectedVariant = this.getDefaultVariant(it.variants)
            this.mSelectedVariant?.let { selectedVariant ->
                this.spHelper.setProductDetailShown(true)
                selectedVariant.price.current
                selectedVariant.price.total
                this.code = selectedVariant.code
                // With an ad model, the given source, the ad's entry and its detail ids are
                // tracked; without one, the source is None and both lists are null.
                if (adsModel != null) {
                    analyticsManager.trackProductEntries(
                        this.mSelectedVariant!!.code,
                        999,
                        sourceType,
                        listOf(adsModel.toEntryModel()),
                        adsModel.detailIds
                    )
                } else {
                    analyticsManager.trackProductEntries(this.mSelectedVariant!!.code, 999, Ani.SourceType.None, null, null)
                }
                val selectedProduct = this.mResponse?.product
                selectedProduct?.let { product ->
                    this.fetchOtherSellers(product)
                    ProductEventTracker.getInstance().track(
                        ProductEventTracker.Payload(
                            product.name ?: "",
                            product.description.long ?: "",
                            product.link ?: ""
                        )
                    )
                    this.mProductCode = product.code
                    // The product's marketplace text is used only when there is no summary;
                    // otherwise the field keeps whatever value it already had.
                    if (this.mResponse?.productSummary == null) {
                        this.marketPlaceText = product.marketPlaceText ?: ""
                    }
                    this.mFirstProductId = product.id.toInt()
                    this.mShowVariant = product.showVariants
                    this.mIsCrossVariant = product.isCrossVariant
                    // Missing product, category or branch ids are sent as 0.
                    this.getProductCoupons(
                        it.product?.id ?: 0,
                        it.product?.categoryId?.toInt() ?: 0,
                        it.product?.productBranchId?.toInt() ?: 0
                    )
                    // first value of the "marka" (brand) technical detail
                    val markaCode = this.mResponse?.product?.technicalDetails?.firstOrNull { technicalModel ->
                        technicalModel.detailName.equals("marka", ignoreCase = true)
                    }?.detailValueList?.firstOrNull()
                    // The trackers read these as item id, name, category, currency, value and brand.
                    analyticsManager.trackProduct(
                        product.code,
                        product.name,
                        product.ecommerceCategoryName,
                        selectedVariant.price.currencyCode,
                        selectedVariant.price.total,
                        markaCode
                    )
                    val brandCode = this.mResponse?.marketPlaceDetails?.tradeName ?: ""
                    this.adjustModel = Pair(brandCode, product.marketingCategory)
                    this.spHelper.setLastProductCode(this.code)
                    // A non-empty stored user token selects callFavorite; an empty or null token
                    // falls back to checkFavorite.
                    if (!TextUtils.isEmpty(this.spHelper.userToken)) {
                        this.callFavorite()
                    } else {
                        this.checkFavorite()
                    }
                    this.mProductGroupId = product.groupId.toInt()
                    this.checkWidget()
                    // Recommendations need both a first detail value id and a non-empty variant
                    // code; if either is missing, no fetch happens.
                    if (product.firstProductDetailValueId != null && !(mSelectedVariant?.code.isNullOrEmpty())) {
                        val firstProductDetailValueId = product.firstProductDetailValueId!!
                        fetchRecommendedProducts(
                            firstProductDetailValueId,
                            mSelectedVariant!!.code
                        )
                    }
                    this.segmentScreenCategory.value = selectedProduct.productSegmentGroupType
                }

                // Runs after the product block, so features come from the response stored above;
                // the result is null when the response has no feature list.
                this.features = this.nonNullFeatures()
                this.variants = this.mResponse!!.variants
                // kindIds is cleared before refilling so that applying a result again does not
                // duplicate ids; e.g. list ids [4, 7] always leave kindIds as [4, 7].
                this.features?.forEach { feature ->
                    feature.kindIds.clear()
                    feature.kindIds.addAll(feature.list.map { it.id })
                }
                // The displayed price is computed from the chosen variant's features and the
                // requested quantity.
                this.selectedVariant.value =
                    this.updatePrice(this.mSelectedVariant!!.featuresOfVariant, false, quantity)
                if (this.mShowVariant) {
                    this.featuresCustomize.value = this.features ?: emptyList()
                }
                this.initComment()
                this.categoryLink.value = this.mResponse?.breadCrumbs
                // A selection from the response is applied only while OrderStepHelper holds no
                // order id.
                if (this.mResponse!!.selection != null && TextUtils.isEmpty(OrderStepHelper.orderId)) {
                    this.updateSelection(this.mResponse!!.selection)
                }
                val product = this.mResponse!!.product
                if (product != null) {
                    // An inactive product sets the flag and posts an empty string to trigger the
                    // warning; an active one leaves both untouched.
                    if (!this.mResponse!!.product.isActive) {
                        this.productIsActive = false
                        this.showWarningIsActive.value = ""
                    }
                }
                this.marketPlace.value = this.mResponse?.marketPlaceDetails
                this.technicalList.value = this.mResponse?.product?.technicalDetails
                this.productSummary.value = this.mResponse?.productSummary
                val images = this.mResponse?.paymentImages?.images ?: emptyList()
                // Payment types are published only when payment images exist; installment images
                // default to an empty list when the selection or installment is missing.
                if (images.isNotEmpty()) {
                    this.paymentTypes.value = Triple(
                        this.mResponse!!.paymentImages.images,
                        this.mResponse!!.selection?.installment?.installmentImageList ?: emptyList(),
                        this.mResponse!!.paymentImages.paymentInfoText
                    )
                }
            }
            val cartItem = CartHolder.getInstance().cartItem
            // The cart item is flagged exactly when productType is 1, and nothing happens if no
            // cart item exists.
            cartItem?.setFlagged(it.productType == 1)
            cartItem?.setQuantity(quantity)
        }
    } else {
        // A missing error message is posted as an empty string.
        this.error.value = model.error?.message ?: ""
        return
    }
    // Reached only on success; if data was null, this posts null.
    this.reportError.value = model.data?.errorReportReasonTypes
    this.getMoreSuggestCategory()
}

/**
 * Drops null entries from the response's features on the Default dispatcher; yields null when
 * mResponse or its feature list is null.
 */
private suspend fun ProductDetailViewModel.nonNullFeatures() =
    withContext(Dispatchers.Default) {
        this@nonNullFeatures.mResponse?.features?.filterNotNull()
    }
