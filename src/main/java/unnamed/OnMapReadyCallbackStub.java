/*
 * Binder stub for the map-ready callback: it registers under the IOnMapReadyCallback descriptor
 * and turns an incoming transaction into an onMapReady call with a map delegate.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder stub that dispatches the map-ready callback.
 */
public abstract class OnMapReadyCallbackStub extends BinderStub implements MapReadyCallback {
    public OnMapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    // Transaction 1 carries the map delegate binder.
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            IBinder binder = data.readStrongBinder();
            MapDelegate map;
            if (binder == null) {
                map = null;
            } else {
                IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
                // A delegate in the same process is used directly; a remote binder is wrapped in
                // MapDelegateProxy.
                map = local instanceof MapDelegate ? (MapDelegate) local : new MapDelegateProxy(binder);
            }
            onMapReady(map);
            // Marks the reply as successful only after onMapReady returns without throwing.
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
