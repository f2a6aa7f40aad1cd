/*
 * Function0 that returns the fragment it was built with. SupportDetailFragment wraps it in
 * ViewModelStoreProvider to use that fragment's own store.
 */
package com.rallemex.rallemex.support;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }

    public final Fragment fragment;
}
