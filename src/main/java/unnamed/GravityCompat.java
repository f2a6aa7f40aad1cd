/*
 * Static pass-throughs to android.view.Gravity that place a w-by-h box inside a containing
 * rectangle, or resolve relative gravity, for a layout direction.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Gravity;

public final class GravityCompat {
    public static void applyGravity(int gravity, int w, int h, Rect containingRect, Rect outRect, int layoutDirection) {
        Gravity.apply(gravity, w, h, containingRect, outRect, layoutDirection);
    }

    public static int getAbsoluteGravity(int gravity, int layoutDirection) {
        return Gravity.getAbsoluteGravity(gravity, layoutDirection);
    }
}
