/*
 * Client-side binder proxy for the remote ICertData interface. Each call writes a request parcel
 * under the given descriptor, sends a transaction with a fixed code and reads one value from the
 * reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CertDataProxy extends RemoteInterfaceProxy
    implements CertDataInterface
{
    public CertDataProxy(IBinder ibinder)
    {
        super(ibinder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final RemoteObjectWrapper getBytesWrapped() throws RemoteException
    {
        Parcel parcel = transactAndReadReply(1, obtainRequestParcel());
        RemoteObjectWrapper wrapper = RemoteObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The reply is recycled only after the value has been read from it.
        parcel.recycle();
        return wrapper;
    }

    @Override
    public final int getHashCode() throws RemoteException
    {
        Parcel parcel = transactAndReadReply(2, obtainRequestParcel());
        int i = parcel.readInt();
        parcel.recycle();
        return i;
    }
}
