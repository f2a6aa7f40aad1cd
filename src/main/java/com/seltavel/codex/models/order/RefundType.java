/*
 * Lists three refund kinds and parcels a constant by its name, so a round trip does not depend on
 * declaration order. WalletTrackingData, however, maps integers to these constants by their
 * position in values(), so reordering them changes that mapping.
 */
package com.seltavel.codex.models.order;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public enum RefundType implements Parcelable {
    CREDIT_CARD,
    WALLET,
    MULTIPLE_REFUND;

    public static final Parcelable.Creator<RefundType> CREATOR = new RefundType.Creator();

    RefundType() {
    }

    /**
     * Returns a new array on each call, in declaration order.
     */
    public static final RefundType[] getAllTypes() {
        return new RefundType[]{CREDIT_CARD, WALLET, MULTIPLE_REFUND};
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Only the name is written, and createFromParcel turns it back into the constant.
        parcel.writeString(name());
    }

    public static final class Creator implements Parcelable.Creator<RefundType> {
        @Override // android.os.Parcelable.Creator
        public final RefundType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException for an unknown name and NullPointerException
            // if readString returns null.
            return RefundType.valueOf(parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final RefundType[] newArray(int size) {
            return new RefundType[size];
        }
    }
}
