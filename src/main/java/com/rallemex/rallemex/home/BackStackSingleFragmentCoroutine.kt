/*
 * Applies the same check as backStackFragmentCheck: a tab fragment class reloads the current
 * destination, and any other fragment is shown with its options.
 */
package com.rallemex.rallemex.home

import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
internal fun HomeActivity.backStackSingleFragment(
    fragment: Fragment,
    entry: NavOptions,
    options: Navigator.Extras
) {
    if (tabFragments.contains(fragment::class)) {
        reloadCurrentDestination()
    } else {
        showFragment(fragment, entry, options)
    }
}
