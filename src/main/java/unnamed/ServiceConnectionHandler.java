/*
 * Finishes a service connection for a ConnectionClient. It reads the binder's interface descriptor
 * and rejects the binder unless that descriptor equals the client's expected one. It then builds
 * the service interface and, if isStateValid succeeds for 2 to 4 or for 3 to 4, passes the
 * connection hint to any connected callback. Connection failures go first to any failed callback
 * and then to the client's own handler.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

public final class ServiceConnectionHandler extends ConnectionHandlerBase {
    public final ConnectionClient client;
    public final IBinder binder;

    public ServiceConnectionHandler(ConnectionClient connectionClient, int i, IBinder iBinder, Bundle bundle) {
        super(connectionClient, i, bundle);
        this.client = connectionClient;
        this.binder = iBinder;
    }

    @Override
    public final boolean handleConnection() {
        String str;
        try {
            IBinder iBinder = this.binder;
            Checks.checkNotNull(iBinder);
            str = iBinder.getInterfaceDescriptor();
        } catch (RemoteException e) {
            Log.w("GmsClient", "service probably died");
            return false;
        }
        // A null descriptor also fails here, because equals returns false for null.
        if (!this.client.getServiceDescriptor().equals(str)) {
            String serviceDescriptor = this.client.getServiceDescriptor();
            StringBuilder sb = new StringBuilder(String.valueOf(serviceDescriptor).length() + 34 + String.valueOf(str).length());
            sb.append("service descriptor mismatch: ").append(serviceDescriptor).append("").append(str);
            Log.e("GmsClient", sb.toString());
            return false;
        }
        IInterface service = this.client.createServiceInterface(this.binder);
        // A null interface or a failed state check both return false without calling any callback.
        if (service != null) {
            if (ConnectionClient.isStateValid(this.client, 2, 4, service) || ConnectionClient.isStateValid(this.client, 3, 4, service)) {
                ConnectionClient.setServiceInterface(this.client, null);
                Bundle connectionHint = this.client.getConnectionHint();
                if (ConnectionClient.getConnectedCallbacks(this.client) != null) {
                    ConnectionClient.getConnectedCallbacks(this.client).onConnected(connectionHint);
                    // True is returned whether or not a connected callback is registered.
                    return true;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final void handleConnectionFailure(ConnectionResult connectionResult) {
        if (ConnectionClient.getFailedCallbacks(this.client) != null) {
            ConnectionClient.getFailedCallbacks(this.client).onConnectionFailed(connectionResult);
        }
        this.client.handleConnectionResult(connectionResult);
    }
}
