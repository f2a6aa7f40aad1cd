// Stand-in for the Android support library, which the served material-dialogs 0.9.6.0 is built against: hands on to AndroidX.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The support library's AppCompatRadioButton, which material-dialogs names (in its layouts or its tinting): AndroidX's AppCompatRadioButton under the old name. */
public class AppCompatRadioButton extends androidx.appcompat.widget.AppCompatRadioButton {
    public AppCompatRadioButton(Context context) {
        super(context);
    }

    public AppCompatRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
