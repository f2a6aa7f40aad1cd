/*
 * Builds the view binding for CouponsTermsOfUseSheet. This one-argument lambda binds
 * FragmentCouponsTermsOfUseBinding to the fragment's root view, so it must run only while that
 * view exists, because requireView throws otherwise.
 */
package com.rallemex.rallemex.coupon;

import androidx.fragment.app.Fragment;

import unnamed.FragmentCouponsTermsOfUseBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;

public final class FragmentBindingFactory extends Lambda<ViewBinding> implements Function1<Fragment,ViewBinding> {

	public FragmentBindingFactory() {
		super(1);
	}

	@Override
	public final ViewBinding invoke(Fragment fragment) {
		Intrinsics.checkNotNullParameter(fragment, "fragment");
		return FragmentCouponsTermsOfUseBinding.bind(fragment.requireView());
	}

}
