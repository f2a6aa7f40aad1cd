package com.rallemex.rallemex.ui.contents;

import androidx.fragment.app.Fragment;

import unnamed.me3;
import unnamed.xj2;

/**
 * Returns the fragment it was given, not that fragment's parent, so a view model stays scoped to
 * that fragment.
 */
public final class ParentFragmentProvider
extends me3<Fragment>
implements xj2<Fragment> {
    public final Fragment fragment;

    public ParentFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
