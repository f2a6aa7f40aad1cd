// A stand-in for CircularReveal (io.codetail), which no registry serves.
package io.codetail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container for views revealed with io.codetail.animation.ViewAnimationUtils. The platform
 * animator clips the child itself, so the container is a plain FrameLayout.
 */
public class RevealFrameLayout extends FrameLayout {

    public RevealFrameLayout(Context context) {
        super(context);
    }

    public RevealFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
