/*
 * Static pass-throughs to the start and end margin getters and setters of MarginLayoutParams;
 * start and end resolve to left or right according to layout direction.
 */
package unnamed;

import android.view.ViewGroup;

public final class MarginLayoutUtils {
    public static int getMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.getMarginEnd();
    }

    public static int getMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return marginLayoutParams.getMarginStart();
    }

    public static void setMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams, int margin) {
        marginLayoutParams.setMarginEnd(margin);
    }

    public static void setMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams, int margin) {
        marginLayoutParams.setMarginStart(margin);
    }
}
