package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the content screen (contentFragment): the address of the content page to show,
 * for example the page a wallet link names for a logged-out customer (logoutLink).
 */
data class LogoutArgs(
    val url: String? = null
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("url", url)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LogoutArgs {
            bundle.classLoader = LogoutArgs::class.java.classLoader
            return LogoutArgs(bundle.getString("url"))
        }
    }
}
