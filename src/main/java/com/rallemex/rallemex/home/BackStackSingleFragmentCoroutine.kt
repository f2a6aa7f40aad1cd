package com.rallemex.rallemex.home

import androidx.fragment.app.Fragment
import androidx.navigation.h
import androidx.navigation.i

/**
 * Uses the same class test as backStackFragmentCheck: tab classes reload, others show.
 */
internal fun HomeActivity.backStackSingleFragment(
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
