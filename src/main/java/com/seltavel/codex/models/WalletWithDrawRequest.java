/*
 * Withdrawal request with an optional amount, mapped to the JSON key amount and passable through
 * an Android Parcel, with an int presence flag written before the value.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class WalletWithDrawRequest implements Parcelable {

    /**
     * A boxed Double so the amount can be absent. equals, hashCode and the parcel form each handle
     * null explicitly.
     */
    @SerializedName("amount")
    private final Double amount;

    public WalletWithDrawRequest(Double amount) {
        this.amount = amount;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof WalletWithDrawRequest)) return false;

        WalletWithDrawRequest walletWithDrawUpdate = (WalletWithDrawRequest) other;
        if (!Intrinsics.areEqual(amount, walletWithDrawUpdate.amount)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return amount == null ? 0 : amount.hashCode();
    }

    @Override
    public String toString() {
        return "WalletWithDrawRequest(amount=" + amount + ")";
    }

    public static final Parcelable.Creator<WalletWithDrawRequest> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<WalletWithDrawRequest> {

        @Override
        public final WalletWithDrawRequest createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A flag of 0 means there is no amount and nothing more is read. Any other flag is
            // followed by the double, so 150.0 is read after a 1.
            return new WalletWithDrawRequest(parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()));
        }

        @Override
        public final WalletWithDrawRequest[] newArray(int size) {
            return new WalletWithDrawRequest[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Null writes just the 0 flag. A value writes 1 then the double, which is the layout
        // createFromParcel expects.
        if (amount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(amount.doubleValue());
        }
    }
}
