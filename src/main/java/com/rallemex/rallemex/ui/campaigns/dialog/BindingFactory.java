package com.rallemex.rallemex.ui.campaigns.dialog;

import androidx.fragment.app.Fragment;

import unnamed.SheetCampaignDetailDialogBinding;
import unnamed.ak2;
import unnamed.bu6;
import unnamed.me3;

/**
 * Binds the fragment's existing view. requireView throws before the view is created or after it is
 * destroyed.
 */
public final class BindingFactory
extends me3
implements ak2 {
    public final bu6 invoke(Fragment fragment) {
        return SheetCampaignDetailDialogBinding.bind(fragment.requireView());
    }

    public BindingFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Fragment) o);
    }
}
