/*
 * Client-side binder proxy for the named credential-saving service interface. saveCredential
 * writes the request and then the callback into a parcel and sends it as transaction 2, and the
 * remote side must read them in that order.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CredentialSavingServiceProxy extends BaseServiceProxy {

    public CredentialSavingServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.auth.api.identity.internal.ICredentialSavingService");
    }

    public final void saveCredential(CredentialRequest credentialRequest, CredentialCallback credentialCallback) throws RemoteException {
        Parcel data = obtainParcel();

        ParcelHelper.writeParcelable(data, credentialRequest);
        ParcelHelper.writeStrongInterface(data, credentialCallback);

        transact(2, data);
    }
}
