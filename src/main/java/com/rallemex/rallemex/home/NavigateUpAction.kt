/*
 * Stateless singleton that calls navigateBack on the given NavController; invoke only forwards to
 * navigateUp.
 */
package com.rallemex.rallemex.home

import androidx.navigation.NavController
import unnamed.navigateBack

internal object NavigateUpAction : (NavController) -> Unit {

    fun navigateUp(it: NavController) {
        it.navigateBack()
    }

    override fun invoke(p1: NavController) = navigateUp(p1)
}
