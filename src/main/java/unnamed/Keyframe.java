package unnamed;

import android.view.animation.Interpolator;

/**
 * This class holds a time/value pair for an animation. Each keyframe also holds an optional
 * {@link Interpolator} object.
 *
 * <p>The Keyframe class itself is abstract. The subclass {@link FloatKeyframe} handles the actual
 * float value. Use the factory methods {@link #ofFraction(float)} or
 * {@link #ofFractionValue(float, float)} to create a keyframe.</p>
 */
@SuppressWarnings("rawtypes")
public abstract class Keyframe implements Cloneable {
    /**
     * The time at which the value will hold true.
     */
    public float fraction;

    /**
     * The type of the value in this Keyframe, set at construction time.
     */
    public Class valueType;

    /**
     * Optional. clone() copies the reference, so a clone shares the same interpolator instance.
     */
    public Interpolator interpolator = null;

    /**
     * Flag to indicate whether this keyframe has a value.
     */
    public boolean hasValue = false;

    /**
     * Constructs a Keyframe object with the given time and no value.
     *
     * @param fraction The time, expressed as a value between 0 and 1, representing the fraction
     *                 of time elapsed of the overall animation duration.
     * @return A Keyframe object.
     */
    public static Keyframe ofFraction(float fraction) {
        // Made without a value: hasValue stays false and the value reads as 0f.
        return new FloatKeyframe(fraction);
    }

    /**
     * Constructs a {@link FloatKeyframe} object with the given time and value.
     *
     * @param fraction The time, expressed as a value between 0 and 1, representing the fraction
     *                 of time elapsed of the overall animation duration.
     * @param value    The value of this keyframe.
     * @return A Keyframe object.
     */
    public static Keyframe ofFractionValue(float fraction, float value) {
        return new FloatKeyframe(fraction, value);
    }

    @Override
    public abstract Keyframe clone();

    /**
     * Gets the value for this Keyframe.
     *
     * @return The value for this Keyframe.
     */
    public abstract Object getValue();

    /**
     * Gets the time for this keyframe, as a fraction of the overall animation duration.
     *
     * @return The time associated with this keyframe, as a fraction of the overall animation
     * duration.
     */
    public float getFraction() {
        return fraction;
    }

    /**
     * Gets the optional interpolator for this Keyframe.
     *
     * @return The optional interpolator for this Keyframe.
     */
    public Interpolator getInterpolator() {
        return interpolator;
    }

    /**
     * Sets the optional interpolator for this Keyframe.
     *
     * @param interpolator The optional interpolator for this Keyframe.
     */
    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    /**
     * This subclass is used for all float keyframes.
     */
    public static class FloatKeyframe extends Keyframe {

        /**
         * The value of this keyframe.
         */
        public float value;

        /**
         * Constructs a FloatKeyframe object with the given time value only; it has no value.
         *
         * @param fraction value between 0 and 1
         */
        public FloatKeyframe(float fraction) {
            this.fraction = fraction;
            // valueType is always float.class for this subclass, whichever constructor is used.
            valueType = float.class;
        }

        /**
         * Constructs a FloatKeyframe object with the given time and value.
         *
         * @param fraction value between 0 and 1
         * @param value    value of this keyframe
         */
        public FloatKeyframe(float fraction, float value) {
            this.fraction = fraction;
            this.value = value;
            valueType = float.class;
            hasValue = true;
        }

        @Override
        public FloatKeyframe clone() {
            // Built through the value constructor; hasValue is then copied from the original.
            FloatKeyframe kf = new FloatKeyframe(getFraction(), value);
            kf.hasValue = hasValue;
            kf.setInterpolator(getInterpolator());
            return kf;
        }

        /**
         * Gets the value for this Keyframe.
         *
         * @return The value for this Keyframe.
         */
        @Override
        public Object getValue() {
            // Returned boxed as a Float.
            return value;
        }
    }
}
