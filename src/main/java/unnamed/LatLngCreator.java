/*
 * Rebuilds a Google Maps LatLng from a safe-parcel encoding. A loop reads field headers until the
 * parcel position reaches the computed end, and field ids 2 and 3 become latitude and longitude.
 * Every other id goes to the default branch. newArray supplies typed LatLng arrays for the
 * Parcelable framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.LatLng;

public final class LatLngCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.A(parcel);
        // Both coordinates stay 0.0 when their field id never appears in the parcel.
        double d1 = 0.0d;
        double d2 = 0.0d;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.s(parcel);
            switch (SafeParcelReader.k(header)) {
                case 2:
                    d1 = SafeParcelReader.o(parcel, header);
                    break;
                case 3:
                    d2 = SafeParcelReader.o(parcel, header);
                    break;
                default:
                    SafeParcelReader.z(parcel, header);
                    break;
            }
        }
        SafeParcelReader.j(parcel, end);
        return new LatLng(d1, d2);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LatLng[size];
    }
}
