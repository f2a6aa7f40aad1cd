/*
 * Builds a lazy view-model delegate whose store belongs to the back-stack entry of the graph
 * destination that hosts fragment class A. Fragments that resolve the same entry therefore get the
 * same T. Nothing resolves until the returned Lazy is read. At that point it finds the nav
 * controller, takes the first direct graph child whose fragment or dialog class name equals A's,
 * and uses the latest back-stack entry with that id.
 */
@file:JvmName("CoreV1ToV2FragmentKt")

package com.rallemex.corev2.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.seltavel.core.CoreFragment

inline fun <reified T: CSViewModel, reified A: Fragment> Fragment.sharedViewModel(
    noinline  factoryProducer: () -> ViewModelProvider.Factory
): Lazy<T> {
    val navController by lazy {
        findNavController()
    }

    // Id of the first graph destination hosting fragment type A
    val graphId by lazy {
        navController.graph.firstOrNull{destination ->
            val fragmentDestination = destination as? FragmentNavigator.Destination
            val dialogDestination = destination as? DialogFragmentNavigator.Destination
            fragmentDestination?.className == A::class.java.name ||
                dialogDestination?.className == A::class.java.name }?.id
    }

    val backStackEntry by lazy {
        navController.backStack.lastOrNull {
            it.destination.id == graphId
        }
    }

    // Throws NullPointerException if no destination hosts A or that destination is not on the back
    // stack.
    val storeProducer : () -> ViewModelStore = {
        backStackEntry?.viewModelStore!!
    }

    return lazy { createViewModelLazy(T::class, storeProducer, factoryProducer).value }
}
