// Stand-in for the Android support library, which the served material-dialogs 0.9.6.0 is built against: hands on to AndroidX.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The support library's AppCompatEditText, which material-dialogs names (in its layouts or its tinting): AndroidX's AppCompatEditText under the old name. */
public class AppCompatEditText extends androidx.appcompat.widget.AppCompatEditText {
    public AppCompatEditText(Context context) {
        super(context);
    }

    public AppCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
