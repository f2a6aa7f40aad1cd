package unnamed;

/**
 * Exposes a single-value source as an observable. Each subscription subscribes to source once,
 * through a new adapter.
 */
public final class SingleToObservable2<T> extends i84<T> {

    public final lz5<? extends T> source;

    public SingleToObservable2(lz5<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(ge4<? super T> observer) {
        source.subscribe(createObserver(observer));
    }

    /**
     * Wraps the given observer so that it can subscribe to a single source.
     *
     * @param <T>      the value type
     * @param observer the observer to wrap
     * @return the wrapping observer
     */
    public static <T> dz5<T> createObserver(final ge4<? super T> observer) {
        return new SingleObserverAdapter<>(observer);
    }

    /**
     * Wraps an observer and passes the single source's result to it.
     *
     * @param <T> the value type
     */
    public static final class SingleObserverAdapter<T> extends ul1<T> implements dz5<T> {

        /**
         * Kept fixed so the serialized form stays compatible.
         */
        private static final long serialVersionUID = 3786543492451018833L;

        public kq1 upstream;

        public SingleObserverAdapter(final ge4<? super T> downstream) {
            super(downstream);
        }

        @Override
        public void onError(final Throwable e) {
            d(e);
        }

        @Override
        public void onSubscribe(final kq1 d) {
            if (oq1.j(upstream, d)) {
                upstream = d;

                // Downstream is handed this adapter, not upstream, so its dispose goes through
                // dispose() below, which also cancels upstream.
                a.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(final T value) {
            c(value);
        }

        @Override
        public void dispose() {
            // The adapter's own state is disposed first, then the upstream subscription.
            super.dispose();

            upstream.dispose();
        }
    }
}
