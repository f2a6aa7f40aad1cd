/*
 * Response describing a wallet withdrawal, with a double amount and a list of detail strings,
 * mapped from the JSON keys amount and details and passable through an Android Parcel. The parcel
 * holds the amount followed by the string list, and createFromParcel reads them back in that
 * order. equals and hashCode cover both fields.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class WalletWithDrawDetailsResponse implements Parcelable {

    @SerializedName("amount")
    private final double amount;

    @SerializedName("details")
    private final List<String> details;

    public WalletWithDrawDetailsResponse(double amount, List<String> details) {
        // Only details is checked, because amount is a primitive and cannot be null.
        Intrinsics.checkNotNullParameter(details, "details");
        this.amount = amount;
        this.details = details;
    }

    public final List<String> getDetails() {
        return details;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof WalletWithDrawDetailsResponse)) return false;

        WalletWithDrawDetailsResponse walletWithDrawModel = (WalletWithDrawDetailsResponse) other;
        // Double.compare makes NaN equal to NaN and keeps 0.0 distinct from -0.0, which is
        // consistent with Double.hashCode below.
        if (!(Double.compare(amount, walletWithDrawModel.amount) == 0)) return false;
        if (!Intrinsics.areEqual(details, walletWithDrawModel.details)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return (Double.hashCode(amount) * 31 + details.hashCode());
    }

    @Override
    public String toString() {
        return "WalletWithDrawDetailsResponse(amount=" + amount + ", details=" + details + ")";
    }

    public static final Parcelable.Creator<WalletWithDrawDetailsResponse> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<WalletWithDrawDetailsResponse> {

        @Override
        public final WalletWithDrawDetailsResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // createStringArrayList is the reading counterpart of writeStringList and rebuilds the
            // list as an ArrayList.
            return new WalletWithDrawDetailsResponse(parcel.readDouble(), parcel.createStringArrayList());
        }

        @Override
        public final WalletWithDrawDetailsResponse[] newArray(int size) {
            return new WalletWithDrawDetailsResponse[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeDouble(amount);
        // Must stay after the amount so that the reader's order matches.
        out.writeStringList(details);
    }
}
