package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Reports drags: for each move event, how far the focus point (the average of the pointers) moved
 * since the previous event. When a finger is added or lifted the focus jumps, so that step reports
 * no movement.
 */
public class MoveGestureDetector {

    public interface OnMoveGestureListener {
        boolean onMove(MoveGestureDetector detector);
    }

    public static class SimpleOnMoveGestureListener implements OnMoveGestureListener {
        @Override
        public boolean onMove(MoveGestureDetector detector) {
            return false;
        }
    }

    private final OnMoveGestureListener listener;
    private final PointF focusDelta = new PointF();
    private PointF prevFocus;
    private int prevPointerCount;
    private MotionEvent currentEvent;

    public MoveGestureDetector(Context context, OnMoveGestureListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                prevFocus = null;
                return true;
            case MotionEvent.ACTION_MOVE:
                PointF focus = focusOf(event);
                if (prevFocus == null || prevPointerCount != event.getPointerCount()) {
                    focusDelta.set(0f, 0f);
                } else {
                    focusDelta.set(focus.x - prevFocus.x, focus.y - prevFocus.y);
                }
                prevFocus = focus;
                prevPointerCount = event.getPointerCount();
                if (currentEvent != null) currentEvent.recycle();
                currentEvent = MotionEvent.obtain(event);
                return listener.onMove(this);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                prevFocus = null;
                return true;
            default:
                return false;
        }
    }

    private static PointF focusOf(MotionEvent event) {
        float sumX = 0f;
        float sumY = 0f;
        int count = event.getPointerCount();
        for (int i = 0; i < count; i++) {
            sumX += event.getX(i);
            sumY += event.getY(i);
        }
        return new PointF(sumX / count, sumY / count);
    }

    /** Movement of the focus point since the previous move event. */
    public PointF getFocusDelta() {
        return focusDelta;
    }

    /** The move event being reported. */
    public MotionEvent getCurrentEvent() {
        return currentEvent;
    }
}
