package com.rallemex.rallemex.wallet.create;

import androidx.fragment.app.Fragment;

import unnamed.FragmentWalletCreateBinding;
import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.ViewBinding;

/**
 * Builds the binding from requireView(), so it only works while the fragment has a view.
 */
public final class FragmentBindingFactory extends Lambda implements Function1<Fragment, ViewBinding> {

    public FragmentBindingFactory() {
        super(1);
    }

    @Override
    public final ViewBinding invoke(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        return FragmentWalletCreateBinding.bind(fragment.requireView());
    }
}
