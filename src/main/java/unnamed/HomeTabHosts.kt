package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.whenResumed
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.rallemex.lolaflora.R
import kotlinx.coroutines.CoroutineScope

/**
 * The bottom navigation tabs in menu order, each with its menu item id.
 */
enum class HomeTab(val id: Int) {
    HOME(R.id.bottomBarHome),
    CATEGORIES(R.id.bottomBarCategories),
    FAVORITE(R.id.bottomBarFavorite),
    BASKET(R.id.bottomBarBasket),
    ACCOUNT(R.id.bottomBarAccount);

    /**
     * Graph of this tab's back stack.
     */
    val navGraphId: Int
        get() = FragmentTabRelation.graphIdForTab(id)

    companion object {
        /**
         * The tab of a menu item id; an unknown id is the home tab.
         */
        fun fromId(id: Int): HomeTab = values().firstOrNull { it.id == id } ?: HOME
    }
}

/**
 * The menu position of the tab whose host a navigation targets.
 */
class TabNavigatorHolder(val navigator: Int)

/**
 * Fragment tag of the host of the tab at menu position [navigator].
 */
fun navigatorTag(navigator: Int): String = getFragmentTag(navigator)

/**
 * The tab's host with this tag, added to the fragment container with [graphId] when missing.
 */
fun FragmentManager.obtainTabHost(tag: String, tab: HomeTab, graphId: Int): NavHostFragment =
    findOrAddNavHost(this, tag, if (graphId != 0) graphId else tab.navGraphId, R.id.fragment_container)

/**
 * Runs [block] once this fragment's lifecycle is at least resumed.
 */
suspend fun <T> Fragment.whenResumedForOwner(block: suspend CoroutineScope.() -> T): T =
    lifecycle.whenResumed(block)

/**
 * Opens [route] as the first level of its tab. clearBackStack or singleTop pop the tab back to
 * its root first, so a single copy of the destination sits above it.
 */
fun NavController.navigateToDestination(route: String, clearBackStack: Boolean = false, singleTop: Boolean = false) {
    navigateToRoute(route, noAnimation = clearBackStack || singleTop, firstLevel = true)
}

/**
 * Goes one step back on this controller.
 */
fun NavController.navigateBack() {
    if (!popBackStack()) navigateUp()
}
