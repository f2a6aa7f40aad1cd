/*
 * WebView that shares vertical drags with a nested-scrolling parent, sending every
 * nested-scrolling call to childHelper, which initNestedScrolling creates in the constructor. On a
 * down event onTouchEvent starts a vertical nested scroll. Each move's delta is offered to the
 * parent before and after this view's own scroll, and a copy of the event shifted by the parent's
 * offsets goes to WebView. Up, cancel and pointer changes stop the nested scroll.
 */
package com.seltavel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

    /**
     * Extension to WebView that supports NestedScrolling.
     */
    public class NestedScrollWebView extends WebView implements NestedScrollingChild {
        public NestedScrollingChildHelper childHelper;

        public int lastTouchY;
        /**
         * Total distance the parent has moved this view in the window during the current gesture;
         * it is added to each event so coordinates stay in one frame, and it is reset on down.
         */
        public int nestedOffsetY;
        public final int[] scrollOffset = new int[2];
        public final int[] scrollConsumed = new int[2];

        public NestedScrollWebView(Context context, AttributeSet attrs) {
            super(context, attrs);
            initNestedScrolling();
        }

        public final void initNestedScrolling() {
            // The helper must exist before setNestedScrollingEnabled, which delegates to it.
            childHelper = new NestedScrollingChildHelper(this);
            setNestedScrollingEnabled(true);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            MotionEvent vtev = MotionEvent.obtain(ev);
            final int action = MotionEventCompat.getActionMasked(ev);
            if (action == MotionEvent.ACTION_DOWN) {
                nestedOffsetY = 0;
            }
            // Read before the offset below, so deltas come from the raw position.
            int eventY = (int) ev.getY();
            ev.offsetLocation(0, nestedOffsetY);
            vtev.offsetLocation(0, nestedOffsetY);
            boolean retVal = false;
            switch (action) {
                case MotionEvent.ACTION_MOVE:
                    // Positive when the finger moves up: last 500, now 480 gives 20.
                    int deltaY = lastTouchY - eventY;

                    if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                        // Keeps only what the parent left; if it took 5 of 20, 15 remain for this
                        // view.
                        deltaY -= scrollConsumed[1];
                        vtev.offsetLocation(0, scrollOffset[1]);
                        nestedOffsetY += scrollOffset[1];
                    }

                    // Removes the view's own shift so the next delta counts finger movement only.
                    lastTouchY = eventY - scrollOffset[1];

                    int oldY = getScrollY();
                    // Only the top is bounded: at scroll 10 with delta -30, this view consumes -10
                    // and the parent is offered the other -20. The split is computed from
                    // getScrollY, not from what WebView itself scrolls.
                    int newScrollY = Math.max(0, oldY + deltaY);
                    int dyConsumed = newScrollY - oldY;
                    int dyUnconsumed = deltaY - dyConsumed;

                    if (dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, scrollOffset)) {
                        lastTouchY -= scrollOffset[1];
                        vtev.offsetLocation(0, scrollOffset[1]);
                        nestedOffsetY += scrollOffset[1];
                    }

                    // WebView receives the copy carrying the gesture's accumulated offsets.
                    retVal = super.onTouchEvent(vtev);

                    break;

                case MotionEvent.ACTION_DOWN:
                    lastTouchY = eventY;
                    startNestedScroll(View.SCROLL_AXIS_VERTICAL);
                    retVal = super.onTouchEvent(ev);
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_POINTER_DOWN:
                case MotionEvent.ACTION_POINTER_UP:
                    stopNestedScroll();
                    retVal = super.onTouchEvent(ev);
                    break;
            }

            // Any other action falls through with false and is not passed to WebView; the copy is
            // recycled on every path.
            vtev.recycle();
            return retVal;
        }

        // Nested Scroll implements
        public boolean isNestedScrollingEnabled() {
            return childHelper.isNestedScrollingEnabled();
        }

        public void setNestedScrollingEnabled(boolean enabled) {
            childHelper.setNestedScrollingEnabled(enabled);
        }

        public boolean startNestedScroll(int axes) {
            return childHelper.startNestedScroll(axes);
        }

        public void stopNestedScroll() {
            childHelper.stopNestedScroll();
        }

        public boolean hasNestedScrollingParent() {
            return childHelper.hasNestedScrollingParent();
        }

        public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
            return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
        }

        public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
            return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
        }

        public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
            return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
        }

        public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
            return childHelper.dispatchNestedPreFling(velocityX, velocityY);
        }
    }
