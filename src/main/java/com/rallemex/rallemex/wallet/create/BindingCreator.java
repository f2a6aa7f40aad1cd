/*
 * Creates the wallet activation sheet's binding from the fragment's root view and returns it as a
 * plain ViewBinding. requireView throws when no view exists.
 */
package com.rallemex.rallemex.wallet.create;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;
import unnamed.SheetWalletActivateBinding;
import kotlin.jvm.functions.Function1;

public final class BindingCreator extends Lambda<ViewBinding> implements Function1<Fragment, ViewBinding> {
    public BindingCreator() {
        super(1);
    }

    @Override
    public final ViewBinding invoke(Fragment fragment) {
        return SheetWalletActivateBinding.bind(fragment.requireView());
    }
}
