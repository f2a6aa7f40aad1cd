/*
 * Immutable cancel reason made of a selected flag, an integer key and a text value, passed between
 * Android components as a Parcelable. writeToParcel writes the flag as an int, then the key, then
 * the value. Creator.createFromParcel reads them back in the same order, so the two methods must
 * change together.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class OrderProductCancelReason implements Parcelable {
    /**
     * Android finds this static field by the name CREATOR when it rebuilds the object from a
     * Parcel.
     */
    public static final Parcelable.Creator<OrderProductCancelReason> CREATOR = new Creator();
    private final boolean selected;
    private final int key;
    private final String value;

    public static final class Creator implements Parcelable.Creator<OrderProductCancelReason> {
        @Override
        public final OrderProductCancelReason createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the two readInt calls read the flag first
            // and the key second, matching writeToParcel. Any nonzero flag int becomes true.
            return new OrderProductCancelReason(parcel.readInt() != 0, parcel.readInt(), parcel.readString());
        }

        @Override
        public final OrderProductCancelReason[] newArray(int size) {
            return new OrderProductCancelReason[size];
        }
    }

    public OrderProductCancelReason(boolean selected, int key, String value) {
        this.selected = selected;
        this.key = key;
        this.value = value;
    }

    public final int getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    /**
     * No file descriptors are written, so the contents mask is 0.
     */
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares selected, then key, then value. The value may be null, and two nulls match.
     */
    public final boolean equals(java.lang.Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderProductCancelReason)) {
            return false;
        }
        OrderProductCancelReason orderProductCancelReason = (OrderProductCancelReason) obj;
        if (this.selected != orderProductCancelReason.selected) {
            z = false;
        } else {
            z = true;
        }
        if (!z) {
            return false;
        }
        if (this.key != orderProductCancelReason.key) {
            return false;
        }
        return Intrinsics.areEqual(this.value, orderProductCancelReason.value);
    }

    public final int hashCode() {
        // Starts from 1 or 0 for selected. For example, selected=true and key=4 give (1*31 + 4)*31
        // = 1085. The value's hash is then added, or nothing when value is null.
        int iA = (((this.selected ? 1 : 0) * 31) + this.key) * 31;
        String value = this.value;
        if (value == null) {
            return iA;
        }
        return iA + value.hashCode();
    }

    public final String toString() {
        return "OrderProductCancelReason(selected=" + this.selected + ", key=" + this.key + ", value=" + this.value + ")";
    }

    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.selected ? 1 : 0);
        out.writeInt(this.key);
        out.writeString(this.value);
    }
}
