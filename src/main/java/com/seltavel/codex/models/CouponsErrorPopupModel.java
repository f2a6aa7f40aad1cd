/*
 * Carries a coupon error message together with an old and a new price, and can be written to and
 * rebuilt from an Android Parcel. The constructor rejects null prices but accepts a null message.
 * writeToParcel writes message, old price, then new price, and the nested Creator reads them back
 * in that same order. Equality and hashing cover all three fields.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.seltavel.codex.models.order.PriceViewModel;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CouponsErrorPopupModel implements Parcelable {

    /**
     * Gson reads and writes this field under the JSON key given here, so renaming the Java field
     * does not change the key.
     */
    @SerializedName("message")
    private final String message;
    @SerializedName("oldPrice")
    private final PriceViewModel oldPrice;
    @SerializedName("newPrice")
    private final PriceViewModel newPrice;

    /**
     * Android finds this field by the name CREATOR when it rebuilds an instance from a Parcel.
     */
    public static final Parcelable.Creator<CouponsErrorPopupModel> CREATOR = new CouponsErrorPopupModel.Creator();

    public CouponsErrorPopupModel(String message, PriceViewModel oldPrice, PriceViewModel newPrice) {
        // Both checks throw before any field is set, so both prices are non-null afterwards;
        // hashCode and writeToParcel rely on this.
        Intrinsics.checkNotNullParameter(oldPrice, "oldPrice");
        Intrinsics.checkNotNullParameter(newPrice, "newPrice");
        this.message = message;
        this.oldPrice = oldPrice;
        this.newPrice = newPrice;
    }

    public final String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final PriceViewModel getNewPrice() {
        return newPrice;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CouponsErrorPopupModel)) {
            return false;
        }
        CouponsErrorPopupModel couponsErrorPopupModel = (CouponsErrorPopupModel) other;
        // areEqual is null-safe, so two null messages count as equal.
        if (!Intrinsics.areEqual(this.message, couponsErrorPopupModel.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oldPrice, couponsErrorPopupModel.oldPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newPrice, couponsErrorPopupModel.newPrice)) {
            return false;
        }
        return true;
    }

    public final PriceViewModel getOldPrice() {
        return oldPrice;
    }

    @Override
    public int hashCode() {
        String msg = this.message;
        // The hash is (h(message) * 31 + h(oldPrice)) * 31 + h(newPrice), and a null message
        // counts as 0. For example, with a null message the hash reduces to h(oldPrice) * 31 +
        // h(newPrice).
        return this.newPrice.hashCode() + ((this.oldPrice.hashCode() + ((msg == null ? 0 : msg.hashCode()) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "CouponsErrorPopupModel(message=" + this.message + ", oldPrice=" + this.oldPrice + ", newPrice=" + this.newPrice + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order must match createFromParcel. Swapping the two price lines would swap old
        // and new when the object is read back.
        out.writeString(this.message);
        this.oldPrice.writeToParcel(out, flags);
        this.newPrice.writeToParcel(out, flags);
    }

    public static final class Creator implements Parcelable.Creator<CouponsErrorPopupModel> {
        @Override
        public final CouponsErrorPopupModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so the message string, the old price and
            // then the new price are read in parcel order.
            return new CouponsErrorPopupModel(parcel.readString(),
                    PriceViewModel.CREATOR.createFromParcel(parcel),
                    PriceViewModel.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final CouponsErrorPopupModel[] newArray(int size) {
            return new CouponsErrorPopupModel[size];
        }
    }
}
