/*
 * Hands each nullable bold-text model to the fragment's observeIsUploadPictureText, including
 * null, and holds no state of its own.
 */
package com.rallemex.rallemex.productdetail

//ProductDetailFragment$onViewCreated$8(ProductDetailFragment)
internal class UploadPictureTextObserver(private val receiver: ProductDetailFragment)
    : (com.seltavel.codex.models.BoldTextModel?) -> Unit {
    override fun invoke(p0: com.seltavel.codex.models.BoldTextModel?) {
        receiver.observeIsUploadPictureText(p0)
    }
}
