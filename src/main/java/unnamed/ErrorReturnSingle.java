/*
 * Wraps a SingleSource so that a failure reaches the observer as a success value. subscribeActual
 * puts a ReturnOnErrorObserver between the source and the caller; it passes subscription and
 * success through unchanged and handles only onError.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;

/**
 * Mirrors the source Single, but on error emits the value returned by the error function, or the
 * fallback value when no function is set.
 *
 * @param <T> the value type
 */
public final class ErrorReturnSingle<T> extends Single<T> {

    public final SingleSource<? extends T> source;

    /**
     * When this is set, fallbackValue is ignored; when it is null, fallbackValue is emitted on
     * every error.
     */
    public final Function<? super Throwable, ? extends T> onErrorFunction;

    public final T fallbackValue;

    public ErrorReturnSingle(SingleSource<? extends T> source, Function<? super Throwable, ? extends T> onErrorFunction, T fallbackValue) {
        this.source = source;
        this.onErrorFunction = onErrorFunction;
        this.fallbackValue = fallbackValue;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(new ReturnOnErrorObserver(observer));
    }

    public final class ReturnOnErrorObserver implements SingleObserver<T> {
        public final SingleObserver<? super T> downstream;

        public ReturnOnErrorObserver(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T t) {
            downstream.onSuccess(t);
        }

        @Override
        public void onError(Throwable e) {
            T v;

            final Function<? super Throwable, ? extends T> f = onErrorFunction;
            if (f != null) {
                try {
                    v = f.apply(e);
                } catch (Throwable ex) {
                    // If throwIfFatal returns, the function's own failure is reported together
                    // with the original error as one CompositeException, and no value is emitted.
                    Exceptions.throwIfFatal(ex);
                    downstream.onError(new CompositeException(e, ex));
                    return;
                }
            } else {
                v = fallbackValue;
            }

            // A null result, from the function or from a null fallbackValue, becomes a
            // NullPointerException whose cause is the original error, so downstream never gets
            // null as a success.
            if (v == null) {
                NullPointerException npe = new NullPointerException("Value supplied was null");
                npe.initCause(e);
                downstream.onError(npe);
            } else {
                downstream.onSuccess(v);
            }
        }
    }
}
