/*
 * Thanks-page response wrapping a single PriceViewModel gift amount, read from the JSON key
 * giftAmount and passable through a Parcel. Parceling is handed entirely to PriceViewModel.
 * writeToParcel lets it write its own fields, and createFromParcel reads them back with
 * PriceViewModel.CREATOR, so the layout here is exactly PriceViewModel's.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.seltavel.codex.models.order.PriceViewModel;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class WalletThanksPageResponse implements Parcelable {

    @SerializedName("giftAmount")
    private final PriceViewModel giftAmount;

    public WalletThanksPageResponse(PriceViewModel giftAmount) {
        // A null gift amount is rejected here, which is what lets hashCode and writeToParcel call
        // it without a check.
        Intrinsics.checkNotNullParameter(giftAmount, "giftAmount");
        this.giftAmount = giftAmount;
    }

    public final PriceViewModel getGiftAmount() {
        return giftAmount;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof WalletThanksPageResponse)) return false;

        WalletThanksPageResponse walletThanksPageModel = (WalletThanksPageResponse) other;
        if (!Intrinsics.areEqual(giftAmount, walletThanksPageModel.giftAmount)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // With only one field, the hash is just the PriceViewModel's hash, so it follows that
        // class's hashCode.
        return giftAmount.hashCode();
    }

    @Override
    public String toString() {
        return "WalletThanksPageResponse(giftAmount=" + giftAmount + ")";
    }

    public static final Parcelable.Creator<WalletThanksPageResponse> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<WalletThanksPageResponse> {

        @Override
        public final WalletThanksPageResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // This must stay in step with writeToParcel: any field added before or after the gift
            // amount has to be read in the same position.
            return new WalletThanksPageResponse(PriceViewModel.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final WalletThanksPageResponse[] newArray(int size) {
            return new WalletThanksPageResponse[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        giftAmount.writeToParcel(out, flags);
    }
}
