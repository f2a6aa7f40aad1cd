/*
 * Asks the fragment's product detail view model to remove canvas images.
 */
package com.rallemex.rallemex.productdetail

internal class RemoveCanvasImagesAction(private val fragment: ProductDetailFragment) : () -> Unit {
    override fun invoke() = fragment.productDetailViewModel.removeCanvasImages()
}
