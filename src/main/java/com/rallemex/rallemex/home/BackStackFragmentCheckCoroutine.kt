/*
 * Chooses between reloading the current destination and showing the fragment for a back stack
 * request.
 */
package com.rallemex.rallemex.home

import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
internal fun HomeActivity.backStackFragmentCheck(
    fragment: Fragment,
    entry: NavOptions,
    options: Navigator.Extras
) {
    // The check compares the exact Kotlin class, so a subclass of a tab fragment class is shown
    // rather than reloaded.
    if (tabFragments.contains(fragment::class)) {
        reloadCurrentDestination()
    } else {
        showFragment(fragment, entry, options)
    }
}
