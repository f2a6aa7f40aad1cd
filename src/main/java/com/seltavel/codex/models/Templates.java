/*
 * Holds a small and a large string plus a selection flag that can be changed, and can travel
 * through an Android Parcel. writeToParcel writes small, then large, then the flag as one byte,
 * and the Parcel constructor reads them back in that same order. The no-argument constructor goes
 * through the mask constructor to get null strings and an unselected state.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Templates implements Parcelable{

    public static final CREATOR CREATOR = new CREATOR(null);

    private String small;
    private String large;
    /**
     * Changing this flag through setIsSelected changes the results of equals and hashCode, so an
     * instance should not be altered while it sits in a hash-based collection.
     */
    private boolean isSelected;

    public Templates(String small, String large, boolean isSelected) {
        this.small = small;
        this.large = large;
        this.isSelected = isSelected;
    }

    // Each set bit of the mask replaces the matching argument with its default.
    public Templates(String small, String large, boolean isSelected, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 1, 2 and 4 reset small, large and isSelected to null, null and false; the marker
        // argument is not read.
        this((mask & 1) != 0 ? null : small, (mask & 2) != 0 ? null : large, (mask & 4) != 0 ? false : isSelected);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.small);
        parcel.writeString(this.large);
        // The boolean travels as a byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        parcel.writeByte(this.isSelected ? (byte) 1 : 0);
    }

    public final String getSmall() {
        return this.small;
    }

    public final String getLarge() {
        return this.large;
    }

    public final boolean getIsSelected() {
        return this.isSelected;
    }

    public final void setIsSelected(boolean selected) {
        this.isSelected = selected;
    }

    public static final class CREATOR implements Parcelable.Creator<Templates> {

        public CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Override
        public Templates createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Templates(parcel);
        }

        @Override
        public Templates[] newArray(int i) {
            return new Templates[i];
        }
    }

    public Templates(Parcel in) {
        // Arguments are evaluated left to right, so the first readString fills small and the
        // second fills large, matching the write order.
        this(in.readString(), in.readString(), in.readByte() != 0);
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Templates)) {
            return false;
        }
        Templates templates = (Templates) obj;
        if (!Intrinsics.areEqual(this.small, templates.small)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.large, templates.large)) {
            return false;
        }
        if (this.isSelected != templates.isSelected) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Templates(small=");
        sb.append(this.small);
        sb.append(", large=");
        sb.append(this.large);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(")");
        return sb.toString();
    }

    public Templates() {
        // Mask 7 sets all three bits (1 + 2 + 4), so the values passed here are ignored and the
        // result is Templates(null, null, false).
        this(null, null, false, 7, null);
    }

    @Override
    public int hashCode() {
        String small = this.small;
        int hashCode = (small != null ? small.hashCode() : 0) * 31;
        String large = this.large;
        int hashCode2 = (hashCode + (large != null ? large.hashCode() : 0)) * 31;

        // Example: with small and large both null and isSelected true, the result is (0*31 + 0)*31
        // + 1 = 1.
        return hashCode2 + (this.isSelected ? 1 : 0);
    }
}
