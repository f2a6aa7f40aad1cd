package unnamed;

/**
 * Calls {@link #onCompleted(Disposable)} only if the event is {@link Integer#MAX_VALUE}.
 */
public abstract class CompletionObserver implements EventCallback {

    @Override
    public final void onEvent(Disposable disposable, int i) {
        // Any other event value is dropped without a call.
        if (i == Integer.MAX_VALUE) {
            onCompleted(disposable);
        }
    }

    public abstract void onCompleted(Disposable disposable);
}
