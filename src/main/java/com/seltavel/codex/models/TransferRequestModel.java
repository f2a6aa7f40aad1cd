/*
 * Holds one optional bank id, sent as JSON under "bankId" and passed between Android components as
 * a Parcelable. The Creator rebuilds an instance from the flag-then-value layout that
 * writeToParcel writes, so the two must change together. Equality and hashing look only at bankId.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TransferRequestModel implements android.os.Parcelable {

    /**
     * Android finds the creator for this class through this static field name.
     */
    public static final Parcelable.Creator<TransferRequestModel> CREATOR = new TransferRequestModel.Creator();
    @SerializedName("bankId")
    private Integer bankId;

    public TransferRequestModel(Integer bankId) {
        this.bankId = bankId;
    }

    /**
     * Bit 1 of mask replaces bankId with null; the marker argument is not read.
     */
    public TransferRequestModel(Integer bankId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : bankId);
    }

    public TransferRequestModel() {
        // Passes mask 1, so bankId starts as null.
        this(null, 1, null);
    }

    public final void setBankId(Integer bankId) {
        this.bankId = bankId;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are flagged in the parcel.
        return 0;
    }

    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransferRequestModel)) {
            return false;
        }
        TransferRequestModel transferRequestModel = (TransferRequestModel) other;
        // areEqual treats two nulls as equal, so two models with no bank id are equal.
        if (!Intrinsics.areEqual(this.bankId, transferRequestModel.bankId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Integer bankId = this.bankId;
        if (bankId == null) {
            return 0;
        }
        return bankId.hashCode();
    }

    public String toString() {
        return "TransferRequestModel(bankId=" + this.bankId + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Integer bankId = this.bankId;
        // The leading int marks presence: null writes only 0, while 7 writes 1 then 7, so the
        // reader knows whether a second int follows.
        if (bankId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(bankId.intValue());
        }
    }

    public static final class Creator implements Parcelable.Creator<TransferRequestModel> {
        @Override
        public final TransferRequestModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Mirrors writeToParcel: a 0 flag yields null without reading further; otherwise the
            // next int is the id.
            return new TransferRequestModel(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public final TransferRequestModel[] newArray(int size) {
            return new TransferRequestModel[size];
        }
    }
}
