/*
 * Holds an optional id, name and kind and passes them between Android components through a Parcel.
 * The integers are written with Parcel.writeValue, which tags each value with its type, so null
 * needs no separate flag. The Parcel constructor reads id, name and kind back in write order,
 * using readIntegerValue for the two integers. The mask and no-argument constructors supply null
 * defaults, and equals, hashCode and toString use all three fields.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailCustomizationDetailViewModel implements Parcelable {
    /**
     * Android finds the creator through this public static field named CREATOR.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    private Integer id;
    private Integer kind;
    private String name;

    public static final class CREATOR implements Parcelable.Creator<ProductDetailCustomizationDetailViewModel> {
        public CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public final ProductDetailCustomizationDetailViewModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ProductDetailCustomizationDetailViewModel(parcel);
        }

        @Override
        public final ProductDetailCustomizationDetailViewModel[] newArray(int i) {
            return new ProductDetailCustomizationDetailViewModel[i];
        }
    }

    /**
     * The parameter order (id, name, kind) differs from the field declaration order. The Parcel
     * code follows this parameter order.
     */
    public ProductDetailCustomizationDetailViewModel(Integer id, String name, Integer kind) {
        this.id = id;
        this.name = name;
        this.kind = kind;
    }

    // Arguments whose bit is set in mask take their default value.
    public ProductDetailCustomizationDetailViewModel(Integer id, String name, Integer kind, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is id, bit 2 is name and bit 4 is kind, and a set bit gives null. For example,
        // mask 5 nulls id and kind and keeps name.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : kind);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // writeValue writes a type tag before the value; a null writes only the null tag, which
        // readValue turns back into null.
        parcel.writeValue(this.id);
        parcel.writeString(this.name);
        parcel.writeValue(this.kind);
    }

    public ProductDetailCustomizationDetailViewModel(Parcel parcel) {
        // Arguments are evaluated left to right, so the reads go id, name, kind, matching the
        // order in writeToParcel.
        this(ProductDetailCustomizationDetailViewModel.readIntegerValue(parcel), parcel.readString(), ProductDetailCustomizationDetailViewModel.readIntegerValue(parcel));
    }

    // Values that are not integers are read as null.
    private static Integer readIntegerValue(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Integer.TYPE is the primitive int class, and its getClassLoader returns null. An Integer
        // value is read without needing the loader.
        java.lang.Object readValue = parcel.readValue(Integer.TYPE.getClassLoader());
        return readValue instanceof Integer ? (Integer) readValue : null;
    }

    public ProductDetailCustomizationDetailViewModel() {
        // 7 is 1 + 2 + 4, so id, name and kind all start as null.
        this(null, null, null, 7, null);
    }

    public final Integer getId() {
        return this.id;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final Integer getKind() {
        return this.kind;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductDetailCustomizationDetailViewModel)) {
            return false;
        }
        ProductDetailCustomizationDetailViewModel productDetailCustomizationDetailViewModel = (ProductDetailCustomizationDetailViewModel) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value.
        if (!Intrinsics.areEqual(this.id, productDetailCustomizationDetailViewModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, productDetailCustomizationDetailViewModel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, productDetailCustomizationDetailViewModel.kind)) {
            return false;
        }
        return true;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Each hash is added and the running total multiplied by 31, with null counting as 0. For
        // example, id 3, name null and kind 2 give (3 * 31 + 0) * 31 + 2 = 2885.
        int hashCode = (this.id == null ? 0 : this.id.hashCode()) * 31;
        String name = this.name;
        hashCode = (hashCode + (name == null ? 0 : name.hashCode())) * 31;
        Integer kind = this.kind;
        if (kind != null) {
            i = kind.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // Null fields appear as the text "null".
        return "ProductDetailCustomizationDetailViewModel(id=" + this.id + ", name=" + this.name + ", kind=" + this.kind + ')';
    }
}
