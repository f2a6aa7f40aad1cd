/*
 * Finds the tab host from the navigator's tag, the HomeTab for the id and the activity's
 * navGraphId, then hands backStackFragmentCheck to its whenResumedForOwner.
 */
package com.rallemex.rallemex.home

import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import unnamed.HomeTab
import unnamed.TabNavigatorHolder
import unnamed.navigatorTag
import unnamed.obtainTabHost
import unnamed.whenResumedForOwner

internal suspend fun HomeActivity.backStackCommit(
    tabNavigator: TabNavigatorHolder,
    navigatorTabId: Int,
    fragment: Fragment,
    entry: NavOptions,
    options: Navigator.Extras
) {
    // The same navigatorTabId picks the HomeTab, so it must be an id that HomeTab.fromId accepts.
    supportFragmentManager.obtainTabHost(navigatorTag(tabNavigator.navigator), HomeTab.fromId(navigatorTabId), navGraphId).whenResumedForOwner {
        backStackFragmentCheck(fragment, entry, options)
    }
}
