/*
 * Returns the fragment it was built with; ContentTemplateSheet passes itself, so the
 * ViewModelStore resolved from this producer is the sheet's own.
 */
package com.rallemex.rallemex.ui.contents;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ParentFragmentProvider
extends Lambda<Fragment>
implements Function0<Fragment> {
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
