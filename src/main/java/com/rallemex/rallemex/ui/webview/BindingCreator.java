package com.rallemex.rallemex.ui.webview;

import androidx.fragment.app.Fragment;

import unnamed.ArityLambda;
import unnamed.LayoutBinding;
import unnamed.SheetHtmlContentBinding;
import unnamed.UnaryFunction;

public final class BindingCreator extends ArityLambda implements UnaryFunction<Fragment, LayoutBinding> {
    public BindingCreator() {
        super(1);
    }

    @Override
    public final LayoutBinding invoke(Fragment fragment) {
        // requireView throws if this runs before the view exists or after it has been destroyed.
        return SheetHtmlContentBinding.bind(fragment.requireView());
    }
}
