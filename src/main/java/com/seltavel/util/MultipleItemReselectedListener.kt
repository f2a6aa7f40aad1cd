/*
 * Sends one reselect callback out to many listeners. addListener ties each listener to its owner's
 * lifecycle and drops it on ON_DESTROY; onNavigationItemReselected calls the listeners still held,
 * in the order they were added.
 */
package com.seltavel.util

import android.view.MenuItem
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.navigation.NavigationBarView

/**
 * Passes a reselection of the bottom navigation's current item on to every screen that listens,
 * as long as the screen's lifecycle lasts.
 */
class MultipleItemReselectedListener : NavigationBarView.OnItemReselectedListener {

    private val listeners = LinkedHashSet<NavigationBarView.OnItemReselectedListener>()

    fun addListener(owner: LifecycleOwner, listener: NavigationBarView.OnItemReselectedListener) {
        // A destroyed owner would never send ON_DESTROY, so its listener would never be removed;
        // it is skipped instead.
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        listeners.add(listener)
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    listeners.remove(listener)
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    override fun onNavigationItemReselected(item: MenuItem) {
        // Iterates over a copy, so the set can change while the callbacks run.
        listeners.toList().forEach { it.onNavigationItemReselected(item) }
    }
}
