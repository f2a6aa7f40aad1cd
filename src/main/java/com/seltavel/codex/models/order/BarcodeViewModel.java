/*
 * Parcelable wrapper for a single optional string, with equals, hashCode and toString by value and
 * a one-field parcel format.
 */
package com.seltavel.codex.models.order;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class BarcodeViewModel implements Parcelable {
    public static final Parcelable.Creator<BarcodeViewModel> CREATOR = new BarcodeViewModel.Creator();
    private final String rawImage;

    public BarcodeViewModel(String rawImage) {
        this.rawImage = rawImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BarcodeViewModel)) {
            return false;
        }
        return Intrinsics.areEqual(this.rawImage, ((BarcodeViewModel) obj).rawImage);
    }

    public final String getRawImage() {
        return this.rawImage;
    }

    @Override
    public int hashCode() {
        String rawImage = this.rawImage;
        // A null rawImage hashes to 0, so two instances with null rawImage are equal and share
        // hash 0.
        if (rawImage == null) {
            return 0;
        }
        return rawImage.hashCode();
    }

    @Override
    public String toString() {
        return "BarcodeViewModel(rawImage=" + this.rawImage + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // writeString and readString carry null themselves, so no presence marker is written here.
        // The writer and Creator each handle exactly one string, and a null rawImage comes back as
        // null.
        parcel.writeString(this.rawImage);
    }

    public static final class Creator implements Parcelable.Creator<BarcodeViewModel> {
        @Override
        public final BarcodeViewModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new BarcodeViewModel(parcel.readString());
        }

        @Override
        public final BarcodeViewModel[] newArray(int i) {
            return new BarcodeViewModel[i];
        }
    }
}
