/*
 * Tracks a touch stream for a scale gesture and leaves the start and in-progress handling to
 * subclasses. onTouchEvent routes each event by inProgress and records it as lastEvent.
 * updateStateWithEvent keeps its own copy of the event, computes the focus as the mean of the
 * active pointers, and takes the pressure and the time since the previous copy. reset recycles the
 * held copies and clears inProgress.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;

import androidx.core.view.MotionEventCompat;

public abstract class ScaleGestureDetectorBase {
    public float pressure;
    public float previousPressure;

    public float focusX;
    public float focusY;

    public MotionEvent lastEvent;
    public MotionEvent currentEvent;
    public MotionEvent previousEvent;
    public long timeDelta;
    public boolean inProgress;
    public final Context context;

    public ScaleGestureDetectorBase(Context context) {
        this.context = context;
    }

    public boolean onTouchEvent(MotionEvent event) {
        int action = MotionEventCompat.getActionMasked(event);
        if (!inProgress) {
            onTouchEventStart(action, event);
        } else {
            onTouchEventInProgress(action, event);
        }

        // Stored by reference, not copied, so it points at the caller's event object.
        lastEvent = event;
        return true;
    }

    public abstract void onTouchEventStart(int action, MotionEvent event);

    public abstract void onTouchEventInProgress(int action, MotionEvent event);

    /**
     * Recycles the copies this class owns, so nothing may read currentEvent or previousEvent after
     * this.
     */
    public void reset() {
        if (currentEvent != null) {
            currentEvent.recycle();
            currentEvent = null;
        }
        if (previousEvent != null) {
            previousEvent.recycle();
            previousEvent = null;
        }

        inProgress = false;
    }

    public void updateStateWithEvent(MotionEvent event) {
        if (event != null) {
            // keep the earlier event until its values have been read
            final MotionEvent lastPrevious = previousEvent;
            // obtain makes a copy this class owns; the older copy is recycled only after its
            // pressure and time have been read below.
            previousEvent = MotionEvent.obtain(event);

            int action = event.getActionMasked();
            final boolean streamComplete =
                    action == MotionEvent.ACTION_POINTER_UP;
            // -1 matches no pointer, so on any other action every pointer counts toward the focus.
            final int skipIndex = streamComplete ? event.getActionIndex() : -1;

            // Determine focal point
            float sumX = 0,
                    sumY = 0;
            final int count = event.getPointerCount();
            // On ACTION_POINTER_UP, the lifting pointer is left out. For pointers at x = 0, 10 and 20 with
            // index 2 lifting, focusX is 5.
            final int div = streamComplete ? count - 1 : count;
            for (int i = 0; i < count; i++) {
                if (skipIndex == i)
                    continue;
                sumX += event.getX(i);
                sumY += event.getY(i);
            }
            focusX = sumX / div;
            focusY = sumY / div;

            if (lastPrevious != null) {
                final int previousIndex = lastPrevious.getActionIndex();
                this.previousPressure = lastPrevious.getPressure(previousIndex);
                long previousTime = lastPrevious.getEventTime();
                long currentTime = event.getEventTime();
                // Example: events at 1000 ms and 1016 ms give a timeDelta of 16. With no earlier
                // copy, previousPressure and timeDelta keep their old values.
                this.timeDelta = currentTime - previousTime;
                lastPrevious.recycle();
            }

            int currentIndex = event.getActionIndex();
            pressure = event.getPressure(currentIndex);
        }
    }

    public MotionEvent getLastEvent() {
        return lastEvent;
    }
}
