package com.rallemex.rallemex.home

import androidx.fragment.app.Fragment
import androidx.navigation.h
import androidx.navigation.i

/**
 * Matches by class, not instance, so tab classes reload instead of showing.
 */
internal fun HomeActivity.backStackFragmentCheck(
    fragment: Fragment,
    entry: h,
    options: i.a
) {
    if (tabFragments.contains(fragment::class)) {
        reloadCurrentDestination()
    } else {
        showFragment(fragment, entry, options)
    }
}
