package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The parts of an app link that DeepLinkDirections hands to the screen it opens, under the names the
 * screens read (the extras DeepLinkRouter puts on HomeActivity's intent): the first path segment
 * (activity_id), the last one or the query of a one-segment link (link, which the content screen
 * reads as url), the query (querystring), and the link as it came in (deep_link).
 */
data class DeepLinkArgs(
    val baseUrl: String? = null,
    val hash: String? = null,
    val query: String? = null,
    val deepLink: String? = null
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("activity_id", baseUrl)
        putString("link", hash)
        putString("url", hash)
        putString("querystring", query)
        putString("deep_link", deepLink)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeepLinkArgs {
            bundle.classLoader = DeepLinkArgs::class.java.classLoader
            return DeepLinkArgs(
                bundle.getString("activity_id"),
                bundle.getString("link"),
                bundle.getString("querystring"),
                bundle.getString("deep_link")
            )
        }
    }
}
