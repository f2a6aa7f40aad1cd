package unnamed

import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Tag of the NavHostFragment that holds the back stack of bottom navigation item [index].
 */
fun getFragmentTag(index: Int) = "bottomNavigation#$index"

/**
 * The tab's host if the fragment manager has it, otherwise a new host for [graphId] added to
 * [containerId] at once.
 */
fun findOrAddNavHost(fm: FragmentManager, tag: String, graphId: Int, containerId: Int): NavHostFragment {
    (fm.findFragmentByTag(tag) as? NavHostFragment)?.let { return it }
    val host = NavHostFragment.create(graphId)
    fm.beginTransaction()
        .add(containerId, host, tag)
        .commitNow()
    return host
}

/**
 * Emits the tab's host once it is attached and has its view, so navigation can run on its
 * controller.
 */
fun obtainNavHostFragment(fm: FragmentManager, tag: String, graphId: Int, containerId: Int): Flow<NavHostFragment> = flow {
    val host = findOrAddNavHost(fm, tag, graphId, containerId)
    while (host.isDetached || host.view == null) {
        delay(16L)
    }
    emit(host)
}
