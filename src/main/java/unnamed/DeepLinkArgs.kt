package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The parts of an app link that DeepLinkRouter2 hands to the screen it opens: the first path
 * segment (baseUrl), the last one or the query of a one-segment link (hash), the query, and the
 * link as it came in (deepLink).
 */
data class DeepLinkArgs(
    val baseUrl: String? = null,
    val hash: String? = null,
    val query: String? = null,
    val deepLink: String? = null
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("baseUrl", baseUrl)
        putString("hash", hash)
        putString("query", query)
        putString("deepLink", deepLink)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DeepLinkArgs {
            bundle.classLoader = DeepLinkArgs::class.java.classLoader
            return DeepLinkArgs(
                bundle.getString("baseUrl"),
                bundle.getString("hash"),
                bundle.getString("query"),
                bundle.getString("deepLink")
            )
        }
    }
}
