/*
 * Selectable key-value entry with a flag, an int key and a required non-null text value, both
 * Gson-mapped and an Android Parcelable. writeToParcel writes the flag as an int, then the key,
 * then the value, and Creator reads them back in exactly that order. equals and hashCode cover all
 * three fields.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LocationItem implements Parcelable {
    public static final Parcelable.Creator<LocationItem> CREATOR = new Creator();

    @SerializedName("selected")
    private boolean selected;
    @SerializedName("key")
    private int key;
    @SerializedName("value")
    private String value;

    public LocationItem(boolean selected, int key, String value) {
        // Only the value is checked, so a parcel holding a null string fails here during
        // createFromParcel.
        Intrinsics.checkNotNullParameter(value, "value");
        this.selected = selected;
        this.key = key;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LocationItem)) return false;
        LocationItem locationItem = (LocationItem) obj;
        if (selected != locationItem.selected) return false;
        if (key != locationItem.key) return false;
        if (!Intrinsics.areEqual(value, locationItem.value)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from 1 or 0 for the flag; selected true, key 5 and value hash 7 give
        // (1*31+5)*31+7 = 1123.
        int result = selected ? 1 : 0;
        result = result * 31 + key;
        result = result * 31 + value.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "LocationItem(selected=" + selected + ", key=" + key + ", value=" + value + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The flag is written as 1 or 0, and the reader maps any non-zero int back to true.
        out.writeInt(selected ? 1 : 0);
        out.writeInt(key);
        out.writeString(value);
    }

    public static final class Creator implements Parcelable.Creator<LocationItem> {
        @Override
        public LocationItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new LocationItem(parcel.readInt() != 0, parcel.readInt(), parcel.readString());
        }

        @Override
        public LocationItem[] newArray(int size) {
            return new LocationItem[size];
        }
    }
}
