package unnamed;

/**
 * Position, rotation and scale of one entity on the MotionView canvas. x and y are the top left
 * corner as a fraction of the canvas width and height, so the same layer places its entity alike
 * on the screen canvas and on the larger export canvas. A scale of 1 shows the entity at its fitted
 * size.
 */
public class Layer {

    protected float rotationInDegrees;
    protected float scale = 1f;
    protected float x;
    protected float y;

    /**
     * Adds scaleDiff to the scale; a result outside the minimum and maximum is ignored.
     */
    public void postScale(float scaleDiff) {
        float newScale = scale + scaleDiff;
        if (newScale >= getMinScale() && newScale <= getMaxScale()) {
            scale = newScale;
        }
    }

    public void postRotate(float degreesDiff) {
        rotationInDegrees = (rotationInDegrees + degreesDiff) % 360f;
    }

    /**
     * dx and dy are fractions of the canvas width and height.
     */
    public void postTranslate(float dx, float dy) {
        x += dx;
        y += dy;
    }

    /** The scale a newly added or reset entity gets. */
    public float getInitialScale() {
        return 0.4f;
    }

    protected float getMinScale() {
        return 0.06f;
    }

    protected float getMaxScale() {
        return 1f;
    }

    public float getRotationInDegrees() {
        return rotationInDegrees;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
