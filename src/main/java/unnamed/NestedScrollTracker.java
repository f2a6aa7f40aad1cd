/*
 * Records the nested-scroll axes accepted for touch scrolls and for non-touch scrolls in separate
 * fields. getScrollAxes reports their bitwise union, so an axis active in either slot is included.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class NestedScrollTracker {
    public int touchScrollAxes;
    public int nonTouchScrollAxes;

    public NestedScrollTracker(ViewGroup viewParent) {
    }

    public int getScrollAxes() {
        return this.touchScrollAxes | this.nonTouchScrollAxes;
    }

    public void onNestedScrollAccepted(View child, View target, int nestedScrollAxes) {
        this.onStartScroll(child, target, nestedScrollAxes, 0);
    }

    public void onNestedScrollStopped(View target) {
        this.onStopScroll(target, 0);
    }

    public void onStartScroll(View child, View target, int nestedScrollAxes, int type) {
        // Type 1 selects the non-touch slot. Every other type writes the touch slot, including 0,
        // which the two single-type methods pass.
        if (type == 1) {
            this.nonTouchScrollAxes = nestedScrollAxes;
        } else {
            this.touchScrollAxes = nestedScrollAxes;
        }

    }

    public void onStopScroll(View target, int type) {
        if (type == 1) {
            this.nonTouchScrollAxes = 0;
        } else {
            this.touchScrollAxes = 0;
        }

    }
}
