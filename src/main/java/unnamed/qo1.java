package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Size conversions between dp, sp and pixels on the screen of the given context, as the price and
 * rating widgets use them: a and b turn dp into pixels, d and e turn sp into pixels, c turns
 * pixels back into sp.
 */
public final class qo1 {
    private qo1() {
    }

    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** dp to pixels. */
    public static float a(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics(context));
    }

    /** dp to whole pixels, rounded. */
    public static int b(Context context, int dp) {
        return Math.round(a(context, (float) dp));
    }

    /** Pixels to sp. */
    public static float c(Context context, int px) {
        return px / metrics(context).scaledDensity;
    }

    /** sp to pixels. */
    public static float d(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics(context));
    }

    /** sp to pixels. */
    public static float e(Context context, int sp) {
        return d(context, (float) sp);
    }
}
