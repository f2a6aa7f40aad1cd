/*
 * Builds the sheet's view binding from a fragment's current view, as the factory passed to the
 * view binding delegate in the sheet's constructor.
 */
package com.rallemex.rallemex.ui.products.similars;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.SheetSimilarProductsBinding;
import androidx.viewbinding.ViewBinding;

// Creates the sheet's view binding from the fragment's view.
public final class BindingFactory extends Lambda implements Function1 {
    public BindingFactory() {
        super(1);
    }

    /**
     * requireView() throws IllegalStateException when the fragment has no view, so the binding can
     * only be created between view creation and destruction.
     */
    public final ViewBinding invoke(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");

        return SheetSimilarProductsBinding.bind(fragment.requireView());
    }

    /**
     * Untyped Function1 entry point; it casts to Fragment and forwards to the typed overload.
     */
    @Override
    public Object invoke(Object o) {
        return invoke((Fragment) o);
    }
}
