/*
 * Opens the image preview screen for the fragment's selected variant by building a new preview
 * fragment from the product, variant and price data in the view model, then pushing it onto the
 * back stack.
 */
package com.rallemex.rallemex.productdetail

import com.seltavel.codex.models.ProductDetailVariantViewModel

//ProductDetailFragment$productDetailVPAdapter$2$2(ProductDetailFragment)
internal class ProductDetailFragmentProductDetailVPAdapter22(private val receiver: ProductDetailFragment)
    : () -> Unit {
    /**
     * Does nothing when no variant is selected. The captured variant supplies the images and link,
     * while the price is read separately from the view model's selected-variant value.
     */
    override fun invoke() {
        (receiver.selectedVariant)?.let { productDetailVariantViewModel ->
            // Read as a value: in a qualified call Kotlin takes the Java class's Companion for the nested type.
            val previewFactory: ProductImagePreviewFragment.Companion = ProductImagePreviewFragment.Companion
            // A missing product code or variant code becomes an empty string. Name, category,
            // total and currency stay null when absent, and the last two arguments are passed as
            // null.
            receiver.putFragmentToBackStack(previewFactory.newInstance(
                receiver.productDetailViewModel.product()?.code ?: "",
                receiver.productDetailViewModel.getVariantCode() ?: "",
                receiver.productDetailViewModel.getFirstId(),
                receiver.productDetailViewModel.getImageList(productDetailVariantViewModel),
                receiver.productIsFavorite,
                productDetailVariantViewModel.link,
                receiver.productDetailViewModel.product()?.name,
                receiver.productDetailViewModel.product()?.marketingCategory,
                (receiver.productDetailViewModel.getSelectedVariant().value as ProductDetailVariantViewModel?)?.price?.total,
                (receiver.productDetailViewModel.getSelectedVariant().value as ProductDetailVariantViewModel?)?.price?.currencyCode,
                receiver.productDetailViewModel.getSegmentModel()
            ), null, null)
        }
    }
}
