package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Tracks one constraint while anyone listens. Tracking starts with the first listener and stops
 * when the last one leaves. All listener bookkeeping happens under lock.
 */
public abstract class ConstraintTracker<T> {
    public static final String TAG = on3.f("ConstraintTracker");

    public final Context appContext;
    public final la6 taskExecutor;
    public final Object lock = new Object();
    public final Set<p01<T>> listeners = new LinkedHashSet<>();

    public T state;

    public ConstraintTracker(Context context, la6 taskExecutor) {
        // Keeps the application context rather than the one passed in.
        appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    /**
     * Adds a listener to observe changes to the constraint state.
     *
     * @param listener Listener to be invoked.
     */
    public void addListener(p01<T> listener) {
        synchronized (lock) {
            // Adding a listener twice is ignored and sends no state.
            if (listeners.add(listener)) {
                if (listeners.size() == 1) {
                    // Recomputed each time the count goes from 0 to 1, before tracking starts.
                    state = getInitialState();
                    on3.c().a(TAG,
                            String.format("%s: initial state = %s", getClass().getSimpleName(), state));
                    startTracking();
                }
                // A new listener gets the current state at once, on the calling thread.
                listener.a(state);
            }
        }
    }

    /**
     * Removes a listener; tracking stops once none are left.
     *
     * @param listener Listener to be removed.
     */
    public void removeListener(p01<T> listener) {
        synchronized (lock) {
            // Removing an unknown listener does nothing.
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    /**
     * Sets the state to all the listeners.
     *
     * @param state new state for the given constraint tracker.
     */
    public void setState(final T state) {
        synchronized (lock) {
            // Skips the update when the state is the same reference or equal. A change from
            // non-null to null still notifies.
            if (this.state != state && (this.state == null || !this.state.equals(state))) {
                this.state = state;
                // A snapshot, so listeners added or removed later are not affected by this round.
                final List<p01<T>> listenersCopy = new ArrayList<>(listeners);
                // Notify all listeners on the provided executor.
                taskExecutor.a().execute(new Runnable() {
                    @Override
                    public void run() {
                        for (p01<T> listener : listenersCopy) {
                            // Reads the state when the task runs, so a newer state may already be
                            // delivered.
                            listener.a(ConstraintTracker.this.state);
                        }
                    }
                });
            }
        }
    }

    /**
     * @return The initial state of the constraint to be used as soon as a first listener is added.
     */
    abstract public T getInitialState();

    /**
     * Start tracking state.
     */
    public abstract void startTracking();

    /**
     * Stop tracking state.
     */
    public abstract void stopTracking();
}
