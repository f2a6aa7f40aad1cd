/*
 * Routes navigation requests through the bottom-navigation tabs. Each public entry turns an id or
 * a route into a NavDirections and passes it to navigateWithTabSync. That function reads the
 * hosting activity from the NavController's private mActivity field by reflection. When the target
 * tab is unknown or already selected, the move happens in the current controller. Otherwise the
 * current tab may first be popped back to a start entry, and then the bar is switched and the move
 * runs in the new tab's own controller. Exceptions raised along the way, including a missing
 * activity or bar, go to CrashReporter and are not rethrown.
 */
@file:JvmName("NavControllerExtensionsKt")
package unnamed

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.iterator
import androidx.core.view.size
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.rallemex.lolaflora.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Selects tabIdRes in the bottom bar and then runs onNavigate with the NavController of that tab's
 * host fragment as receiver, so the navigation lands in the new tab and not in this controller.
 * The host fragment is looked up by the tab's position in the menu.
 */
private fun NavController.changeTab(tabIdRes: Int, onNavigate: NavController.() -> Unit) {
    try {
        // mActivity is read by reflection. Any failure here, or an activity that is not an
        // AppCompatActivity, ends in the catch below.
        val field = NavController::class.java.getDeclaredField("mActivity").also { it.isAccessible = true }
        val activity = field.get(this) as? AppCompatActivity
        if (activity != null) {
            Log.i("NavCtrlExt", "internalNavigate: tab must change")
            // A layout without navView makes the !! throw, and the catch records that the same way
            // as a missing activity.
            val bottomNavigationView = activity.findViewById<BottomNavigationView>(R.id.navView)!!
            val fragmentNavigator = TabFragments.obtainTabHostFragment(
                activity.supportFragmentManager,
                TabFragments.tagForIndex(bottomNavigationView.menu.findItemIndex(tabIdRes)),
                tabIdRes,
                R.id.fragment_container
            )
            val navController = NavHostFragment.findNavController(fragmentNavigator)
            // The loop runs on the main thread, so view reads and writes stay on Main. It stops
            // without navigating if the bar does not accept tabIdRes as its selection; while the
            // activity's state is saved (the bar refuses every tab then) it retries until it starts.
            activity.lifecycleScope.launch(Dispatchers.Main) {
                (activity as? CoreFragmentActivity)?.enableBackNavigation()
                // poll until the bottom bar reports the requested tab as selected
                while (bottomNavigationView.selectedItemId != tabIdRes) {
                    bottomNavigationView.selectedItemId = tabIdRes
                    if (bottomNavigationView.selectedItemId != tabIdRes && !activity.supportFragmentManager.isStateSaved) return@launch
                    delay(10)
                }
                Log.i("NavCtrlExt", "internalNavigate: tab changed $tabIdRes" )
                navController.onNavigate()
            }
        } else {
            throw ClassNotFoundException("Requested Activity Not Found!!!")
        }
    }catch (e: Exception) {
        CrashReporter.getInstance().recordException(e)
    }
}

/**
 * Decides whether the current tab must first be unwound before onNavigate runs. The subject entry
 * is the graph start, or with adjustScroll the previous back-stack entry, which is -1 when there
 * is none.
 */
private fun NavController.navigateIfTabChanged(
    adjustScroll: Boolean,
    noAnimation: Boolean,
    onNavigate: () -> Unit
) {
    val currentDestTabId = this.currentDestination?.id
    var subjectDestTabId = this.graph.startDestination
    if (adjustScroll)
        subjectDestTabId = this.previousBackStackEntry?.destination?.id ?: -1
    // && binds tighter than ||, so onNavigate runs at once when there is no subject entry, when
    // the current destination already is it, or when both flags are false. Example: with
    // noAnimation true, adjustScroll false, start S and current D where S != D, the current tab is
    // first popped to S.
    if (subjectDestTabId == -1 || currentDestTabId != null && subjectDestTabId == currentDestTabId || !adjustScroll && !noAnimation) {
        onNavigate()
    } else {
        try {
            val field =
                NavController::class.java.getDeclaredField("mActivity").also { it.isAccessible = true }
            val activity = field.get(this) as? AppCompatActivity
            if (activity != null) {
                val bottomNavigationView =
                    activity.findViewById<BottomNavigationView>(R.id.navView)!!
                val activeState = bottomNavigationView.selectedItemId
                // The host fragment belongs to the tab that is still selected, because the switch
                // happens only inside onNavigate. onNavigate waits until that tab shows its
                // subject destination.
                TabFragments.obtainTabHostFragment(
                    activity.supportFragmentManager,
                    TabFragments.tagForIndex(
                        bottomNavigationView.menu.findItemIndex(
                            activeState
                        )
                    ),
                    activeState,
                    R.id.fragment_container
                ).navigateAfterFragmentShown(subjectDestTabId) {
                    onNavigate()
                }
            } else {
                throw ClassNotFoundException("Requested Activity Not Found!!!")
            }
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        }
    }
}

/**
 * Maps the first "/"-separated segment of a route to a bottom-bar id: 1 is categories, 2 is
 * favorite, 4 is account, and any other integer is home. A segment that is not an integer, as in
 * "abc/1" or "", gives -1, meaning no tab. Example: "2/x" gives bottomBarFavorite.
 */
fun String.tabIdFromPath(): Int {
    val startChar = this.split("/").firstOrNull()
    return startChar?.toIntOrNull()?.let {
        when (it) {
            1 -> R.id.bottomBarCategories
            2 -> R.id.bottomBarFavorite
            4 -> R.id.bottomBarAccount
            else -> R.id.bottomBarHome
        }
    } ?: -1
}

/**
 * Performs the move inside this controller. subjectDestTabId follows the same rule as in
 * navigateIfTabChanged and becomes the popUpTo target when changeView holds.
 */
private fun NavController.navigateToDirection(
    destination: NavDirections,
    adjustScroll: Boolean,
    noAnimation: Boolean
) {
    val currentDestTabId = this.currentDestination?.id
    val startDestinationId = this.graph.startDestination
    val subjectDestTabId = if (adjustScroll)
        this.previousBackStackEntry?.destination?.id ?: -1
    else
        startDestinationId
    val changeView = subjectDestTabId != -1 &&
            (currentDestTabId == null || subjectDestTabId != currentDestTabId)
            && (adjustScroll || noAnimation)
    // isSameLevel means the destination is this graph's start, so reaching it is a pop and not a
    // push. When the current destination already is the start (sameTab), nothing happens.
    val isSameLevel = startDestinationId == destination.actionId
    val sameTab = currentDestTabId != null && startDestinationId == currentDestTabId
    if (!isSameLevel || !sameTab) {
        try {
            if (isSameLevel) {
                // Pops down to the start entry and keeps it, so no second copy of the root is
                // created.
                this.popBackStack(startDestinationId, false)
            } else if (changeView) {
                // Example: with noAnimation true, start S and current C != S, the stack is cleared
                // down to S, S is kept, and the destination is pushed directly above it.
                this.navigate(destination,
                    NavOptions.Builder().setPopUpTo(subjectDestTabId, false).build())
            } else {
                this.navigate(destination)
            }
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        }
    }
}

/**
 * Returns the zero-based position of itemId in menu order, or -1 when it is absent or the menu is
 * empty.
 */
private fun Menu.findItemIndex(itemId: Int): Int {
    var index = 0
    if(size>0) { //do not initiate anonymous iterator if there are no menu items
        for (item in iterator()) {
            if (item.itemId == itemId)
                return index
            index++
        }
    }
    return -1
}

/**
 * Resolves which bottom-bar tab a direction belongs to, then either navigates in place or switches
 * tabs first. A destinationTabId of -1 means no tab switch, unless the action id is one of the tab
 * destinations below.
 */
fun NavController.navigateWithTabSync (
    direction: NavDirections,
    destinationTabId: Int = -1,
    adjustScroll: Boolean = false,
    noAnimation: Boolean = false,
    firstLevel: Boolean = false
) {
    var finalTabIdHolder = destinationTabId

    var firstLevelHolder = firstLevel
    // These action ids fix their tab regardless of destinationTabId and force firstLevel. The
    // .also block runs on the id value only for its side effect on firstLevelHolder.
    when (direction.actionId) {
        R.id.homeFragment -> finalTabIdHolder = R.id.bottomBarHome
            .also { firstLevelHolder = true }
        R.id.categoriesFragment -> finalTabIdHolder = R.id.bottomBarCategories
            .also { firstLevelHolder = true }
        R.id.favoriteFragment, R.id.collectionFragment, R.id.collectionDetailFragment -> finalTabIdHolder = R.id.bottomBarFavorite
            .also { firstLevelHolder = true }
        R.id.accountFragment -> finalTabIdHolder = R.id.bottomBarAccount
            .also { firstLevelHolder = true }
    }

    try {
        val field =
            NavController::class.java.getDeclaredField("mActivity").also { it.isAccessible = true }
        val activity = field.get(this) as? AppCompatActivity
        if (activity != null) {
            val bottomNavigationView =
                activity.findViewById<BottomNavigationView>(R.id.navView)!!
            // On the in-place path, adjustScroll and noAnimation reach navigateToDirection
            // unchanged and firstLevelHolder is not used. After a switch, the new tab gets
            // adjustScroll false and firstLevelHolder as noAnimation.
            if(finalTabIdHolder == -1 || finalTabIdHolder == bottomNavigationView.selectedItemId)
                navigateToDirection(direction, adjustScroll, noAnimation)
            else {
                navigateIfTabChanged(adjustScroll, noAnimation) {
                    // Inside this lambda the receiver is the new tab's controller, so
                    // navigateToDirection runs there. With firstLevelHolder true, that tab is
                    // cleared down to its start before the push.
                    changeTab(
                        finalTabIdHolder
                    ) { navigateToDirection(direction, false, firstLevelHolder) }
                }
            }
        } else {
            throw ClassNotFoundException("Requested Activity Not Found!!!")
        }
    }catch (e: Exception) {
        CrashReporter.getInstance().recordException(e)
    }
}

/**
 * Wraps a raw destination id, with no arguments, for navigateWithTabSync.
 */
fun NavController.navigateToDestinationId(
    destinationId: Int,
    destinationTabId: Int = -1,
    adjustScroll: Boolean = false,
    noAnimation: Boolean = false,
    firstLevel: Boolean = false
): Unit = navigateWithTabSync(
    direction = directionOf(destinationId),
    destinationTabId = destinationTabId,
    adjustScroll = adjustScroll,
    noAnimation = noAnimation,
    firstLevel = firstLevel
)

/**
 * A null route or one DeepLinkDirections cannot resolve does nothing. An explicit destinationTabId
 * wins over the path-derived one.
 */
fun NavController.navigateToRoute(
    route: String?,
    destinationTabId: Int? = null,
    adjustScroll: Boolean = false,
    noAnimation: Boolean = false,
    firstLevel: Boolean = false
) {
    if (route != null) {
        DeepLinkDirections.resolveUrl(route)?.let {
            // With neither an explicit tab nor a numeric first segment, the tab id is -1. The
            // current tab is then kept unless the resolved action id is one of the tab
            // destinations.
            navigateWithTabSync(
                direction = it,
                destinationTabId = destinationTabId ?: route.tabIdFromPath(),
                adjustScroll = adjustScroll,
                noAnimation = noAnimation,
                firstLevel = firstLevel
            )
        }
    }
}

/**
 * Runs reactExecution once a fragment in this host shows destinationId, after popping this host's
 * stack back to that destination. The callback is registered before the pop so that the view the
 * pop creates is seen. false limits it to fragments managed directly by childFragmentManager.
 */
private fun NavHostFragment.navigateAfterFragmentShown(
    destinationId: Int,
    reactExecution: () -> Unit
) {
    childFragmentManager.registerFragmentLifecycleCallbacks(
        object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(
                fm: FragmentManager,
                f: Fragment,
                v: View,
                savedInstanceState: Bundle?
            ) {
                // Every view creation is checked, and the callback removes itself only on a match,
                // so views that do not match leave it registered.
                if (NavHostFragment.findNavController(f).currentDestination?.id == destinationId) {
                    fm.unregisterFragmentLifecycleCallbacks(this)
                    reactExecution()
                }
            }
        }, false
    )
    NavHostFragment.findNavController(this).popBackStack(destinationId, false)
}

/**
 * A null or empty path opens the home fragment. Any other path is resolved as a route, with the
 * home tab forced over the path's own tab segment.
 */
fun NavController.navigateHome(path: String? = null) {
    if(path.isNullOrEmpty())
        navigateToDestinationId(R.id.homeFragment, R.id.bottomBarHome, noAnimation = true, firstLevel = true)
    else
        navigateToRoute(path, R.id.bottomBarHome, noAnimation = true, firstLevel = true)
}

/**
 * Opens destResId as the first level of the tab graphStartDestResId (a bottomBar... id), switching tabs when
 * needed. clearBackStack or launchSingleTop pop the tab back to its root first, so one copy of the
 * destination sits above it. showSearch reaches the destination as the "showSearch" argument.
 */
fun NavController.navigateToTab(
    destResId: Int,
    graphStartDestResId: Int,
    showSearch: Boolean = false,
    clearBackStack: Boolean = false,
    launchSingleTop: Boolean = false
) = navigateWithTabSync(
    direction = directionOf(destResId, if (showSearch) Bundle().apply { putBoolean("showSearch", true) } else null),
    destinationTabId = graphStartDestResId,
    noAnimation = clearBackStack || launchSingleTop,
    firstLevel = true
)

/**
 * Opens a route as the first level of the tab named by its first segment ("0/home": home).
 */
fun NavController.navigateToTab(path: String) =
    navigateToRoute(path, noAnimation = true, firstLevel = true)

/**
 * The destination id doubles as the action id, which NavController.navigate accepts for a
 * destination. A null args becomes Bundle.EMPTY.
 */
private fun directionOf(destinationId: Int, args: Bundle? = null) =
    object : NavDirections {
        override fun getActionId(): Int = destinationId
        override fun getArguments(): Bundle = args ?: Bundle.EMPTY
    }
