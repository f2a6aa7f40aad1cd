/*
 * A Parcelable pair of a shipping address and options, either of which may be null. writeToParcel
 * puts a 0/1 presence flag before each object, and Creator.createFromParcel reads each flag and
 * body in the same order, giving null for a 0 flag. equals and hashCode cover both fields and are
 * null-safe.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendationModel implements Parcelable {

    private ShippingAddressRequest address;
    private OptionModel options;

    public final ShippingAddressRequest getAddress() {
        return this.address;
    }

    public final OptionModel getOptions() {
        return this.options;
    }

    public RecommendationModel(ShippingAddressRequest shippingAddressRequest, OptionModel optionModel) {
        this.address = shippingAddressRequest;
        this.options = optionModel;
    }

    public String toString() {
        return "RecommendationModel(address=" + this.address + ", options=" + this.options + ')';
    }

    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecommendationModel)) {
            return false;
        }
        RecommendationModel recommendationModel = (RecommendationModel) obj;
        if (!Intrinsics.areEqual(this.address, recommendationModel.address)) {
            return false;
        }
        return Intrinsics.areEqual(this.options, recommendationModel.options);
    }

    /**
     * Null fields add 0. Example: a null address and options hashing to 7 give 0 * 31 + 7 = 7.
     */
    public int hashCode() {
        ShippingAddressRequest shippingAddressRequest = this.address;
        int hash = (shippingAddressRequest == null ? 0 : shippingAddressRequest.hashCode()) * 31;
        OptionModel optionModel = this.options;
        return hash + (optionModel != null ? optionModel.hashCode() : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * options also gets a presence flag here. With both present it writes 1, the address data, 1,
     * the options data; with both null it writes 0, 0.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        ShippingAddressRequest shippingAddressRequest = this.address;
        if (shippingAddressRequest == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            shippingAddressRequest.writeToParcel(parcel, i);
        }
        OptionModel optionModel = this.options;
        if (optionModel == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            optionModel.writeToParcel(parcel, i);
        }
    }

    /**
     * Android reads this static field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<RecommendationModel> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<RecommendationModel> {
        @Override
        public final RecommendationModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the address flag and body are read before
            // the options flag, matching the write order.
            return new RecommendationModel(parcel.readInt() == 0 ? null : ShippingAddressRequest.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : OptionModel.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final RecommendationModel[] newArray(int i) {
            return new RecommendationModel[i];
        }
    }
}
