package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the image-confirmation screen (imageConfirmationFragment in the navigation graphs):
 * the two values of the confirmation link (p1, p2) with which the screen loads the order image to
 * confirm and posts the answer.
 */
data class ImageConfirmationFragmentArgs(
    val p1: String? = null,
    val p2: String? = null
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("p1", p1)
        putString("p2", p2)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageConfirmationFragmentArgs {
            bundle.classLoader = ImageConfirmationFragmentArgs::class.java.classLoader
            return ImageConfirmationFragmentArgs(bundle.getString("p1"), bundle.getString("p2"))
        }
    }
}
