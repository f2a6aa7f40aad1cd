/*
 * Parcelable wrapper around one PendingIntent, which is checked for null when the wrapper is built
 * and written to a parcel as field 1 inside an object header.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

public final class PendingIntentResult extends AbstractSafeParcelable {

    @RecentlyNonNull
    public static final Parcelable.Creator<PendingIntentResult> CREATOR = new PendingIntentResultCreator();
    public final PendingIntent pendingIntent;

    public PendingIntentResult(@RecentlyNonNull PendingIntent pendingIntent) {
        // The only constructor rejects null, so getPendingIntent never returns null.
        this.pendingIntent = (PendingIntent) Checks.checkNotNull(pendingIntent);
    }

    @Override
    public void writeToParcel(@RecentlyNonNull Parcel parcel, int i) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // The parcel flags i are forwarded so that the nested PendingIntent is written with the
        // caller's flags.
        SafeParcelWriter.writeParcelable(parcel, 1, getPendingIntent(), i, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    @RecentlyNonNull
    public PendingIntent getPendingIntent() {
        return this.pendingIntent;
    }
}
