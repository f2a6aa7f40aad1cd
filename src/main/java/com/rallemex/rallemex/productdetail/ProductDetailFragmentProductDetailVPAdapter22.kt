package com.rallemex.rallemex.productdetail

import com.seltavel.codex.models.ProductDetailVariantViewModel

//ProductDetailFragment$productDetailVPAdapter$2$2(ProductDetailFragment)
internal class ProductDetailFragmentProductDetailVPAdapter22(private val receiver: ProductDetailFragment)
    : kotlin.jvm.functions.Function0<Unit> {
    /**
     * The preview opens only when a variant is selected; otherwise this does nothing. Missing
     * product or variant codes become empty strings. Price and currency come from the view model's
     * selected variant, not receiver.selectedVariant, and are null when it holds no value.
     */
    override fun invoke() {
        (receiver.selectedVariant)?.let { productDetailVariantViewModel ->
            receiver.putFragmentToBackStack(ProductImagePreviewFragment.newInstance(
                productCode = receiver.productDetailViewModel.product()?.code ?: "",
                variantCode = receiver.productDetailViewModel.getVariantCode() ?: "",
                initialSelectedImagePosition = receiver.productDetailViewModel.getFirstId(),
                productImageModelArray = receiver.productDetailViewModel.getImageList(productDetailVariantViewModel),
                isFavorite = receiver.getProductIsFavorite(),
                productLink = productDetailVariantViewModel.link,
                productName = receiver.productDetailViewModel.product()?.name,
                productCategory = receiver.productDetailViewModel.product()?.marketingCategory,
                price = (receiver.productDetailViewModel.getSelectedVariant().value as ProductDetailVariantViewModel?)?.price?.total,
                currencyCode = (receiver.productDetailViewModel.getSelectedVariant().value as ProductDetailVariantViewModel?)?.price?.currencyCode
                        ,
                segment = receiver.productDetailViewModel.getSegmentModel()
            ))
        }
    }
}
