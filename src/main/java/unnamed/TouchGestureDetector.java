package unnamed;

import android.content.Context;
import android.view.GestureDetector;

/**
 * Tap, double tap and long press detection for the canvas. A listener that also implements
 * GestureDetector.OnDoubleTapListener, such as a SimpleOnGestureListener, receives double taps.
 */
public class TouchGestureDetector extends GestureDetector {

    public TouchGestureDetector(Context context, OnGestureListener listener) {
        super(context, listener);
    }
}
