/*
 * Declares a drawing target that renders a Drawable onto a Canvas from a start position and takes
 * bounds, alpha and a color filter.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public interface DrawableHost extends DrawableBase {
    boolean drawItem(Drawable snapshot, Canvas canvas, int start_position);

    void clear();

    void setBounds(Rect newBounds);

    void setAlpha(int alpha);

    void setColorFilter(ColorFilter cf);

    int getWidth();

    int getHeight();
}
