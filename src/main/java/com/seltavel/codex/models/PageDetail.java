/*
 * Page details made of date text, delivery text, a product image and a product name. Gson decodes
 * them, and they pass between Android components as a Parcelable. writeToParcel writes the four
 * strings in field order, and Creator.createFromParcel passes four readString results to the
 * constructor in that same order, so the two must change together. Getters expose three of the
 * four strings; deliveryText is used only in equals, hashCode, toString and parceling.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PageDetail implements Parcelable {
    /**
     * Android finds this static field by the name CREATOR when it rebuilds a PageDetail from a
     * Parcel.
     */
    public static final Parcelable.Creator<PageDetail> CREATOR = new Creator();

    @SerializedName("dateText")
    private String dateText;

    @SerializedName("deliveryText")
    private String deliveryText;

    @SerializedName("productImage")
    private String productImage;

    @SerializedName("productName")
    private String productName;

    public static final class Creator implements Parcelable.Creator<PageDetail> {
        @Override
        public final PageDetail createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads fill dateText, deliveryText,
            // productImage and productName in the order they were written. A null written by
            // writeString reads back as null.
            return new PageDetail(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final PageDetail[] newArray(int size) {
            return new PageDetail[size];
        }
    }

    public PageDetail(String dateText, String deliveryText, String productImage, String productName) {
        this.dateText = dateText;
        this.deliveryText = deliveryText;
        this.productImage = productImage;
        this.productName = productName;
    }

    public final String getDateText() {
        return this.dateText;
    }

    public final String getProductImage() {
        return this.productImage;
    }

    public final String getProductName() {
        return this.productName;
    }

    /**
     * No file descriptors are written, so the contents mask is 0.
     */
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares the four strings in declaration order with Intrinsics.areEqual; a null matches only
     * another null.
     */
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageDetail)) {
            return false;
        }
        PageDetail pageDetail = (PageDetail) obj;
        if (!Intrinsics.areEqual(this.dateText, pageDetail.dateText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deliveryText, pageDetail.deliveryText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.productImage, pageDetail.productImage)) {
            return false;
        }
        return Intrinsics.areEqual(this.productName, pageDetail.productName);
    }

    /**
     * Each null field is hashed as an empty string, and the last field adds 0 directly when null.
     * Each step multiplies by 31. For example, hashes 1, 2, 3 and 4 give ((1*31 + 2)*31 + 3)*31 +
     * 4 = 31810.
     */
    public final int hashCode() {
        String dateText = this.dateText;
        int iHashCode = 0;
        if (dateText == null) {
            dateText = "";
        }
        int iHashCode2 = dateText.hashCode() * 31;
        String deliveryText = this.deliveryText;
        if (deliveryText == null) {
            deliveryText = "";
        }
        int iHashCode3 = (iHashCode2 + deliveryText.hashCode()) * 31;
        String productImage = this.productImage;
        if (productImage == null) {
            productImage = "";
        }
        int iHashCode4 = (iHashCode3 + productImage.hashCode()) * 31;
        String productName = this.productName;
        if (productName != null) {
            iHashCode = productName.hashCode();
        }
        return iHashCode4 + iHashCode;
    }

    public final String toString() {
        return "PageDetail(dateText=" + this.dateText + ", deliveryText=" + this.deliveryText + ", productImage=" + this.productImage + ", productName=" + this.productName + ")";
    }

    /**
     * The write order here must match the read order in Creator.createFromParcel.
     */
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.dateText);
        out.writeString(this.deliveryText);
        out.writeString(this.productImage);
        out.writeString(this.productName);
    }
}
