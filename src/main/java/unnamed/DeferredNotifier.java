/*
 * Runnable that captures a listener and a position so that
 * GoogleApiHelper.ApiClient.notifyListener is called with them only when run() executes.
 */
package unnamed;

public final class DeferredNotifier implements Runnable {
    public final GoogleApiHelper.ApiClient listener;
    public final int position;

    public DeferredNotifier(GoogleApiHelper.ApiClient listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void run() {
        GoogleApiHelper.ApiClient.notifyListener(this.listener, this.position);
    }
}
