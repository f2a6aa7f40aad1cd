/*
 * Page of wallet transactions together with the wallet's balance, gift balance, wallet id and a
 * total record count, passable through an Android Parcel. The parcel form is a size-prefixed list
 * of WalletTransactionModel entries, each written inline by its own writeToParcel, followed by the
 * four scalar fields. createFromParcel reads the count, rebuilds that many items with
 * WalletTransactionModel.CREATOR and then reads the scalars. equals and hashCode cover the list
 * and all four scalars.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WalletTransactionsResponse implements Parcelable {

    private final List<WalletTransactionModel> items;

    private final double balance;

    private final double giftBalance;

    private final int walletId;

    /**
     * Stored on its own; nothing here ties it to items.size().
     */
    private final int totalRecordCount;

    public WalletTransactionsResponse(List<WalletTransactionModel> items, double balance, double giftBalance, int walletId, int totalRecordCount) {
        // Only the list is null-checked, because the other fields are primitives.
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.balance = balance;
        this.giftBalance = giftBalance;
        this.walletId = walletId;
        this.totalRecordCount = totalRecordCount;
    }

    public final List<WalletTransactionModel> getItems() {
        return items;
    }

    public final double getBalance() {
        return balance;
    }

    public final double getGiftBalance() {
        return giftBalance;
    }

    public final int getTotalRecordCount() {
        return totalRecordCount;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof WalletTransactionsResponse)) return false;

        WalletTransactionsResponse walletTransactionsModel = (WalletTransactionsResponse) other;
        if (!Intrinsics.areEqual(items, walletTransactionsModel.items)) return false;
        if (!(Double.compare(balance, walletTransactionsModel.balance) == 0)) return false;
        if (!(Double.compare(giftBalance, walletTransactionsModel.giftBalance) == 0)) return false;
        if (walletId != walletTransactionsModel.walletId) return false;
        if (totalRecordCount != walletTransactionsModel.totalRecordCount) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The list's hash is built from each item's hashCode, so equal item lists give equal
        // hashes here.
        return (((((items.hashCode() * 31 + Double.hashCode(balance)) * 31 + Double.hashCode(giftBalance)) * 31 + walletId) * 31) + totalRecordCount);
    }

    @Override
    public String toString() {
        return "WalletTransactionsResponse(items=" + items + ", balance=" + balance + ", giftBalance=" + giftBalance + ", walletId=" + walletId + ", totalRecordCount=" + totalRecordCount + ")";
    }

    public static final Parcelable.Creator<WalletTransactionsResponse> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<WalletTransactionsResponse> {

        @Override
        public final WalletTransactionsResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The count must come first because the items carry no end marker. With 0 the loop is
            // skipped and the list is empty, while a negative count makes the ArrayList
            // constructor throw.
            int count = parcel.readInt();
            ArrayList items = new ArrayList(count);
            for (int i = 0; i != count; i++) {
                items.add(WalletTransactionModel.CREATOR.createFromParcel(parcel));
            }
            // The scalars are read only after every item, matching writeToParcel, which writes
            // them after the list.
            return new WalletTransactionsResponse(items, parcel.readDouble(), parcel.readDouble(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public final WalletTransactionsResponse[] newArray(int size) {
            return new WalletTransactionsResponse[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        List<WalletTransactionModel> items = this.items;
        // Writes the size before the items so the reader knows how many entries to rebuild. Three
        // items give the int 3, then three inline item blocks.
        out.writeInt(items.size());
        for (WalletTransactionModel walletTransactionModel : items) {
            walletTransactionModel.writeToParcel(out, flags);
        }
        out.writeDouble(balance);
        out.writeDouble(giftBalance);
        out.writeInt(walletId);
        out.writeInt(totalRecordCount);
    }
}
