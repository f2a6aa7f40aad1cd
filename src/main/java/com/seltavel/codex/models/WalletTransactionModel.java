/*
 * Immutable record of one wallet transaction, holding an amount, a sign flag, an integer type, an
 * optional order id, date and title strings, a list of sub-texts, earned and spent gift amounts
 * and an optional order detail link. It has value equality over all ten fields and an Android
 * Parcel form. writeToParcel and Creator.createFromParcel share a fixed field order. Booleans are
 * stored as ints, and the nullable order id is preceded by a presence flag. The two methods must
 * change together, or every later field will be read from the wrong offset.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WalletTransactionModel implements Parcelable {

    private final double amount;

    /**
     * Kept as its own field rather than worked out from amount. In the parcel it travels as an
     * int, 1 for true and 0 for false.
     */
    private final boolean isPositive;

    private final int type;

    /**
     * Boxed so it can be null. equals, hashCode and the parcel form all handle the null case.
     */
    private final Integer orderId;

    private final String transactionDate;

    private final List<String> subTexts;

    private final String title;

    private final double earnedGiftAmount;

    private final double spentGiftAmount;

    /**
     * May be null, because the constructor does not check it, and hashCode maps null to 0.
     */
    private final String mobileOrderDetailLink;

    public WalletTransactionModel(
            double amount,
            boolean isPositive,
            int type,
            Integer orderId,
            String transactionDate,
            List<String> subTexts,
            String title,
            double earnedGiftAmount,
            double spentGiftAmount,
            String mobileOrderDetailLink
    ) {
        // Only transactionDate, subTexts and title are checked for null. orderId and
        // mobileOrderDetailLink are accepted as null.
        Intrinsics.checkNotNullParameter(transactionDate, "transactionDate");
        Intrinsics.checkNotNullParameter(subTexts, "subTexts");
        Intrinsics.checkNotNullParameter(title, "title");
        this.amount = amount;
        this.isPositive = isPositive;
        this.type = type;
        this.orderId = orderId;
        this.transactionDate = transactionDate;
        // The list is stored as given, so later changes to the caller's list show through
        // getSubTexts and affect equals and hashCode.
        this.subTexts = subTexts;
        this.title = title;
        this.earnedGiftAmount = earnedGiftAmount;
        this.spentGiftAmount = spentGiftAmount;
        this.mobileOrderDetailLink = mobileOrderDetailLink;
    }

    public final double getAmount() {
        return amount;
    }

    public final String getTransactionDate() {
        return transactionDate;
    }

    public final List<String> getSubTexts() {
        return subTexts;
    }

    public final String getTitle() {
        return title;
    }

    public final Integer getOrderId() {
        return orderId;
    }

    public final boolean isPositive() {
        return isPositive;
    }

    public final String getMobileOrderDetailLink() {
        return mobileOrderDetailLink;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof WalletTransactionModel)) return false;

        WalletTransactionModel walletTransactionModel = (WalletTransactionModel) other;
        if (!(Double.compare(amount, walletTransactionModel.amount) == 0)) return false;
        if (isPositive != walletTransactionModel.isPositive) return false;
        if (type != walletTransactionModel.type) return false;
        if (!Intrinsics.areEqual(orderId, walletTransactionModel.orderId)) return false;
        if (!Intrinsics.areEqual(transactionDate, walletTransactionModel.transactionDate)) return false;
        if (!Intrinsics.areEqual(subTexts, walletTransactionModel.subTexts)) return false;
        if (!Intrinsics.areEqual(title, walletTransactionModel.title)) return false;
        if (!(Double.compare(earnedGiftAmount, walletTransactionModel.earnedGiftAmount) == 0)) return false;
        if (!(Double.compare(spentGiftAmount, walletTransactionModel.spentGiftAmount) == 0)) return false;
        if (!Intrinsics.areEqual(mobileOrderDetailLink, walletTransactionModel.mobileOrderDetailLink))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A standard chain with multiplier 31 over all ten fields in declaration order. Booleans
        // count as 1 or 0 and each nullable field as 0 when null, matching what equals compares.
        return ((((((((((Double.hashCode(amount) * 31 + (isPositive ? 1 : 0)) * 31 + type) * 31 + (orderId == null ? 0 : orderId.hashCode())) * 31 + transactionDate.hashCode()) * 31 + subTexts.hashCode()) * 31 + title.hashCode()) * 31 + Double.hashCode(earnedGiftAmount)) * 31 + Double.hashCode(spentGiftAmount)) * 31) + (mobileOrderDetailLink != null ? mobileOrderDetailLink.hashCode() : 0));
    }

    @Override
    public String toString() {
        return "WalletTransactionModel(amount=" + amount + ", isPositive=" + isPositive + ", type=" + type + ", orderId=" + orderId + ", transactionDate=" + transactionDate + ", subTexts=" + subTexts + ", title=" + title + ", earnedGiftAmount=" + earnedGiftAmount + ", spentGiftAmount=" + spentGiftAmount + ", mobileOrderDetailLink=" + mobileOrderDetailLink + ")";
    }

    public static final Parcelable.Creator<WalletTransactionModel> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<WalletTransactionModel> {

        @Override
        public final WalletTransactionModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the reads follow the write order. The
            // boolean reads back as true for any non-zero int. For the order id, a flag of 0
            // yields null with no further read. Otherwise the next int is the id, so an id of 42
            // appears in the parcel as 1 then 42.
            return new WalletTransactionModel(parcel.readDouble(), parcel.readInt() != 0, parcel.readInt(), (parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt())), parcel.readString(), parcel.createStringArrayList(), parcel.readString(), parcel.readDouble(), parcel.readDouble(), parcel.readString());
        }

        @Override
        public final WalletTransactionModel[] newArray(int size) {
            return new WalletTransactionModel[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeDouble(amount);
        out.writeInt(isPositive ? 1 : 0);
        out.writeInt(type);
        // A presence flag precedes the optional order id
        if (orderId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(orderId.intValue());
        }
        out.writeString(transactionDate);
        // writeStringList pairs with createStringArrayList on the reading side.
        out.writeStringList(subTexts);
        out.writeString(title);
        out.writeDouble(earnedGiftAmount);
        out.writeDouble(spentGiftAmount);
        out.writeString(mobileOrderDetailLink);
    }
}
