/*
 * Holds two lists, dynamic content filters and sort options, read from JSON by Gson and passed
 * between components as a Parcelable. writeToParcel and the Parcel constructor handle
 * dynamicFilter and then sort in the same order, each item going through its type's CREATOR. Every
 * constructor leaves both lists non-null, and hashCode relies on that.
 */
package com.seltavel.codex.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class MainFilter implements Parcelable {
    @SerializedName("dynamicFilter")
    private List<ContentFilter> dynamicFilter;
    @SerializedName("sort")
    private List<FilterBase> sort;
    /**
     * Android requires a static field named CREATOR; here its type is a nested class with the same
     * name.
     */
    public static final MainFilter.CREATOR CREATOR = new MainFilter.CREATOR((DefaultConstructorMarker)null);

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeTypedList((List)this.dynamicFilter);
        parcel.writeTypedList((List)this.sort);
    }

    public MainFilter(List<ContentFilter> dynamicFilter, List<FilterBase> sort) {
        // Rejects null lists, so any instance built here has two non-null lists.
        Intrinsics.checkNotNullParameter(dynamicFilter, "dynamicFilter");
        Intrinsics.checkNotNullParameter(sort, "sort");
        this.dynamicFilter = dynamicFilter;
        this.sort = sort;
    }

    // Bits of mask select which lists fall back to a new empty list.
    public MainFilter(List dynamicFilter, List sort, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? (List)(new ArrayList()) : dynamicFilter, (i & 2) != 0 ? (List)(new ArrayList()) : sort);
    }

    public MainFilter(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        List list = parcel.createTypedArrayList(ContentFilter.CREATOR);
        // createTypedArrayList returns null when a null list was written. In that case the
        // immutable Kotlin empty list is used instead, so a null list comes back empty after a
        // round trip.
        if (list == null) {
            list = CollectionsKt.emptyList();
        }

        this.dynamicFilter = list;
        list = parcel.createTypedArrayList(FilterBase.CREATOR);
        if (list == null) {
            list = CollectionsKt.emptyList();
        }

        this.sort = list;
    }

    public MainFilter() {
        // Mask 3 (1+2) sets both bits, so both lists become new empty ArrayLists.
        this(null, null, 3, null);
    }

    public final List<FilterBase> getSort() {
        return this.sort;
    }

    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MainFilter)) {
            return false;
        } else {
            MainFilter filter = (MainFilter)o;
            if (!Intrinsics.areEqual(this.dynamicFilter, filter.dynamicFilter)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.sort, filter.sort);
            }
        }
    }

    public int hashCode() {
        return this.dynamicFilter.hashCode() * 31 + this.sort.hashCode();
    }

    public String toString() {
        return "MainFilter(dynamicFilter=" + this.dynamicFilter + ", sort=" + this.sort + ')';
    }

    public static final class CREATOR implements Creator<MainFilter> {
        public CREATOR() {
        }

        public CREATOR(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public MainFilter createFromParcel(Parcel parcel) {
            // Delegates to the Parcel constructor, which reads both lists back in write order.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new MainFilter(parcel);
        }

        public MainFilter[] newArray(int size) {
            return new MainFilter[size];
        }
    }
}
