/*
 * Hands the remote binder and the measurement API's IStringProvider descriptor string to the
 * RemoteProxy base.
 */
package unnamed;

import android.os.IBinder;

/** Binder proxy for the IStringProvider interface. */
public final class StringProviderProxy extends RemoteProxy implements IStringProvider {
    public StringProviderProxy(IBinder remote) {
        super(remote, "com.google.android.gms.measurement.api.internal.IStringProvider");
    }
}
