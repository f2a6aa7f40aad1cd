package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Size conversions between dp, sp and pixels on the screen of the given context, as the price and
 * rating widgets use them: dpToPx and dpToPxRounded turn dp into pixels, spToPx turns sp into pixels,
 * pxToSp turns pixels back into sp.
 */
public final class SizeConversions {
    private SizeConversions() {
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** dp to pixels. */
    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics(context));
    }

    /** dp to whole pixels, rounded. */
    public static int dpToPxRounded(Context context, int dp) {
        return Math.round(dpToPx(context, dp));
    }

    /** Pixels to sp. */
    public static float pxToSp(Context context, int px) {
        return px / metrics(context).scaledDensity;
    }

    /** sp to pixels. */
    public static float spToPx(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics(context));
    }

    /** sp to pixels. */
    public static float spToPx(Context context, int sp) {
        return spToPx(context, (float) sp);
    }
}
