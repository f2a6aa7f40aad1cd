/*
 * Runs a Runnable over and over on an executor by submitting itself again after each run, and
 * keeps two future slots so the whole chain can be cancelled. call runs the work and stores the
 * future of its own resubmission through setSecondFuture, while the other slot is filled through
 * setFirstFuture. dispose swaps both slots to the shared CANCELLED sentinel and cancels whatever
 * they held. Any future stored after that is cancelled at once by the setters. Interruption is
 * requested only when the cancelling thread is not the one running the work.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public final class CancellableTask implements Callable<Void>, Disposable {
    /**
     * Sentinel for a disposed slot, compared by identity only.
     */
    public static final FutureTask<Void> CANCELLED = new FutureTask<>(Functions.EMPTY_RUNNABLE, null);
    /**
     * Holds the executing thread during call so that cancellation from inside the work does not
     * interrupt its own thread.
     */
    public Thread runner;
    public final Runnable work;
    public final ExecutorService executor;
    public final AtomicReference<Future<?>> firstFuture;
    public final AtomicReference<Future<?>> secondFuture;

    public CancellableTask(Runnable work, ExecutorService executor) {
        this.work = work;
        this.firstFuture = new AtomicReference<>();
        this.secondFuture = new AtomicReference<>();
        this.executor = executor;
    }

    // Runs the work, then submits itself again to the executor.
    @Override
    public Void call() throws Exception {
        runner = Thread.currentThread();
        try {
            work.run();
            // Resubmitting while runner is still set means that if dispose already ran,
            // setSecondFuture cancels the new future without interrupting this thread.
            setSecondFuture(executor.submit(this));
            runner = null;
        } catch (Throwable ex) {
            // A thrown error ends the chain, because the resubmission is skipped.
            runner = null;
            RxJavaPlugins.onError(ex);
        }
        return null;
    }

    public void setFirstFuture(Future<?> future) {
        for (; ; ) {
            Future<?> current = firstFuture.get();
            if (current == CANCELLED) {
                future.cancel(runner != Thread.currentThread());
                return;
            }
            // The compare-and-set fails if another thread changed the slot after the get, so the
            // loop rereads it; once CANCELLED, the slot never takes a new future.
            if (firstFuture.compareAndSet(current, future)) {
                return;
            }
        }
    }

    public void setSecondFuture(Future<?> future) {
        for (; ; ) {
            Future<?> current = secondFuture.get();
            if (current == CANCELLED) {
                future.cancel(runner != Thread.currentThread());
                return;
            }
            if (secondFuture.compareAndSet(current, future)) {
                return;
            }
        }
    }

    @Override
    public void dispose() {
        // getAndSet hands each earlier future to exactly one dispose call, so a repeated dispose
        // sees CANCELLED and cancels nothing twice.
        Future<?> previousFirst = firstFuture.getAndSet(CANCELLED);
        if (previousFirst != null && previousFirst != CANCELLED) {
            previousFirst.cancel(runner != Thread.currentThread());
        }
        Future<?> previousSecond = secondFuture.getAndSet(CANCELLED);
        if (previousSecond != null && previousSecond != CANCELLED) {
            previousSecond.cancel(runner != Thread.currentThread());
        }
    }

}
