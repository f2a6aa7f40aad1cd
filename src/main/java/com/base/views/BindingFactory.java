package com.base.views;

import android.view.ViewGroup;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.LayoutAppSwitchButtonBinding;
import unnamed.ViewBinding;

/**
 * Builds the AppSwitchButton binding from its view group when the binding is first read outside
 * layout preview.
 */
public final class BindingFactory
extends Lambda
implements Function1 {
    public BindingFactory() {
        super(1);
    }

    public final ViewBinding invoke(ViewGroup viewGroup) {
        Intrinsics.h(viewGroup, "viewGroup");
        return LayoutAppSwitchButtonBinding.bind(viewGroup);
    }

    /**
     * Untyped entry point. It casts to ViewGroup, so any other argument throws ClassCastException.
     */
    @Override
    public Object invoke(Object object) {
        return this.invoke((ViewGroup) object);
    }
}
