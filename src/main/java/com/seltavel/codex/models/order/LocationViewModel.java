/*
 * Immutable latitude/longitude pair that can be passed through an Android Parcel. writeToParcel
 * emits the two doubles and Creator reads them back in the same order, while equals and hashCode
 * compare both coordinates by value.
 */
package com.seltavel.codex.models.order;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class LocationViewModel implements Parcelable {
    public static final Parcelable.Creator<LocationViewModel> CREATOR = new Creator();
    private final double latitude;
    private final double longitude;

    public LocationViewModel(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationViewModel)) {
            return false;
        }
        LocationViewModel locationViewModel = (LocationViewModel) other;
        // Double.compare instead of == makes NaN equal to NaN and 0.0 differ from -0.0, which
        // matches Double.hashCode, so equal objects keep equal hashes.
        if (!(Double.compare(this.latitude, locationViewModel.latitude) == 0)) {
            return false;
        }
        if (!(Double.compare(this.longitude, locationViewModel.longitude) == 0)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (Double.hashCode(this.latitude) * 31) + Double.hashCode(this.longitude);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LocationViewModel(latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Latitude must be written before longitude, because createFromParcel reads in that order;
        // swapping only one side would silently exchange the coordinates.
        out.writeDouble(this.latitude);
        out.writeDouble(this.longitude);
    }

    public static final class Creator implements android.os.Parcelable.Creator<LocationViewModel> {
        @Override
        public final LocationViewModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readDouble becomes latitude and
            // the second longitude.
            return new LocationViewModel(parcel.readDouble(), parcel.readDouble());
        }

        @Override
        public final LocationViewModel[] newArray(int i) {
            // newArray only sizes the array; its slots start null.
            return new LocationViewModel[i];
        }
    }
}
