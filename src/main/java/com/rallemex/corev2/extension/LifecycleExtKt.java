/*
 * Lets a caller watch every lifecycle change of an owner, receiving the resulting state rather
 * than the event.
 */
package com.rallemex.corev2.extension;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;

public final class LifecycleExtKt {
  public static final void onAny(final LifecycleOwner owner, final Function1<? super Lifecycle.State, Unit> state) {
    Intrinsics.checkNotNullParameter(owner, "<this>");
    Intrinsics.checkNotNullParameter(state, "state");
    (owner.getLifecycle()).addObserver(new LifecycleObserver() {
      // ON_ANY fires for each event, and on registration the lifecycle replays the events up to
      // its current state, so the callback can run several times at once before any later change.
      @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
			public final void onAny() {
        (state).invoke(owner.getLifecycle().getCurrentState());
      }
    });
  }
}
