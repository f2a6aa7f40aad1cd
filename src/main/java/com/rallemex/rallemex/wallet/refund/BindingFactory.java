/*
 * Kotlin function object that turns a fragment into its SheetWalletFastRefundAndCancelBinding by
 * binding the fragment's view. The typed invoke rejects a null fragment, and requireView throws if
 * no view exists yet. The Object overload casts its argument and delegates.
 */
package com.rallemex.rallemex.wallet.refund;

import androidx.fragment.app.Fragment;

import unnamed.SheetWalletFastRefundAndCancelBinding;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class BindingFactory extends Lambda implements Function1 {
    public final ViewBinding invoke(Fragment viewBindingFragment) {
        Intrinsics.checkNotNullParameter(viewBindingFragment, "fragment");
        return SheetWalletFastRefundAndCancelBinding.bind(viewBindingFragment.requireView());
    }

    public BindingFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object fragment) {
        return invoke((Fragment) fragment);
    }
}
