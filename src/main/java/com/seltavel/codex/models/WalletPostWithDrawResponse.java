/*
 * Parcelable wrapper around one optional message string, mapped from the JSON key successMessage;
 * equality, hash and parcel form all depend on that single field.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class WalletPostWithDrawResponse implements Parcelable {
    public static final Parcelable.Creator<WalletPostWithDrawResponse> CREATOR;
    @SerializedName("successMessage")
    private final String successMessage;

    public int describeContents() {
        return 0;
    }

    public WalletPostWithDrawResponse(String successMessage) {
        this.successMessage = successMessage;
    }

    public final String getSuccessMessage() {
        return this.successMessage;
    }

    public int hashCode() {
        // A null message hashes to 0, so two instances with null messages are equal and hash
        // alike.
        return this.successMessage == null ? 0 : this.successMessage.hashCode();
    }

    public String toString() {
        return "WalletPostWithDrawResponse(successMessage=" + this.successMessage + ")";
    }

    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletPostWithDrawResponse)) {
            return false;
        }
        WalletPostWithDrawResponse walletPostWithDrawResponse = (WalletPostWithDrawResponse) other;
        if (!Intrinsics.areEqual(this.successMessage, walletPostWithDrawResponse.successMessage)) {
            return false;
        }
        return true;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The parcel holds only this one string, possibly null, and createFromParcel reads it back
        // with a single readString. Adding a field therefore means extending both sides at the
        // same position.
        out.writeString(this.successMessage);
    }

    static {
        // Set in the static initializer so that the CREATOR field Android requires exists before
        // any parcel is read.
        CREATOR = new Creator();
    }

    public static final class Creator
        implements Parcelable.Creator<WalletPostWithDrawResponse> {
        public final WalletPostWithDrawResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new WalletPostWithDrawResponse(parcel.readString());
        }

        public final WalletPostWithDrawResponse[] newArray(int size) {
            return new WalletPostWithDrawResponse[size];
        }
    }
}
