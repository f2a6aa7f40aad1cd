package com.rallemex.rallemex.wallet.refund;

import androidx.fragment.app.Fragment;

import unnamed.SheetWalletFastRefundAndCancelBinding;
import unnamed.ak2;
import unnamed.bu6;
import unnamed.me3;
import unnamed.q73;

public final class BindingFactory extends me3 implements ak2 {
    /**
     * Binds to the view the fragment already has, so it must run after the view is created.
     * requireView fails before that.
     */
    public final bu6 invoke(Fragment viewBindingFragment) {
        q73.h(viewBindingFragment, "fragment");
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
