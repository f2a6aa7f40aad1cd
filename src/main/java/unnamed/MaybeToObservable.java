/*
 * Adapts a Maybe source into an Observable. Each subscriber gets a fresh forwarding observer, and
 * that observer is subscribed to the source. A success value goes to the deferred-scalar base's
 * complete(value), an empty completion calls complete() with no value, and an error is passed
 * through.
 */
package unnamed;

/**
 * Converts a {@link MaybeSource} to an {@link Observable}.
 *
 * @param <T> the type of the source's value
 */
public final class MaybeToObservable<T> extends Observable<T> {
    public MaybeSource<T> source;

    public static <T> MaybeObserver<T> createObserver(Observer<? super T> observer) {
        return new MaybeToObservableObserver<>(observer);
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(createObserver(observer));
    }

    /**
     * Forwards the source's signals to the downstream observer.
     */
    public static final class MaybeToObservableObserver<T> extends DeferredScalarDisposable<T> implements MaybeObserver<T> {

        private static final long serialVersionUID = 7603343402964826922L;

        public Disposable upstream;

        public MaybeToObservableObserver(Observer<? super T> actual) {
            super(actual);
        }

        @Override
        public void onComplete() {
            complete();
        }

        @Override
        public void onError(Throwable e) {
            error(e);
        }

        @Override
        public void onSuccess(T value) {
            complete(value);
        }

        @Override
        public void dispose() {
            super.dispose();
            // Disposing clears the deferred downstream state and cancels the upstream
            // subscription. upstream is assigned only in onSubscribe.
            upstream.dispose();
        }

        @Override
        public void onSubscribe(Disposable s) {
            // validate accepts only the first subscription. Only then is upstream stored and this
            // observer handed downstream as its disposable.
            if (DisposableHelper.validate(upstream, s)) {
                upstream = s;

                downstream.onSubscribe(this);
            }
        }

    }
}
