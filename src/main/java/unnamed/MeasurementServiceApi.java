/*
 * Binder interface to a remote measurement service. Its calls send, store, log or query
 * attributes, user properties, events and app info, either for the caller's app info or for a
 * named package. Each method declares RemoteException because the call crosses a process boundary.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface MeasurementServiceApi extends IInterface {
    void sendAttribute(AttributeParcel attribute, AppInfoParcel appInfo) throws RemoteException;

    String getAppId(AppInfoParcel appInfo) throws RemoteException;

    /**
     * Queries are scoped by the caller's app info; getAttributesForPackage is the form keyed by
     * package name instead.
     */
    List<AttributeParcel> getAttributes(String origin, String name, boolean includeAll, AppInfoParcel appInfo) throws RemoteException;

    void sendUserProperty(UserPropertyParcel property, AppInfoParcel appInfo) throws RemoteException;

    /**
     * Package-keyed form of getAttributes that takes no AppInfoParcel.
     */
    List<AttributeParcel> getAttributesForPackage(String packageName, String origin, String name, boolean includeAll) throws RemoteException;

    void storeUserProperty(UserPropertyParcel property) throws RemoteException;

    /**
     * Package-keyed form of getUserProperties.
     */
    List<UserPropertyParcel> getUserPropertiesForPackage(String packageName, String origin, String name) throws RemoteException;

    /**
     * Takes an event and a package name and returns bytes rather than storing anything.
     */
    byte[] serializeEvent(EventParcelable event, String packageName) throws RemoteException;

    List<AttributeParcel> getAllAttributes(AppInfoParcel appInfo, boolean includeAll) throws RemoteException;

    void sendAppInfo(AppInfoParcel appInfo) throws RemoteException;

    void logEvent(EventParcelable event, AppInfoParcel appInfo) throws RemoteException;

    void resetAppInfo(AppInfoParcel appInfo) throws RemoteException;

    List<UserPropertyParcel> getUserProperties(String origin, String name, AppInfoParcel appInfo) throws RemoteException;

    /**
     * The only method that takes plain values instead of parcels.
     */
    void reportValues(long id, String name, String origin, String packageName) throws RemoteException;

    void sendBundle(Bundle bundle, AppInfoParcel appInfo) throws RemoteException;

    void registerAppInfo(AppInfoParcel appInfo) throws RemoteException;

    void logEventForPackage(EventParcelable event, String packageName, String origin) throws RemoteException;

    void updateAppInfo(AppInfoParcel appInfo) throws RemoteException;
}
