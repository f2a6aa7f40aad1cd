/*
 * Immutable Android Parcelable value holding a wallet balance, an integer show type, a payment
 * info text and a gift amount. Values travel through a Parcel in a fixed order. writeToParcel
 * writes balance, showType, paymentInfoText and giftAmount, and Creator.createFromParcel reads
 * them back in that same order, so the two methods must change together. equals and hashCode cover
 * all four fields.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class WalletShowPayment implements Parcelable {

    private final double balance;

    private final int showType;

    private final String paymentInfoText;

    private final double giftAmount;

    /**
     * Only paymentInfoText is checked, and the Kotlin check throws on null, so the later hashCode
     * call on it never meets a null.
     */
    public WalletShowPayment(double balance, int showType, String paymentInfoText, double giftAmount) {
        Intrinsics.checkNotNullParameter(paymentInfoText, "paymentInfoText");
        this.balance = balance;
        this.showType = showType;
        this.paymentInfoText = paymentInfoText;
        this.giftAmount = giftAmount;
    }

    public final double getBalance() {
        return balance;
    }

    public final int getShowType() {
        return showType;
    }

    public final double getGiftAmount() {
        return giftAmount;
    }

    public final String getPaymentInfoText() {
        return paymentInfoText;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof WalletShowPayment)) return false;

        WalletShowPayment walletShowModel = (WalletShowPayment) other;
        // Double.compare treats two NaN values as equal and keeps 0.0 and -0.0 distinct, unlike
        // ==, which keeps equals consistent with Double.hashCode.
        if (!(Double.compare(balance, walletShowModel.balance) == 0)) return false;
        if (showType != walletShowModel.showType) return false;
        if (!Intrinsics.areEqual(paymentInfoText, walletShowModel.paymentInfoText)) return false;
        if (!(Double.compare(giftAmount, walletShowModel.giftAmount) == 0)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return ((((Double.hashCode(balance) * 31 + showType) * 31 + paymentInfoText.hashCode()) * 31) + Double.hashCode(giftAmount));
    }

    @Override
    public String toString() {
        return "WalletShowPayment(balance=" + balance + ", showType=" + showType + ", paymentInfoText=" + paymentInfoText + ", giftAmount=" + giftAmount + ")";
    }

    public static final Parcelable.Creator<WalletShowPayment> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<WalletShowPayment> {

        @Override
        public final WalletShowPayment createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the four reads consume the parcel in the
            // order writeToParcel wrote it.
            return new WalletShowPayment(parcel.readDouble(), parcel.readInt(), parcel.readString(), parcel.readDouble());
        }

        @Override
        public final WalletShowPayment[] newArray(int size) {
            return new WalletShowPayment[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Reordering or adding a write here needs the same change in createFromParcel.
        out.writeDouble(balance);
        out.writeInt(showType);
        out.writeString(paymentInfoText);
        out.writeDouble(giftAmount);
    }
}
