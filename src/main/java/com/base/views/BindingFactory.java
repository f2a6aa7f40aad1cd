/*
 * Binds LayoutAppSwitchButtonBinding to the given ViewGroup; the untyped invoke casts its argument
 * to ViewGroup, so another type throws ClassCastException and null fails the not-null check.
 */
package com.base.views;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.LayoutAppSwitchButtonBinding;
import androidx.viewbinding.ViewBinding;

public final class BindingFactory
extends Lambda
implements Function1 {
    public BindingFactory() {
        super(1);
    }

    public final ViewBinding invoke(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        return LayoutAppSwitchButtonBinding.bind(viewGroup);
    }

    @Override
    public Object invoke(Object object) {
        return this.invoke((ViewGroup) object);
    }
}
