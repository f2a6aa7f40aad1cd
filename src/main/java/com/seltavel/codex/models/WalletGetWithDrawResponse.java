/*
 * Holds the wallet withdrawal data returned by the server: the balance, gift amount and maximum
 * withdrawable amount as primitive doubles, a list of information strings, and two optional
 * character limits for adding balance. Gson maps it from the JSON keys named in the annotations.
 * writeToParcel and the nested Creator move it through a Parcel in the order balance, giftAmount,
 * maxWithdrawAmount, informationList, left limit, right limit. The three amounts are primitives
 * and can never be null; the list and both limits may be null.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class WalletGetWithDrawResponse implements Parcelable {
    public static final Parcelable.Creator<WalletGetWithDrawResponse> CREATOR = new Creator();
    @SerializedName("addBalanceLeftCharLimit")
    private final Integer addBalanceLeftCharLimit;
    @SerializedName("addBalanceRightCharLimit")
    private final Integer addBalanceRightCharLimit;
    @SerializedName("balance")
    private final double balance;
    @SerializedName("giftAmount")
    private final double giftAmount;
    @SerializedName("informationList")
    private final List<String> informationList;
    @SerializedName("maxWithdrawAmount")
    private final double maxWithdrawAmount;

    public static final class Creator implements Parcelable.Creator<WalletGetWithDrawResponse> {
        @Override // android.os.Parcelable.Creator
        public final WalletGetWithDrawResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            double balance = parcel.readDouble();
            double giftAmount = parcel.readDouble();
            double maxWithdrawAmount = parcel.readDouble();
            // createStringArrayList returns null when writeStringList was given null, so a null
            // list survives the round trip.
            List<String> informationList = parcel.createStringArrayList();
            Integer addBalanceRightCharLimit = null;
            // The left limit is read before the right one, matching writeToParcel. Each is a
            // presence flag followed by the int only when the flag is nonzero. For example, the
            // ints 1, 7, 0 give a left limit of 7 and a null right limit.
            Integer addBalanceLeftCharLimit = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            if (parcel.readInt() != 0) {
                addBalanceRightCharLimit = Integer.valueOf(parcel.readInt());
            }
            return new WalletGetWithDrawResponse(balance, giftAmount, maxWithdrawAmount, informationList, addBalanceLeftCharLimit, addBalanceRightCharLimit);
        }

        @Override // android.os.Parcelable.Creator
        public final WalletGetWithDrawResponse[] newArray(int i) {
            return new WalletGetWithDrawResponse[i];
        }
    }

    /**
     * The argument order differs from the field declaration order; the Creator passes values in
     * this constructor order.
     */
    public WalletGetWithDrawResponse(double balance, double giftAmount, double maxWithdrawAmount, List<String> informationList, Integer addBalanceLeftCharLimit, Integer addBalanceRightCharLimit) {
        this.balance = balance;
        this.giftAmount = giftAmount;
        this.maxWithdrawAmount = maxWithdrawAmount;
        this.informationList = informationList;
        this.addBalanceLeftCharLimit = addBalanceLeftCharLimit;
        this.addBalanceRightCharLimit = addBalanceRightCharLimit;
    }

    public final Integer getAddBalanceLeftCharLimit() {
        return this.addBalanceLeftCharLimit;
    }

    public final Integer getAddBalanceRightCharLimit() {
        return this.addBalanceRightCharLimit;
    }

    public final double getBalance() {
        return this.balance;
    }

    public final double getGiftAmount() {
        return this.giftAmount;
    }

    public final List<String> getInformationList() {
        return this.informationList;
    }

    public final double getMaxWithdrawAmount() {
        return this.maxWithdrawAmount;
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
        if (!(obj instanceof WalletGetWithDrawResponse)) {
            return false;
        }
        WalletGetWithDrawResponse walletGetWithDrawResponse = (WalletGetWithDrawResponse) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // Double.hashCode, so equal objects also hash alike.
        return (Double.compare(this.balance, walletGetWithDrawResponse.balance) == 0) && (Double.compare(this.giftAmount, walletGetWithDrawResponse.giftAmount) == 0) && (Double.compare(this.maxWithdrawAmount, walletGetWithDrawResponse.maxWithdrawAmount) == 0) && Intrinsics.areEqual(this.informationList, walletGetWithDrawResponse.informationList) && Intrinsics.areEqual(this.addBalanceLeftCharLimit, walletGetWithDrawResponse.addBalanceLeftCharLimit) && Intrinsics.areEqual(this.addBalanceRightCharLimit, walletGetWithDrawResponse.addBalanceRightCharLimit);
    }

    @Override
    public int hashCode() {
        // The three amounts are folded first, then the list and the two limits, with a multiply by
        // 31 at every step. A null list or limit adds 0.
        int amountsHash = ((((Double.hashCode(this.balance) * 31) + Double.hashCode(this.giftAmount)) * 31) + Double.hashCode(this.maxWithdrawAmount)) * 31;
        List<String> list = this.informationList;
        int listHash = (amountsHash + (list != null ? list.hashCode() : 0)) * 31;
        Integer addBalanceLeftCharLimit = this.addBalanceLeftCharLimit;
        int leftLimitHash = (listHash + (addBalanceLeftCharLimit != null ? addBalanceLeftCharLimit.hashCode() : 0)) * 31;
        Integer addBalanceRightCharLimit = this.addBalanceRightCharLimit;
        return leftLimitHash + (addBalanceRightCharLimit != null ? addBalanceRightCharLimit.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WalletGetWithDrawResponse(balance=" + this.balance + ", giftAmount=" + this.giftAmount + ", maxWithdrawAmount=" + this.maxWithdrawAmount + ", informationList=" + this.informationList + ", addBalanceLeftCharLimit=" + this.addBalanceLeftCharLimit + ", addBalanceRightCharLimit=" + this.addBalanceRightCharLimit + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeDouble(this.balance);
        parcel.writeDouble(this.giftAmount);
        parcel.writeDouble(this.maxWithdrawAmount);
        // writeStringList accepts null and records it, so the reader can restore null instead of
        // an empty list.
        parcel.writeStringList(this.informationList);
        Integer addBalanceLeftCharLimit = this.addBalanceLeftCharLimit;
        if (addBalanceLeftCharLimit == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(addBalanceLeftCharLimit.intValue());
        }
        Integer addBalanceRightCharLimit = this.addBalanceRightCharLimit;
        // The right limit is written after the left one because createFromParcel reads them in
        // that order.
        if (addBalanceRightCharLimit == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(addBalanceRightCharLimit.intValue());
        }
    }
}
