/*
 * Records whether a wallet exists, plus an optional refund type kept as an integer. getRefundType
 * converts that integer to a RefundType by its position in RefundType.values(). writeToParcel puts
 * a 1 marker before a present type, and createFromParcel reads that marker first, so null and
 * present types both parcel correctly.
 */
package com.seltavel.codex.models.order;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class WalletTrackingData implements Parcelable {
    public static final Parcelable.Creator<WalletTrackingData> CREATOR = new WalletTrackingData.Creator();
    private final boolean hasWallet;
    /**
     * Kept as a position into RefundType.values() rather than as the enum, and may be null.
     */
    private final Integer refundType;

    public WalletTrackingData(Integer refundType, boolean hasWallet) {
        this.refundType = refundType;
        this.hasWallet = hasWallet;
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
        if (!(obj instanceof WalletTrackingData)) {
            return false;
        }
        WalletTrackingData walletTrackingData = (WalletTrackingData) obj;
        if (!Intrinsics.areEqual(this.refundType, walletTrackingData.refundType)) {
            return false;
        }
        return this.hasWallet == walletTrackingData.hasWallet;
    }

    public final boolean getHasWallet() {
        return this.hasWallet;
    }

    public final RefundType getRefundType() {
        RefundType[] values = RefundType.values();
        Integer refundType = this.refundType;
        if (refundType == null) {
            return null;
        }
        // getOrNull returns null for an index out of range instead of throwing. For example, 1
        // gives WALLET, while 3 or -1 give null.
        return ArraysKt.getOrNull(values, refundType.intValue());
    }

    @Override
    public int hashCode() {
        Integer refundType = this.refundType;
        int withRefundType = (refundType == null ? 0 : refundType.hashCode()) * 31;
        int hasWalletHash = this.hasWallet ? 1 : 0;
        // Hash is refundTypeHash * 31 plus 1 or 0 for hasWallet, with a null type adding 0.
        return withRefundType + hasWalletHash;
    }

    @Override
    public String toString() {
        return "WalletTrackingData(refundType=" + this.refundType + ", hasWallet=" + this.hasWallet + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        Integer refundType = this.refundType;
        // A null type is written as a single 0; otherwise a 1 marker precedes the value
        int value;
        if (refundType == null) {
            value = 0;
        } else {
            parcel.writeInt(1);
            value = refundType.intValue();
        }
        // For a null type, this single 0 is the whole entry, and it doubles as the absence marker
        // that createFromParcel checks.
        parcel.writeInt(value);
        parcel.writeInt(this.hasWallet ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<WalletTrackingData> {
        @Override // android.os.Parcelable.Creator
        public final WalletTrackingData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A second int is read only when the first is nonzero. Both the one-int null form and
            // the two-int present form therefore leave hasWallet as the last int read.
            return new WalletTrackingData(parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() != 0);
        }

        @Override // android.os.Parcelable.Creator
        public final WalletTrackingData[] newArray(int size) {
            return new WalletTrackingData[size];
        }
    }
}
