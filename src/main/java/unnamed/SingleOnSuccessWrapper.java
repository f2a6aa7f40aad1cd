/*
 * Wraps a Single so that a side action runs on each success value before it is passed downstream.
 * If the action throws, the subscriber receives onError with that exception instead of onSuccess.
 * Subscription and error signals pass through unchanged.
 */
package unnamed;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;

public final class SingleOnSuccessWrapper<T> extends SingleBase<T> {

    public final SingleSource<T> source;
    public final ThrowingConsumer<? super T> onSuccessAction;

    public SingleOnSuccessWrapper(SingleSource<T> source, ThrowingConsumer<? super T> onSuccessAction) {
        this.source = source;
        this.onSuccessAction = onSuccessAction;
    }

    @Override
    public void subscribeActual(SingleObserver<? super T> observer) {
        // Each subscriber gets its own SuccessObserver wrapped around it.
        source.subscribe(new SuccessObserver(observer));
    }

    public final class SuccessObserver implements SingleObserver<T> {

        public final SingleObserver<? super T> downstream;

        public SuccessObserver(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            try {
                onSuccessAction.accept(value);
            } catch (Throwable t) {
                // Fatal errors are rethrown here instead of being sent downstream.
                Exceptions.throwIfFatal(t);
                downstream.onError(t); // if an exception occurred, change path to onError and report to subscriber
                return;
            }
            // Reached only when the action completed without throwing.
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }
    }
}
