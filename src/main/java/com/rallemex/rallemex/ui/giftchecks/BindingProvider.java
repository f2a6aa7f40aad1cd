/*
 * Function given to the fragment's view-binding delegate: it turns a fragment into a
 * DiscountConditionsBinding over that fragment's root view.
 */
package com.rallemex.rallemex.ui.giftchecks;

import androidx.fragment.app.Fragment;

import unnamed.DiscountConditionsBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;

public final class BindingProvider extends Lambda implements Function1 {
   public BindingProvider() {
      super(1);
   }

   public final ViewBinding invoke(Fragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      // requireView throws IllegalStateException when the fragment has no view, so binding only
      // works between onCreateView and onDestroyView.
      return DiscountConditionsBinding.bind(fragment.requireView());
   }

   @Override
   public Object invoke(Object value) {
      return this.invoke((Fragment)value);
   }
}
