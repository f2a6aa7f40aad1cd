/*
 * Function1 that binds SupportDetailFragmentBinding to a fragment's root view.
 * SupportDetailFragment gives it to the view-binding delegate, and requireView throws if that
 * fragment has no view yet.
 */
package com.rallemex.rallemex.support;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SupportDetailFragmentBinding;
import androidx.viewbinding.ViewBinding;

public final class BindingProvider extends Lambda implements Function1 {
    public final ViewBinding invoke(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return SupportDetailFragmentBinding.bind(fragment.requireView());
    }

    public BindingProvider() {
        super(1);
    }

    /**
     * This is the untyped entry the interface calls, and the cast throws ClassCastException for
     * anything other than a Fragment.
     */
    @Override
    public Object invoke(Object value) {
        return invoke((Fragment) value);
    }
}
