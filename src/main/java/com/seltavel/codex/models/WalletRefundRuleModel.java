/*
 * Parcelable pair of an optional refund flag and an optional partial-refund limit, both boxed so
 * that an absent value stays distinct from false or 0.0. Each value is written behind its own
 * presence marker and read back in the same order.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class WalletRefundRuleModel implements Parcelable {
    public static final Parcelable.Creator<WalletRefundRuleModel> CREATOR;
    private final Boolean canRefundSetting;
    private final Double maxAllowedPartialRefund;

    public int describeContents() {
        return 0;
    }

    public WalletRefundRuleModel(Boolean canRefundSetting, Double maxAllowedPartialRefund) {
        this.canRefundSetting = canRefundSetting;
        this.maxAllowedPartialRefund = maxAllowedPartialRefund;
    }

    public int hashCode() {
        // A null member adds 0, and a present Boolean uses Boolean.hashCode, which gives 1231 for
        // true and 1237 for false.
        return ((this.canRefundSetting == null ? 0 : this.canRefundSetting.hashCode()) * 31) + (this.maxAllowedPartialRefund == null ? 0 : this.maxAllowedPartialRefund.hashCode());
    }

    public String toString() {
        return "WalletRefundRuleModel(canRefundSetting=" + this.canRefundSetting + ", maxAllowedPartialRefund=" + this.maxAllowedPartialRefund + ")";
    }

    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletRefundRuleModel)) {
            return false;
        }
        WalletRefundRuleModel walletRefundRuleModel = (WalletRefundRuleModel) other;
        if (!Intrinsics.areEqual(this.canRefundSetting, walletRefundRuleModel.canRefundSetting)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxAllowedPartialRefund, walletRefundRuleModel.maxAllowedPartialRefund)) {
            return false;
        }
        return true;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // A null flag writes the single int 0; a present flag writes 1 and then 1 for true or 0
        // for false, so false becomes the two ints 1, 0.
        Boolean canRefundSetting = this.canRefundSetting;
        if (canRefundSetting == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(canRefundSetting.booleanValue() ? 1 : 0);
        }
        Double maxAllowedPartialRefund = this.maxAllowedPartialRefund;
        // The limit follows the same scheme: null writes 0, while 2.5 writes 1 and then the double
        // 2.5.
        if (maxAllowedPartialRefund == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(maxAllowedPartialRefund);
        }
    }

    static {
        CREATOR = new Creator();
    }

    public static final class Creator
        implements Parcelable.Creator<WalletRefundRuleModel> {
        public final WalletRefundRuleModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each ternary reads its presence int first and only then the value. Because arguments
            // are evaluated left to right, the flag's ints are consumed before the limit's.
            return new WalletRefundRuleModel(parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()));
        }

        public final WalletRefundRuleModel[] newArray(int size) {
            return new WalletRefundRuleModel[size];
        }
    }
}
