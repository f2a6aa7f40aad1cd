package com.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * Linear layout that never grows taller than its maximum height, by default nine tenths of the
 * screen height, so a sheet built on it leaves the top of the screen visible and scrolls its
 * content instead.
 */
public class MaxHeightLinearLayout extends LinearLayoutCompat {
    private static final float DEFAULT_SCREEN_FRACTION = 0.9f;

    private int maxHeight;

    public MaxHeightLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxHeight = (int) (context.getResources().getDisplayMetrics().heightPixels * DEFAULT_SCREEN_FRACTION);
    }

    public MaxHeightLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightLinearLayout(Context context) {
        this(context, null, 0);
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    /** A value of 0 or less removes the limit. */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            int mode = View.MeasureSpec.getMode(heightMeasureSpec);
            int size = View.MeasureSpec.getSize(heightMeasureSpec);
            if (mode == View.MeasureSpec.UNSPECIFIED || size > maxHeight) {
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
