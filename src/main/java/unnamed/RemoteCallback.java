/*
 * Binder interface that reports a remote call's success or failure, with no payload.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback extends IInterface {
    void onSuccess() throws RemoteException;

    void onFailure() throws RemoteException;
}
