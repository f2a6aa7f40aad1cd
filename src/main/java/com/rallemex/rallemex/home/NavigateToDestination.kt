/*
 * Sends a NavController to the stored route with the back stack cleared and single-top set; invoke
 * only forwards to navigateTo.
 */
package com.rallemex.rallemex.home

import androidx.navigation.NavController
import unnamed.navigateToDestination

internal class NavigateToDestination(private val route: String) : (NavController) -> Unit {

    fun navigateTo(it: NavController) {
        it.navigateToDestination(route, clearBackStack = true, singleTop = true)
    }

    override fun invoke(p1: NavController) = navigateTo(p1)
}
