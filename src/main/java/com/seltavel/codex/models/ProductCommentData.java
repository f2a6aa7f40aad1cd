/*
 * Carries a required regionIdList string and optional cityName and districtName strings between
 * Android components as a Parcel. writeToParcel writes regionIdList, cityName and districtName in
 * that order, and the Parcel constructor reached through CREATOR reads them back in the same
 * order. equals, hashCode and toString use all three fields.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProductCommentData implements Parcelable {
    /**
     * Android finds the creator through this public static field named CREATOR.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    private String cityName;
    private String districtName;
    private String regionIdList;

    public static final class CREATOR implements Parcelable.Creator<ProductCommentData> {
        public CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public final ProductCommentData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ProductCommentData(parcel);
        }

        @Override
        public final ProductCommentData[] newArray(int i) {
            return new ProductCommentData[i];
        }
    }

    /**
     * Intrinsics.checkNotNullParameter throws on a null regionIdList before any field is set;
     * cityName and districtName may be null. The parameter order differs from the field
     * declaration order.
     */
    public ProductCommentData(String regionIdList, String cityName, String districtName) {
        Intrinsics.checkNotNullParameter(regionIdList, "regionIdList");
        this.regionIdList = regionIdList;
        this.cityName = cityName;
        this.districtName = districtName;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // This order must match the reads in the Parcel constructor.
        parcel.writeString(this.regionIdList);
        parcel.writeString(this.cityName);
        parcel.writeString(this.districtName);
    }

    public ProductCommentData(Parcel parcel) {
        // Java evaluates arguments left to right, so readRegionIdList takes the first string, then
        // cityName, then districtName, matching writeToParcel. Reordering these arguments would
        // swap the fields.
        this(ProductCommentData.readRegionIdList(parcel), parcel.readString(), parcel.readString());
    }

    // A missing region id list is read as an empty string.
    private static String readRegionIdList(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String readString = parcel.readString();
        // Turning null into a string keeps the main constructor's non-null check from throwing
        // while reading.
        return readString == null ? "" : readString;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductCommentData)) {
            return false;
        }
        ProductCommentData productCommentData = (ProductCommentData) obj;
        if (!Intrinsics.areEqual(this.regionIdList, productCommentData.regionIdList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cityName, productCommentData.cityName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.districtName, productCommentData.districtName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // regionIdList is hashed without a null check because the constructor keeps it non-null.
        // With string hashes a, b and c, the result is (a * 31 + b) * 31 + c, and a null string
        // counts as 0.
        int hashCode = this.regionIdList.hashCode();
        String str = this.cityName;
        int i = 0;
        hashCode = (hashCode * 31) + (str == null ? 0 : str.hashCode());
        str = this.districtName;
        hashCode *= 31;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "ProductCommentData(regionIdList=" + this.regionIdList + ", cityName=" + this.cityName + ", districtName=" + this.districtName + ')';
    }
}
