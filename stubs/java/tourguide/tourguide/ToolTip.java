// A stand-in for TourGuide (tourguide.tourguide), which no registry serves.
package tourguide.tourguide;

import android.view.Gravity;
import android.view.View;

/** The view shown next to the highlighted view, above it (Gravity.TOP) or below it. */
public class ToolTip {
    View customView;
    int backgroundColor = 0;
    boolean shadow = true;
    int gravity = Gravity.BOTTOM;

    public ToolTip setCustomView(View view) {
        customView = view;
        return this;
    }

    public ToolTip setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public ToolTip setShadow(boolean shadow) {
        this.shadow = shadow;
        return this;
    }

    public ToolTip setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }
}
