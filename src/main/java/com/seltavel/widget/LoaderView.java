/*
 * Image view that starts its animatable when attached to a window and stops it before detaching;
 * with no animatable set, attach and detach only do the usual work.
 */
package com.seltavel.widget;

import android.widget.ImageView;

import android.graphics.drawable.Animatable;

public final class LoaderView extends ImageView {
    public Animatable animatable;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.animatable != null) {
            this.animatable.start();
        }

    }

    @Override
    public void onDetachedFromWindow() {
        if (this.animatable != null) {
            this.animatable.stop();
        }

        super.onDetachedFromWindow();
    }

    protected LoaderView() {
        super(null);
    }
}
