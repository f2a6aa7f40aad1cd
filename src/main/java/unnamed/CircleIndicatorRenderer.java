/*
 * Draws one circle indicator, returning at once for any state that is not a CircleIndicatorState.
 * A circle in the selected color is drawn at the given point, then a second circle in the
 * unselected color at the state's position along the configured axis. Both circles share one Paint
 * whose color is changed between the draws.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Circle shaped renderer of indicators
 */
public class CircleIndicatorRenderer extends IndicatorRenderer {

    public CircleIndicatorRenderer(Paint paint, RendererParams params) {
        super(paint, params);
    }

    public void drawIndicator(Canvas canvas, IndicatorState state, int x, int y) {
        if (!(state instanceof CircleIndicatorState))
            return;
        int position = ((CircleIndicatorState) state).getPosition();
        int selectedColor = params.selectedColor();
        int unselectedColor = params.unselectedColor();
        int radius = params.radius();
        paint.setColor(selectedColor);
        canvas.drawCircle(x, y, radius, paint);
        paint.setColor(unselectedColor);
        // Horizontal keeps y and uses the position as x; any other orientation keeps x and uses
        // the position as y.
        if (params.orientation() == Orientation.HORIZONTAL)
            canvas.drawCircle(position, y, radius, paint);
        else
            canvas.drawCircle(x, position, radius, paint);
    }
}
