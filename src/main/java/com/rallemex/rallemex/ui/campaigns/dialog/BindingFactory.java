/*
 * Builds the campaign detail sheet's view binding from a fragment's root view; requireView throws
 * when the fragment has no view, so this only works while one exists.
 */
package com.rallemex.rallemex.ui.campaigns.dialog;

import androidx.fragment.app.Fragment;

import unnamed.SheetCampaignDetailDialogBinding;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Lambda;

public final class BindingFactory
extends Lambda
implements Function1 {
    public final ViewBinding invoke(Fragment fragment) {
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
