/*
 * Builds the view binding for a fragment. This one-argument lambda binds CallOptionsBinding to the
 * fragment's root view, so it works only while that view exists, because requireView throws
 * otherwise.
 */
package com.rallemex.rallemex.contact;

import androidx.fragment.app.Fragment;

import unnamed.CallOptionsBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;

public final class BindingFactory extends Lambda<ViewBinding> implements Function1<Fragment,ViewBinding> {

	public BindingFactory() {
		super(1);
	}

	@Override
	public final ViewBinding invoke(Fragment fragment) {
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		return CallOptionsBinding.bind(fragment.requireView());
	}

}
