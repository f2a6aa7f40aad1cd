/*
 * Selects the tab's item in the navigation view first, then commits the fragment on that tab in a
 * coroutine, so the caller does not suspend.
 */
package com.rallemex.rallemex.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import kotlinx.coroutines.launch
import unnamed.TabNavigatorHolder

internal fun HomeActivity.backStackTabSelect(
    tabId: Int,
    tabNavigator: TabNavigatorHolder,
    fragment: Fragment,
    entry: NavOptions,
    options: Navigator.Extras
) {
    binding.navView.selectedItemId = tabId
    // lifecycleScope cancels the commit if the activity is destroyed before it finishes.
    lifecycleScope.launch {
        backStackCommit(tabNavigator, tabId, fragment, entry, options)
    }
}
