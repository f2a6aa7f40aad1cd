/*
 * Factory that LazyViewBindingProperty uses to create SwitchItem's binding on first access, by
 * binding to the given ViewGroup. The Lambda arity is 1, and the untyped invoke casts its
 * argument, so anything other than a ViewGroup throws ClassCastException.
 */
package com.base.views;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.LayoutAppSwitchButtonItemBinding;

final class SwitchItemBindingFactory extends Lambda implements Function1 {

    public final ViewBinding invoke(ViewGroup viewGroup) {
        LayoutAppSwitchButtonItemBinding binding = LayoutAppSwitchButtonItemBinding.bind(viewGroup);
        return binding;
    }

    public SwitchItemBindingFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((ViewGroup) o);
    }
}
