/*
 * Moves a Single's result onto a given Scheduler. Each subscriber is wrapped in an observer that
 * stores the success value or the error and then schedules itself. Its run then delivers that
 * signal downstream on the scheduler. The same observer serves as the downstream's Disposable and
 * holds the current upstream or scheduled task in its atomic reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Specifies the Scheduler where a SingleSource will emit its signal to downstream observers.
 *
 * @param <T> the value type
 */
public final class SingleObserveOn<T> extends Single<T> {

    public final SingleSource<T> source;

    public final Scheduler scheduler;

    public SingleObserveOn(SingleSource<T> source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(final SingleObserver<? super T> observer) {
        source.subscribe(new ObserveOnSingleObserver<T>(observer, scheduler));
    }

    public static final class ObserveOnSingleObserver<T> extends AtomicReference<Disposable>
            implements SingleObserver<T>, Disposable, Runnable {
        private static final long serialVersionUID = 3528003840217436037L;

        public final SingleObserver<? super T> downstream;

        public final Scheduler scheduler;

        public T value;
        public Throwable error;

        public ObserveOnSingleObserver(SingleObserver<? super T> actual, Scheduler scheduler) {
            this.downstream = actual;
            this.scheduler = scheduler;
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            // The error is stored before scheduling so that run sees it. Replacing the upstream
            // disposable with the scheduled task means a later dispose cancels the pending
            // delivery instead.
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            this.value = value;
            DisposableHelper.replace(this, scheduler.scheduleDirect(this));
        }

        @Override
        public void run() {
            Throwable ex = error;
            // A non-null error wins; otherwise the stored value is emitted.
            if (ex != null) {
                downstream.onError(ex);
            } else {
                downstream.onSuccess(value);
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }
    }

}
