/*
 * Animates a view's layout width, height or both, from the size it had when the animation was
 * built towards the given targets. Each frame rewrites the matching layout params and requests a
 * layout; a null target leaves that dimension untouched.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class ResizeAnimation extends Animation {

    public View view;

    public Integer targetWidth;
    public Integer targetHeight;
    public final int initialWidth;
    public final int initialHeight;

    /**
     * targetWidth and targetHeight can be null,
     * if we want only change either height or width
     */
    public ResizeAnimation(View view,
            Integer targetWidth,
            Integer targetHeight) {
        super();
        this.view = view;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        // Start sizes are captured here, not when the animation starts; a view that has not been
        // laid out yet reports 0 for both.
        this.initialWidth = this.view.getWidth();
        this.initialHeight = this.view.getHeight();
    }

    public void applyTransformation(float interpolatedTime, Transformation t) {
        if (this.targetWidth != null) {
            ViewGroup.LayoutParams widthParams = this.view.getLayoutParams();
            int startWidth = this.initialWidth;
            int endWidth = this.targetWidth;
            // The new size is a linear blend from start to target by interpolatedTime, truncated
            // to int. Example: going from 100 to 300 at time 0.25 gives 100 + 200 * 0.25 = 150.
            widthParams.width = (int) ((float) startWidth
                    + (float) (endWidth - this.initialWidth) * interpolatedTime);
        }

        if (this.targetHeight != null) {
            ViewGroup.LayoutParams heightParams = this.view.getLayoutParams();
            int startHeight = this.initialHeight;
            int endHeight = this.targetHeight;
            heightParams.height = (int) ((float) startHeight
                    + (float) (endHeight - this.initialHeight) * interpolatedTime);
        }

        // requestLayout makes the changed params take effect; willChangeBounds returns true
        // because the view's bounds change during the animation.
        this.view.requestLayout();
    }

    public boolean willChangeBounds() {
        return true;
    }
}
