/*
 * Holds one customization property of a product detail (id, name, value, character count, required
 * flag and upload validation) and carries it between Android components as a Parcelable.
 * writeToParcel writes the six fields in a fixed order. The Parcel constructor, reached through
 * CREATOR.createFromParcel, reads them back in that same order, so the two must always change
 * together. Nullable Integer and Boolean fields go through writeValue and readValue, so a null
 * survives the round trip. equals and hashCode use all six fields and treat nulls as ordinary
 * values.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailCustomizationPropertyViewModel implements Parcelable {

    /**
     * Android finds this static field by name when it rebuilds instances from a Parcel.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    private Integer id;
    private String name;
    private String value;
    private Integer characterCount;
    private Boolean isRequired;
    private UploadValidation uploadValidation;

    public ProductDetailCustomizationPropertyViewModel(Integer id, String name, String value, Integer characterCount, Boolean isRequired, UploadValidation uploadValidation) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.characterCount = characterCount;
        this.isRequired = isRequired;
        this.uploadValidation = uploadValidation;
    }

    public ProductDetailCustomizationPropertyViewModel(Parcel parcel) {
        // Java evaluates arguments left to right, so the reads follow writeToParcel exactly: id,
        // name, value, characterCount, isRequired, uploadValidation. Reordering either side shifts
        // every later field.
        this(readInteger(parcel), parcel.readString(), parcel.readString(), readInteger(parcel), readBoolean(parcel), (UploadValidation) parcel.readParcelable(UploadValidation.class.getClassLoader()));
    }

    private static Integer readInteger(Parcel parcel) {
        // writeValue tagged each entry with its type, including a null tag, so readValue returns
        // null for a field that was written as null.
        java.lang.Object readValue = parcel.readValue(Integer.TYPE.getClassLoader());
        // Any value that is not an Integer, null included, becomes null instead of throwing.
        return readValue instanceof Integer ? (Integer) readValue : null;
    }

    private static Boolean readBoolean(Parcel parcel) {
        java.lang.Object readValue = parcel.readValue(Boolean.TYPE.getClassLoader());
        // Same null-preserving read as readInteger, used for the isRequired flag.
        return readValue instanceof Boolean ? (Boolean) readValue : null;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    public final Integer getCharacterCount() {
        return this.characterCount;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final UploadValidation getUploadValidation() {
        return this.uploadValidation;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setValue(String value) {
        this.value = value;
    }

    @Override // java.lang.Object
    public String toString() {
        return "ProductDetailCustomizationPropertyViewModel(id=" + this.id + ", name=" + this.name + ", value=" + this.value + ", characterCount=" + this.characterCount + ", isRequired=" + this.isRequired + ", uploadValidation=" + this.uploadValidation + ')';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // Throws if the parcel is null, before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // writeValue rather than writeInt keeps a null id distinct from zero.
        parcel.writeValue(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.value);
        parcel.writeValue(this.characterCount);
        parcel.writeValue(this.isRequired);
        // The flags are passed down so the nested upload validation is written under the same
        // flags.
        parcel.writeParcelable(this.uploadValidation, i);
    }

    // Each set bit of the mask replaces the matching argument with its default (null).
    public ProductDetailCustomizationPropertyViewModel(Integer id, String name, String value, Integer characterCount, Boolean isRequired, UploadValidation uploadValidation, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : id, (i & 2) != 0 ? null : name, (i & 4) != 0 ? null : value, (i & 8) != 0 ? null : characterCount, (i & 16) != 0 ? null : isRequired, (i & 32) != 0 ? null : uploadValidation);
    }

    public ProductDetailCustomizationPropertyViewModel() {
        // Mask 63 is binary 111111, one bit for each of the six arguments, so every field starts
        // as null.
        this((Integer) null, (String) null, (String) null, (Integer) null, (Boolean) null, (UploadValidation) null, 63, (DefaultConstructorMarker) null);
    }

    @Override // java.lang.Object
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductDetailCustomizationPropertyViewModel)) {
            return false;
        }
        ProductDetailCustomizationPropertyViewModel productDetailCustomizationPropertyViewModel = (ProductDetailCustomizationPropertyViewModel) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals. Two properties
        // whose fields are all null are therefore equal.
        if (!Intrinsics.areEqual(this.id, productDetailCustomizationPropertyViewModel.id) || !Intrinsics.areEqual(this.name, productDetailCustomizationPropertyViewModel.name) || !Intrinsics.areEqual(this.value, productDetailCustomizationPropertyViewModel.value) || !Intrinsics.areEqual(this.characterCount, productDetailCustomizationPropertyViewModel.characterCount) || !Intrinsics.areEqual(this.isRequired, productDetailCustomizationPropertyViewModel.isRequired) || !Intrinsics.areEqual(this.uploadValidation, productDetailCustomizationPropertyViewModel.uploadValidation)) {
            return false;
        }
        return true;
    }

    public final Boolean getIsRequired() {
        return this.isRequired;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int hashCode;
        Integer id = this.id;
        // i stays 0 when uploadValidation is null, matching the null-as-zero rule used for the
        // other fields.
        int i = 0;
        if (id == null) {
            hashCode = 0;
        } else {
            hashCode = id.hashCode();
        }
        // Each field is folded in as hash * 31 + fieldHash, with null counted as 0. For id 1 and
        // all other fields null the result is 31^5 = 28629151.
        int i2 = hashCode * 31;
        String name = this.name;
        int hashCode2 = (i2 + (name == null ? 0 : name.hashCode())) * 31;
        String value = this.value;
        int hashCode3 = (hashCode2 + (value == null ? 0 : value.hashCode())) * 31;
        Integer characterCount = this.characterCount;
        int hashCode4 = (hashCode3 + (characterCount == null ? 0 : characterCount.hashCode())) * 31;
        Boolean isRequired = this.isRequired;
        int hashCode5 = (hashCode4 + (isRequired == null ? 0 : isRequired.hashCode())) * 31;
        UploadValidation uploadValidation = this.uploadValidation;
        if (uploadValidation != null) {
            i = uploadValidation.hashCode();
        }
        return hashCode5 + i;
    }

    public final ImageListModel toImageListModel() {
        return new ImageListModel(this);
    }

    /**
     * Creator that Android calls to unparcel single instances and to allocate arrays of them.
     */
    public static final class CREATOR implements Parcelable.Creator<ProductDetailCustomizationPropertyViewModel> {
        public CREATOR() {
        }

        @Override // android.os.Parcelable.Creator
        public ProductDetailCustomizationPropertyViewModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ProductDetailCustomizationPropertyViewModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ProductDetailCustomizationPropertyViewModel[] newArray(int i) {
            // The new array has length i and every slot starts as null.
            return new ProductDetailCustomizationPropertyViewModel[i];
        }

        /**
         * Overload used by the static CREATOR field; the marker argument is ignored.
         */
        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
