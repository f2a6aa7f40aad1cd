package com.base.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Step bar at the top of the checkout screens: one label per step, side by side. Steps before the
 * current one show as done, the current one in bold, the ones after it greyed.
 */
public class StepView extends LinearLayout {
    private static final int DONE_COLOR = Color.parseColor("#212121");
    private static final int CURRENT_COLOR = Color.parseColor("#D32F2F");
    private static final int NEXT_COLOR = Color.parseColor("#9E9E9E");

    public StepView(Context context) {
        super(context);
        init();
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StepView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
    }

    /**
     * Replaces the labels with the given titles and marks the step at currentIndex (0-based) as
     * the current one. An index past the end marks every step as done.
     */
    public void setSteps(List<String> titles, int currentIndex) {
        removeAllViews();
        if (titles == null) {
            return;
        }
        for (int i = 0; i < titles.size(); i++) {
            TextView label = new TextView(getContext());
            label.setText((i + 1) + ". " + titles.get(i));
            label.setGravity(Gravity.CENTER);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            label.setMaxLines(1);
            if (i < currentIndex) {
                label.setTextColor(DONE_COLOR);
            } else if (i == currentIndex) {
                label.setTextColor(CURRENT_COLOR);
                label.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                label.setTextColor(NEXT_COLOR);
            }
            addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }
}
