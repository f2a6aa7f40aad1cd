/*
 * Forces the layout's height from its measured width whenever the width is bounded, and otherwise
 * measures as a normal FrameLayout. setRatio stores the new ratio and asks for a fresh layout
 * pass.
 */
package com.rallemex.motionview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * FrameLayout whose height follows its width by a fixed ratio (height = width * ratio, 1 by
 * default, a square).
 */
public class RatioFrameLayout extends FrameLayout {

    private float ratio = 1f;

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        // Without a new layout request, the changed ratio would only take effect on the next
        // measure that happens for another reason.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // An UNSPECIFIED width has no meaningful size to scale, and a ratio of zero or below gives
        // no usable height, so both cases fall back to FrameLayout's own measuring.
        if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.UNSPECIFIED || ratio <= 0f) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // For example, width 300 px and ratio 1.5 give height 450. The parent's height spec is
        // ignored and both sizes are passed on as EXACTLY.
        int height = Math.round(width * ratio);
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }
}
