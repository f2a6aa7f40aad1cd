/*
 * Holds a route and passes it to navigateHome on the given NavController; invoke only forwards to
 * navigateToRoute.
 */
package com.rallemex.rallemex.home

import androidx.navigation.NavController
import unnamed.navigateHome

internal class NavigateToRouteAction(private val route: String) : (NavController) -> Unit {

    fun navigateToRoute(it: NavController) {
        it.navigateHome(route)
    }

    override fun invoke(p1: NavController) = navigateToRoute(p1)
}
