/*
 * Reports whether the device has an active, connected network, using the platform
 * ConnectivityManager reached through the host application's context.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkChecker extends ServiceComponent {
    public final boolean isNetworkConnected() {
        checkInitialized();
        // The string "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        ConnectivityManager connectivityManager = (ConnectivityManager) application.getContext().getSystemService("connectivity");
        NetworkInfo networkInfo;
        try {
            if (connectivityManager != null) {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            } else {
                networkInfo = null;
            }
            if (networkInfo == null || !networkInfo.isConnected()) {
                return false;
            }
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }

    @Override
    public final boolean needsInitialization() {
        return false;
    }

    public NetworkChecker(ServiceHost dependencies) {
        super(dependencies);
    }
}
