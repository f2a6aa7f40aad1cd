/*
 * Queued task that hands its Bundle, with the timestamp kept by LifecycleCallbacks, to the owner's
 * service as a conditional user property.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class SetUserPropertyTask extends LifecycleCallbacks {
    public final ApiHelper owner;
    public final Bundle extras;

    @Override
    public final void execute() throws RemoteException {
        Checks.checkNotNull(ApiHelper.getService(this.owner)).setConditionalUserProperty(this.extras, this.timestamp);
    }

    public SetUserPropertyTask(ApiHelper owner, Bundle extras) {
        super(owner, true);
        this.owner = owner;
        this.extras = extras;
    }
}
