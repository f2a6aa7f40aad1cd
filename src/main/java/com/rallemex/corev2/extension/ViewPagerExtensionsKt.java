/*
 * Builds a lazily created ViewPager2 page callback that forwards each selected page position to
 * the given function.
 */
package com.rallemex.corev2.extension;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class ViewPagerExtensionsKt {
  public static final Lazy<ViewPager2.OnPageChangeCallback> viewPagerOnPageChangeCallback(final Function1<? super Integer, Unit> onPageSelected) {
    Intrinsics.checkNotNullParameter(onPageSelected, "onPageSelected");
    // Because the value is lazy, the callback is created on first access and the same instance is
    // returned after that, so registering and unregistering it with a pager use one object.
    return LazyKt.lazy(new Function0<ViewPager2.OnPageChangeCallback>() {
      public final ViewPager2.OnPageChangeCallback invoke() {
        return new ViewPager2.OnPageChangeCallback() {
          @Override
          public void onPageSelected(int position) {
            (onPageSelected).invoke((position));
          }
        };
      }
    });
  }
}
