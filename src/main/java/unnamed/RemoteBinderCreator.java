/*
 * Parcelable creator that rebuilds a RemoteBinderHolder from the strong binder read out of the
 * parcel. It also allocates RemoteBinderHolder arrays of the requested size.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class RemoteBinderCreator
    implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        IBinder ibinder = parcel.readStrongBinder();
        return new RemoteBinderHolder(ibinder);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new RemoteBinderHolder[i];
    }

}
