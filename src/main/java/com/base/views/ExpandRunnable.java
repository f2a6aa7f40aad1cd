package com.base.views;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Runs once before a draw. It expands the sheet and reports STATE_EXPANDED to the listener, if one is
 * set.
 */
public final class ExpandRunnable
implements Runnable {
    public final View rootView;
    public final BottomPriceView bottomPriceView;

    public ExpandRunnable(View view, BottomPriceView bottomPriceView) {
        this.rootView = view;
        this.bottomPriceView = bottomPriceView;
    }

    @Override
    public final void run() {
        BottomPriceView.access$getMBehavior$p(this.bottomPriceView).setState(BottomSheetBehavior.STATE_EXPANDED);
        Function1<Integer, Unit> function1 = this.bottomPriceView.getStateListener();
        if (function1 != null) {
            function1.invoke(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
