/*
 * Filter definition that travels both as JSON, under Gson key names, and between Android
 * components as a Parcelable. writeToParcel writes the seven fields in a fixed order, and the
 * Parcel constructor reads them back in that same order, so the two must change together. On
 * reading, a null name becomes an empty string and a null value list becomes an empty list, which
 * keeps the main constructor's name check from throwing. CREATOR is the static factory Android
 * uses to rebuild instances from a parcel.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ContentFilter implements Parcelable {

    public static final CREATOR CREATOR = new CREATOR(null);

    @SerializedName(value = "detailId")
    private int detailId;

    @SerializedName(value = "filterType")
    private int filterType;

    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "values")
    private List<FilterBase> values;

    @SerializedName(value = "isMainCategory")
    private boolean isMainCategory;

    @SerializedName(value = "isReload")
    private boolean isReload;

    @SerializedName(value = "isRemovableDetail")
    private boolean isRemovableDetail;

    /**
     * A null name makes this throw. values may be null here, though instances rebuilt from a
     * parcel always get a non-null list.
     */
    public ContentFilter(int detailId, int filterType, String name, List<FilterBase> values, boolean isMainCategory, boolean isReload, boolean isRemovableDetail) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.detailId = detailId;
        this.filterType = filterType;
        this.name = name;
        this.values = values;
        this.isMainCategory = isMainCategory;
        this.isReload = isReload;
        this.isRemovableDetail = isRemovableDetail;
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // This order is the contract with the Parcel constructor: two ints, the name, the typed
        // FilterBase list, then three flags.
        parcel.writeInt(this.detailId);
        parcel.writeInt(this.filterType);
        parcel.writeString(this.name);
        parcel.writeTypedList(this.values);
        // Each flag goes out as one byte, 1 for true and 0 for false, and is read back as true
        // when nonzero.
        parcel.writeByte(this.isMainCategory ? (byte) 1 : 0);
        parcel.writeByte(this.isReload ? (byte) 1 : 0);
        parcel.writeByte(this.isRemovableDetail ? (byte) 1 : 0);
    }

    public int describeContents() {
        // 0 tells Android the parcel carries no special objects such as file descriptors.
        return 0;
    }

    public String toString() {
        return "ContentFilter(detailId=" + this.detailId + ", filterType=" + this.filterType + ", name=" + this.name + ", values=" + this.values + ", isMainCategory=" + this.isMainCategory + ", isReload=" + this.isReload + ", isRemovableDetail=" + this.isRemovableDetail + ")";
    }

    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContentFilter)) {
            return false;
        }
        ContentFilter contentFilter = (ContentFilter) o;
        if (this.detailId != contentFilter.detailId) {
            return false;
        }
        if (this.filterType != contentFilter.filterType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, contentFilter.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.values, contentFilter.values)) {
            return false;
        }
        if (this.isMainCategory != contentFilter.isMainCategory) {
            return false;
        }
        if (this.isReload != contentFilter.isReload) {
            return false;
        }
        if (this.isRemovableDetail != contentFilter.isRemovableDetail) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // values is the only field that may be null, and it then adds 0. Each boolean adds 1 or 0
        // after the usual multiply-by-31 step.
        int hashCode = (((((this.detailId * 31) + this.filterType) * 31) + this.name.hashCode()) * 31) + (this.values == null ? 0 : this.values.hashCode());
        int i = ((hashCode * 31) + (this.isMainCategory ? 1 : 0)) * 31;
        int i2 = (i + (this.isReload ? 1 : 0)) * 31;
        return i2 + (this.isRemovableDetail ? 1 : 0);
    }

    public ContentFilter(Parcel parcel) {
        // Java evaluates the arguments left to right, so checkParcel runs first and the null check
        // happens before any read. A delegating constructor cannot run statements before
        // this(...), so the check has to be a helper call inside the argument list.
        this(checkParcel(parcel).readInt(), parcel.readInt(), readNonNullString(parcel), readValues(parcel), parcel.readByte() != 0, parcel.readByte() != 0, parcel.readByte() != 0);
    }

    private static String readNonNullString(Parcel parcel) {
        String string = parcel.readString();
        // Substituting an empty string keeps the main constructor's non-null check on name from
        // throwing.
        return string == null ? "" : string;
    }

    private static Parcel checkParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return parcel;
    }

    private static List<FilterBase> readValues(Parcel parcel) {
        // createTypedArrayList returns null when a null list was written, so an empty list is used
        // instead.
        List<FilterBase> values = parcel.createTypedArrayList(FilterBase.CREATOR);
        return values == null ? CollectionsKt.emptyList() : values;
    }

    public static final class CREATOR implements Parcelable.Creator<ContentFilter> {

        public CREATOR() {
        }

        /**
         * Only delegates to the plain constructor; the static CREATOR field is built through it
         * with a null marker.
         */
        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public ContentFilter createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ContentFilter(parcel);
        }

        @Override
        public ContentFilter[] newArray(int i) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator expects.
            return new ContentFilter[i];
        }
    }
}
