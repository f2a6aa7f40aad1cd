/*
 * Base click listener that passes a click on to doClick only when enough time has passed since the
 * last click it passed on.
 */
package com.rallemex.corev2.extension;

import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SingleOnClickListener implements View.OnClickListener  {
  private static final int THRESHOLD_MILLIS = 500;
  private long lastClickMillis;

  public abstract void doClick(View view);

  // Ignores clicks that come within 500 ms of the last handled one.
  @Override
  public void onClick(View v) {
    Intrinsics.checkNotNullParameter(v, "v");
    long nowMillis = System.currentTimeMillis();
    long millis = nowMillis - this.lastClickMillis;
    // The gap must be strictly more than 500 ms: after a click handled at 1000 ms, one at 1400 ms
    // is dropped and one at 1600 ms is handled. lastClickMillis starts at 0, so the first click
    // always passes, and the time is updated only after doClick returns.
    if (millis > 500L) {
      this.doClick(v);
      this.lastClickMillis = nowMillis;
    }

  }
  public static final SingleOnClickListener.Companion Companion = new SingleOnClickListener.Companion((DefaultConstructorMarker)null);


  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }
}
