/*
 * Holds the limits and target for an image upload: width, height, maximum size, upload url and
 * image folder, each optional. Instances travel between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must agree on the order width, height, maxSize, url,
 * imageFolder, because the parcel carries no field names. Equality, hashing and toString cover all
 * five fields.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UploadValidation implements Parcelable {

    /**
     * The nested class is itself named CREATOR, and Android finds the creator through this static
     * field name.
     */
    public static final CREATOR CREATOR = new CREATOR(null);
    private String imageFolder;
    private Double width;
    private Double height;
    private Double maxSize;
    private String url;

    public UploadValidation(Double width, Double height, Double maxSize, String url, String imageFolder) {
        this.width = width;
        this.height = height;
        this.maxSize = maxSize;
        this.url = url;
        this.imageFolder = imageFolder;
    }

    /**
     * Each mask bit nulls one argument: 1 width, 2 height, 4 maxSize, 8 url, 16 imageFolder. For
     * example, mask 5 nulls width and maxSize and keeps the rest. The marker is not read.
     */
    public UploadValidation(Double width, Double height, Double maxSize, String url, String imageFolder, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : width, (mask & 2) != 0 ? null : height, (mask & 4) != 0 ? null : maxSize, (mask & 8) != 0 ? null : url, (mask & 16) != 0 ? null : imageFolder);
    }

    public final Double getWidth() {
        return this.width;
    }

    public final Double getHeight() {
        return this.height;
    }

    public final Double getMaxSize() {
        return this.maxSize;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getImageFolder() {
        return this.imageFolder;
    }

    public UploadValidation() {
        // 31 sets all five mask bits, so every field starts null.
        this(null, null, null, null, null, 31, null);
    }

    public UploadValidation(Parcel parcel) {
        // Java evaluates arguments left to right, so the three doubles are read in the order they
        // were written, before the two strings.
        this(readOptionalDouble(parcel), readOptionalDouble(parcel), readOptionalDouble(parcel), parcel.readString(), parcel.readString());
    }

    // Reads a value written with writeValue; anything that is not a Double becomes null.
    private static Double readOptionalDouble(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        java.lang.Object value = parcel.readValue(double.class.getClassLoader());
        if (value instanceof Double) {
            return (Double) value;
        }
        return null;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // writeValue tags each value with its type, which lets a null Double come back as null.
        parcel.writeValue(this.width);
        parcel.writeValue(this.height);
        parcel.writeValue(this.maxSize);
        // The strings go last and in this order to match the Parcel constructor.
        parcel.writeString(this.url);
        parcel.writeString(this.imageFolder);
    }

    public static final class CREATOR implements Parcelable.Creator<UploadValidation> {

        public UploadValidation createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new UploadValidation(parcel);
        }

        public UploadValidation[] newArray(int size) {
            return new UploadValidation[size];
        }

        public CREATOR() {
        }

        /**
         * The marker is ignored; this only runs the no-arg constructor for the CREATOR field
         * above.
         */
        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UploadValidation)) {
            return false;
        }
        UploadValidation uploadValidation = (UploadValidation) other;
        // Each field is compared with null-safe areEqual, and the first mismatch returns false.
        // For the Doubles this uses Double.equals, so 0.0 and -0.0 differ while NaN equals NaN.
        if (!Intrinsics.areEqual(this.width, uploadValidation.width)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.height, uploadValidation.height)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxSize, uploadValidation.maxSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, uploadValidation.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageFolder, uploadValidation.imageFolder)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Double width = this.width;
        int i = 0;
        // Folds the fields in order, multiplying by 31 after each and counting null as 0. With
        // only url "a" set, the steps give 0, 0, 0, then (0 + 97) * 31 = 3007, plus 0 for
        // imageFolder, so the result is 3007. Int overflow wraps.
        int hashCode = (width == null ? 0 : width.hashCode()) * 31;
        Double height = this.height;
        int hashCode2 = (hashCode + (height == null ? 0 : height.hashCode())) * 31;
        Double maxSize = this.maxSize;
        int hashCode3 = (hashCode2 + (maxSize == null ? 0 : maxSize.hashCode())) * 31;
        String url = this.url;
        int hashCode4 = (hashCode3 + (url == null ? 0 : url.hashCode())) * 31;
        String imageFolder = this.imageFolder;
        if (imageFolder != null) {
            i = imageFolder.hashCode();
        }
        return hashCode4 + i;
    }

    public String toString() {
        return "UploadValidation(width=" + this.width + ", height=" + this.height + ", maxSize=" + this.maxSize + ", url=" + this.url + ", imageFolder=" + this.imageFolder + ')';
    }
}
