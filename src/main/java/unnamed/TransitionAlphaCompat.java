/*
 * Reads and writes a view's transition alpha, and switches both getAlpha and setAlpha to plain
 * alpha the first time either one meets NoSuchMethodError.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

public class TransitionAlphaCompat extends AlphaCompatBase {
    /**
     * Static, so a single failure in any instance turns off transition alpha for every later call,
     * in both directions.
     */
    public static boolean useTransitionAlpha = true;

    @Override
    @SuppressLint({"NewApi"})
    public float getAlpha(View v) {
        // Falls back to plain alpha once transition alpha turns out to be unavailable.
        if (useTransitionAlpha) {
            try {
                return v.getTransitionAlpha();
            } catch (NoSuchMethodError exception) {
                useTransitionAlpha = false;
            }
        }
        return v.getAlpha();
    }

    @Override
    @SuppressLint({"NewApi"})
    public void setAlpha(View v, float alpha) {
        if (useTransitionAlpha) {
            try {
                v.setTransitionAlpha(alpha);
                // Returning here skips the plain setAlpha fallback once setting the transition
                // alpha has worked.
                return;
            } catch (NoSuchMethodError exception) {
                useTransitionAlpha = false;
            }
        }
        v.setAlpha(alpha);
    }

    /**
     * Neither hook needs any per-view setup or cleanup in this implementation.
     */
    @Override
    public void prepareView(View transitionAlpha) {}

    @Override
    public void releaseView(View transitionAlpha) {}
}
