/*
 * Creates a lazily built result holder for a fragment, whose collected request bundles are sent as
 * fragment results when the fragment's view is destroyed.
 */
package com.rallemex.corev2.extension;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import androidx.fragment.app.FragmentKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.LifecycleObserver;

public final class SheetFragmentResultKt {
	public static final Lazy<SheetFragmentResult> createFragmentResultDelegate(final Fragment fragment) {
		Intrinsics.checkNotNullParameter(fragment, "<this>");
		return LazyKt.lazy(new Function0<SheetFragmentResult>() {
			@Override
			public final SheetFragmentResult invoke() {
				// First access must happen while the fragment has a view, since
				// getViewLifecycleOwner throws otherwise; the observer binds to that view's
				// lifecycle only.
				final SheetFragmentResult result = new SheetFragmentResult();
				// Deliver every collected result when the fragment's view is destroyed.
				(fragment.getViewLifecycleOwner().getLifecycle())
						.addObserver(new LifecycleObserver() {
							@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
							public final void onDestroy() {
								Iterable requestKeys = result.getRequestAndBundleMaps().keySet();

								for (Object element : requestKeys) {
									String it = (String) element;
									Bundle bundle = result.getRequestAndBundleMaps().get(it);
									// Every stored key must map to a non-null bundle, or this
									// check throws.
									Intrinsics.checkNotNull(bundle);
									// Each bundle is delivered under its own request key.
									FragmentKt.setFragmentResult(fragment, it, bundle);
								}
							}
						});
				return result;
			}
		});
	}
}
