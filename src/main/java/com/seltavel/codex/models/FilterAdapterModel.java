/*
 * Carries one filter entry's ids, display text, three flags and a nested FilterBase list as a
 * value with final fields that can pass through an Android Parcel. The Parcel constructor rebuilds
 * the object by reading the fields back in exactly the order writeToParcel writes them. The nested
 * list is rebuilt through FilterBase.CREATOR. equals and hashCode cover every field, the nested
 * list included.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FilterAdapterModel implements Parcelable {

    private final int id;
    private final int groupId;
    private final int filterType;
    private final String name;
    private final int nameResId;
    private final String selectionsText;
    private final boolean isMainCategory;
    private final boolean isReload;
    private final boolean isRemovableDetail;
    /**
     * Never null once built: the public constructor rejects null, and the Parcel constructor
     * substitutes an empty list.
     */
    private final List<FilterBase> filters;

    /**
     * Android reads this public static field to rebuild instances from a Parcel; the marker
     * argument is ignored and the no-argument constructor runs.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    /**
     * name and filters must be non-null or checkNotNullParameter throws, while selectionsText may
     * be null; the filters list is stored by reference, not copied.
     */
    public FilterAdapterModel(int id, int groupId, int filterType, String name, int nameResId, String selectionsText, boolean isMainCategory, boolean isReload, boolean isRemovableDetail, List<FilterBase> filters) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(filters, "filters");
        this.id = id;
        this.groupId = groupId;
        this.filterType = filterType;
        this.name = name;
        this.nameResId = nameResId;
        this.selectionsText = selectionsText;
        this.isMainCategory = isMainCategory;
        this.isReload = isReload;
        this.isRemovableDetail = isRemovableDetail;
        this.filters = filters;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(id);
        parcel.writeInt(groupId);
        parcel.writeInt(filterType);
        parcel.writeString(name);
        parcel.writeInt(nameResId);
        parcel.writeString(selectionsText);
        // Each flag becomes one byte, 1 for true and 0 for false, which the reader turns back into
        // a boolean with a != 0 test.
        parcel.writeByte(isMainCategory ? (byte) 1 : 0);
        parcel.writeByte(isReload ? (byte) 1 : 0);
        parcel.writeByte(isRemovableDetail ? (byte) 1 : 0);
        // writeTypedList writes the element count, then writes each FilterBase through its own
        // writeToParcel.
        parcel.writeTypedList(filters);
    }

    public FilterAdapterModel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        id = parcel.readInt();
        groupId = parcel.readInt();
        filterType = parcel.readInt();
        String s = parcel.readString();
        // A null string read back becomes an empty string, so name stays non-null after a round
        // trip.
        name = s == null ? "" : s;
        nameResId = parcel.readInt();
        selectionsText = parcel.readString();
        isMainCategory = parcel.readByte() != 0;
        isReload = parcel.readByte() != 0;
        isRemovableDetail = parcel.readByte() != 0;
        List<FilterBase> f = parcel.createTypedArrayList(FilterBase.CREATOR);
        // createTypedArrayList returns null when the list was written as null; the empty read-only
        // list used instead keeps filters non-null.
        filters = f != null ? f : CollectionsKt.emptyList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;
        if (!(o instanceof FilterAdapterModel)) return false;
        FilterAdapterModel that = (FilterAdapterModel) o;
        if (this.id != that.id) return false;
        if (this.groupId != that.groupId) return false;
        if (this.filterType != that.filterType) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (this.nameResId != that.nameResId) return false;
        if (!Intrinsics.areEqual(this.selectionsText, that.selectionsText)) return false;
        if (this.isMainCategory != that.isMainCategory) return false;
        if (this.isReload != that.isReload) return false;
        if (this.isRemovableDetail != that.isRemovableDetail) return false;
        // List equality compares elements one by one, in order, through FilterBase.equals, so a
        // different selected flag in any one filter makes the two models unequal.
        return Intrinsics.areEqual(this.filters, that.filters);
    }

    @Override
    public int hashCode() {
        // Folds every field in declaration order, multiplying the running total by 31 before each
        // addition; with id 1, groupId 2 and filterType 3 the first steps give 1, 33 and 1026, and
        // overflow just wraps.
        int result = id;
        result = result * 31 + groupId;
        result = result * 31 + filterType;
        result = result * 31 + name.hashCode();
        result = result * 31 + nameResId;
        result = result * 31 + (selectionsText == null ? 0 : selectionsText.hashCode());
        result = result * 31 + (isMainCategory ? 1 : 0);
        result = result * 31 + (isReload ? 1 : 0);
        result = result * 31 + (isRemovableDetail ? 1 : 0);
        result = result * 31 + filters.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "FilterAdapterModel(id=" + id + ", groupId=" + groupId + ", filterType=" + filterType + ", name=" + name + ", nameResId=" + nameResId + ", selectionsText=" + selectionsText + ", isMainCategory=" + isMainCategory + ", isReload=" + isReload + ", isRemovableDetail=" + isRemovableDetail + ", filters=" + filters + ")";
    }

    public static final class CREATOR implements Parcelable.Creator<FilterAdapterModel> {

        public CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public FilterAdapterModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new FilterAdapterModel(parcel);
        }

        @Override
        public FilterAdapterModel[] newArray(int size) {
            return new FilterAdapterModel[size];
        }
    }
}
