/*
 * Guesses whether the soft keyboard is showing from the gap between the view's bottom and the
 * visible window frame.
 */
package unnamed;

import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

public class KeyboardUtils {
    public static boolean isKeyboardVisible(View view) {
        Rect r = new Rect();
        view.getWindowVisibleDisplayFrame(r);
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        int heightDiff = view.getBottom() - r.bottom;

        // 100 dp in pixels; at density 3 the gap must exceed 300 px.
        return heightDiff > (100 * metrics.density); // threshold to detect keyboard visibility
    }
}
