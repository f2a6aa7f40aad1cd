/*
 * Interpolates linearly between evenly spaced samples and clamps input to 0 and 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class TableInterpolator implements Interpolator {

    public final float interval;
    public final float[] samples;

    public TableInterpolator(float[] samples) {
        this.samples = samples;
        this.interval = 1.0F / (float)(samples.length - 1);
    }

    @Override 
    public float getInterpolation(float input) {
        if (input >= 1.0F) {
            return 1.0F;
        }
        if (input <= 0.0F) {
            return 0.0F;
        }
        // Finds the segment index. For samples [0, 0.5, 1] and input 0.75, i is 1, giving 0.5 +
        // 0.5 * 0.5 = 0.75; the cap keeps i + 1 inside the array.
        int i = Math.min((int)((float)(samples.length - 1) * input), samples.length - 2);
        float value = samples[i];

        return value + ((input - (float) i * interval) / interval) * (samples[i + 1] - value);
    }
}
