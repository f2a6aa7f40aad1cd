/*
 * Wraps a Snackbar so that it is dismissed either when the bar itself is dismissed or when an
 * observed lifecycle owner is destroyed. A static weak reference points at the current instance.
 * Both paths go through Companion.dismissCurrent, which dismisses whatever instance is referenced
 * and then empties the reference.
 */
package com.base.utility.collection;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.lifecycle.LifecycleObserver;

public final class CollectionSnackbar extends BaseTransientBottomBar.BaseCallback<Snackbar> implements LifecycleObserver {
    public static final Companion Companion = new Companion(null);
    /**
     * The weak reference means this static field does not keep a dismissed bar or its views in
     * memory; it starts empty.
     */
    public static WeakReference<CollectionSnackbar> instance = new WeakReference<>(null);
    /**
     * Must be set before dismiss or onDismissed runs, because both call it without a null check.
     */
    public Snackbar snackbar;

    @Override
    public void onDismissed(Snackbar transientBottomBar, int event) {
        // The callback is removed before onDestroy so that the dismissal onDestroy triggers does
        // not report back into this callback.
        snackbar.removeCallback(this);
        onDestroy();
        super.onDismissed(transientBottomBar, event);
    }

    public static final WeakReference<CollectionSnackbar> getInstance() {
        return instance;
    }

    public final void dismiss() {
        snackbar.dismiss();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        Companion.dismissCurrent();
    }

    public static final class Companion {
        public final void dismissCurrent() {
            CollectionSnackbar collectionSnackbar = CollectionSnackbar.getInstance().get();
            if (collectionSnackbar != null) {
                collectionSnackbar.dismiss();
            }
            // Cleared even when the referent was already gone, so the next lookup always starts
            // from an empty reference.
            CollectionSnackbar.getInstance().clear();
        }

        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
