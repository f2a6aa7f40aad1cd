/*
 * Builds the wallet-create view binding for a fragment as a one-argument Kotlin function. invoke
 * rejects a null fragment, then binds to the fragment's existing view, so requireView throws if
 * called before that view exists.
 */
package com.rallemex.rallemex.wallet.create;

import androidx.fragment.app.Fragment;

import unnamed.FragmentWalletCreateBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;

public final class FragmentBindingFactory extends Lambda<ViewBinding> implements Function1<Fragment, ViewBinding> {

    public FragmentBindingFactory() {
        super(1);
    }

    @Override
    public final ViewBinding invoke(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return FragmentWalletCreateBinding.bind(fragment.requireView());
    }
}
