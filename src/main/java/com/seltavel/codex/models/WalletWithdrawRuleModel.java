/*
 * Immutable Parcelable holder for two optional wallet withdrawal settings: a Boolean flag and a
 * Double limit, and either may be null. writeToParcel and Creator.createFromParcel form a matched
 * pair. Each nullable field is preceded by an int presence marker (0 = null, 1 = present), and the
 * reader consumes values in exactly the order the writer emits them. equals and hashCode compare
 * by value over both fields and treat null as an ordinary value.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class WalletWithdrawRuleModel implements Parcelable {
    /**
     * The platform looks up this static field by name when unmarshalling, and it delegates to the
     * nested Creator below.
     */
    public static final Parcelable.Creator<WalletWithdrawRuleModel> CREATOR = new WalletWithdrawRuleModel.Creator();
    private final Boolean canWithdrawSetting;
    private final Double maximumWithDrawLimit;

    public WalletWithdrawRuleModel(Boolean canWithdrawSetting, Double maximumWithDrawLimit) {
        this.canWithdrawSetting = canWithdrawSetting;
        this.maximumWithDrawLimit = maximumWithDrawLimit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletWithdrawRuleModel)) {
            return false;
        }
        WalletWithdrawRuleModel walletWithdrawRuleModel = (WalletWithdrawRuleModel) obj;
        if (!Intrinsics.areEqual(this.canWithdrawSetting, walletWithdrawRuleModel.canWithdrawSetting)) {
            return false;
        }
        return Intrinsics.areEqual(this.maximumWithDrawLimit, walletWithdrawRuleModel.maximumWithDrawLimit);
    }

    @Override
    public int hashCode() {
        Boolean canWithdrawSetting = this.canWithdrawSetting;
        int i = 0;
        // Uses the usual 31-multiplier combination with null mapped to 0; for example (true, null)
        // gives 1231 * 31 + 0 = 38161, since Boolean.TRUE hashes to 1231.
        int hashCode = (canWithdrawSetting == null ? 0 : canWithdrawSetting.hashCode()) * 31;
        Double maximumWithDrawLimit = this.maximumWithDrawLimit;
        if (maximumWithDrawLimit != null) {
            i = maximumWithDrawLimit.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        return "WalletWithdrawRuleModel(canWithdrawSetting=" + this.canWithdrawSetting + ", maximumWithDrawLimit=" + this.maximumWithDrawLimit + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        Boolean canWithdrawSetting = this.canWithdrawSetting;
        // The presence marker comes first, then the value as 1 or 0. So (true, 500.0) writes the
        // ints 1, 1, 1 and then the double 500.0, while (null, null) writes just two zeros.
        if (canWithdrawSetting == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(canWithdrawSetting.booleanValue() ? 1 : 0);
        }
        Double maximumWithDrawLimit = this.maximumWithDrawLimit;
        if (maximumWithDrawLimit == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeDouble(maximumWithDrawLimit.doubleValue());
    }

    public static final class Creator implements Parcelable.Creator<WalletWithdrawRuleModel> {
        @Override // android.os.Parcelable.Creator
        public final WalletWithdrawRuleModel createFromParcel(Parcel parcel) {
            Boolean canWithdrawSetting;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Double maximumWithDrawLimit = null;
            // Reads must mirror writeToParcel exactly: marker, optional boolean int, marker,
            // optional double. Any change to one side needs the same change to the other, or the
            // limit is read from the wrong bytes.
            if (parcel.readInt() == 0) {
                canWithdrawSetting = null;
            } else {
                canWithdrawSetting = Boolean.valueOf(parcel.readInt() != 0);
            }
            if (parcel.readInt() != 0) {
                maximumWithDrawLimit = Double.valueOf(parcel.readDouble());
            }
            return new WalletWithdrawRuleModel(canWithdrawSetting, maximumWithDrawLimit);
        }

        @Override // android.os.Parcelable.Creator
        public final WalletWithdrawRuleModel[] newArray(int i) {
            return new WalletWithdrawRuleModel[i];
        }
    }
}
