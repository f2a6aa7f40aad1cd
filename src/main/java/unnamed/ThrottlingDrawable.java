package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A proxy drawable that checks the idle time. After a draw it schedules a check; if there has been no
 * draw within the idle threshold, the {@link IdleListener} is notified, otherwise the check is scheduled again.
 * Because checking only starts after a draw, no idle checking happens for an image that is not displayed.
 */
public class ThrottlingDrawable<T extends DrawableHost> extends DrawableWrapper<T> {

    /**
     * Interface for notifying an observer about {@link ThrottlingDrawable} implementer idle state
     */
    public interface IdleListener {
        void onIdle();
    }

    public final Clock clock;
    public final ScheduledExecutorService executor;

    /**
     * The time of the last draw.
     */
    public long lastDrawTime;
    /*
     * Whether an idle check is already scheduled.
     */
    public boolean scheduled = false;
    public IdleListener listener;
    /*
     * If there hasn't been a draw in the last 2 seconds we consider the drawing
     * task is no longer running.
     */
    public long idleThresholdMs = TimeUnit.SECONDS.toMillis(2);
    public long pollDelayMs = TimeUnit.SECONDS.toMillis(1);

    /*
    Runnable, which checks if drawing is idle.
     */
    public final Runnable idleRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ThrottlingDrawable.this) {
                // Cleared first so the reschedule below, or the next draw, can queue a new check.
                scheduled = false;
                // With the defaults (2000 ms threshold, 1000 ms poll), after a draw at 0 the
                // checks at 1000 and 2000 fail because the test is strictly greater. The check at
                // 3000 fires onIdle.
                if (isIdleElapsed()) {
                    if (listener != null) {

                        // Runs on the executor thread while holding this drawable's lock.
                        listener.onIdle();
                    }
                } else {
                    scheduleIdleCheck();
                }
            }
        }
    };

    public ThrottlingDrawable(
            T drawable,
            IdleListener idleListener,
            Clock clock,
            ScheduledExecutorService executorService
    ) {
        super(drawable);

        this.listener = idleListener;
        this.clock = clock;
        executor = executorService;
    }

    @Override
    public boolean drawTimed(Drawable parent, Canvas canvas, int depth) {
        // Stamped before drawing, so idle time is measured from the start of the last draw.
        lastDrawTime = clock.now();
        boolean retVal = super.drawTimed(parent, canvas, depth);

        // Draws in quick succession do not stack checks, because only one can be pending.
        scheduleIdleCheck();

        return retVal;
    }

    public final synchronized void scheduleIdleCheck() {
        if (!scheduled) {
            scheduled = true;
            // At most one check is pending at a time; the scheduled flag is guarded by this
            // object's lock.
            executor.schedule(idleRunnable, pollDelayMs, TimeUnit.MILLISECONDS);
        }
    }

    public final boolean isIdleElapsed() {
        return ((clock.now() - lastDrawTime) > idleThresholdMs);
    }

    public static <T extends DrawableHost> DrawableWrapper<T> create(
            T drawable,
            IdleListener idleListener,
            Clock clock,
            ScheduledExecutorService executorService
    ) {
        return new ThrottlingDrawable<>(drawable, idleListener, clock, executorService);
    }

    /**
     * Use it only if your listener is the drawable itself
     *
     * @param drawable Underlying drawable
     */
    public static <T extends DrawableHost & IdleListener> DrawableWrapper<T> createWithListener(
            T drawable,
            Clock clock,
            ScheduledExecutorService executorService
    ) {
        // The drawable is passed as both the wrapped drawable and its own idle listener.
        return create(drawable, drawable, clock, executorService);
    }
}
