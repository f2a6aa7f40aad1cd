/*
 * Wraps each upstream item in a Timed that carries the time since the previous item, or since
 * subscription for the first one. The time is measured with the scheduler's clock in the chosen
 * unit. Errors, completion and disposal pass straight through to the downstream.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeIntervalObservable<T> extends BaseObservableOperator<T, Timed<T>> {
    public final Scheduler scheduler;
    public final TimeUnit unit;

    public TimeIntervalObservable(ObservableSource<T> source, TimeUnit unit, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
        this.unit = unit;
    }

    @Override
    public void subscribeActual(Observer<? super Timed<T>> observer) {
        source.subscribe(new TimeIntervalObserver<>(observer, unit, scheduler));
    }

    public static final class TimeIntervalObserver<T> implements Observer<T>, Disposable {
        public final Observer<? super Timed<T>> downstream;
        public final Scheduler scheduler;
        public final TimeUnit unit;

        public Disposable upstream;

        public long lastTime;

        public TimeIntervalObserver(Observer<? super Timed<T>> downstream, TimeUnit unit, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
            this.unit = unit;
        }

        @Override
        public void onSubscribe(Disposable upstream) {
            // validate rejects a second upstream, so lastTime is set and the downstream is
            // subscribed only once.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;

                // Starting the clock at subscription gives the first item its delay from
                // subscription rather than zero.
                lastTime = scheduler.now(unit);

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T value) {
            // Example: with lastTime 100 ms and an item at 250 ms, the Timed carries 150 and
            // lastTime becomes 250 for the next item.
            long now = scheduler.now(unit);
            long last = lastTime;
            lastTime = now;
            downstream.onNext(new Timed<>(value, now - last, unit));
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }
    }
}
