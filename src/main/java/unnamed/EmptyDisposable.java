package unnamed;

/**
 * Always empty queue and disposable, with helpers that complete or fail an observer at once.
 */
public enum EmptyDisposable implements QueueDisposable<Object> {
    INSTANCE,
    NEVER;

    @Override
    public int requestFusion(int mode) {
        // Only bit 2 of the requested mode is granted. For example, a request of 3 returns 2 and a
        // request of 1 returns 0.
        return mode & 2;
    }

    @Override
    public boolean offer(Object v) {
        // This queue never holds items, so offering to it always throws.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public Object poll() throws Exception {
        return null; // always empty
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public void clear() {
        // nothing to do
    }

    @Override
    public void dispose() {
        // ignoring since there is nothing to dispose
    }

    /**
     * onSubscribe always comes before the terminal call, so the observer gets a disposable first.
     * The same order holds in every helper below.
     */
    public static void complete(Observer<?> observer) {
        observer.onSubscribe(INSTANCE);
        observer.onComplete();
    }

    /**
     * Subscribes the observer with {@link #INSTANCE} and reports the error to it.
     *
     * @param ex       the error to report
     * @param observer the observer to report to
     */
    public static void error(Throwable ex, Observer<?> observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(ex);
    }

    public static void complete(Subscription observer) {
        observer.onSubscribe(INSTANCE);
        observer.onComplete();
    }

    public static void error(Throwable ex, Subscription observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(ex);
    }

    public static void error(Throwable ex, ResultObserver<?> observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(ex);
    }
}
