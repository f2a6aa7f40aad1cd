/*
 * Holds three optional wallet balance rules (whether adding balance is allowed, a maximum balance
 * limit and a monthly balance limit) and moves them between Android components through a Parcel.
 * Every field is a nullable boxed value, so writeToParcel puts a presence int before each one, and
 * the nested Creator reads the same sequence back in the same order. equals, hashCode and toString
 * treat null as an ordinary value, so two instances with the same nulls compare equal and hash
 * alike.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class WalletBalanceRuleModel implements Parcelable {
    /**
     * Android finds the Creator through this static field by name when it rebuilds an instance, so
     * it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<WalletBalanceRuleModel> CREATOR = new Creator();
    private final Boolean isAddBalanceEnabled;
    private final Double maximumBalanceLimit;
    private final Double monthlyBalanceLimit;

    public static final class Creator implements Parcelable.Creator<WalletBalanceRuleModel> {
        @Override // android.os.Parcelable.Creator
        public final WalletBalanceRuleModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Double monthlyBalanceLimit = null;
            // Each read pairs with a write in writeToParcel. A leading 0 means null and nothing
            // else follows. Otherwise a second int carries the flag, and any nonzero value means
            // true. If these reads fall out of step with the writes, every later field shifts.
            Boolean isAddBalanceEnabled = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
            Double maximumBalanceLimit = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
            // For example, the ints 1, 1 and 0, then 1 with the double 500.0, give TRUE, a null
            // maximum and a monthly limit of 500.0.
            if (parcel.readInt() != 0) {
                monthlyBalanceLimit = Double.valueOf(parcel.readDouble());
            }
            return new WalletBalanceRuleModel(isAddBalanceEnabled, maximumBalanceLimit, monthlyBalanceLimit);
        }

        @Override // android.os.Parcelable.Creator
        public final WalletBalanceRuleModel[] newArray(int i) {
            return new WalletBalanceRuleModel[i];
        }
    }

    public WalletBalanceRuleModel(Boolean isAddBalanceEnabled, Double maximumBalanceLimit, Double monthlyBalanceLimit) {
        this.isAddBalanceEnabled = isAddBalanceEnabled;
        this.maximumBalanceLimit = maximumBalanceLimit;
        this.monthlyBalanceLimit = monthlyBalanceLimit;
    }

    public final Double getMaximumBalanceLimit() {
        return this.maximumBalanceLimit;
    }

    public final Double getMonthlyBalanceLimit() {
        return this.monthlyBalanceLimit;
    }

    public final Boolean isAddBalanceEnabled() {
        return this.isAddBalanceEnabled;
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
        if (!(obj instanceof WalletBalanceRuleModel)) {
            return false;
        }
        WalletBalanceRuleModel walletBalanceRuleModel = (WalletBalanceRuleModel) obj;
        return Intrinsics.areEqual(this.isAddBalanceEnabled, walletBalanceRuleModel.isAddBalanceEnabled) && Intrinsics.areEqual(this.maximumBalanceLimit, walletBalanceRuleModel.maximumBalanceLimit) && Intrinsics.areEqual(this.monthlyBalanceLimit, walletBalanceRuleModel.monthlyBalanceLimit);
    }

    @Override
    public int hashCode() {
        Boolean isAddBalanceEnabled = this.isAddBalanceEnabled;
        // Fields are folded in declaration order with multiplier 31, and a null field adds 0. For
        // example, TRUE with both limits null gives 1231 * 31 * 31 = 1182991.
        int enabledHash = (isAddBalanceEnabled != null ? isAddBalanceEnabled.hashCode() : 0) * 31;
        Double maximumBalanceLimit = this.maximumBalanceLimit;
        int maximumHash = (enabledHash + (maximumBalanceLimit != null ? maximumBalanceLimit.hashCode() : 0)) * 31;
        Double monthlyBalanceLimit = this.monthlyBalanceLimit;
        return maximumHash + (monthlyBalanceLimit != null ? monthlyBalanceLimit.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WalletBalanceRuleModel(isAddBalanceEnabled=" + this.isAddBalanceEnabled + ", maximumBalanceLimit=" + this.maximumBalanceLimit + ", monthlyBalanceLimit=" + this.monthlyBalanceLimit + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument is unused. The layout is one presence int per field, followed by the
        // value only when the field is non-null.
        Intrinsics.checkNotNullParameter(parcel, "out");
        Boolean isAddBalanceEnabled = this.isAddBalanceEnabled;
        if (isAddBalanceEnabled == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The Boolean is stored as 1 or 0 because the reader tests readInt() != 0.
            parcel.writeInt(isAddBalanceEnabled.booleanValue() ? 1 : 0);
        }
        Double maximumBalanceLimit = this.maximumBalanceLimit;
        if (maximumBalanceLimit == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(maximumBalanceLimit.doubleValue());
        }
        Double monthlyBalanceLimit = this.monthlyBalanceLimit;
        if (monthlyBalanceLimit == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(monthlyBalanceLimit.doubleValue());
        }
    }
}
