// Stand-in for the Android support library, which the served material-dialogs 0.9.6.0 is built against: hands on to AndroidX.
package android.support.v4.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** The support library's ContextCompat, as material-dialogs calls it: AndroidX's ContextCompat does the work. */
public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return androidx.core.content.ContextCompat.getDrawable(context, id);
    }
}
