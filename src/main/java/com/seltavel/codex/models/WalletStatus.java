/*
 * Enum of three wallet statuses that parcels itself by constant name.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public enum WalletStatus implements Parcelable {
    CREATED,
    SMS_SEND,
    ALREADY_CREATED;


    /**
     * Builds a fresh array on each call, listing the constants in declaration order.
     */
    public static final WalletStatus[] allStatuses() {
        return new WalletStatus[]{
                CREATED, SMS_SEND, ALREADY_CREATED
        };
    }

    public static final Parcelable.Creator<WalletStatus> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<WalletStatus> {

        @Override
        public final WalletStatus createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Pairs with writeToParcel, which writes name(). An unknown or renamed name makes
            // valueOf throw IllegalArgumentException.
            return WalletStatus.valueOf(parcel.readString());
        }

        @Override
        public final WalletStatus[] newArray(int size) {
            return new WalletStatus[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The name string is the whole parcel payload. The ordinal is not stored, so reordering
        // the constants does not change what is written.
        out.writeString(name());
    }
}
