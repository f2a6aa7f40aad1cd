package unnamed;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Reports two-finger rotation: for each move event with two or more pointers, the change of the
 * angle of the line through the first two pointers. The delta is the previous angle minus the
 * current one, so a clockwise turn on screen gives a negative delta.
 */
public class RotateGestureDetector {

    public interface OnRotateGestureListener {
        boolean onRotate(RotateGestureDetector detector);
    }

    public static class SimpleOnRotateGestureListener implements OnRotateGestureListener {
        @Override
        public boolean onRotate(RotateGestureDetector detector) {
            return false;
        }
    }

    private final OnRotateGestureListener listener;
    private boolean hasPrevAngle;
    private double prevAngle;
    private float rotationDegreesDelta;

    public RotateGestureDetector(Context context, OnRotateGestureListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() < 2) {
                    hasPrevAngle = false;
                    return false;
                }
                double angle = Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0));
                if (!hasPrevAngle) {
                    hasPrevAngle = true;
                    prevAngle = angle;
                    return true;
                }
                double delta = Math.toDegrees(prevAngle - angle);
                // Crossing the ±180° line would otherwise read as a near full turn.
                if (delta > 180) delta -= 360;
                else if (delta < -180) delta += 360;
                rotationDegreesDelta = (float) delta;
                prevAngle = angle;
                return listener.onRotate(this);
            default:
                // Any pointer change restarts the measurement, so the angle does not jump.
                hasPrevAngle = false;
                return false;
        }
    }

    /** Angle change in degrees since the previous event: previous angle minus current angle. */
    public float getRotationDegreesDelta() {
        return rotationDegreesDelta;
    }
}
