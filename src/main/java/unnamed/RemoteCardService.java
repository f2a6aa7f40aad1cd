/*
 * Binder interface (it extends IInterface) for a card service; every call can throw
 * RemoteException when the binder call fails, and listeners added by registerListener are removed
 * through unregisterListener.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCardService extends IInterface {
    void registerListener(CardSessionListener listener, int value) throws RemoteException;

    int getVersion() throws RemoteException;

    CardInfo getCardInfo() throws RemoteException;

    ServiceStatus getStatus() throws RemoteException;

    CardSession createSession(CardSessionListener listener) throws RemoteException;

    void unregisterListener(CardSessionListener listener, int value) throws RemoteException;
}
