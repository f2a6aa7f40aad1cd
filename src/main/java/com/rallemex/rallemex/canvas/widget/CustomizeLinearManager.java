/*
 * Horizontal linear layout manager whose scrolling can be turned off with a flag.
 */
package com.rallemex.rallemex.canvas.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomizeLinearManager extends LinearLayoutManager {

    public boolean scrollEnabled = true;

    public CustomizeLinearManager(Context context) {
        // Orientation is horizontal and not reversed, so the first item sits at the left.
        super(context, RecyclerView.HORIZONTAL, false);
    }

    @Override
    public boolean canScrollHorizontally() {
        // Both this flag and the orientation must allow scrolling; for example, after
        // setScrollEnabled(false) this returns false and drags no longer scroll the list.
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        // While the orientation stays horizontal the parent already returns false here, so the
        // flag changes nothing.
        return scrollEnabled && super.canScrollVertically();
    }

    public void setScrollEnabled(boolean flag) {
        this.scrollEnabled = flag;
    }
}
