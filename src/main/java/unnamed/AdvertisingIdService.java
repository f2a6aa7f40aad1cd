/*
 * Defines the Binder contract for a remote service that returns an ID string and sets a
 * limit-tracking flag. A caller passes the service's IBinder to Stub.asInterface and gets back
 * either the in-process implementation or a Proxy that turns each call into Parcels. Each Proxy
 * call writes the interface token, sends a numbered synchronous transaction, rethrows any
 * exception the service reported, and then reads the reply.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {

    String getId() throws RemoteException;

    boolean setLimitAdTracking(boolean isLimitAdTrackingEnabled) throws RemoteException;

    abstract class Stub extends Binder implements AdvertisingIdService {

        /**
         * A null binder gives null. A local object is returned only when it already implements
         * this interface. In every other case the binder is wrapped in a new Proxy.
         */
        public static AdvertisingIdService asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface iinterface = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
            return iinterface != null && iinterface instanceof AdvertisingIdService
                    ? (AdvertisingIdService) iinterface
                    : new Proxy(binder);
        }

        public static class Proxy implements AdvertisingIdService {

            public IBinder remote;

            public Proxy(IBinder iBinder) {
                remote = iBinder;
            }

            @Override
            public String getId() throws RemoteException {
                // Both parcels are taken from the pool and recycled in finally, so they are
                // returned even when transact or readException throws.
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel1.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    // Transaction code 1 is the getId call on the service side. Flags 0 make the
                    // call synchronous, so it blocks until the reply parcel is filled.
                    remote.transact(1, parcel1, parcel2, 0);
                    // readException must come before reading the payload. It throws if the service
                    // wrote an exception header, and otherwise consumes that header so readString
                    // sees the returned value.
                    parcel2.readException();
                    String s = parcel2.readString();
                    return s;
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }

            @Override
            public boolean setLimitAdTracking(boolean value) throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel1.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    // The boolean travels as an int, 1 for true and 0 for false. The reply is
                    // decoded the same way, so any nonzero int reads back as true.
                    parcel1.writeInt(value ? 1 : 0);
                    remote.transact(2, parcel1, parcel2, 0);
                    parcel2.readException();
                    value = parcel2.readInt() != 0;
                    return value;
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
