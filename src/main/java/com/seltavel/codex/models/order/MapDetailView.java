/*
 * Pairs two optional locations, driver and receiver, and carries them across an Android Parcel.
 * Each location is written as a presence flag (0 for null, 1 otherwise), followed when present by
 * that location's own two doubles, and the Creator reads the same layout back in
 * driver-then-receiver order. equals and hashCode accept either location being null.
 */
package com.seltavel.codex.models.order;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class MapDetailView implements Parcelable {
    public static final Parcelable.Creator<MapDetailView> CREATOR = new Creator();
    private final LocationViewModel driver;
    private final LocationViewModel receiver;

    public MapDetailView(LocationViewModel driver, LocationViewModel receiver) {
        this.driver = driver;
        this.receiver = receiver;
    }

    public final LocationViewModel getDriver() {
        return this.driver;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final LocationViewModel getReceiver() {
        return this.receiver;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapDetailView)) {
            return false;
        }
        MapDetailView mapDetailView = (MapDetailView) other;
        if (!Intrinsics.areEqual(this.driver, mapDetailView.driver)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receiver, mapDetailView.receiver)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null locations hash as 0, so both null gives 0, and a driver with hash h plus a null
        // receiver gives h*31.
        int hashCode;
        LocationViewModel driverModel = this.driver;
        int i2 = 0;
        if (driverModel == null) {
            hashCode = 0;
        } else {
            hashCode = driverModel.hashCode();
        }
        int i3 = hashCode * 31;
        LocationViewModel receiverModel = this.receiver;
        if (receiverModel != null) {
            i2 = receiverModel.hashCode();
        }
        return i3 + i2;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MapDetailView(driver=");
        sb.append(this.driver);
        sb.append(", receiver=");
        sb.append(this.receiver);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        LocationViewModel driverModel = this.driver;
        // The flag lets the reader tell a null driver apart from real coordinates; without it the
        // reader could not know whether two doubles follow.
        if (driverModel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            driverModel.writeToParcel(out, flags);
        }
        LocationViewModel receiverModel = this.receiver;
        if (receiverModel == null) {
            out.writeInt(0);
            // Returning early here only skips the receiver's coordinates; its 0 flag has already
            // been written.
            return;
        }
        out.writeInt(1);
        receiverModel.writeToParcel(out, flags);
    }

    public static final class Creator implements android.os.Parcelable.Creator<MapDetailView> {
        @Override
        public final MapDetailView createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each readInt consumes a flag, and if it is nonzero LocationViewModel.CREATOR
            // consumes the following two doubles; left-to-right argument evaluation keeps the
            // driver's flag and data read before the receiver's.
            return new MapDetailView(parcel.readInt() == 0 ? null : LocationViewModel.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : LocationViewModel.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final MapDetailView[] newArray(int i) {
            return new MapDetailView[i];
        }
    }
}
