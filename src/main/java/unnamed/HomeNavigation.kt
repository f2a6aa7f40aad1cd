package unnamed

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import com.rallemex.lolaflora.R
import java.util.Locale

/**
 * The destination of an app link, or null when the link names no screen.
 */
fun parseNavigationTarget(link: String): NavDirections? = DeepLinkDirections.resolveUrl(link)

/**
 * Opens an app link ("shopapp://appUrl/product/abc", "/4/login") on this controller, switching to
 * the tab the link belongs to. A null link or one that names no screen does nothing.
 */
fun NavController.navigateByLink(link: String?) {
    navigateToRoute(link)
}

fun localeFrom(cultureName: String?): Locale = LocaleUtils.toLocale(cultureName)

/**
 * Animates the view's height to [height] pixels.
 */
fun View.animateHeight(height: Int, duration: Long, interpolator: TimeInterpolator) {
    val start = if (layoutParams != null && layoutParams.height >= 0) layoutParams.height else this.height
    if (start == height) return
    ValueAnimator.ofInt(start, height).apply {
        this.duration = duration
        this.interpolator = interpolator
        addUpdateListener { animator ->
            layoutParams = layoutParams.apply { this.height = animator.animatedValue as Int }
        }
        start()
    }
}

/**
 * Which bottom-navigation tabs a screen belongs to, and the graph of each tab. The tab roots open
 * on their own tab; every other screen opens on the tab that is selected.
 */
object FragmentTabRelation {
    private val tabRoots = mapOf(
        "com.rallemex.rallemex.ui.home.HomeFragment" to R.id.bottomBarHome,
        "com.rallemex.rallemex.ui.categories.CategoriesFragment" to R.id.bottomBarCategories,
        "com.rallemex.rallemex.favorite.FavoriteFragment" to R.id.bottomBarFavorite,
        "com.rallemex.rallemex.ui.collection.CollectionFragment" to R.id.bottomBarFavorite,
        "com.rallemex.rallemex.basket.BasketFragment" to R.id.bottomBarBasket,
        "com.rallemex.rallemex.dock.account.AccountFragment" to R.id.bottomBarAccount
    )

    private val tabs = listOf(
        R.id.bottomBarHome,
        R.id.bottomBarCategories,
        R.id.bottomBarFavorite,
        R.id.bottomBarBasket,
        R.id.bottomBarAccount
    )

    fun tabIdsOf(fragment: Fragment): List<Int> = tabRoots[fragment.javaClass.name]?.let { listOf(it) } ?: tabs

    fun graphIdForTab(tabId: Int): Int = when (tabId) {
        R.id.bottomBarCategories -> R.navigation.nav_graph_tab_category
        R.id.bottomBarFavorite -> R.navigation.nav_graph_tab_favorite
        R.id.bottomBarBasket -> R.navigation.nav_graph_tab_cart
        R.id.bottomBarAccount -> R.navigation.nav_graph_tab_account
        else -> R.navigation.nav_graph_tab_home
    }
}

/**
 * The tab hosts of the bottom navigation, as BaseActivity keeps them.
 */
object TabFragments {
    fun tagForIndex(index: Int): String = getFragmentTag(index)

    fun obtainTabHostFragment(fm: FragmentManager, tag: String, tabId: Int, containerId: Int): NavHostFragment =
        findOrAddNavHost(fm, tag, FragmentTabRelation.graphIdForTab(tabId), containerId)
}

/**
 * The top-level screens of the app bar: the tab roots show no up button.
 */
object AppBarDefaults {
    fun configuration(): AppBarConfiguration = AppBarConfiguration.Builder(
        R.id.homeFragment,
        R.id.categoriesFragment,
        R.id.favoriteFragment,
        R.id.collectionFragment,
        R.id.accountFragment
    ).build()
}

/**
 * Shows the destination's label as the title and the up button off the top-level screens.
 */
object ActionBarBinder {
    fun bind(actionBar: ActionBar, navController: NavController, destination: NavDestination, configuration: AppBarConfiguration) {
        destination.label?.let { actionBar.title = it }
        val topLevel = configuration.topLevelDestinations.contains(destination.id) ||
            navController.previousBackStackEntry == null
        actionBar.setDisplayHomeAsUpEnabled(!topLevel)
    }
}
