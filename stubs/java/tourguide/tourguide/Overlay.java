// A stand-in for TourGuide (tourguide.tourguide), which no registry serves.
package tourguide.tourguide;

import android.graphics.Color;
import android.view.View;

/** The dimmed layer over the screen, with a hole over the highlighted view. */
public class Overlay {

    public enum Style {
        RECTANGLE
    }

    int backgroundColor = Color.parseColor("#55000000");
    boolean disableClick;
    boolean disableClickThroughHole;
    Style style = Style.RECTANGLE;
    View.OnClickListener onClickListener;

    public Overlay setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    /** True: taps on the layer are swallowed without calling the click listener. */
    public Overlay disableClick(boolean disable) {
        disableClick = disable;
        return this;
    }

    /** True: taps inside the hole do not reach the highlighted view. */
    public Overlay disableClickThroughHole(boolean disable) {
        disableClickThroughHole = disable;
        return this;
    }

    public Overlay setStyle(Style style) {
        this.style = style;
        return this;
    }

    public Overlay setOnClickListener(View.OnClickListener listener) {
        onClickListener = listener;
        return this;
    }
}
