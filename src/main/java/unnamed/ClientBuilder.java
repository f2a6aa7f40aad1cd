/*
 * Factory hook that builds a PlayServicesClient from the context, looper, client settings and the
 * two connection callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilder extends com.google.android.gms.common.api.a.a_2 {
    @Override
    public final com.google.android.gms.common.api.a.f b(Context context, Looper looper, GmsClientSettings clientSettings, Object obj,
            com.google.android.gms.common.api.c.a connectionCallbacks, com.google.android.gms.common.api.c.b connectionFailedListener) {
        // Options are only type-checked, not used.
        com.google.android.gms.common.api.a.d.c options = (com.google.android.gms.common.api.a.d.c) obj;
        // The cast above throws ClassCastException for a non-null options object of another type,
        // so no client is built in that case.
        return new PlayServicesClient(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
