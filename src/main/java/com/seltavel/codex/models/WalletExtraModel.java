/*
 * Carries a wallet image link and an optional register gift amount through a Parcel, with value
 * equality, hashing and a readable toString. The string goes first; the amount follows as a
 * presence int and, when present, a double. No getters are declared here.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class WalletExtraModel implements Parcelable {
    public static final Parcelable.Creator<WalletExtraModel> CREATOR = new Creator();
    private final Double registerGiftAmount;
    private final String walletImageLink;

    public static final class Creator implements Parcelable.Creator<WalletExtraModel> {
        @Override // android.os.Parcelable.Creator
        public final WalletExtraModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the string first, then the presence flag, and calls readDouble only when the
            // flag is nonzero. The constructor takes the link first, in the same order as
            // writeToParcel.
            return new WalletExtraModel(parcel.readString(), parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()));
        }

        @Override // android.os.Parcelable.Creator
        public final WalletExtraModel[] newArray(int i) {
            return new WalletExtraModel[i];
        }
    }

    public WalletExtraModel(String walletImageLink, Double registerGiftAmount) {
        this.walletImageLink = walletImageLink;
        this.registerGiftAmount = registerGiftAmount;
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
        if (!(obj instanceof WalletExtraModel)) {
            return false;
        }
        WalletExtraModel walletExtraModel = (WalletExtraModel) obj;
        return Intrinsics.areEqual(this.walletImageLink, walletExtraModel.walletImageLink) && Intrinsics.areEqual(this.registerGiftAmount, walletExtraModel.registerGiftAmount);
    }

    @Override
    public int hashCode() {
        String walletImageLink = this.walletImageLink;
        // When both fields are null the result is 0 * 31 + 0 = 0. Otherwise each non-null field
        // contributes its own hash.
        int hashCode = (walletImageLink != null ? walletImageLink.hashCode() : 0) * 31;
        Double registerGiftAmount = this.registerGiftAmount;
        return hashCode + (registerGiftAmount != null ? registerGiftAmount.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WalletExtraModel(walletImageLink=" + this.walletImageLink + ", registerGiftAmount=" + this.registerGiftAmount + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.walletImageLink);
        Double registerGiftAmount = this.registerGiftAmount;
        // A null amount is written as a single 0 and the method returns early, so no double
        // follows. A present amount such as 25.0 is written as 1 and then 25.0.
        if (registerGiftAmount == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeDouble(registerGiftAmount.doubleValue());
    }
}
