/*
 * Loads an image from a link into a Fresco drawee, optionally blurred by a postprocessor, and can
 * make the view follow the loaded image's proportions. Both link setters build their controller
 * through getBaseControllerFresco, which reuses the current controller. The auto-ratio listener is
 * attached only if setAutoRatio ran before that build. applyAspectRatio chooses which side fills
 * the parent from the image's width-to-height ratio.
 */
package com.seltavel.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.view.ViewGroup
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.interfaces.DraweeController
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.nativecode.NativeBlurFilter
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import kotlin.math.max
import unnamed.AutoRatioListener
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory
import com.facebook.common.references.CloseableReference
import com.facebook.imagepipeline.request.BasePostprocessor
import com.facebook.common.internal.Preconditions

@SuppressLint("ViewConstructor")
open class NetworkImageView(context: Context) : SimpleDraweeView(context) {

    private var autoRatio = 1.0f
    private var autoRatioEnabled = false

    private val imageListener = AutoRatioListener(this)

    // Draws the source downscaled and blurs the result natively.
    class BlurPostprocessor(
        private val mIterations: Int,
        private val mBlurRadius: Int,
        private val mDownscaleFactor: Int
    ) : BasePostprocessor() {
        private val mPaint = Paint()

        init {
            // Rejects zero or negative factors, which the divisions in process cannot handle.
            Preconditions.checkArgument(mDownscaleFactor > 0)
        }

        // Draws the source scaled into a bitmap 1/factor its size, then box-blurs it in place with
        // the radius scaled by the same factor and never below 1. With (4, 3, 4), a 400x300 image
        // becomes 100x75, and 3 / 4 = 0 gives a radius of 1.
        override fun process(sourceBitmap: Bitmap, bitmapFactory: PlatformBitmapFactory): CloseableReference<Bitmap> {
            val destBitmapRef = bitmapFactory.createBitmap(
                sourceBitmap.width / mDownscaleFactor,
                sourceBitmap.height / mDownscaleFactor)
            try {
                val destBitmap = destBitmapRef.get()
                val canvas = Canvas(destBitmap)
                canvas.drawBitmap(
                    sourceBitmap,
                    null,
                    Rect(0, 0, destBitmap.width, destBitmap.height),
                    mPaint)
                NativeBlurFilter.iterativeBoxBlur(
                    destBitmap,
                    mIterations,
                    max(1, mBlurRadius / mDownscaleFactor))
                // The caller gets its own reference from clone; the finally block then closes the
                // local one, so the bitmap lives until the caller closes it.
                return destBitmapRef.clone()
            } finally {
                CloseableReference.closeSafely(destBitmapRef)
            }
        }

    }

    fun getBaseControllerFresco(uri: Uri, isBlurred : Boolean = false): DraweeController {
        // Progressive rendering shows partial images as they arrive, and FULL_FETCH as the lowest
        // level lets the request go all the way to the network.
        val requestBuilder = ImageRequestBuilder.newBuilderWithSource(uri)
            .setProgressiveRenderingEnabled(true)
            .setCacheChoice(ImageRequest.CacheChoice.SMALL)
            .setLowestPermittedRequestLevel(ImageRequest.RequestLevel.FULL_FETCH)
        if(isBlurred)
            requestBuilder.setPostprocessor(BlurPostprocessor(4,3,4))

        val draweeControllerBuilder = controllerBuilder as PipelineDraweeControllerBuilder
        if (autoRatioEnabled) draweeControllerBuilder.setControllerListener(imageListener)
        return draweeControllerBuilder
            .setImageRequest(requestBuilder.build())
            .setTapToRetryEnabled(true)
            .setOldController(controller)
            .build()
    }

    fun setImageLink(imageLink: String) {
        if (imageLink.isNotEmpty()) {
            controller = getBaseControllerFresco(Uri.parse(imageLink))
        }
    }

    fun setBlurredImageLink(imageLink: String) {
        if (imageLink.isNotEmpty()) {
            controller = getBaseControllerFresco(Uri.parse(imageLink), true)
        }
    }

    /**
     * The ratio is width / height. For example, 1600x900 gives 1.78: above an autoRatio of 1.0 the
     * width fills the parent and the height wraps, while 800x1200 (0.67) fills the height instead.
     * A height of 0 gives Infinity, and 0x0 gives NaN, which takes the else branch. The view must
     * already have layout params.
     */
    fun applyAspectRatio(imageInfo: ImageInfo?) {
        imageInfo?.let {
            val newRatio = imageInfo.width.toFloat()/imageInfo.height
            if(newRatio > autoRatio) {
                getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT
                getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                getLayoutParams().width  = ViewGroup.LayoutParams.WRAP_CONTENT
                getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            aspectRatio = newRatio
        }
    }

    /**
     * Stays enabled once set, and affects only controllers built after this call.
     */
    fun setAutoRatio(max: Float) {
        this.autoRatioEnabled = true
        autoRatio = max
    }
}
