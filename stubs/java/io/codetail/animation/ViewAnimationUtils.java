// A stand-in for CircularReveal (io.codetail), which no registry serves.
package io.codetail.animation;

import android.animation.Animator;
import android.view.View;

/** Circular reveal of a view, done by the platform's android.view.ViewAnimationUtils. */
public final class ViewAnimationUtils {

    private ViewAnimationUtils() {
    }

    public static Animator createCircularReveal(View view, int centerX, int centerY, float startRadius, float endRadius) {
        return android.view.ViewAnimationUtils.createCircularReveal(view, centerX, centerY, startRadius, endRadius);
    }
}
