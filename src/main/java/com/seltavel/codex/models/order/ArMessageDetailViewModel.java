/*
 * Immutable Parcelable carrying a required url and phone string plus an optional integer country
 * id. The constructor rejects a null url or phone. writeToParcel emits url, phone, then a presence
 * marker and the id, and Creator rebuilds the object by reading the same sequence.
 */
package com.seltavel.codex.models.order;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ArMessageDetailViewModel implements Parcelable {
    public static final Parcelable.Creator<ArMessageDetailViewModel> CREATOR = new ArMessageDetailViewModel.Creator();
    private final String phone;
    private final Integer phoneCountryId;
    private final String url;

    public ArMessageDetailViewModel(String url, String phone, Integer phoneCountryId) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(phone, "phone");
        this.url = url;
        this.phone = phone;
        this.phoneCountryId = phoneCountryId;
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
        if (!(obj instanceof ArMessageDetailViewModel)) {
            return false;
        }
        ArMessageDetailViewModel arMessageDetailViewModel = (ArMessageDetailViewModel) obj;
        if (!Intrinsics.areEqual(this.url, arMessageDetailViewModel.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, arMessageDetailViewModel.phone)) {
            return false;
        }
        return Intrinsics.areEqual(this.phoneCountryId, arMessageDetailViewModel.phoneCountryId);
    }

    public final String getPhone() {
        return this.phone;
    }

    public final Integer getPhoneCountryId() {
        return this.phoneCountryId;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public int hashCode() {
        // url and phone are hashed directly, relying on the constructor's non-null checks, and a
        // null phoneCountryId contributes 0.
        int hashCode = ((this.url.hashCode() * 31) + this.phone.hashCode()) * 31;
        Integer phoneCountryId = this.phoneCountryId;
        return hashCode + (phoneCountryId == null ? 0 : phoneCountryId.hashCode());
    }

    @Override
    public String toString() {
        return "ArMessageDetailViewModel(url=" + this.url + ", phone=" + this.phone + ", phoneCountryId=" + this.phoneCountryId + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.url);
        parcel.writeString(this.phone);
        Integer phoneCountryId = this.phoneCountryId;
        // Marker 0 means no id follows; otherwise marker 1 is written with the int, so an id of 52
        // becomes the ints 1 and 52.
        if (phoneCountryId == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(phoneCountryId.intValue());
    }

    public static final class Creator implements Parcelable.Creator<ArMessageDetailViewModel> {
        @Override
        public final ArMessageDetailViewModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads run in write order: url, phone,
            // the marker, then the id only when the marker is non-zero. A null string read from
            // the parcel reaches the constructor and fails its null check.
            return new ArMessageDetailViewModel(parcel.readString(), parcel.readString(),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public final ArMessageDetailViewModel[] newArray(int i) {
            return new ArMessageDetailViewModel[i];
        }
    }
}
