package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the content screen (contentFragment): the address of the content page to show,
 * for example the page a wallet link names for a logged-out customer (logoutLink).
 */
data class ContentFragmentArgs(
    val url: String? = null
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("url", url)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContentFragmentArgs {
            bundle.classLoader = ContentFragmentArgs::class.java.classLoader
            return ContentFragmentArgs(bundle.getString("url"))
        }
    }
}
