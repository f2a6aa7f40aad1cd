/*
 * Base fragment that injects itself with Dagger in onAttach. It exposes the injected
 * DispatchingAndroidInjector to child fragments through HasAndroidInjector.
 */
package com.rallemex.corev2.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import dagger.android.support.AndroidSupportInjection;
import dagger.android.HasAndroidInjector;
import kotlin.jvm.internal.Intrinsics;

public abstract class  CoreFragment extends Fragment implements HasAndroidInjector {
    public DispatchingAndroidInjector<Object> androidInjector;

    /**
     * Passes the layout id to Fragment, whose default onCreateView inflates it. The no-argument
     * constructor passes 0, and then nothing is inflated.
     */
    public CoreFragment( int contentLayoutId) {
        super(contentLayoutId);
    }

    public CoreFragment() {
        this(0);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Injecting before super.onAttach means members are ready for any code the superclass runs
        // on attach.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return getAndroidInjector();
    }

    public final void setAndroidInjector(DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        Intrinsics.checkNotNullParameter(dispatchingAndroidInjector, "<set-?>");
        this.androidInjector = dispatchingAndroidInjector;
    }

    /**
     * Throws UninitializedPropertyAccessException if read before injection, which also makes
     * androidInjector() throw.
     */
    public final DispatchingAndroidInjector<Object> getAndroidInjector() {
        DispatchingAndroidInjector<Object> dispatchingAndroidInjector = this.androidInjector;
        if (dispatchingAndroidInjector != null) {
            return dispatchingAndroidInjector;
        }
        Intrinsics.throwUninitializedPropertyAccessException("androidInjector");
        return null;
    }
}
