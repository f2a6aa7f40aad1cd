package unnamed

import android.graphics.drawable.Animatable
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.seltavel.widget.NetworkImageView

/**
 * Controller listener of a NetworkImageView with auto ratio on: once an image (or its
 * intermediate version) is known, the view takes that image's aspect ratio.
 */
class AutoRatioListener(private val view: NetworkImageView) : BaseControllerListener<ImageInfo>() {

    override fun onIntermediateImageSet(id: String?, imageInfo: ImageInfo?) {
        view.applyAspectRatio(imageInfo)
    }

    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        view.applyAspectRatio(imageInfo)
    }
}
