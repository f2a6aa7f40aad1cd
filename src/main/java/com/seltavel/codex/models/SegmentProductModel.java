/*
 * Holds an immutable snapshot of one product's delivery flag, pre-sale price figures, vendor type
 * and seven category strings, and lets it travel between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel share one fixed field order: four nullable values,
 * each written as a presence int before its value, then eight strings. Changing that order on one
 * side but not the other shifts every later read. equals and hashCode cover all twelve fields and
 * treat null as an ordinary value, so instances with the same contents behave the same as map
 * keys.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SegmentProductModel implements Parcelable {
    /**
     * Android finds this static field by the name CREATOR when it rebuilds instances from a
     * Parcel, so it has to stay public, static and named exactly this.
     */
    public static final Parcelable.Creator<SegmentProductModel> CREATOR = new SegmentProductModel.Creator();
    /**
     * Wrapper types, unlike primitives, let a missing value survive the parcel round trip as null
     * instead of turning into false or 0.0.
     */
    private final Boolean isFreeDelivery;
    private final Double preSalePercentLabel;
    private final Double preSalePrice;
    private final Double preSalePriceDecrease;
    private final String vendorType;
    private final String category;
    private final String category0;
    private final String category1;
    private final String category2;
    private final String category3;
    private final String category4;
    private final String category5;

    /**
     * Stores every argument as given, with no null checks, so any of the twelve fields may be
     * null.
     */
    public SegmentProductModel(Boolean isFreeDelivery, Double preSalePercentLabel, Double preSalePrice, Double preSalePriceDecrease, String vendorType, String category, String category0, String category1, String category2, String category3, String category4, String category5) {
        this.isFreeDelivery = isFreeDelivery;
        this.preSalePercentLabel = preSalePercentLabel;
        this.preSalePrice = preSalePrice;
        this.preSalePriceDecrease = preSalePriceDecrease;
        this.vendorType = vendorType;
        this.category = category;
        this.category0 = category0;
        this.category1 = category1;
        this.category2 = category2;
        this.category3 = category3;
        this.category4 = category4;
        this.category5 = category5;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getCategory0() {
        return this.category0;
    }

    public final String getCategory1() {
        return this.category1;
    }

    public final String getCategory2() {
        return this.category2;
    }

    public final String getCategory3() {
        return this.category3;
    }

    public final String getCategory4() {
        return this.category4;
    }

    public final String getCategory5() {
        return this.category5;
    }

    public final Double getPreSalePriceDecrease() {
        return this.preSalePriceDecrease;
    }

    public final String getVendorType() {
        return this.vendorType;
    }

    public final Boolean isFreeDelivery() {
        return this.isFreeDelivery;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares all twelve fields in declaration order with Intrinsics.areEqual, which treats two
     * nulls as equal and otherwise calls equals. For the Double fields that is Double.equals, so
     * NaN matches NaN but 0.0 and -0.0 do not match.
     */
    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(other instanceof SegmentProductModel)) {
            return false;
        }
        SegmentProductModel segmentProductModel = (SegmentProductModel)other;
        if (!Intrinsics.areEqual(this.isFreeDelivery, segmentProductModel.isFreeDelivery)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preSalePercentLabel, segmentProductModel.preSalePercentLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preSalePrice, segmentProductModel.preSalePrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preSalePriceDecrease, segmentProductModel.preSalePriceDecrease)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vendorType, segmentProductModel.vendorType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, segmentProductModel.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category0, segmentProductModel.category0)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category1, segmentProductModel.category1)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category2, segmentProductModel.category2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category3, segmentProductModel.category3)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category4, segmentProductModel.category4)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category5, segmentProductModel.category5)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the field hashes as h = h*31 + next, in the same order as equals, with null counting
     * as 0, so equal instances always hash alike. Int overflow simply wraps. A Boolean contributes
     * 1231 for true and 1237 for false, so with only isFreeDelivery = true and every other field
     * null, the result is 1231 multiplied by 31 eleven times and wrapped to 32 bits.
     */
    @Override
    public int hashCode() {
        Boolean freeDelivery = this.isFreeDelivery;
        // Starts at 0 and is overwritten only when category5 is non-null, which keeps the same
        // null-as-0 rule used for the other fields.
        int category5Hash = 0;
        int freeDeliveryHash = freeDelivery == null ? 0 : freeDelivery.hashCode();
        java.lang.Object value = this.preSalePercentLabel;
        int percentLabelHash = value == null ? 0 : value.hashCode();
        value = this.preSalePrice;
        int preSalePriceHash = value == null ? 0 : value.hashCode();
        value = this.preSalePriceDecrease;
        int priceDecreaseHash = value == null ? 0 : value.hashCode();
        value = this.vendorType;
        int vendorTypeHash = value == null ? 0 : value.hashCode();
        value = this.category;
        int categoryHash = value == null ? 0 : value.hashCode();
        value = this.category0;
        int category0Hash = value == null ? 0 : value.hashCode();
        value = this.category1;
        int category1Hash = value == null ? 0 : value.hashCode();
        value = this.category2;
        int category2Hash = value == null ? 0 : value.hashCode();
        value = this.category3;
        int category3Hash = value == null ? 0 : value.hashCode();
        value = this.category4;
        int category4Hash = value == null ? 0 : value.hashCode();
        value = this.category5;
        if (value != null) {
            category5Hash = value.hashCode();
        }
        return ((((((((((freeDeliveryHash * 31 + percentLabelHash) * 31 + preSalePriceHash) * 31 + priceDecreaseHash) * 31 + vendorTypeHash) * 31 + categoryHash) * 31 + category0Hash) * 31 + category1Hash) * 31 + category2Hash) * 31 + category3Hash) * 31 + category4Hash) * 31 + category5Hash;
    }

    /**
     * Lists all twelve fields in declaration order, and null values print as the word null.
     */
    public String toString() {
        return "SegmentProductModel(isFreeDelivery=" + this.isFreeDelivery + ", preSalePercentLabel=" + this.preSalePercentLabel + ", preSalePrice=" + this.preSalePrice + ", preSalePriceDecrease=" + this.preSalePriceDecrease + ", vendorType=" + this.vendorType + ", category=" + this.category + ", category0=" + this.category0 + ", category1=" + this.category1 + ", category2=" + this.category2 + ", category3=" + this.category3 + ", category4=" + this.category4 + ", category5=" + this.category5 + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Throws at once when out is null, instead of failing partway through the writes.
        Intrinsics.checkNotNullParameter(out, "out");
        // A Boolean is encoded as two ints: a presence flag, then 1 for true or 0 for false. For
        // example true writes 1, 1, false writes 1, 0 and null writes only 0.
        if (this.isFreeDelivery == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.isFreeDelivery.booleanValue() ? 1 : 0);
        }
        // Each nullable Double takes a presence int plus an 8-byte double when it is set, or only
        // the int when it is null.
        if (this.preSalePercentLabel == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(this.preSalePercentLabel);
        }
        if (this.preSalePrice == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(this.preSalePrice);
        }
        if (this.preSalePriceDecrease == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(this.preSalePriceDecrease);
        }
        // writeString records null itself, so the strings need no separate presence flag, but
        // these eight must be read back in exactly this order.
        out.writeString(this.vendorType);
        out.writeString(this.category);
        out.writeString(this.category0);
        out.writeString(this.category1);
        out.writeString(this.category2);
        out.writeString(this.category3);
        out.writeString(this.category4);
        out.writeString(this.category5);
    }

    /**
     * Rebuilds instances for the Android Parcel machinery, and its reads mirror writeToParcel step
     * by step.
     */
    public static final class Creator implements Parcelable.Creator<SegmentProductModel> {
        @Override
        public final SegmentProductModel createFromParcel(Parcel parcel) {
            // Java evaluates constructor arguments left to right, and each ternary reads its flag
            // before its value, so the reads below happen in the order writeToParcel wrote them.
            // Reordering the constructor parameters would therefore break decoding.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Nullable values are preceded by a presence flag (0 = null)
            return new SegmentProductModel(parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0),
                    parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()),
                    parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()),
                    parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble()), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString());
        }

        /**
         * Returns a typed array of the requested size with all elements null, for parcels that
         * carry arrays of this model.
         */
        @Override
        public final SegmentProductModel[] newArray(int size) {
            return new SegmentProductModel[size];
        }
    }
}
