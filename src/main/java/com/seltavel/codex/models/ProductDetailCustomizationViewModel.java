/*
 * Groups one customization detail with its list of properties and carries both through a Parcel.
 * writeToParcel writes the detail as a nested Parcelable and the properties as a typed list. The
 * Parcel constructor reads them back in that order, using each type's creator. The main
 * constructor requires a non-null properties list, and equals and hashCode rely on that when they
 * compare or hash the list directly. The detail may be null.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailCustomizationViewModel implements Parcelable {

    public static final CREATOR CREATOR = new CREATOR(null);
    private ProductDetailCustomizationDetailViewModel detail;
    private ArrayList<ProductDetailCustomizationPropertyViewModel> properties;

    public ProductDetailCustomizationViewModel(ProductDetailCustomizationDetailViewModel detail, ArrayList<ProductDetailCustomizationPropertyViewModel> properties) {
        // Fails fast on a null list, so every instance built through this constructor has a
        // non-null properties list.
        Intrinsics.checkNotNullParameter(properties, "properties");
        this.detail = detail;
        this.properties = properties;
    }

    public ProductDetailCustomizationViewModel(Parcel parcel) {
        // createTypedArrayList builds each element through
        // ProductDetailCustomizationPropertyViewModel.CREATOR, in the order writeTypedList wrote
        // them.
        this((ProductDetailCustomizationDetailViewModel) parcel.readParcelable(ProductDetailCustomizationDetailViewModel.class.getClassLoader()), asArrayList(parcel.createTypedArrayList(ProductDetailCustomizationPropertyViewModel.CREATOR)));
    }

    private static ArrayList asArrayList(List list) {
        return (ArrayList) (list == null ? CollectionsKt.emptyList() : list);
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final ProductDetailCustomizationDetailViewModel getDetail() {
        return this.detail;
    }

    public final ArrayList<ProductDetailCustomizationPropertyViewModel> getProperties() {
        return this.properties;
    }

    @Override // java.lang.Object
    public String toString() {
        return "ProductDetailCustomizationViewModel(detail=" + this.detail + ", properties=" + this.properties + ')';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The detail is written with its class name so readParcelable can find its creator. A null
        // detail reads back as null.
        parcel.writeParcelable(this.detail, i);
        // writeTypedList writes a count and then each element without a class name, which is why
        // the read side must name the element CREATOR.
        parcel.writeTypedList(this.properties);
    }

    // Each set bit of the mask replaces the matching argument with its default.
    public ProductDetailCustomizationViewModel(ProductDetailCustomizationDetailViewModel detail, ArrayList properties, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // When mask bit 2 is set, properties becomes a fresh empty ArrayList rather than null,
        // keeping the main constructor's non-null rule.
        this((i & 1) != 0 ? null : detail, (i & 2) != 0 ? new ArrayList() : properties);
    }

    public ProductDetailCustomizationViewModel() {
        // Mask 3 sets both bits, so detail is null and properties is a new empty list.
        this((ProductDetailCustomizationDetailViewModel) null, (ArrayList) null, 3, (DefaultConstructorMarker) null);
    }

    @Override // java.lang.Object
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductDetailCustomizationViewModel)) {
            return false;
        }
        ProductDetailCustomizationViewModel productDetailCustomizationViewModel = (ProductDetailCustomizationViewModel) obj;
        // List equality compares the properties element by element and in order, using each
        // property's equals.
        if (!Intrinsics.areEqual(this.detail, productDetailCustomizationViewModel.detail) || !Intrinsics.areEqual(this.properties, productDetailCustomizationViewModel.properties)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int i;
        ProductDetailCustomizationDetailViewModel detail = this.detail;
        if (detail == null) {
            i = 0;
        } else {
            i = detail.hashCode();
        }
        // Uses the same 31-based fold as the property class. For a null detail and an empty list
        // the result is 0 * 31 + 1 = 1, since an empty list hashes to 1.
        return (i * 31) + this.properties.hashCode();
    }

    /**
     * Rebuilds instances through the Parcel constructor and allocates typed arrays of them.
     */
    public static final class CREATOR implements Parcelable.Creator<ProductDetailCustomizationViewModel> {
        public CREATOR() {
        }

        @Override // android.os.Parcelable.Creator
        public ProductDetailCustomizationViewModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ProductDetailCustomizationViewModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ProductDetailCustomizationViewModel[] newArray(int i) {
            return new ProductDetailCustomizationViewModel[i];
        }

        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
