/*
 * Client-side Binder proxy that turns each service call into a parcel transaction. Every method
 * takes a fresh data Parcel from obtainData and writes its arguments in a fixed order. It then
 * sends them with a numeric transaction code to the binder given at construction. Calls that
 * expect a result use transactForReply, read the result from the reply Parcel and recycle it; the
 * rest use transact and read nothing back. The code and write order of each method must match what
 * the remote side reads.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class MeasurementServiceProxy extends RemoteProxy implements MeasurementServiceApi {
    public MeasurementServiceProxy(IBinder b) {
        super(b, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void setUserProperty(EventParcel parcelable, AppInfoParcel appInfoParcel) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeParcelable(data, parcelable);
        ParcelWriter.writeParcelable(data, appInfoParcel);
        // The model goes first and the app info second; swapping them would make the remote side
        // read each as the other type.
        transact(2, data);
    }

    @Override
    public final String getAppInstanceId(AppInfoParcel appInfoParcel) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeParcelable(data, appInfoParcel);
        // The string is read before recycle because recycling hands the Parcel back to the pool
        // and its contents can no longer be relied on. readString can also yield null.
        Parcel reply = transactForReply(11, data);
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final List<EventParcel> getUserProperties(String first, String second, boolean flag, AppInfoParcel appInfoParcel)
            throws RemoteException {
        Parcel data = obtainData();
        data.writeString(first);
        data.writeString(second);
        ParcelWriter.writeBoolean(data, flag);
        ParcelWriter.writeParcelable(data, appInfoParcel);
        Parcel reply = transactForReply(14, data);
        // createTypedArrayList returns null when the reply carries a negative count, so callers
        // may get null instead of an empty list.
        List<EventParcel> result = reply.createTypedArrayList(EventParcel.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void setConditionalUserProperty(UserPropertyParcel userPropertyParcel, AppInfoParcel appInfoParcel) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeParcelable(data, userPropertyParcel);
        ParcelWriter.writeParcelable(data, appInfoParcel);
        // Code 12 carries a UserPropertyParcel rather than an EventParcel; the app info still
        // comes second.
        transact(12, data);
    }

    @Override
    public final List<EventParcel> getUserPropertiesByOrigin(String first, String second, String third, boolean flag)
            throws RemoteException {
        Parcel data = obtainData();
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        ParcelWriter.writeBoolean(data, flag);
        // Unlike the method above, no app info parcelable follows the flag; the three strings and
        // the flag make up the whole request.
        Parcel reply = transactForReply(15, data);
        List<EventParcel> result = reply.createTypedArrayList(EventParcel.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final List<UserPropertyParcel> getConditionalUserProperties(String first, String second, String third) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        Parcel reply = transactForReply(17, data);
        List<UserPropertyParcel> result = reply.createTypedArrayList(UserPropertyParcel.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final byte[] logEventAndBundle(EventParcelable eventParcelable, String value) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeParcelable(data, eventParcelable);
        data.writeString(value);
        Parcel reply = transactForReply(9, data);
        // createByteArray returns null when the reply encodes a negative length, so a null array
        // is a possible result.
        byte[] bytes = reply.createByteArray();
        reply.recycle();
        return bytes;
    }

    @Override
    public final void resetAnalyticsData(AppInfoParcel appInfoParcel) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeParcelable(data, appInfoParcel);
        transact(6, data);
    }

    @Override
    public final void logEvent(EventParcelable eventParcelable, AppInfoParcel appInfoParcel) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeParcelable(data, eventParcelable);
        ParcelWriter.writeParcelable(data, appInfoParcel);
        transact(1, data);
    }

    @Override
    public final void getGmpAppId(AppInfoParcel appInfoParcel) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeParcelable(data, appInfoParcel);
        // Sends only the app info under code 4 and reads no reply.
        transact(4, data);
    }

    @Override
    public final List<UserPropertyParcel> getFilteredConditionalProperties(String first, String second, AppInfoParcel appInfoParcel)
            throws RemoteException {
        Parcel data = obtainData();
        data.writeString(first);
        data.writeString(second);
        ParcelWriter.writeParcelable(data, appInfoParcel);
        Parcel reply = transactForReply(16, data);
        List<UserPropertyParcel> result = reply.createTypedArrayList(UserPropertyParcel.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final void logHealthData(long number, String first, String second, String third) throws RemoteException {
        Parcel data = obtainData();
        data.writeLong(number);
        data.writeString(first);
        data.writeString(second);
        data.writeString(third);
        transact(10, data);
    }

    @Override
    public final void setConsent(Bundle bundle, AppInfoParcel appInfoParcel) throws RemoteException {
        Parcel data = obtainData();
        // The Bundle goes through the same ParcelWriter.writeParcelable path as the model
        // parcelables, ahead of the app info.
        ParcelWriter.writeParcelable(data, bundle);
        ParcelWriter.writeParcelable(data, appInfoParcel);
        transact(19, data);
    }

    @Override
    public final void getSessionId(AppInfoParcel appInfoParcel) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeParcelable(data, appInfoParcel);
        // Like code 4, this sends only the app info and returns no value to the caller.
        transact(20, data);
    }

    @Override
    public final void setMinimumSessionDuration(AppInfoParcel appInfoParcel) throws RemoteException {
        Parcel data = obtainData();
        ParcelWriter.writeParcelable(data, appInfoParcel);
        transact(18, data);
    }
}
