/*
 * Hands back the fragment it was built with on every invoke. The view-model lazy uses it to choose
 * whose ViewModelStore holds the view model.
 */
package com.rallemex.rallemex.ui.order.comment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
