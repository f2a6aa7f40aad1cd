package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.rallemex.rallemex.home.HomeActivity

/**
 * Opens an app link ("shopapp://appUrl/<segment>", as [DeepLinkDestination.deepLink] gives it) the
 * way an in-app route is opened: DeepLinkDirections reads its first path segment. A null link, or one
 * the router does not know, does nothing.
 */
fun NavController.navigateToDeepLink(deepLink: String?) {
    navigateToRoute(deepLink)
}

/**
 * The screen of an app route, "<action>/<value>?query" (optionally after "/<digits>/", the tab),
 * with its link arguments; null when the link names no screen.
 */
fun directionsFromUrl(url: String): NavDirections? = DeepLinkDirections.resolveUrl(url)

/**
 * Opens a link of the shop: a route opens its screen; any other link is a web (SEO) address, which
 * the shop turns into a route (common/ch/seo-to-deeplink) that HomeActivity then opens.
 */
fun NavController.navigateToUrl(url: String?) {
    if (url.isNullOrEmpty()) return
    if (directionsFromUrl(url) != null) {
        navigateToRoute(url)
    } else {
        val field = NavController::class.java.getDeclaredField("mActivity").also { it.isAccessible = true }
        (field.get(this) as? AppCompatActivity as? HomeActivity)?.let {
            it.obtainViewModel(GeneralViewModel::class, it.viewModelFactory).seoToDeepLink(url)
        }
    }
}
