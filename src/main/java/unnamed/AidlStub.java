/*
 * Base for binder stubs. The constructor registers this object under an interface descriptor.
 * onTransact screens each incoming call before passing it to the overridable handleTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

// AIDL-style base class for stub (transaction handler) classes.
public class AidlStub extends Binder implements IInterface {
  public AidlStub(String interfaceDescriptor) {
    this.attachInterface(this, interfaceDescriptor);
  }

  public boolean handleTransaction(int code, Parcel data, Parcel reply,
      int flags) throws RemoteException {
    throw null;
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply,
      int flags) throws RemoteException {
    // Codes above 16777215, the last user call code, go to Binder's built-in handling first. Only
    // those it declines reach handleTransaction, without the descriptor check.
    if (code > 16777215) {
      if (super.onTransact(code, data, reply, flags)) {
        return true;
      }
    } else {
      // Throws SecurityException if the parcel was written for a different interface descriptor.
      data.enforceInterface(this.getInterfaceDescriptor());
    }

    return this.handleTransaction(code, data, reply, flags);
  }
}
