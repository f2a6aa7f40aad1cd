package unnamed

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.seltavel.util.MultipleItemReselectedListener

/**
 * Connects a bottom navigation to the activity's NavHostFragment: the host gets [navGraphId] when
 * it has no graph yet (and handles a deep link in [intent]), selecting an item navigates to the
 * destination of the same id, and a reselection goes to [multipleItemReselectedListener].
 */
object BottomNavigationHelper {
    fun setup(
        bottomNavView: BottomNavigationView?,
        topLevelDestinations: List<Int>,
        fragmentManager: FragmentManager,
        navGraphId: Int,
        intent: Intent?,
        activity: FragmentActivity,
        multipleItemReselectedListener: MultipleItemReselectedListener
    ): LiveData<NavController> {
        val result = MutableLiveData<NavController>()
        val host = fragmentManager.fragments.firstOrNull { it is NavHostFragment } as? NavHostFragment
            ?: return result
        val controller = host.navController
        if (runCatching { controller.graph }.isFailure) {
            controller.setGraph(navGraphId)
            intent?.let { controller.handleDeepLink(it) }
        }
        bottomNavView?.let { nav ->
            NavigationUI.setupWithNavController(nav, controller)
            nav.setOnItemReselectedListener { item ->
                if (item.itemId in topLevelDestinations) multipleItemReselectedListener.onNavigationItemReselected(item)
            }
        }
        result.value = controller
        return result
    }
}
