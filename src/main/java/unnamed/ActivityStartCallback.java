/*
 * Lifecycle callback for an activity start. It wraps the stored activity and forwards it, with the
 * inherited retainState flag, to the lifecycle delegate found for the holder's application.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityStartCallback extends LifecycleCallbacks {
    public final ComponentHolder client;

    public final Activity activity;

    public ActivityStartCallback(ComponentHolder componentHolder, Activity activity) {
        super(componentHolder.application, true);
        client = componentHolder;
        this.activity = activity;
    }

    @Override
    public final void notifyActivityStarted() throws RemoteException {
        AppChecker.getLifecycleDelegate(ApiHelper.getApplicationDelegate(client.application)).onActivityStarted(ObjectWrapper.wrap(activity), retainState);
    }
}
