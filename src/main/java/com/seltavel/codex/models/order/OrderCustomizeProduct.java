/*
 * Immutable, parcelable description of one customization on an ordered product: an int kind, an
 * image URL, a flag saying whether it is an image, a label and a text. The constructor requires
 * all three strings to be non-null, so equals, hashCode and the parcel code never need a null
 * case. writeToParcel and createFromParcel use the constructor's parameter order as their layout.
 */
package com.seltavel.codex.models.order;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class OrderCustomizeProduct implements Parcelable {
    public static final Parcelable.Creator<OrderCustomizeProduct> CREATOR = new Creator();
    private final int featureKind;
    private final String imageUrl;
    private final String label;
    private final boolean isImage;
    private final String text;

    public OrderCustomizeProduct(int featureKind, String imageUrl, boolean isImage, String label, String text) {
        // All three strings must be non-null; an empty string passes, and a null throws before any
        // field is assigned.
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(text, "text");
        this.featureKind = featureKind;
        this.imageUrl = imageUrl;
        this.isImage = isImage;
        this.label = label;
        this.text = text;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderCustomizeProduct)) {
            return false;
        }
        OrderCustomizeProduct orderCustomizeProduct = (OrderCustomizeProduct) other;
        // featureKind and isImage are compared as primitives, and the strings with
        // Intrinsics.areEqual, which here never meets a null.
        if (this.featureKind != orderCustomizeProduct.featureKind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, orderCustomizeProduct.imageUrl)) {
            return false;
        }
        if (this.isImage != orderCustomizeProduct.isImage) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, orderCustomizeProduct.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, orderCustomizeProduct.text)) {
            return false;
        }
        return true;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public int hashCode() {
        // With featureKind 1, empty strings (hash 0) and isImage true: (1*31+0)*31 = 961,
        // (961+1)*31 = 29822, then (29822+0)*31+0 = 924482.
        int hashCode = ((this.featureKind * 31) + this.imageUrl.hashCode()) * 31;
        int isImageHash = this.isImage ? 1 : 0;
        return ((((hashCode + isImageHash) * 31) + this.label.hashCode()) * 31) + this.text.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OrderCustomizeProduct(featureKind=");
        sb.append(this.featureKind);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", isImage=");
        sb.append(this.isImage);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.featureKind);
        out.writeString(this.imageUrl);
        // isImage travels as an int, 1 or 0, between imageUrl and label, matching the
        // parcel.readInt() != 0 read in the same slot.
        out.writeInt(this.isImage ? 1 : 0);
        out.writeString(this.label);
        out.writeString(this.text);
    }

    public static final class Creator implements android.os.Parcelable.Creator<OrderCustomizeProduct> {
        @Override
        public final OrderCustomizeProduct createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in write order, left to right: int, string, flag, string, string. If
            // readString returns null for any of the strings, the constructor throws.
            return new OrderCustomizeProduct(parcel.readInt(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString());
        }

        @Override
        public final OrderCustomizeProduct[] newArray(int i) {
            return new OrderCustomizeProduct[i];
        }
    }
}
