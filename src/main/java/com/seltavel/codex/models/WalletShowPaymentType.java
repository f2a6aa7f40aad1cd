/*
 * Enum of three wallet payment display modes that parcels itself by constant name.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public enum WalletShowPaymentType implements Parcelable {
    None,
    PayWithWallet,
    UseWalletBalanceInCreditCard;


    /**
     * Returns a new array on every call, in declaration order, so a caller may modify it without
     * affecting other callers.
     */
    public static final WalletShowPaymentType[] allTypes() {
        return new WalletShowPaymentType[]{
                None, PayWithWallet, UseWalletBalanceInCreditCard
        };
    }

    public static final Parcelable.Creator<WalletShowPaymentType> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<WalletShowPaymentType> {

        @Override
        public final WalletShowPaymentType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the name written by writeToParcel. valueOf throws IllegalArgumentException for
            // a name that matches no constant, so renaming a constant changes which names can be
            // read.
            return WalletShowPaymentType.valueOf(parcel.readString());
        }

        @Override
        public final WalletShowPaymentType[] newArray(int size) {
            return new WalletShowPaymentType[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(name());
    }
}
