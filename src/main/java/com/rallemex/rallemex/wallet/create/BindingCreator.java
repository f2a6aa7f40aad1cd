package com.rallemex.rallemex.wallet.create;

import androidx.fragment.app.Fragment;

import unnamed.ArityLambda;
import unnamed.LayoutBinding;
import unnamed.SheetWalletActivateBinding;
import unnamed.UnaryFunction;

public final class BindingCreator extends ArityLambda implements UnaryFunction<Fragment, LayoutBinding> {
    public BindingCreator() {
        super(1);
    }

    @Override
    public final LayoutBinding invoke(Fragment fragment) {
        // Binds the existing view. requireView throws if this is called before onCreateView or
        // after onDestroyView.
        return SheetWalletActivateBinding.bind(fragment.requireView());
    }
}
