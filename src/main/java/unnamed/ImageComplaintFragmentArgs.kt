package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the image-complaint screen (imageComplaintFragment in the navigation graphs): the
 * order the complaint is about, under the key "oid".
 */
data class ImageComplaintFragmentArgs(
    val order: String? = null
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("oid", order)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ImageComplaintFragmentArgs {
            bundle.classLoader = ImageComplaintFragmentArgs::class.java.classLoader
            return ImageComplaintFragmentArgs(bundle.getString("oid"))
        }
    }
}
