// Stand-in for the Android support library, which the served material-dialogs 0.9.6.0 is built against: hands on to AndroidX.
package android.support.v4.content.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/** The support library's ResourcesCompat, as material-dialogs calls it: AndroidX's ResourcesCompat does the work. */
public class ResourcesCompat {
    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) {
        return androidx.core.content.res.ResourcesCompat.getDrawable(res, id, theme);
    }
}
