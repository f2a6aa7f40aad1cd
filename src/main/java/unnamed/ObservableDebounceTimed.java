/*
 * Forwards the first item, then drops items while a cooldown flag is set; a timer on the worker
 * clears the flag after the timeout. For example, with a one-second timeout, items at 0 s, 0.4 s
 * and 1.2 s forward only the first and last. subscribeActual wraps the downstream in a
 * SerializedObserver and subscribes the source with a DebounceTimedObserver. That observer is also
 * the timer's Runnable and keeps the pending timer's Disposable in its own AtomicReference.
 * Completion or an error is forwarded once, and then the worker is disposed.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Emits an item, then drops the following items until the timeout has elapsed.
 *
 * @param <T> the element type of the sequence
 */
public final class ObservableDebounceTimed<T> extends BaseObservableOperator<T, T> {

    public ObservableDebounceTimed(ObservableSource<T> source,
                                   long timeout, TimeUnit unit, Scheduler scheduler) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // Wrap as serialized observer
        Observer<T> serializedObserver = new SerializedObserver<>(observer);
        // Subscribe with an observer that drops items while the timeout is running
        source.subscribe(new DebounceTimedObserver<>(
            serializedObserver, timeout, unit, scheduler.createWorker()));
    }

    public final TimeUnit unit;
    public final Scheduler scheduler;
    public final long timeout;

    public static final class DebounceTimedObserver<T> extends AtomicReference<Disposable> 
        implements Observer<T>, Disposable, Runnable {
        private static final long serialVersionUID = 786994795061867455L;

        public final Scheduler.Worker worker; // Scheduler worker
        public final TimeUnit unit; // Unit for the timeout
        public final long timeout; // Timeout period

        public final Observer<? super T> downstream;

        public Disposable upstream;

        /**
         * Volatile because run() clears it on the worker thread while onNext reads it on the
         * upstream thread.
         */
        public volatile boolean cooldown;

        public boolean done;

        public DebounceTimedObserver(Observer<? super T> actual,
                long timeout, TimeUnit unit, Scheduler.Worker worker) {
            this.downstream = actual;
            this.timeout = timeout;
            this.unit = unit;
            this.worker = worker;
        }

        @Override
        public void dispose() {
            // Disposing the worker also cancels a pending cooldown timer.
            upstream.dispose();
            worker.dispose();
        }

        @Override
        public void onComplete() {
            if (!done) {
                done = true;
                downstream.onComplete();
                worker.dispose();
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // A signal after termination goes to the global RxJavaPlugins handler instead of
                // downstream.
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
            worker.dispose();
        }

        @Override
        public void onNext(T t) {
            if (!cooldown && !done) {
                cooldown = true;
                downstream.onNext(t);

                // DisposableHelper.replace does not dispose the previous timer, so it is disposed
                // here first.
                Disposable d = get();
                if (d != null) {
                    d.dispose();
                }

                DisposableHelper.replace(this, worker.schedule(this, timeout, unit));
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate refuses a second upstream; downstream receives this observer, so disposing
            // it stops both upstream and the worker.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void run() {
            // Reopens the gate so the next onNext is forwarded and starts a new timer.
            cooldown = false;
        }
    }
}
