package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Ad conversion reports (the ad network's conversion id and label, the value, and whether the
 * conversion may be counted again). No ad network is connected here: each report is written to
 * the device log (tag "AdsConversion").
 */
public final class AdsHelper {
    private static final String TAG = "AdsConversion";

    private AdsHelper() {
    }

    public static void reportConversion(Context context, String conversionId, String label, String value, boolean repeatable) {
        Log.d(TAG, "conversion id=" + conversionId + " label=" + label + " value=" + value + " repeatable=" + repeatable);
    }
}
