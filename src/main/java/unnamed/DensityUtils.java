package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts sizes in dp to pixels of the screen of the given context.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    /**
     * Rounded to whole pixels, as view sizes, paddings and margins take them.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dpToPx(context, (float) dp));
    }

    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int dpToPxInt(Context context, int dp) {
        return dpToPx(context, dp);
    }
}
