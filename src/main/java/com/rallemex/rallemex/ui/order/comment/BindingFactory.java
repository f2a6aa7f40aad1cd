/*
 * Builds the comment screen's view binding from a fragment's current root view. The untyped invoke
 * casts its argument to Fragment, and requireView throws if that fragment has no view yet.
 */
package com.rallemex.rallemex.ui.order.comment;

import androidx.fragment.app.Fragment;

import unnamed.FragmentOrderCommentBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;

public final class BindingFactory extends Lambda implements Function1 {
    public BindingFactory() {
        super(1);
    }

    public final ViewBinding invoke(Fragment fragment) {
        return FragmentOrderCommentBinding.bind(fragment.requireView());
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Fragment) o);
    }
}
