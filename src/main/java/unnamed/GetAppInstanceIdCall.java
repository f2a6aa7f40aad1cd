/*
 * Runs as a task that fetches the service from the helper and hands it the callback, so the
 * service delivers the cached app instance id straight to that callback. If the call fails,
 * handleError answers the same callback with null.
 */
package unnamed;

import android.os.RemoteException;

/** Requests the cached app instance id and passes it to the callback. */
public final class GetAppInstanceIdCall extends LifecycleCallbacks {
    public final ApiHelper apiHelper;
    public final AppInstanceIdReceiver callback;

    public GetAppInstanceIdCall(ApiHelper apiHelper, AppInstanceIdReceiver callback) {
        super(apiHelper, true);
        this.apiHelper = apiHelper;
        this.callback = callback;
    }

    @Override
    public final void run() throws RemoteException {
        ActivityHelper.checkNotNull(ApiHelper.getService(apiHelper)).getCachedAppInstanceId(callback);
    }

    @Override
    public final void handleError() {
        // On failure the callback still gets an answer, null, rather than no reply at all.
        callback.onResult(null);
    }
}
