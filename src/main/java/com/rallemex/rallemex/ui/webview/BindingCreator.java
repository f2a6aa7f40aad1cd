/*
 * Builds the sheet's view binding from the fragment's root view. requireView throws if it is
 * called before the view exists or after the view is destroyed.
 */
package com.rallemex.rallemex.ui.webview;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import unnamed.SheetHtmlContentBinding;
import kotlin.jvm.functions.Function1;

public final class BindingCreator extends Lambda<SheetHtmlContentBinding> implements Function1<Fragment, SheetHtmlContentBinding> {
    public BindingCreator() {
        super(1);
    }

    @Override
    public final SheetHtmlContentBinding invoke(Fragment fragment) {
        return SheetHtmlContentBinding.bind(fragment.requireView());
    }
}
