package unnamed

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * The navigation controller of the host this fragment sits in.
 */
fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)

/**
 * Opens an app link ("shopapp://appUrl/<segment>", as [DeepLinkDestination.deepLink] gives it) the
 * way an in-app route is opened: DeepLinkRouter2 reads its first path segment. A null link, or one
 * the router does not know, does nothing.
 */
fun NavController.navigateToDeepLink(deepLink: String?) {
    navigateToRoute(deepLink)
}
