/*
 * Holds a Boolean and, after each assignment whose new value differs from the old one, calls
 * notifyDataSetChanged on the FavoriteFragment's adapter so every visible row is rebound.
 * FavoriteFragment creates it with the current image permission state and registers it for changes
 * to that state.
 */
package com.rallemex.rallemex.favorite;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;

public final class AdapterRefreshObserver extends ObservableProperty {

    public final FavoriteFragment fragment;

    public AdapterRefreshObserver(Object obj, FavoriteFragment favoriteFragment) {
        super(obj);
        this.fragment = favoriteFragment;
    }

    @Override // unnamed.ObservableProperty
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        boolean booleanValue = ((Boolean) newValue).booleanValue();
        // Equal old and new values skip the refresh, so repeated assignments of the same state do
        // no work.
        if (((Boolean) oldValue).booleanValue() != booleanValue) {
            RecyclerView.Adapter currentAdapter = FavoriteFragment.access$getAdapter$p(this.fragment);
            if (currentAdapter == null) {
                // The call throws when the fragment has no adapter yet, so the null assignment
                // after it never takes effect.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                currentAdapter = null;
            }
            currentAdapter.notifyDataSetChanged();
        }
    }
}
