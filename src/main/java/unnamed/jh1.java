/*
 * Builds a b01 for a context and listener, choosing by whether ACCESS_NETWORK_STATE is granted.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * A simple class that creates {@link b01}s.
 */
public class jh1 implements c01 {

    @Override
    public b01 a(Context context, b01.a listener) {
        final int res = l31.a(context,  "android.permission.ACCESS_NETWORK_STATE");
        // Any result other than PERMISSION_GRANTED counts as missing. Granted yields an ih1 from
        // context and listener, otherwise a no-argument s74.
        final boolean hasPermission = res == PackageManager.PERMISSION_GRANTED;
        if (Log.isLoggable("ConnectivityMonitor", Log.DEBUG)) {
            Log.d("ConnectivityMonitor", hasPermission
                    ? "ACCESS_NETWORK_STATE permission granted, registering connectivity monitor"
                    : "ACCESS_NETWORK_STATE permission missing, cannot register connectivity monitor");
        }
        return hasPermission
                ? new ih1(context, listener)
                : new s74();
    }

}
