/*
 * Client-side Binder proxy that sends a resource id across IPC and returns the remote object
 * wrapper read from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class BitmapDescriptorFactoryProxy extends BaseProxy implements BitmapDescriptorFactoryDelegate {
   public BitmapDescriptorFactoryProxy(IBinder binder) {
      super(binder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
   }

   @Override
   public final IObjectWrapper fromResource(int resourceId) throws RemoteException {
      Parcel data = this.obtainAndWriteInterfaceToken();
      data.writeInt(resourceId);
      // Transaction code 1 has to match the code the remote stub uses for this call; the reply is
      // recycled only after its binder has been read.
      Parcel reply = this.transactAndReadException(1, data);
      IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
      reply.recycle();
      return wrapper;
   }
}
