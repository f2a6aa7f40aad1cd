package com.rallemex.rallemex.ui.products.similars;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Returns the fragment that owns the view model store.
public final class FragmentProvider2 extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment $fragment;

    public FragmentProvider2(Fragment fragment) {
        super(0);
        $fragment = fragment;
    }

    /**
     * Returns the same fragment on every call, so the store belongs to it.
     */
    @Override
    public final Fragment invoke() {
        return $fragment;
    }
}
