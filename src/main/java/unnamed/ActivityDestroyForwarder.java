/*
 * Reports an activity's destruction to the service found for the component's owner. It passes the
 * wrapped activity and this task's timestamp.
 */
package unnamed;

import android.app.Activity;
import android.os.RemoteException;

public final class ActivityDestroyForwarder extends RemoteTask {

    public final ComponentHolder component;
    public final Activity activity;

    public ActivityDestroyForwarder(final ComponentHolder component,
                                     final Activity activity) {
        super(component.owner, true);

        this.component = component;
        this.activity = activity;
    }

    @Override
    public final void onDestroy() throws RemoteException {
        ActivityHelper.checkNotNull(ApiHelper.getService(this.component.owner))
                .onActivityDestroyed(ObjectWrapper.wrap(this.activity), this.timestamp);
    }
}
