/*
 * Carries two optional wallet payment rules, a setting flag and a maximum pay limit, across a
 * Parcel, with value-based equals, hashCode and toString. Each nullable boxed field is written as
 * a presence int followed by its value only when present, and the Creator reads them back in the
 * same order. No getters are declared here.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class WalletPayRuleModel implements Parcelable {
    public static final Parcelable.Creator<WalletPayRuleModel> CREATOR = new Creator();
    private final Boolean canPayWithWalletSetting;
    private final Double maximumPayLimit;

    public static final class Creator implements Parcelable.Creator<WalletPayRuleModel> {
        @Override // android.os.Parcelable.Creator
        public final WalletPayRuleModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so the Boolean's flag and value are read
            // before the Double's. The two ternaries test in opposite directions, but both return
            // null when the flag is 0. For example, the ints 1, 0, 1 and the double 50.0 give
            // false and 50.0.
            return new WalletPayRuleModel(parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0), parcel.readInt() != 0 ? Double.valueOf(parcel.readDouble()) : null);
        }

        @Override // android.os.Parcelable.Creator
        public final WalletPayRuleModel[] newArray(int i) {
            return new WalletPayRuleModel[i];
        }
    }

    public WalletPayRuleModel(Boolean canPayWithWalletSetting, Double maximumPayLimit) {
        this.canPayWithWalletSetting = canPayWithWalletSetting;
        this.maximumPayLimit = maximumPayLimit;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletPayRuleModel)) {
            return false;
        }
        WalletPayRuleModel walletPayRuleModel = (WalletPayRuleModel) obj;
        return Intrinsics.areEqual(this.canPayWithWalletSetting, walletPayRuleModel.canPayWithWalletSetting) && Intrinsics.areEqual(this.maximumPayLimit, walletPayRuleModel.maximumPayLimit);
    }

    @Override
    public int hashCode() {
        Boolean canPayWithWalletSetting = this.canPayWithWalletSetting;
        // Boolean.hashCode is 1231 for true and 1237 for false. For example, true with a null
        // limit hashes to 1231 * 31 + 0 = 38161.
        int hashCode = (canPayWithWalletSetting != null ? canPayWithWalletSetting.hashCode() : 0) * 31;
        Double maximumPayLimit = this.maximumPayLimit;
        return hashCode + (maximumPayLimit != null ? maximumPayLimit.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WalletPayRuleModel(canPayWithWalletSetting=" + this.canPayWithWalletSetting + ", maximumPayLimit=" + this.maximumPayLimit + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        Boolean canPayWithWalletSetting = this.canPayWithWalletSetting;
        if (canPayWithWalletSetting == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(canPayWithWalletSetting.booleanValue() ? 1 : 0);
        }
        Double maximumPayLimit = this.maximumPayLimit;
        // A null limit ends the Parcel data with a single 0 and nothing after it. This matches the
        // reader, which skips readDouble when the flag is 0.
        if (maximumPayLimit == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeDouble(maximumPayLimit.doubleValue());
    }
}
